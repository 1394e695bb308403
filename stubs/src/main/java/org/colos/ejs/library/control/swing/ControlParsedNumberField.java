// Stand-in for the simulation framework: a field that shows a variable and sets it to the number typed on Enter.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
	private final JTextField field = new JTextField();
	private Object value;
	private String format = "0.00";

	public ControlParsedNumberField() {
		// While the user types, updates keep the text
		field.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent _event) { if (field.isEditable()) control.blockVariable(getVariable("variable")); }
		});
		field.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent _event) { if (field.isEditable()) enter(); }
		});
	}

	public Object getObject() { return field; }


	private void enter() {
		try {
			value = Double.valueOf(field.getText().trim());
			variableChanged("variable",value);
			runActions("action");
		}
		catch (NumberFormatException exc) { // no number: the field shows the variable again, which is read back unchanged
			showValue();
			variableChanged("variable",value);
		}
	}

	private void showValue() { if (value!=null) field.setText(control.format(toDouble(value),format)); }

	protected void apply(String _property, Object _value) {
		if (_property.equals("variable")) value = _value;
		else if (_property.equals("format")) format = _value.toString();
		else if (_property.equals("editable")) field.setEditable(toBoolean(_value));
		else if (_property.equals("columns")) field.setColumns((int) toDouble(_value));
		else super.apply(_property,_value);
		showValue();
	}
}
