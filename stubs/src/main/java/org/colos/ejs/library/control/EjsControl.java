// Stand-in for the simulation framework: holds the view's variables and elements and keeps them in step.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.drawing2d.ElementTrail;

public abstract class EjsControl {
	private static int defaultScreen;
	final String embeddedName; // the frame whose panel the caller places, so it opens no window
	private final Map<String,Object> targets = new LinkedHashMap<String,Object>();
	private final Map<String,Object> values = new HashMap<String,Object>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
	private final java.util.Set<String> listeners = new HashSet<String>();
	private boolean updateSimulation = true;

	/** A variable's value as the control holds it */
	public interface Value { Object getObject(); }

	public EjsControl(Object _simulation, String _mainFrameName, Frame _parentFrame) { embeddedName = _mainFrameName; }

	public static void setDefaultScreen(int _screen) { defaultScreen = _screen; }
	public static int getDefaultScreen() { return defaultScreen; }

	/** Sets every model variable with setValue */
	public abstract void propagateValues();
	public abstract void read(String _name);
	public abstract void blockVariable(String _name);

	public void addTarget(String _name, Object _target) { targets.put(_name,_target); }
	public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }
	public void addListener(String _name) { listeners.add(_name); }
	// Nothing to prepare, no code base to read from and no menus in this stand-in
	public void initialize() { }
	public void setUserCodebase(URL _codebase) { }
	public void addElementsMenuEntries() { }

	public ControlElement addElement(ControlElement _element, String _name) {
		_element.control = this;
		_element.name = _name;
		elements.put(_name,_element);
		return _element;
	}

	public ControlElement getElement(String _name) { return elements.get(_name); }
	public ControlElement getConfigurableElement(String _name) { return elements.get(_name); }
	public Component getComponent(String _name) { return elements.get(_name).getComponent(); }

	public void setValue(String _name, Object _value) { store(_name,_value,null); }

	public Value getValue(final String _name) { return new Value() { public Object getObject() { return values.get(_name); } }; }
	public int getInt(String _name) { return ((Number) values.get(_name)).intValue(); }
	public double getDouble(String _name) { return ((Number) values.get(_name)).doubleValue(); }
	public String getString(String _name) { return (String) values.get(_name); }
	public boolean getBoolean(String _name) { return (Boolean) values.get(_name); }
	boolean hasVariable(String _name) { return values.containsKey(_name); }

	private void store(String _name, Object _value, ControlElement _source) {
		values.put(_name,_value);
		for (ControlElement element : elements.values()) if (element!=_source) element.applyVariable(_name,_value);
	}

	/** A user's change of a bound property: the other elements follow and the view reads it back */
	void variableChanged(String _name, Object _value, ControlElement _source) {
		store(_name,_value,_source);
		if (updateSimulation && listeners.contains(_name)) read(_name);
	}

	/** Runs "target.method()" or "method()" on the first target that has the method, and gives its result */
	public Object invoke(String _call) {
		String method = _call.substring(0,_call.indexOf('(')).trim();
		int dot = method.lastIndexOf('.');
		for (Map.Entry<String,Object> target : targets.entrySet()) {
			if (dot>=0 && !target.getKey().equals(method.substring(0,dot))) continue;
			try { return target.getValue().getClass().getMethod(method.substring(dot+1)).invoke(target.getValue()); }
			catch (NoSuchMethodException exc) { continue; }
			catch (InvocationTargetException exc) { throw new RuntimeException(exc.getCause()); }
			catch (IllegalAccessException exc) { throw new RuntimeException(exc); }
		}
		throw new IllegalArgumentException("No target for "+_call);
	}

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) {
			for (Map.Entry<String,String> binding : element.methods.entrySet()) element.apply(binding.getKey(),invoke(binding.getValue()));
		}
		for (ControlElement element : elements.values()) if (element.getComponent()!=null) element.getComponent().repaint();
	}

	public void reset() { clearData(); }

	/** Empties every data table and trail */
	public void clearData() {
		for (ControlElement element : elements.values()) {
			Object object = element.getObject();
			if (object instanceof DataPanel) ((DataPanel) object).clearData();
			if (object instanceof ElementTrail) ((ElementTrail) object).clear();
			if (element.getComponent()!=null) element.getComponent().repaint();
		}
	}

	public String format(double _value, String _pattern) {
		return new DecimalFormat(_pattern,DecimalFormatSymbols.getInstance(Locale.US)).format(_value);
	}
}
