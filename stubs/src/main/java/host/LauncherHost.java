// Stand-in for a launcher that embeds the program: shows the model's main panel in a frame of its own.
package host;

import javax.swing.JFrame;

import users.dav.wc.em.MagneticMultipoleField_pkg.MagneticMultipoleField;

public class LauncherHost {

	public static void main(String[] args) {
		JFrame frame = new JFrame("Launcher");
		frame.add(MagneticMultipoleField.getModelPane(args,frame));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
