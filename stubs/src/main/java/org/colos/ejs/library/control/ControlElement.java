// Stand-in for the simulation framework: an element of the view, whose properties are constants, variables or methods.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

public abstract class ControlElement {
	protected EjsControl control;
	protected String name;
	protected String position; // the place in a BorderLayout parent
	private final Map<String,String> bound = new HashMap<String,String>(); // property -> variable
	final Map<String,String> methods = new HashMap<String,String>(); // property -> method call, evaluated at each update
	private final Map<String,String> actions = new HashMap<String,String>();

	/** The Swing component or drawable this element stands for */
	public abstract Object getObject();

	public Component getComponent() { return getObject() instanceof Component ? (Component) getObject() : null; }

	public ControlElement setProperty(String _property, String _value) {
		if (_property.startsWith("action") || _property.equals("_ejs_SecondAction_")) actions.put(_property,_value);
		else if (_property.equals("parent")) control.getElement(_value).add(this);
		else if (_value.length()>1 && _value.startsWith("%") && _value.endsWith("%")) {
			String inner = _value.substring(1,_value.length()-1);
			if (inner.contains("(")) {
				methods.put(_property,inner);
				apply(_property,control.invoke(inner));
			}
			else bind(_property,inner);
		}
		else if (control.hasVariable(_value)) bind(_property,_value);
		else apply(_property,_value);
		return this;
	}

	private void bind(String _property, String _variable) {
		bound.put(_property,_variable);
		if (control.hasVariable(_variable)) apply(_property,control.getValue(_variable).getObject());
	}

	void applyVariable(String _variable, Object _value) {
		for (Map.Entry<String,String> binding : bound.entrySet()) {
			if (binding.getValue().equals(_variable)) apply(binding.getKey(),_value);
		}
	}

	/** The variable a property is bound to, or null */
	protected String getVariable(String _property) { return bound.get(_property); }

	/** The user changed a property: hands the value to the control when the property is bound */
	protected void variableChanged(String _property, Object _value) {
		if (getVariable(_property)!=null) control.variableChanged(getVariable(_property),_value,this);
	}

	/** Runs the given action, if the element has it, then the second action */
	protected void runActions(String _action) {
		if (actions.get(_action)!=null) control.invoke(actions.get(_action));
		if (actions.get("_ejs_SecondAction_")!=null) control.invoke(actions.get("_ejs_SecondAction_"));
	}

	/** Whether this is the frame whose panel the caller of the control places */
	protected boolean isEmbedded() { return name.equals(control.embeddedName); }

	/** Places a child element's component in this element's container */
	protected void add(ControlElement _child) {
		Container container = (Container) getComponent();
		if (container.getLayout() instanceof BorderLayout) {
			String place = _child.position==null ? "center" : _child.position;
			container.add(_child.getComponent(),Character.toUpperCase(place.charAt(0))+place.substring(1));
		}
		else container.add(_child.getComponent());
	}

	/** Applies a value to a property; properties an element does not show are ignored */
	protected void apply(String _property, Object _value) {
		Component component = getComponent();
		if (_property.equals("position")) position = _value.toString();
		else if (_property.equals("visible")) component.setVisible(toBoolean(_value));
		else if (_property.equals("tooltip")) ((JComponent) component).setToolTipText(_value.toString());
		else if (_property.equals("background")) component.setBackground(toColor(_value));
		else if (_property.equals("borderType")) ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		else if (_property.equals("text") && component instanceof JLabel) ((JLabel) component).setText(_value.toString());
		else if (_property.equals("text") && component instanceof AbstractButton) ((AbstractButton) component).setText(_value.toString());
		else if (_property.equals("layout")) ((Container) component).setLayout(toLayout(_value.toString()));
	}

	private static java.awt.LayoutManager toLayout(String _layout) {
		if (!_layout.startsWith("FLOW:")) return new BorderLayout();
		String[] parts = _layout.substring(5).split(",");
		int align = parts[0].equals("left") ? FlowLayout.LEFT : parts[0].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
		return new FlowLayout(align,Integer.parseInt(parts[1]),Integer.parseInt(parts[2]));
	}

	protected static double toDouble(Object _value) {
		return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(_value.toString().trim());
	}

	protected static boolean toBoolean(Object _value) {
		return _value instanceof Boolean ? (Boolean) _value : Boolean.parseBoolean(_value.toString().trim());
	}

	/** A java.awt.Color constant named in any case, with or without underscores */
	protected static Color toColor(Object _value) {
		String colorName = _value.toString().replace("_","");
		for (Field field : Color.class.getFields()) {
			if (field.getType()==Color.class && field.getName().replace("_","").equalsIgnoreCase(colorName)) {
				try { return (Color) field.get(null); } catch (IllegalAccessException exc) { break; }
			}
		}
		return Color.BLACK;
	}

	/** Two numbers given as "a,b" */
	protected static int[] toPair(Object _value) {
		String[] parts = _value.toString().split(",");
		return new int[] {Integer.parseInt(parts[0].trim()),Integer.parseInt(parts[1].trim())};
	}
}
