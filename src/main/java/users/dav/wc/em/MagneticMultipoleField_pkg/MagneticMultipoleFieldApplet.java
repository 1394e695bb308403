/*
 * An applet entry point that adds resource search paths and registers the default HTML page before
 * it builds the model. It then keeps the model's simulation and view in its own fields, and hands
 * reset, initialize and stop to the model.
 */
package users.dav.wc.em.MagneticMultipoleField_pkg;

import org.colos.ejs.library.LauncherApplet;

public class MagneticMultipoleFieldApplet extends LauncherApplet {

  static {
    // These flags are set once when the class loads, so they are in place before init builds any
    // model.
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadVideoTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

	public MagneticMultipoleFieldApplet() { super(); }

	public void init() {
		super.init();
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/dav/wc/em/"); 
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/dav/wc/em/"); 
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/dav/wc/em/"); 
		MagneticMultipoleField._addHtmlPageInfo("Magnetic Multipole Field","_default_","Magnetic Multipole Field","/users/dav/wc/em/MagneticMultipoleField/MagneticMultipoleField.html");
		// With a parent frame, the model gets the "mainFrame" id and that frame as its owner;
		// without one, both the id and the frame are passed as null.
		if(getParentFrame()!=null) {
			_model = new MagneticMultipoleField("mainFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new MagneticMultipoleField(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		
		_simulation.initMoodle();
	}

	public void _reset() {  
		_model._reset(); 
	}

	public void _initialize() {  
		_model._initialize(); 
	}

	public void stop() {
		_model.getSimulation().onExit();
	}

} // end of class
