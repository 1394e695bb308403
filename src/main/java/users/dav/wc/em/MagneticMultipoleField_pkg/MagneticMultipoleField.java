package users.dav.wc.em.MagneticMultipoleField_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * Model half of the EJS triple: this class holds the state and physics, the Simulation subclass
 * drives it and the View subclass draws it.
 */
public class MagneticMultipoleField extends org.colos.ejs.library.Model {
	
	// The simulation that creates this model
	public MagneticMultipoleFieldSimulation _simulation = null;
	public MagneticMultipoleFieldView _view = null;
	/**
	 * Self-reference used by generated code, so members can be reached as _model.x from any
	 * context.
	 */
	public MagneticMultipoleField _model = this;

	/* ================================= 
	* 
	* Methods providing info to the simulation
	*
	* ================================= */

	public static String _getEjsModel(){ return "/users/dav/wc/em/MagneticMultipoleField.xml"; }
	public static String _getModelDirectory(){ return "users/dav/wc/em/"; }
	public static java.awt.Dimension _getEjsAppletDimension() {return new java.awt.Dimension(470,546);}
	/**
	 * Resources are kept in a set, so the paths that are listed twice are stored only once.
	 */
	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> _resources = new java.util.HashSet<String>();
		_resources.add("/users/dav/wc/em/MagneticMultipoleField/circle.gif");
		_resources.add("/users/dav/wc/em/MagneticMultipoleField/circle.gif");
		_resources.add("/users/dav/wc/em/MagneticMultipoleField/dipole_field.jpg");
		_resources.add("/users/dav/wc/em/MagneticMultipoleField/ejsPage.css");
		_resources.add("/users/dav/wc/em/MagneticMultipoleField/MagneticMultipoleField.html");
		_resources.add("/users/dav/wc/em/MagneticMultipoleField/MagneticMultipoleField.html");
		return _resources;
	}

	/* ================================= 
	* 
	* Static (class wide) initialization
	*
	* ================================= */

	static {
		// Runs once when the class loads, before any instance exists, so the data tool and the
		// HTML page map are ready for the static helpers.
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
		__translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();

		__htmlPagesMap = new java.util.HashMap<String, java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();
	}

	/* ================================= 
	* 
	* Method to add more info on alternate HTML pages
	*
	* ================================= */
	public static void _addHtmlPageInfo(String type, String language, String title, String url) {
		// Pages are grouped by type; the set for a type is created on first use.
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> _pageSet = __htmlPagesMap.get(type);
		if(_pageSet==null) {
			_pageSet = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
			__htmlPagesMap.put(type, _pageSet);
		}
		org.colos.ejs.library.utils.LocaleItem _localeItem = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(language);
		// Locales that do not resolve to an item are dropped silently rather than stored with a
		// null locale.
		if(_localeItem!=null) // It may happen that the trl does not exist, and it should remain unseen.
			_pageSet.add(new org.colos.ejs.library.utils.HtmlPageInfo(_localeItem,title,url));
	}

	/*
	* Method to get the info that is used to make the "alternate language" menu
	*/
	public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String type, org.colos.ejs.library.utils.LocaleItem locale) {
		// Returns the page for the exact locale if there is one, otherwise the page marked as
		// default, otherwise null; an unknown type also gives null.
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> _pageSet = __htmlPagesMap.get(type);
		if(_pageSet==null) return null;
		org.colos.ejs.library.utils.HtmlPageInfo _defaultHtmlPageInfo = null;
		for (org.colos.ejs.library.utils.HtmlPageInfo _pageInfo : _pageSet) {
			if(_pageInfo.getLocaleItem().isDefaultItem()) _defaultHtmlPageInfo = _pageInfo;
			if(_pageInfo.getLocaleItem().equals(locale)) return _pageInfo;
		}
		return _defaultHtmlPageInfo; // Not found. We return the default
	}

	/* ================================= 
	* 
	* HTML Page information
	*
	* ================================= */
	/* A helper method. */
	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String type, org.colos.ejs.library.utils.LocaleItem locale) {
		return _model._getHtmlPageClassInfo(type,locale);
	}

	public static boolean _common_initialization(String[] args) {
		String _specific_look_and_feel = null;
		boolean _decorate_windows = true;
		// A "-_lookAndFeel" flag consumes the next argument, so if it comes last, args[++i] throws
		// ArrayIndexOutOfBoundsException.
		if(args!=null) for(int i=0;i<args.length;i++) {
			if(args[i].equals("-_lookAndFeel")) { _specific_look_and_feel = args[++i]; }
			else if(args[i].equals("-_decorateWindows")) _decorate_windows = true;
			else if(args[i].equals("-_doNotDecorateWindows")) _decorate_windows = false;
		}
		if(_specific_look_and_feel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorate_windows,_specific_look_and_feel);
	
		// Resources are looked up relative to this model directory.
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/dav/wc/em/"); 
		
		// Little extra to see if we are in the org.opensourcephysics.launcher  
		boolean _ejs_library_set = false;
		try {
			// Launcher mode makes main return instead of calling System.exit when initialization
			// fails.
			if("true".equals(System.getProperty("org.osp.launcher"))) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
		} catch (Exception _exc) {}
		
		try {
			// When running inside EJS the library path is set here and the fallback below is
			// skipped.
			if(System.getProperty("osp_ejs")!=null) {
				_ejs_library_set = true;
				org.colos.ejs.library.Simulation.setPathToLibrary("/Users/sampleuser/Documents/Example Workspace/EJS_Workspace/bin/config/"); 
			}
		} catch (Exception _exc) { _ejs_library_set = false; }

		try {
			String extra_ejs_arg = System.getProperty("screen");
			if (extra_ejs_arg!=null) {
				// A non-numeric "screen" property raises NumberFormatException, which is caught,
				// so the default screen stays unchanged.
				int _screen_number = Integer.parseInt(extra_ejs_arg);
				org.colos.ejs.library.control.EjsControl.setDefaultScreen(_screen_number);
			}
		} catch (Exception _exc) {}             
		  
		if(!_ejs_library_set) org.colos.ejs.library.Simulation.setPathToLibrary("/Users/sampleuser/Documents/Example Workspace/EJS_Workspace/bin/config/"); 
		// Registers the description page as the default-locale entry used by
		// _getHtmlPageClassInfo.
		_addHtmlPageInfo("Magnetic Multipole Field","_default_","Magnetic Multipole Field","/users/dav/wc/em/MagneticMultipoleField/MagneticMultipoleField.html");

		return true;
	}

	/* ================================= 
	* 
	* Actual "main" method
	*
	* ================================= */

	public static void main(String[] args) {
		// _common_initialization always returns true, so this exit branch is never reached.
		if(!_common_initialization(args)) {
			if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new MagneticMultipoleField(args); 
	}

	public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame target) {
		if(!_common_initialization(args)) {
			return null;
		}
		// Builds the model embedded in the given frame and hands back its main panel for use by a
		// launcher.
		MagneticMultipoleField _main_instance = new MagneticMultipoleField("mainFrame",target,null,null,args,true);
		return (javax.swing.JComponent)_main_instance._getView().getComponent("mainFrame");
	}

	public MagneticMultipoleField() { this(null, null, null, null, null, false); }

	public MagneticMultipoleField(String[] args) { this(null, null, null, null, args, true); }

	public MagneticMultipoleField(String _id, java.awt.Frame _parentFrame, java.net.URL _codebase, LauncherApplet _applet, String[] args, boolean _isStandAlone) {
		// Windows stay hidden while the simulation and view are built, then may appear once
		// processArguments has run.
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
		this.__theArguments = args;
		this.__theApplet = _applet;
		java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
		// Forces '.' as the decimal separator so number parsing and formatting do not depend on
		// the locale.
		if(_numberFormat instanceof java.text.DecimalFormat) ((java.text.DecimalFormat)_numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		// The Simulation constructor fills in _simulation and _view on this model and calls reset,
		// so both fields are usable after this line.
		_simulation = new MagneticMultipoleFieldSimulation(this,_id,_parentFrame,_codebase,_isStandAlone);
		_simulation.processArguments(args);
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
	}

	public String _getClassEjsModel(){return _getEjsModel();}
	public java.util.Set<String> _getClassEjsResources(){return _getEjsResources();}
	public String _getClassModelDirectory(){return _getModelDirectory();}

	public View _getView(){return _view;}
	public Simulation _getSimulation(){return _simulation;}

	/* ================================= 
	 * 
	 * Delay when scheduling updates
	 *
	 * ================================= */
	public int _getPreferredStepsPerDisplay(){ return 1; }


	/* ========================
	 *
	 *  Variables defined by the user
	 *
	 *  ======================== */


	public int nd = 1;
	/**
	 * Sized for at most 10 dipoles in _resetModel, which matches the 3 to 10 clamp in the dipole
	 * number field.
	 */
	public double[][] dipoles; // The positions of the dipoles, x_i,y_i
	public double[] angle; // Angle of the dipole i
	public double size = 1.0; // Physical size of the plot
	public double xmin = -size, xmax = size, ymin=-size, ymax=size;
	public int nx = 20, ny = 20;
	/**
	 * Indexed [i][j] over nx by ny grid points; these arrays must be reallocated if nx or ny
	 * changes.
	 */
	public double[][] xField,yField,magField; // The field at each point. xField and yField are the x and y field components
	public String fieldValue = "0"; // The value to show (after formatting)
	public double xCompass = 0.5, yCompass = 0.0; // The position of the compass
	public double xSizeArrow=1.0, ySizeArrow = 0.0; // The size of the arrow that indicates the direction of the compass needle
	public boolean collectData = false;
	public double[] magRow; // The last recorded row: x, y, B
	public double phi = 0.0; // angle dipole makes wrt the x-axis

	private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap;

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_constraints1 = true;
	
	/* ==========================
	 *
	 *  Initialize the model
	 * 
	 * ========================== */

	public void _resetModel() {		
		_isEnabled_initialization1 = true;
		_isEnabled_constraints1 = true;
		nd = 1;
		// The capacity of 10 is the upper limit for nd; a larger nd would overrun dipoles and
		// angle.
		dipoles = new double[10][2];
		for(int i=0; i<10; i++) {
			for(int j=0; j<2; j++) {
				dipoles[i][j] = 0;
			}
		}
		angle = new double[10];
		for(int i=0; i<10; i++){
			angle[i] = 0;
		}
		size = 1.0;
		xmin = -size;
		xmax = size;
		ymin = -size;
		ymax = size;
		nx = 20;
		ny = 20;
		xField = new double[nx][ny];
		yField = new double[nx][ny];
		magField = new double[nx][ny];
		fieldValue = "0";
		xCompass = 0.5;
		yCompass = 0.0;
		xSizeArrow = 1.0;
		ySizeArrow = 0.0;
		collectData = false;
		magRow = new double[3];
		phi = 0.0;
	}

	public void _initializeSolvers() { }


	public void _initializeModel() {
		// The flag is cleared before each page runs so that a break request from an earlier call
		// does not carry over.
		__shouldBreak = false;
		if(_isEnabled_initialization1) _initialization1();
		if(__shouldBreak) return; // It may be set during _initialization1
		_initializeSolvers();
	}

	public void _automaticResetSolvers() { }

	public void _resetSolvers() { }

	/* =========================
	 * 
	 *  Propagate the model one step
	 * 
	 * ======================== */

	public void _stepModel() {
		__shouldBreak = false;
	}

	/* ===================
	 * 
	 *  Update the model
	 * 
	 * =================== */

	public void _updateModel() {
		__shouldBreak = false;
		if(_isEnabled_constraints1) _constraints1();
		if(__shouldBreak) return; // It may be set during _constraints1
	}

	/* ====================================
	 * 
	 *  Release the memory used by the simulation
	 * 
	 * ==================================== */
	public void _freeMemory() {
		getSimulation().setEnded();
		dipoles = null;
		angle = null;
		xField = null;
		yField = null;
		magField  = null;
		magRow = null;
			
		System.gc();
	}


	/* ================================= 
	* 
	* Support method to know what pages are enabled
	*
	* ================================= */

	public void _setPageEnabled(String name, boolean enabled) {
		boolean _found = false;
		if ("Init Page".equals(name)) { _found = true; _isEnabled_initialization1 = enabled; }
		if ("FixRel Page".equals(name)) { _found = true; _isEnabled_constraints1 = enabled; }
		if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
	}

	/* ===================
	 *
	 * Initialize
	 *
	 * ================= */

	public void _initialization1() {
		// For nd=4 the step is PI/2, so the dipoles sit at 0, 90, 180 and 270 degrees on a circle
		// of radius offset.
		double angleStep = 2*(Math.PI)/ nd; // The angle between different dipoles
		double offset = 0.05; // A position used for initialization of dipoles. Not important.
		for (int i = 0; i<nd; i++) {
			// A single dipole sits at the origin and points along phi, which is the angle set by
			// the slider.
			if(nd ==1) {
				dipoles[i][0] = 0; // x1
				dipoles[i][1] = 0; // y1
				angle[i] = phi;
			}
			else if(nd ==  2) {
				dipoles[i][0] = 0; // x1
				// With nd=2 the pair sits at y=-0.05 and y=+0.05, with angles 0 and PI, so the
				// moments are opposed, giving a quadrupole.
				dipoles[i][1] = -offset + i*2*offset; // y1
				angle[i] = i*angleStep;
			} else {
				dipoles[i][0] = offset*Math.cos(i*angleStep); // x1
				dipoles[i][1] = offset*Math.sin(i*angleStep); // y1
				angle[i] = i*angleStep;
			}
			
		}
		// end for
		_view.clearData();
		// Uses the view's vectorField2D to map grid indices to coordinates, so _view must already
		// exist.
		computeField(); // Calculate the field at each point in space
	}

	/* ====================
	 * Compute other physical quantities
	 * ================= */
	public void _constraints1() {
		double[] field; // The field at the compass
		field = getB(xCompass, yCompass);
		// getB is computed a second time here; the value is the same as field[2].
		fieldValue = "B=" +_view.format(getB(xCompass, yCompass)[2], "0.00");
		// The arrow is the unit vector of the field. It is set to zero length when the field is
		// zero, which also avoids dividing by zero.
		xSizeArrow = (field[2]>0)? field[0]/field[2] : 0;
		ySizeArrow = (field[2]>0)? field[1]/field[2] : 0;
	}

	/* ====================
	  Computes the field at every point, so that it may be plotted
	  =============================  */
	public void computeField() {
		double[] field = new double[3]; // The field at each point
		for(int i = 0; i<nx; i++) {
			// Grid coordinates come from the plot element, so the field always matches the drawn
			// grid.
			double x = _view.vectorField2D.indexToX(i);
			for (int j= 0; j<ny; j++) {
				double y = _view.vectorField2D.indexToY(j);
				field = getB(x, y);
				xField[i][j] = field[0];
				yField[i][j] = field[1];
				magField[i][j] = field[2];
			}
		}
	}

	/* ================
	   Calculates the field at the given point due to a magnetic multipole.
	   ============= */

	public double[] getB(double x, double y){
		//Loop through each dipole
		double[] result = new double[3];
		// This is the 2D dipole field summed over all moments; each term falls off as 1/r^3.
		for(int i=0; i<nd; i++){
			double w = x-dipoles[i][0];
			double z = y-dipoles[i][1];
			double r2 = w*w + z*z; // Distance^2 between the point and the dipole
			double r = Math.sqrt(r2);
			double r3 =r2*r;
			// When the point lies on a dipole, r is 0 and these divisions give NaN; the zeroing
			// check below clears that.
			double uw = w/r; // Unit vector components from the dipole to the point
			double uz = z/r;
			// Angle of the magnetic moment vector
			double a1 = angle[i];
			// With one dipole, phi is read directly, so the field follows the slider even before
			// reinitialization.
			if(nd==1) a1 = phi;
			double cos = Math.cos(a1), sin = Math.sin(a1);
			//Now calculate the Magnetic field
			result[0] += (cos*(3*uw*uw-1) + sin*3*uz*uw)/r3;
			result[1] += (sin*(3*uz*uz-1) + cos*3*uz*uw)/r3;
			//At the dipole itself the field is undefined, so it is zeroed
			if(r2==0) { result[0]= 0; result[1] = 0; }
		} 
		// result[2] starts at 0, so this is simply the magnitude.
		result[2] = result[2] + Math.sqrt((result[0]* result[0] + result[1]*result[1]));
		return result;
	}


  /* =============
     Recording Definitions
   ============= */
	public void recordData() {
		// Lowered during the update and raised again afterwards, so anything reading collectData
		// sees it true only when a row is complete.
		collectData =false;
		magRow[0] = xCompass;										//x
		magRow[1] = yCompass;										//y
		_view.xytrail.addPoint(xCompass, yCompass);//xytrail
		magRow[2] = getB(xCompass, yCompass)[2];//Bfield (raw data)
		// The second trail plots B against x only, ignoring y.
		_view.Btrail.addPoint(xCompass, getB(xCompass, yCompass)[2]);
		collectData = true;
	}
	// _dyn:PlottingPanel minimumX real
	public double _method_for_vectorFieldPlottingPanel_minimumX(  ) {
		// Only the minimum bounds are dynamic; for size=1 the plot starts at -1 on both axes.
		return -size;
	} // method

	// _dyn:PlottingPanel minimumY real
	public double _method_for_vectorFieldPlottingPanel_minimumY(  ) {
		return -size;
	} // method

	// _dyn:Group visible boolean
	public boolean _method_for_multipleDipolesArrowSet_visible(  ) {
		return nd>2;
	} // method

	// _dyn:RadioButton action
	public void _method_for_dipoleRadioButton_actionon(  ) {
		nd = 1;
		_initialize();
	} // method

	// _dyn:RadioButton action
	public void _method_for_quadrupoleRadioButton_actionon(  ) {
		nd = 2;
		_initialize();
	} // method

	// _dyn:RadioButton action
	public void _method_for_multipleRadioButton_actionon(  ) {
		nd = 3;
		_initialize();
	} // method

	// _dyn:Button action
	public void _method_for_resetButton_action(  ) {
		_reset();
	} // method

	// _dyn:Panel visible boolean
	public boolean _method_for_dipoleControlPanel_visible(  ) {
		return  (nd ==1);
	} // method

	// _dyn:Slider action
	public void _method_for_angleSlider_action(  ) {
		_initialize();
	} // method

	// _dyn:DoubleValueField action
	public void _method_for_angleField_action(  ) {
		_initialize();
	} // method

	// _dyn:Panel visible boolean
	public boolean _method_for_dipoleNumberControlPanel_visible(  ) {
		return nd>2;
	} // method

	// _dyn:IntegerField action
	public void _method_for_dipoleNumberField_action(  ) {
		// Clamps the typed count to the range 3 to 10, which matches the array capacity and the
		// label text.
		nd =  Math.max(nd , 3);
		nd =  Math.min(nd , 10);
		_initialize();
	} // method

	// _dyn:Table columnNames object
	public String[] _method_for_dataTable_columnNames(  ) {
		return new String[] {"#", "x", "y", "B"};
	} // method

	// _dyn:CheckBox actionOff
	public void _method_for_recordDataButton_actionOff(  ) {
		recordData();
	} // method

	// _dyn:Button action
	public void _method_for_dataToolButton_action(  ) {
		_tools.showDataTool(_view.xytrail,_view.Btrail);
	} // method

	// _dyn:Button action
	public void _method_for_clearButton_action(  ) {
		_view.clearData();
	} // method

} // end of class
