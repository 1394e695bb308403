// Stand-in for the simulation framework: the view element of a trail.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement2D {
	public ControlTrail2D() { super(new ElementTrail()); }

	protected void apply(String _property, Object _value) {
		ElementTrail trail = (ElementTrail) getObject();
		if (_property.equals("norepeat")) trail.norepeat = toBoolean(_value);
		else if (_property.equals("xLabel")) trail.xLabel = _value.toString();
		else if (_property.equals("yLabel")) trail.yLabel = _value.toString();
		else super.apply(_property,_value);
	}
}
