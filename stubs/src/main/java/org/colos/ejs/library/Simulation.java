// Stand-in for the simulation framework: drives a model and its view; nothing plays, so changes come from the user.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
	protected VideoUtil videoUtil;
	protected MoodleConnection moodle;
	private Model model;
	private View view;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	private final JTabbedPane descriptionPages = new JTabbedPane();
	private boolean descriptionVisible;

	public static void setPathToLibrary(String _path) { } // there is no library folder to read here

	// No options, timing or autoplay: nothing plays in this stand-in
	public void setUnderEjs(boolean _underEjs) { }
	public void setCodebase(URL _codebase) { }
	public void setFPS(int _fps) { }
	public void setStepsPerDisplay(int _steps) { }
	public void setAutoplay(boolean _play) { }
	public void processArguments(String[] _args) { }
	public void setEnded() { }
	public boolean isPlaying() { return false; }
	public boolean isPaused() { return true; }

	public void setModel(Model _model) { model = _model; }
	public Model getModel() { return model; }
	public void setView(View _view) { view = _view; }

	public void reset() {
		model._resetModel();
		view.reset();
		initialize();
	}

	public void initialize() {
		model._initializeModel();
		updateAfterModelAction();
	}

	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	public void onExit() { model._freeMemory(); }

	public LauncherApplet initMoodle() { return model._getApplet(); }

	/** Adds the model's page of that name, for the current locale, in an HTML pane of the given size */
	public void addDescriptionPage(String _name, int _width, int _height, boolean _visible) {
		HtmlPageInfo info = model._getHtmlPageInfo(_name,localeItem);
		if (info==null) return;
		JEditorPane pane = new JEditorPane();
		pane.setEditable(false);
		try { pane.setPage(Simulation.class.getResource(info.getLink())); }
		catch (IOException exc) { exc.printStackTrace(); }
		JScrollPane scroll = new JScrollPane(pane);
		scroll.setPreferredSize(new Dimension(_width,_height));
		descriptionPages.addTab(info.getTitle(),scroll);
		descriptionVisible |= _visible;
	}

	/** Puts the pages into the "Description" window, which shows with the other windows */
	public void recreateDescriptionPanel() {
		if (descriptionPages.getTabCount()==0) return;
		final JFrame window = new JFrame("Description");
		window.setContentPane(descriptionPages);
		window.pack();
		window.setLocation(ControlWindow.onScreen(475,280));
		if (descriptionVisible) ControlWindow.show(new Runnable() { public void run() { window.setVisible(true); } });
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	public void setLocaleItem(LocaleItem _item, boolean _updateView) {
		localeItem = _item;
		setViewLocale();
	}

	protected void setViewLocale() { } // the stand-in has no translations of its own
}
