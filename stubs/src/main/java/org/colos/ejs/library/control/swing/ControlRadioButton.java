// Stand-in for the simulation framework: a radio button, one group per parent; selecting it runs its action.
package org.colos.ejs.library.control.swing;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
	private final JRadioButton button = new JRadioButton();
	private boolean setting;

	public ControlRadioButton() {
		button.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent _event) {
				if (!setting && _event.getStateChange()==ItemEvent.SELECTED) runActions("actionon");
			}
		});
	}

	public Object getObject() { return button; }

	// A button group already keeps the selected button selected, as noUnselect asks
	protected void apply(String _property, Object _value) {
		if (_property.equals("selected")) {
			setting = true;
			button.setSelected(toBoolean(_value));
			setting = false;
		}
		else super.apply(_property,_value);
	}

	/** Once in its parent, the button joins the group of the parent's radio buttons */
	public ControlElement setProperty(String _property, String _value) {
		super.setProperty(_property,_value);
		if (!_property.equals("parent")) return this;
		JComponent parent = (JComponent) button.getParent();
		ButtonGroup group = (ButtonGroup) parent.getClientProperty(ButtonGroup.class);
		if (group==null) parent.putClientProperty(ButtonGroup.class,group = new ButtonGroup());
		group.add(button);
		return this;
	}
}
