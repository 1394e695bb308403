// Stand-in for the simulation framework: the view element of an arrow.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
	public ControlArrow2D() { super(new ElementArrow()); }

	protected void apply(String _property, Object _value) {
		if (_property.equals("extraColor")) ((ElementArrow) getObject()).extraColor = toColor(_value);
		else super.apply(_property,_value);
	}
}
