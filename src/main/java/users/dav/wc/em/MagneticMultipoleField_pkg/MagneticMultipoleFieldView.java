/*
 * Builds the Swing window for a magnetic multipole field simulation and keeps it in step with the
 * model's variables. The constructor links the view with the simulation and model, resets the
 * model, and builds every element on the Swing event thread through createControl. It then
 * registers listeners on the model variables that the elements show. Values travel both ways:
 * read(String) copies a value the user changed in an element into the matching model field, and
 * propagateValues pushes model fields out to the elements. A flag for each variable decides
 * whether propagateValues may overwrite that variable in the view; blockVariable clears it, and
 * read(String) and reset() set it again.
 */
package users.dav.wc.em.MagneticMultipoleField_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlArrowSet2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.drawing2d.ControlVectorField2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDataTable;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.Group;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;
import org.opensourcephysics.drawing2d.VectorField;

/**
 * This class contains objects and code generated for the MagneticMultipoleField Simulation view
 */
 
class MagneticMultipoleFieldView extends EjsControl implements View {
// MAGNETICMULTIPOLEFIELD MAIN VIEW OBJECTS
	private MagneticMultipoleFieldSimulation _simulation = null;
	/**
	 * Model taken from the simulation; the constructor also sets its _view field to this view, so
	 * model code can reach the public element fields declared below.
	 */
	private MagneticMultipoleField _model = null;

// OBJECTS THAT ARE ON THE MAIN CONTAINER
	public  Component mainFrame;
	/**
	 * Main drawing panel; its upper x and y limits both follow the model variable size, its lower
	 * limits come from model methods, and square keeps both axes on the same scale.
	 */
	public  PlottingPanel2D vectorFieldPlottingPanel;
	/**
	 * Arrow grid drawn from xField and yField over the region xmin..xmax by ymin..ymax, coloured
	 * by magField.
	 */
	public  VectorField vectorField2D;
	/**
	 * Group placed at (xCompass, yCompass); its children are positioned relative to that point, so
	 * moving the group moves the whole compass.
	 */
	public  Group compassGroup;
	public  ElementShape backGroundShape;
	public  ElementImage imageCircle;
	public  ElementArrow arrow;
	public  ElementShape dragShape;
	public  ElementShape textBoxShape;
	public  ElementText fieldText;
	/**
	 * Arrow set with nd elements whose position and size properties both come from the dipoles
	 * array.
	 */
	public  Set multipleDipolesArrowSet;
	public  JPanel upperPanel;
	public  JRadioButton dipoleRadioButton;
	public  JRadioButton quadrupoleRadioButton;
	public  JRadioButton multipleRadioButton;
	public  JPanel controlPanel;
	public  JButton resetButton;
	public  JPanel dipoleControlPanel;
	/**
	 * The slider and the text field below it are both bound to phi.
	 */
	public  JSliderDouble angleSlider;
	public  JLabel angleLabel;
	public  JTextField angleField;
	public  JPanel dipoleNumberControlPanel;
	public  JLabel dipoleNumberLabel;
	public  JTextField dipoleNumberField;
	/**
	 * Second window holding the data table and its three buttons.
	 */
	public  Component recordDataFrame;
	public  DataPanel dataTable;
	public  JPanel buttonPanel;
	public  JButton recordDataButton;
	public  JButton dataToolButton;
	public  JButton clearButton;
	/**
	 * Frame created with visible false; it only hosts plottingPanel and its two trails.
	 */
	public  Component hiddenFrame;

// OBJECTS THAT ARE REFERENCED BY THE SIMULATION OR THE CONTROL BUT ARE NOT ON THE MAIN CONTAINER
	public  PlottingPanel2D plottingPanel;
	/**
	 * Trails on plottingPanel with norepeat true; one is labelled x against y, the other x against
	 * B.
	 */
	public  ElementTrail xytrail;
	public  ElementTrail Btrail;

//----------------------------------------------------------------------------
// Constructor and initializers
//----------------------------------------------------------------------------

	/**
	 * Creates the view
	 */
	public MagneticMultipoleFieldView(MagneticMultipoleFieldSimulation _simulation, String _id, Frame _frame) {
		// The parent EjsControl gets the simulation, id and frame before any element exists.
		super (_simulation,_id,_frame);
		this._simulation = _simulation;
		// The cast needs the simulation's model to be a MagneticMultipoleField, or it throws
		// ClassCastException here before anything else is set up.
		this._model = (MagneticMultipoleField) _simulation.getModel();
		_model._view = this;
		// Target objects that hold variables modified by the view
		addTarget("_simulation",this._simulation);
		// Action strings in createControl begin with _model., the target name registered here, so
		// those strings are run on this model object.
		addTarget("_model",this._model);
		// The model is reset before any element is built, so createControl and the first update
		// see its initial values.
		_model._resetModel();
		initialize();
		// Simulation updates stay off while the view is being built, so element changes made
		// during setup are not pushed into the simulation; they are turned back on at the end of
		// the constructor.
		setUpdateSimulation(false);
		try {
			// When jnlp.codebase is not set, getProperty returns null and the URL constructor
			// throws; the empty catch then leaves the codebase as it was.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {
		}
		update();
		// Swing components must be created on the event dispatch thread. createControl runs
		// directly when already on it; otherwise invokeAndWait runs it there and blocks until it
		// returns, so the lines below see every element.
		if(SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() { 
					public void run() { 
						MagneticMultipoleFieldView.this.createControl(); 
					} 
				});
			} catch (InvocationTargetException e) {
				// An exception thrown inside createControl arrives wrapped here and is only
				// printed; construction goes on.
				e.printStackTrace();
			} catch (InterruptedException e) {
				// An interrupt while waiting is also only printed, and construction continues.
				e.printStackTrace();
			}
		}
		addElementsMenuEntries();
		// With the elements now in place, this second update pushes current values into them
		// before simulation updates are turned back on.
		update();
		setUpdateSimulation(true);
		// Add listeners for variables in the model
		this.addListener("nd");
		// The listener names match, one for one, the 21 variables handled by read(String),
		// propagateValues and blockVariable, starting with nd on the line above.
		this.addListener("dipoles");
		this.addListener("angle");
		this.addListener("size");
		this.addListener("xmin");
		this.addListener("xmax");
		this.addListener("ymin");
		this.addListener("ymax");
		this.addListener("nx");
		this.addListener("ny");
		this.addListener("xField");
		this.addListener("yField");
		this.addListener("magField");
		this.addListener("fieldValue");
		this.addListener("xCompass");
		this.addListener("yCompass");
		this.addListener("xSizeArrow");
		this.addListener("ySizeArrow");
		this.addListener("collectData");
		this.addListener("magRow");
		this.addListener("phi");
	}
	/**
	 * Update model from view
	 */
 	public void read() { }
	/**
	 * Copies the view's current value of one named variable into the model field of the same name,
	 * then sets that variable's flag back to true. A name that matches none of the checks changes
	 * nothing. Scalars are read with getInt, getDouble, getString or getBoolean to suit the field
	 * type.
	 */
	public void read(String _name) { 
		if("nd".equals(_name)) {
			_model.nd = getInt("nd"); 		__nd_canBeChanged__ = true; 
		}
		if("dipoles".equals(_name)) {
			// Arrays are copied element by element into the model's existing array instead of
			// replacing it, so the model keeps its own array and sizes. Only the overlap is
			// copied: a 5 by 2 view value written into a 3 by 2 model array fills rows 0 to 2 and
			// drops rows 3 and 4, while a shorter value leaves the remaining model rows unchanged.
			double _var[][]=(double[][]) getValue("dipoles").getObject();
			int _index0 = Math.min(_var.length, _model.dipoles.length);
			for (int i0 = 0; i0 < _index0; i0++) {
				// Each row is clipped separately, so rows of different lengths on either side are
				// handled.
				int _index1 = Math.min(_var[i0].length, _model.dipoles[i0].length);
				for (int i1 = 0; i1 < _index1; i1++) {
					_model.dipoles[i0][i1] = _var[i0][i1];
				}
			}
 			// The flag is set after the copy, so the next propagateValues may write dipoles to the
 			// view again.
 			__dipoles_canBeChanged__ = true; 
		}
		if("angle".equals(_name)) {
			// One-dimensional version of the same clipped copy: extra view entries are ignored,
			// and missing ones leave the model's values as they were.
			double _var[]=(double[]) getValue("angle").getObject();
			int _index0 = Math.min(_var.length, _model.angle.length);
			for (int i0 = 0; i0 < _index0; i0++) {
				_model.angle[i0] = _var[i0];
			}
 			__angle_canBeChanged__ = true; 
		}
		if("size".equals(_name)) {
			_model.size = getDouble("size"); 		__size_canBeChanged__ = true; 
		}
		if("xmin".equals(_name)) {
			_model.xmin = getDouble("xmin"); 		__xmin_canBeChanged__ = true; 
		}
		if("xmax".equals(_name)) {
			_model.xmax = getDouble("xmax"); 		__xmax_canBeChanged__ = true; 
		}
		if("ymin".equals(_name)) {
			_model.ymin = getDouble("ymin"); 		__ymin_canBeChanged__ = true; 
		}
		if("ymax".equals(_name)) {
			_model.ymax = getDouble("ymax"); 		__ymax_canBeChanged__ = true; 
		}
		if("nx".equals(_name)) {
			_model.nx = getInt("nx"); 		__nx_canBeChanged__ = true; 
		}
		if("ny".equals(_name)) {
			_model.ny = getInt("ny"); 		__ny_canBeChanged__ = true; 
		}
		if("xField".equals(_name)) {
			double _var[][]=(double[][]) getValue("xField").getObject();
			int _index0 = Math.min(_var.length, _model.xField.length);
			for (int i0 = 0; i0 < _index0; i0++) {
				int _index1 = Math.min(_var[i0].length, _model.xField[i0].length);
				for (int i1 = 0; i1 < _index1; i1++) {
					_model.xField[i0][i1] = _var[i0][i1];
				}
			}
 			__xField_canBeChanged__ = true; 
		}
		if("yField".equals(_name)) {
			double _var[][]=(double[][]) getValue("yField").getObject();
			int _index0 = Math.min(_var.length, _model.yField.length);
			for (int i0 = 0; i0 < _index0; i0++) {
				int _index1 = Math.min(_var[i0].length, _model.yField[i0].length);
				for (int i1 = 0; i1 < _index1; i1++) {
					_model.yField[i0][i1] = _var[i0][i1];
				}
			}
 			__yField_canBeChanged__ = true; 
		}
		if("magField".equals(_name)) {
			double _var[][]=(double[][]) getValue("magField").getObject();
			int _index0 = Math.min(_var.length, _model.magField.length);
			for (int i0 = 0; i0 < _index0; i0++) {
				int _index1 = Math.min(_var[i0].length, _model.magField[i0].length);
				for (int i1 = 0; i1 < _index1; i1++) {
					_model.magField[i0][i1] = _var[i0][i1];
				}
			}
 			__magField_canBeChanged__ = true; 
		}
		if("fieldValue".equals(_name)) {
			// fieldValue is a String and replaces the model's reference outright, unlike the array
			// variables, which are filled in place.
			_model.fieldValue = getString("fieldValue"); 		__fieldValue_canBeChanged__ = true; 
		}
		if("xCompass".equals(_name)) {
			_model.xCompass = getDouble("xCompass"); 		__xCompass_canBeChanged__ = true; 
		}
		if("yCompass".equals(_name)) {
			_model.yCompass = getDouble("yCompass"); 		__yCompass_canBeChanged__ = true; 
		}
		if("xSizeArrow".equals(_name)) {
			_model.xSizeArrow = getDouble("xSizeArrow"); 		__xSizeArrow_canBeChanged__ = true; 
		}
		if("ySizeArrow".equals(_name)) {
			_model.ySizeArrow = getDouble("ySizeArrow"); 		__ySizeArrow_canBeChanged__ = true; 
		}
		if("collectData".equals(_name)) {
			// collectData is the variable behind recordDataButton and the dataTable's active
			// property.
			_model.collectData = getBoolean("collectData"); 		__collectData_canBeChanged__ = true; 
		}
		if("magRow".equals(_name)) {
			// magRow is the input row of dataTable; it is copied with the same clipping as angle.
			double _var[]=(double[]) getValue("magRow").getObject();
			int _index0 = Math.min(_var.length, _model.magRow.length);
			for (int i0 = 0; i0 < _index0; i0++) {
				_model.magRow[i0] = _var[i0];
			}
 			__magRow_canBeChanged__ = true; 
		}
		if("phi".equals(_name)) {
			// phi is shared by angleSlider and angleField, so a change from either lands here.
			_model.phi = getDouble("phi"); 		__phi_canBeChanged__ = true; 
		}
	} 
// Set values to elements
	public void propagateValues() {
		// MODEL VARIABLES BEING OBSERVED
		setValue("_isPlaying",_simulation.isPlaying());
		// Like _isPlaying on the line above, the pause state has no flag and is pushed on every
		// call, ahead of the model variables.
		setValue("_isPaused",_simulation.isPaused());
		// Each model variable reaches the view only while its flag is true. A blocked variable
		// keeps the value shown in its element until read(String) for that name, or reset(), sets
		// the flag again.
		if(__nd_canBeChanged__) {
			setValue("nd",_model.nd);		}
		if(__dipoles_canBeChanged__) {
			setValue("dipoles",_model.dipoles);		}
		if(__angle_canBeChanged__) {
			setValue("angle",_model.angle);		}
		if(__size_canBeChanged__) {
			setValue("size",_model.size);		}
		if(__xmin_canBeChanged__) {
			setValue("xmin",_model.xmin);		}
		if(__xmax_canBeChanged__) {
			setValue("xmax",_model.xmax);		}
		if(__ymin_canBeChanged__) {
			setValue("ymin",_model.ymin);		}
		if(__ymax_canBeChanged__) {
			setValue("ymax",_model.ymax);		}
		if(__nx_canBeChanged__) {
			setValue("nx",_model.nx);		}
		if(__ny_canBeChanged__) {
			setValue("ny",_model.ny);		}
		if(__xField_canBeChanged__) {
			setValue("xField",_model.xField);		}
		if(__yField_canBeChanged__) {
			setValue("yField",_model.yField);		}
		if(__magField_canBeChanged__) {
			setValue("magField",_model.magField);		}
		if(__fieldValue_canBeChanged__) {
			setValue("fieldValue",_model.fieldValue);		}
		if(__xCompass_canBeChanged__) {
			setValue("xCompass",_model.xCompass);		}
		if(__yCompass_canBeChanged__) {
			setValue("yCompass",_model.yCompass);		}
		if(__xSizeArrow_canBeChanged__) {
			setValue("xSizeArrow",_model.xSizeArrow);		}
		if(__ySizeArrow_canBeChanged__) {
			setValue("ySizeArrow",_model.ySizeArrow);		}
		if(__collectData_canBeChanged__) {
			setValue("collectData",_model.collectData);		}
		if(__magRow_canBeChanged__) {
			setValue("magRow",_model.magRow);		}
		if(__phi_canBeChanged__) {
			setValue("phi",_model.phi);		}
	} 
// Flags that keep blocked variables from being overwritten by the model
	private boolean __nd_canBeChanged__ = true;
	private boolean __dipoles_canBeChanged__ = true;
	private boolean __angle_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __nx_canBeChanged__ = true;
	private boolean __ny_canBeChanged__ = true;
	private boolean __xField_canBeChanged__ = true;
	private boolean __yField_canBeChanged__ = true;
	private boolean __magField_canBeChanged__ = true;
	private boolean __fieldValue_canBeChanged__ = true;
	private boolean __xCompass_canBeChanged__ = true;
	private boolean __yCompass_canBeChanged__ = true;
	private boolean __xSizeArrow_canBeChanged__ = true;
	private boolean __ySizeArrow_canBeChanged__ = true;
	private boolean __collectData_canBeChanged__ = true;
	private boolean __magRow_canBeChanged__ = true;
	private boolean __phi_canBeChanged__ = true;
	/**
	 * Clears the named variable's flag so that propagateValues stops writing it to the view.
	 * Unknown names are ignored, and blocking a variable twice has the same effect as once.
	 */
	public void blockVariable(String _name) { 
		if("nd".equals(_name)) {
			__nd_canBeChanged__ = false;
		}
		if("dipoles".equals(_name)) {
			__dipoles_canBeChanged__ = false;
		}
		if("angle".equals(_name)) {
			__angle_canBeChanged__ = false;
		}
		if("size".equals(_name)) {
			__size_canBeChanged__ = false;
		}
		if("xmin".equals(_name)) {
			__xmin_canBeChanged__ = false;
		}
		if("xmax".equals(_name)) {
			__xmax_canBeChanged__ = false;
		}
		if("ymin".equals(_name)) {
			__ymin_canBeChanged__ = false;
		}
		if("ymax".equals(_name)) {
			__ymax_canBeChanged__ = false;
		}
		if("nx".equals(_name)) {
			__nx_canBeChanged__ = false;
		}
		if("ny".equals(_name)) {
			__ny_canBeChanged__ = false;
		}
		if("xField".equals(_name)) {
			__xField_canBeChanged__ = false;
		}
		if("yField".equals(_name)) {
			__yField_canBeChanged__ = false;
		}
		if("magField".equals(_name)) {
			__magField_canBeChanged__ = false;
		}
		if("fieldValue".equals(_name)) {
			__fieldValue_canBeChanged__ = false;
		}
		if("xCompass".equals(_name)) {
			__xCompass_canBeChanged__ = false;
		}
		if("yCompass".equals(_name)) {
			__yCompass_canBeChanged__ = false;
		}
		if("xSizeArrow".equals(_name)) {
			__xSizeArrow_canBeChanged__ = false;
		}
		if("ySizeArrow".equals(_name)) {
			__ySizeArrow_canBeChanged__ = false;
		}
		if("collectData".equals(_name)) {
			__collectData_canBeChanged__ = false;
		}
		if("magRow".equals(_name)) {
			__magRow_canBeChanged__ = false;
		}
		if("phi".equals(_name)) {
			__phi_canBeChanged__ = false;
		}
	} 
// Generate GUI
	private void createControl() {
		// Added before mainFrame; with visible set to false this 100 by 100 frame is never shown.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Each element is added under a name that other properties and action strings refer to,
		// and getObject returns the Swing or drawing object stored in the public field. Property
		// values naming a model variable bind to it, values wrapped in % read a variable or call a
		// model method, and every element registers updateAfterModelAction() as its second action.
		// Only mainFrame has exit set to true.
		mainFrame = (Component) addElement(new ControlFrame(),"mainFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("waitForReset","true")
			.setProperty("title","Multipole Field")
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","3,0")
			.setProperty("size","470,524")
			.getObject();
		// Autoscale is off on both axes, so the visible range is set only by size and by the two
		// model methods.
		vectorFieldPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"vectorFieldPlottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","mainFrame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","%_model._method_for_vectorFieldPlottingPanel_minimumX()%")
			.setProperty("maximumX","size")
			.setProperty("minimumY","%_model._method_for_vectorFieldPlottingPanel_minimumY()%")
			.setProperty("maximumY","size")
			.setProperty("square","true")
			.setProperty("majorTicksX","false")
			.setProperty("majorTicksY","false")
			.setProperty("fixedGutters","false")
			.setProperty("interiorBackground","BLACK")
			.getObject();
		// Autoscale is false, so arrow colours map magnitudes onto the fixed range 0 to 4 instead
		// of the data's own range.
		vectorField2D = (VectorField) addElement(new ControlVectorField2D(),"vectorField2D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","vectorFieldPlottingPanel")
			.setProperty("minimumX","xmin")
			.setProperty("maximumX","xmax")
			.setProperty("minimumY","ymin")
			.setProperty("maximumY","ymax")
			.setProperty("xcomponent","xField")
			.setProperty("ycomponent","yField")
			.setProperty("length","0.1")
			.setProperty("style","RHOMBUS")
			.setProperty("elementposition","CENTERED")
			.setProperty("colormode","RED")
			.setProperty("magnitude","magField")
			.setProperty("autoscale","false")
			.setProperty("minimum","0")
			.setProperty("maximum","4")
			.getObject();
		// Children added below use coordinates relative to this group, so an x and y of 0 means
		// the point (xCompass, yCompass).
		compassGroup = (Group) addElement(new ControlGroup2D(),"compassGroup")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","vectorFieldPlottingPanel")
			.setProperty("x","xCompass")
			.setProperty("y","yCompass")
			.getObject();
		backGroundShape = (ElementShape) addElement(new ControlShape2D(),"backGroundShape")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","compassGroup")
			.setProperty("sizeX","0.35")
			.setProperty("sizeY","0.35")
			.setProperty("fillColor","LIGHTGRAY")
			.getObject();
		imageCircle = (ElementImage) addElement(new ControlImage2D(),"imageCircle")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","compassGroup")
			.setProperty("x","0")
			.setProperty("trueSize","false")
			.setProperty("sizeX","0.4")
			.setProperty("sizeY","0.4")
			.setProperty("imageFile","./MagneticMultipoleField/circle.gif")
			.getObject();
		// The needle's components are xSizeArrow and ySizeArrow scaled by 0.24; for example
		// xSizeArrow 1 and ySizeArrow 0 draw an arrow 0.24 units long along x, centred on the
		// compass.
		arrow = (ElementArrow) addElement(new ControlArrow2D(),"arrow")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","compassGroup")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","xSizeArrow")
			.setProperty("sizeY","ySizeArrow")
			.setProperty("scalex","0.24")
			.setProperty("scaley","0.24")
			.setProperty("style","RHOMBUS")
			.setProperty("elementposition","CENTERED")
			.setProperty("fillColor","RED")
			.setProperty("extraColor","BLUE")
			.getObject();
		// Small handle at the compass centre: enabledPosition lets the user drag it, and
		// movesGroup makes the drag move compassGroup, whose x and y are bound to xCompass and
		// yCompass.
		dragShape = (ElementShape) addElement(new ControlShape2D(),"dragShape")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","compassGroup")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","0.028")
			.setProperty("sizeY","0.028")
			.setProperty("enabledPosition","true")
			.setProperty("movesGroup","true")
			.setProperty("sensitivity","15")
			.setProperty("lineColor","BLACK")
			.setProperty("fillColor","BLACK")
			.getObject();
		// This yellow box at y -0.21 sits just behind fieldText at y -0.22, both below the compass
		// centre.
		textBoxShape = (ElementShape) addElement(new ControlShape2D(),"textBoxShape")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","compassGroup")
			.setProperty("y","-.21")
			.setProperty("sizeX","0.25")
			.setProperty("sizeY","0.08")
			.setProperty("style","ROUND_RECTANGLE")
			.setProperty("fillColor","YELLOW")
			.getObject();
		// pixelSize is true, so the text is sized in pixels and does not scale with the panel's
		// world units; its content is the model string fieldValue.
		fieldText = (ElementText) addElement(new ControlText2D(),"fieldText")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","compassGroup")
			.setProperty("x","0")
			.setProperty("y","-0.22")
			.setProperty("pixelSize","true")
			.setProperty("text","%fieldValue%")
			.setProperty("elementposition","CENTERED")
			.getObject();
		// Visibility is taken from a model method on each update rather than fixed here.
		multipleDipolesArrowSet = (Set) addElement(new ControlArrowSet2D(),"multipleDipolesArrowSet")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","vectorFieldPlottingPanel")
			.setProperty("numberOfElements","nd")
			.setProperty("position","dipoles")
			.setProperty("size","dipoles")
			.setProperty("scalex","4")
			.setProperty("scaley","4")
			.setProperty("visible","%_model._method_for_multipleDipolesArrowSet_visible()%")
			.setProperty("lineColor","YELLOW")
			.setProperty("fillColor","YELLOW")
			.setProperty("lineWidth","2")
			.getObject();
		upperPanel = (JPanel) addElement(new ControlPanel(),"upperPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","mainFrame")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("borderType","LOWERED_ETCHED")
			.getObject();
		// Each of the three radio buttons calls its own model method when selected. noUnselect
		// stops a click on the selected button from clearing it, and dipole starts selected.
		dipoleRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"dipoleRadioButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","upperPanel")
			.setProperty("selected","true")
			.setProperty("text","dipole")
			.setProperty("noUnselect","true")
			.setProperty("actionon","_model._method_for_dipoleRadioButton_actionon()")
			.getObject();
		quadrupoleRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"quadrupoleRadioButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","upperPanel")
			.setProperty("text","quadrupole")
			.setProperty("noUnselect","true")
			.setProperty("actionon","_model._method_for_quadrupoleRadioButton_actionon()")
			.getObject();
		multipleRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"multipleRadioButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","upperPanel")
			.setProperty("text","multiple dipoles")
			.setProperty("noUnselect","true")
			.setProperty("actionon","_model._method_for_multipleRadioButton_actionon()")
			.getObject();
		controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","mainFrame")
			.setProperty("layout","border")
			.setProperty("borderType","LOWERED_ETCHED")
			.getObject();
		// Pressing it runs the model's reset method; restoring the view's constant properties is
		// the job of reset() at the end of this class.
		resetButton = (JButton) addElement(new ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","controlPanel")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("action","_model._method_for_resetButton_action()")
			.setProperty("tooltip","Reset button")
			.getObject();
		// This panel's visibility, and that of dipoleNumberControlPanel, each come from a model
		// method, so the bottom controls can change with the chosen mode.
		dipoleControlPanel = (JPanel) addElement(new ControlPanel(),"dipoleControlPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","controlPanel")
			.setProperty("layout","border")
			.setProperty("visible","%_model._method_for_dipoleControlPanel_visible()%")
			.getObject();
		// The range -3.14 to 3.14 spans about minus pi to pi; moving the slider writes phi and
		// then runs the model's slider action.
		angleSlider = (JSliderDouble) addElement(new ControlSlider(),"angleSlider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","dipoleControlPanel")
			.setProperty("variable","phi")
			.setProperty("minimum","-3.14")
			.setProperty("maximum","3.14")
			.setProperty("action","_model._method_for_angleSlider_action()")
			.setProperty("tooltip","Magnetic moment")
			.getObject();
		angleLabel = (JLabel) addElement(new ControlLabel(),"angleLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","dipoleControlPanel")
			.setProperty("text"," Dipole angle= ")
			.setProperty("tooltip","Magnetic moment")
			.getObject();
		// Shows phi with two decimals, so 1.5708 appears as 1.57. Because editable is false, the
		// slider is the only control here that changes phi.
		angleField = (JTextField) addElement(new ControlParsedNumberField(),"angleField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","dipoleControlPanel")
			.setProperty("variable","phi")
			.setProperty("format","0.00")
			.setProperty("editable","false")
			.setProperty("action","_model._method_for_angleField_action()")
			.setProperty("columns","3")
			.setProperty("tooltip","Angular orientation")
			.getObject();
		dipoleNumberControlPanel = (JPanel) addElement(new ControlPanel(),"dipoleNumberControlPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","controlPanel")
			.setProperty("layout","border")
			.setProperty("visible","%_model._method_for_dipoleNumberControlPanel_visible()%")
			.getObject();
		dipoleNumberLabel = (JLabel) addElement(new ControlLabel(),"dipoleNumberLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","dipoleNumberControlPanel")
			.setProperty("text","Number of Dipoles (between 3 and 10) ")
			.getObject();
		// Bound to nd with format 0 and editable, so a typed count is written to nd and then the
		// model's action for this field runs.
		dipoleNumberField = (JTextField) addElement(new ControlParsedNumberField(),"dipoleNumberField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","dipoleNumberControlPanel")
			.setProperty("variable","nd")
			.setProperty("format","0")
			.setProperty("editable","true")
			.setProperty("action","_model._method_for_dipoleNumberField_action()")
			.setProperty("columns","4")
			.getObject();
		// Placed at x 475, just to the right of mainFrame, which starts at x 3 and is 470 wide,
		// ending at x 473.
		recordDataFrame = (Component) addElement(new ControlFrame(),"recordDataFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title","Data Table")
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","475,-3")
			.setProperty("size","240,280")
			.getObject();
		// Takes rows from magRow while active, and collectData drives active; norepeat is false
		// and column names come from a model method.
		dataTable = (DataPanel) addElement(new ControlDataTable(),"dataTable")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","recordDataFrame")
			.setProperty("input","magRow")
			.setProperty("active","collectData")
			.setProperty("norepeat","false")
			.setProperty("showRowNumber","false")
			.setProperty("columnNames","%_model._method_for_dataTable_columnNames()%")
			.getObject();
		buttonPanel = (JPanel) addElement(new ControlPanel(),"buttonPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","recordDataFrame")
			.setProperty("layout","FLOW:center,0,0")
			.getObject();
		// Bound to collectData, the same variable that drives dataTable's active property, so this
		// button turns recording on and off; its off state shows the text Record Data and runs a
		// model action.
		recordDataButton = (JButton) addElement(new ControlTwoStateButton(),"recordDataButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","buttonPanel")
			.setProperty("variable","collectData")
			.setProperty("textOff","Record Data")
			.setProperty("actionOff","_model._method_for_recordDataButton_actionOff()")
			.getObject();
		dataToolButton = (JButton) addElement(new ControlButton(),"dataToolButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","buttonPanel")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif")
			.setProperty("action","_model._method_for_dataToolButton_action()")
			.getObject();
		clearButton = (JButton) addElement(new ControlButton(),"clearButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonPanel")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
			.setProperty("action","_model._method_for_clearButton_action()")
			.getObject();
		// visible is false, so this frame stays off screen; its panel autoscales both axes for the
		// two trails.
		hiddenFrame = (Component) addElement(new ControlFrame(),"hiddenFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title","hiddenFrame")
			.setProperty("layout","border")
			.setProperty("visible","false")
			.setProperty("size","300,300")
			.getObject();
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","hiddenFrame")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","plottingPanel")
			.getObject();
		xytrail = (ElementTrail) addElement(new ControlTrail2D(),"xytrail")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("norepeat","true")
			.setProperty("xLabel","x")
			.setProperty("yLabel","y")
			.getObject();
		Btrail = (ElementTrail) addElement(new ControlTrail2D(),"Btrail")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("norepeat","true")
			.setProperty("xLabel","x")
			.setProperty("yLabel","B")
			.getObject();
	}

// Reset view's visual components to their default values
	public void reset() {
		// Restores only the constant properties set in createControl; properties bound to model
		// variables or methods are left for the next update. The bare getElement calls are for
		// elements with no constant property to restore.
		getElement("mainFrame")
			.setProperty("title","Multipole Field")
			.setProperty("visible","true");
		getElement("vectorFieldPlottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("square","true")
			.setProperty("majorTicksX","false")
			.setProperty("majorTicksY","false")
			.setProperty("fixedGutters","false")
			.setProperty("interiorBackground","BLACK");
		getElement("vectorField2D")
			.setProperty("length","0.1")
			.setProperty("style","RHOMBUS")
			.setProperty("elementposition","CENTERED")
			.setProperty("colormode","RED")
			.setProperty("autoscale","false")
			.setProperty("minimum","0")
			.setProperty("maximum","4");
		getElement("compassGroup");
		getElement("backGroundShape")
			.setProperty("sizeX","0.35")
			.setProperty("sizeY","0.35")
			.setProperty("fillColor","LIGHTGRAY");
		getElement("imageCircle")
			.setProperty("x","0")
			.setProperty("trueSize","false")
			.setProperty("sizeX","0.4")
			.setProperty("sizeY","0.4")
			.setProperty("imageFile","./MagneticMultipoleField/circle.gif");
		getElement("arrow")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("scalex","0.24")
			.setProperty("scaley","0.24")
			.setProperty("style","RHOMBUS")
			.setProperty("elementposition","CENTERED")
			.setProperty("fillColor","RED")
			.setProperty("extraColor","BLUE");
		getElement("dragShape")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","0.028")
			.setProperty("sizeY","0.028")
			.setProperty("enabledPosition","true")
			.setProperty("movesGroup","true")
			.setProperty("sensitivity","15")
			.setProperty("lineColor","BLACK")
			.setProperty("fillColor","BLACK");
		getElement("textBoxShape")
			.setProperty("y","-.21")
			.setProperty("sizeX","0.25")
			.setProperty("sizeY","0.08")
			.setProperty("style","ROUND_RECTANGLE")
			.setProperty("fillColor","YELLOW");
		getElement("fieldText")
			.setProperty("x","0")
			.setProperty("y","-0.22")
			.setProperty("pixelSize","true")
			.setProperty("elementposition","CENTERED");
		getElement("multipleDipolesArrowSet")
			.setProperty("scalex","4")
			.setProperty("scaley","4")
			.setProperty("lineColor","YELLOW")
			.setProperty("fillColor","YELLOW")
			.setProperty("lineWidth","2");
		getElement("upperPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		// dipoleRadioButton is marked selected again, matching its starting state in
		// createControl.
		getElement("dipoleRadioButton")
			.setProperty("selected","true")
			.setProperty("text","dipole")
			.setProperty("noUnselect","true");
		getElement("quadrupoleRadioButton")
			.setProperty("text","quadrupole")
			.setProperty("noUnselect","true");
		getElement("multipleRadioButton")
			.setProperty("text","multiple dipoles")
			.setProperty("noUnselect","true");
		getElement("controlPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip","Reset button");
		getElement("dipoleControlPanel");
		// Only the slider's range and tooltip are restored; phi itself is not changed here.
		getElement("angleSlider")
			.setProperty("minimum","-3.14")
			.setProperty("maximum","3.14")
			.setProperty("tooltip","Magnetic moment");
		getElement("angleLabel")
			.setProperty("text"," Dipole angle= ")
			.setProperty("tooltip","Magnetic moment");
		getElement("angleField")
			.setProperty("format","0.00")
			.setProperty("editable","false")
			.setProperty("columns","3")
			.setProperty("tooltip","Angular orientation");
		getElement("dipoleNumberControlPanel");
		getElement("dipoleNumberLabel")
			.setProperty("text","Number of Dipoles (between 3 and 10) ");
		getElement("dipoleNumberField")
			.setProperty("format","0")
			.setProperty("editable","true")
			.setProperty("columns","4");
		getElement("recordDataFrame")
			.setProperty("title","Data Table")
			.setProperty("visible","true");
		getElement("dataTable")
			.setProperty("norepeat","false")
			.setProperty("showRowNumber","false");
		getElement("buttonPanel");
		getElement("recordDataButton")
			.setProperty("textOff","Record Data");
		getElement("dataToolButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
		getElement("clearButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif");
		getElement("hiddenFrame")
			.setProperty("title","hiddenFrame")
			.setProperty("visible","false");
		getElement("plottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","plottingPanel");
		getElement("xytrail")
			.setProperty("norepeat","true")
			.setProperty("xLabel","x")
			.setProperty("yLabel","y");
		getElement("Btrail")
			.setProperty("norepeat","true")
			.setProperty("xLabel","x")
			.setProperty("yLabel","B");
		// Every flag returns to true, so the next propagateValues writes all model variables to
		// the view, including ones that were blocked.
		__nd_canBeChanged__ = true;
		__dipoles_canBeChanged__ = true;
		__angle_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__nx_canBeChanged__ = true;
		__ny_canBeChanged__ = true;
		__xField_canBeChanged__ = true;
		__yField_canBeChanged__ = true;
		__magField_canBeChanged__ = true;
		__fieldValue_canBeChanged__ = true;
		__xCompass_canBeChanged__ = true;
		__yCompass_canBeChanged__ = true;
		__xSizeArrow_canBeChanged__ = true;
		__ySizeArrow_canBeChanged__ = true;
		__collectData_canBeChanged__ = true;
		__magRow_canBeChanged__ = true;
		__phi_canBeChanged__ = true;
		// The parent's reset runs last, after the properties and flags above are restored.
		super.reset();
	} 
}
