// Stand-in for the simulation framework: run-time settings of the program.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	// The optional tools, which this stand-in does not have
	public static boolean loadTranslatorTool = true, loadVideoTool = true, loadExportTool = true;
	private static boolean launcherMode;

	/** Applies the look and feel of the given class name; decorated windows are drawn by it */
	public static void setLookAndFeel(boolean _decorateWindows, String _lookAndFeel) {
		// Takes class names only; OSPRuntime also accepts names like "NIMBUS".
		try { UIManager.setLookAndFeel(_lookAndFeel); }
		catch (Exception exc) { exc.printStackTrace(); }
		JFrame.setDefaultLookAndFeelDecorated(_decorateWindows);
	}

	public static void setLauncherMode(boolean _launcherMode) { launcherMode = _launcherMode; }
	public static boolean isLauncherMode() { return launcherMode; }
}
