// Stand-in for the simulation framework: a label of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
	private final JLabel label = new JLabel();

	public Object getObject() { return label; }
}
