/*
 * Builds the simulation for the multipole-field model and wires the model, the simulation and the
 * view to each other. It fixes the frame rate and steps per display, resets, and leaves autoplay
 * off. Then it adds the description page and picks a locale, taking the applet's "locale"
 * parameter when there is one. On a locale change, setViewLocale applies titles, sizes, texts,
 * tooltips, formats and images to named view elements. initMoodle opens a Moodle connection only
 * when all six required applet parameters are present.
 */
package users.dav.wc.em.MagneticMultipoleField_pkg;

import org.colos.ejs.library.Simulation;

class MagneticMultipoleFieldSimulation extends Simulation {

	/**
	 * Set once in the constructor; setViewLocale reaches view elements by name through it.
	 */
	private MagneticMultipoleFieldView mMainView;

	public MagneticMultipoleFieldSimulation(MagneticMultipoleField _model, String _id, java.awt.Frame _frame, java.net.URL _codebase, boolean _isStandAlone) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtil();
		// Reading a system property can throw where access is restricted, so any exception falls
		// back to false.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } 
		catch (Exception _exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model's _simulation and _view are filled in here, so the model already refers to
		// this simulation and its view when reset runs later in this constructor.
		_model._simulation=this;
		mMainView = new MagneticMultipoleFieldView(this,_id,_frame);
		_model._view = mMainView;
		setView(_model._view);
		
		// The applet captures "mainFrame" only after the view that holds it has been created.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
		setFPS(20);
		// The model returns 1 here, so each step is followed by a display update.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		
		// Both branches end with autoplay off; they differ only in whether autoplay is turned off
		// before or after the reset.
		if(_isStandAlone) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		
		// The page must be added before recreateDescriptionPanel rebuilds the panel from the
		// registered pages.
		addDescriptionPage("Magnetic Multipole Field",679,297,true);
		recreateDescriptionPanel();
		// An applet "locale" parameter takes precedence; otherwise the current locale item is
		// applied again.
		if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}

	/* ================================= 
	* 
	* List of available windows
	*
	* ================================= */
	public java.util.List<String> getWindowsList() {
		// These names match the window ids in the view; "mainFrame" is also what getMainWindow
		// returns.
		java.util.List<String> _windows = new java.util.ArrayList<String>();
		_windows.add("mainFrame");
		_windows.add("recordDataFrame");
		_windows.add("hiddenFrame");
		return _windows;
	}

	/* ================================= 
	* 
	* Default window
	*
	* ================================= */
	public String getMainWindow() { return "mainFrame"; }

	/* ================================= 
	* 
	* Translation of the view window
	*
	* ================================= */

	protected void setViewLocale() {
		// Each element is fetched by name; elements with no chained setProperty are only looked up
		// and keep their settings.
		mMainView.getConfigurableElement("mainFrame")
			.setProperty("title","Multipole Field")
			.setProperty("size","470,524");
		mMainView.getConfigurableElement("vectorFieldPlottingPanel");
		mMainView.getConfigurableElement("vectorField2D");
		mMainView.getConfigurableElement("compassGroup");
		mMainView.getConfigurableElement("backGroundShape");
		mMainView.getConfigurableElement("imageCircle")
			.setProperty("imageFile","./MagneticMultipoleField/circle.gif");
		mMainView.getConfigurableElement("arrow");
		mMainView.getConfigurableElement("dragShape");
		mMainView.getConfigurableElement("textBoxShape");
		mMainView.getConfigurableElement("fieldText");
		mMainView.getConfigurableElement("multipleDipolesArrowSet");
		mMainView.getConfigurableElement("upperPanel");
		mMainView.getConfigurableElement("dipoleRadioButton")
			.setProperty("text","dipole");
		mMainView.getConfigurableElement("quadrupoleRadioButton")
			.setProperty("text","quadrupole");
		mMainView.getConfigurableElement("multipleRadioButton")
			.setProperty("text","multiple dipoles");
		mMainView.getConfigurableElement("controlPanel");
		mMainView.getConfigurableElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip","Reset button");
		mMainView.getConfigurableElement("dipoleControlPanel");
		mMainView.getConfigurableElement("angleSlider")
			.setProperty("tooltip","Magnetic moment");
		mMainView.getConfigurableElement("angleLabel")
			.setProperty("text"," Dipole angle= ")
			.setProperty("tooltip","Magnetic moment");
		mMainView.getConfigurableElement("angleField")
			.setProperty("format","0.00")
			.setProperty("tooltip","Angular orientation");
		mMainView.getConfigurableElement("dipoleNumberControlPanel");
		mMainView.getConfigurableElement("dipoleNumberLabel")
			.setProperty("text","Number of Dipoles (between 3 and 10) ");
		mMainView.getConfigurableElement("dipoleNumberField")
			.setProperty("format","0");
		mMainView.getConfigurableElement("recordDataFrame")
			.setProperty("title","Data Table")
			.setProperty("size","240,280");
		mMainView.getConfigurableElement("dataTable");
		mMainView.getConfigurableElement("buttonPanel");
		mMainView.getConfigurableElement("recordDataButton")
			.setProperty("textOff","Record Data");
		mMainView.getConfigurableElement("dataToolButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
		mMainView.getConfigurableElement("clearButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif");
		mMainView.getConfigurableElement("hiddenFrame")
			.setProperty("title","hiddenFrame")
			.setProperty("size","300,300");
		mMainView.getConfigurableElement("plottingPanel")
			.setProperty("title","plottingPanel");
		mMainView.getConfigurableElement("xytrail")
			.setProperty("xLabel","x")
			.setProperty("yLabel","y");
		mMainView.getConfigurableElement("Btrail")
			.setProperty("xLabel","x")
			.setProperty("yLabel","B");
		// The superclass step runs after all element properties above are set.
		super.setViewLocale();
	}

	/* ================================= 
	* 
	* Moodle connection
	*
	* ================================= */
	public org.colos.ejs.library.LauncherApplet initMoodle() {
		org.colos.ejs.library.LauncherApplet _applet = super.initMoodle();
		// All six parameters must be non-null; otherwise moodle is left as it was, and the applet
		// is returned either way.
		if(_applet!=null && _applet.getParameter("moodle_upload_file")!=null && _applet.getParameter("ejsapp_id")!=null &&
			_applet.getParameter("user_id")!=null && _applet.getParameter("context_id")!=null && 
			_applet.getParameter("language")!=null && _applet.getParameter("username")!=null) {
			moodle = new org.colos.ejs.library.MoodleConnection(_applet,this);
		}
		return _applet;
	}
}
