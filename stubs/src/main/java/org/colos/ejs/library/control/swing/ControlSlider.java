// Stand-in for the simulation framework: a slider bound to a variable; its action runs on release.
package org.colos.ejs.library.control.swing;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();
	private double value;
	private boolean setting;

	public ControlSlider() {
		slider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent _event) {
				if (setting) return;
				variableChanged("variable",slider.getDoubleValue());
				// Runs no pressaction or dragaction, which the real slider has.
				runActions(slider.getValueIsAdjusting() ? null : "action");
			}
		});
	}

	public Object getObject() { return slider; }

	protected void apply(String _property, Object _value) {
		if (_property.equals("variable")) value = toDouble(_value);
		else if (_property.equals("minimum")) slider.minimum = toDouble(_value);
		else if (_property.equals("maximum")) slider.maximum = toDouble(_value);
		else {
			super.apply(_property,_value);
			return;
		}
		setting = true;
		slider.setDoubleValue(value);
		setting = false;
	}
}
