// Stand-in for the simulation framework: a button that runs its action.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent _event) { runActions("action"); }
		});
	}

	public Object getObject() { return button; }

	protected void apply(String _property, Object _value) {
		if (_property.equals("image")) button.setIcon(new ImageIcon(ResourceLoader.getResource(_value.toString())));
		else super.apply(_property,_value);
	}
}
