// Stand-in for the simulation framework: the base of a model, which the Simulation drives.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.tools.ToolForData;

public abstract class Model {
	protected static TranslatorUtil __translatorUtil;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected boolean __shouldBreak;
	protected final Tools _tools = new Tools();

	/** Hands data to the data tool that the model registered with ToolForData.setTool */
	public static class Tools {
		public void showDataTool(ElementTrail... _trails) { ToolForData.getTool().showDataTool(_trails); }
	}

	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _updateModel();
	public abstract void _freeMemory();
	public abstract HtmlPageInfo _getHtmlPageInfo(String _type, LocaleItem _locale);
	public abstract Simulation _getSimulation();
	public abstract View _getView();

	public Simulation getSimulation() { return _getSimulation(); }
	public void _reset() { getSimulation().reset(); }
	public void _initialize() { getSimulation().initialize(); }
	public boolean _isApplet() { return __theApplet!=null; }
	public LauncherApplet _getApplet() { return __theApplet; }
}
