// Stand-in for the simulation framework: holds the tool that shows a model's data.
package org.opensourcephysics.tools;

import org.opensourcephysics.drawing2d.ElementTrail;

public abstract class ToolForData {
	private static ToolForData tool;

	public static void setTool(ToolForData _tool) { tool = _tool; }
	public static ToolForData getTool() { return tool; }

	public abstract void showDataTool(ElementTrail... _trails);
}
