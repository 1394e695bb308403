// Stand-in for the simulation framework: the view element of a set of arrows.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

public class ControlArrowSet2D extends ControlElement2D {
	public ControlArrowSet2D() { super(new Set()); }

	protected void apply(String _property, Object _value) {
		Set set = (Set) getObject();
		if (_property.equals("numberOfElements")) set.numberOfElements = (int) toDouble(_value);
		else if (_property.equals("position")) set.position = (double[][]) _value;
		else if (_property.equals("size")) set.size = (double[][]) _value;
		else super.apply(_property,_value);
	}
}
