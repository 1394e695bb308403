// Stand-in for the simulation framework: a button bound to a boolean, which each click turns over.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
	private final JButton button = new JButton();
	private boolean state;

	public ControlTwoStateButton() {
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent _event) {
				state = !state;
				variableChanged("variable",state);
				runActions(state ? "actionOff" : "actionOn");
			}
		});
	}

	public Object getObject() { return button; }

	protected void apply(String _property, Object _value) {
		if (_property.equals("variable")) state = toBoolean(_value);
		else if (_property.equals("textOff")) button.setText(_value.toString());
		else super.apply(_property,_value);
	}
}
