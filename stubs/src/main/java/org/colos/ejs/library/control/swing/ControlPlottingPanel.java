// Stand-in for the simulation framework: a plotting panel that holds drawables.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
	private final PlottingPanel2D panel = new PlottingPanel2D();

	public Object getObject() { return panel; }

	protected void add(ControlElement _child) { panel.addElement((Element) _child.getObject()); }

	// Autoscale, ticks, gutters and titles are not drawn by this plain panel
	protected void apply(String _property, Object _value) {
		if (_property.equals("minimumX")) panel.minimumX = toDouble(_value);
		else if (_property.equals("maximumX")) panel.maximumX = toDouble(_value);
		else if (_property.equals("minimumY")) panel.minimumY = toDouble(_value);
		else if (_property.equals("maximumY")) panel.maximumY = toDouble(_value);
		else if (_property.equals("square")) panel.square = toBoolean(_value);
		else if (_property.equals("interiorBackground")) panel.interiorBackground = toColor(_value);
		else super.apply(_property,_value);
	}
}
