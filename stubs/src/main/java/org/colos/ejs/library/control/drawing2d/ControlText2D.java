// Stand-in for the simulation framework: the view element of a text.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
	public ControlText2D() { super(new ElementText()); }

	protected void apply(String _property, Object _value) {
		if (_property.equals("text")) ((ElementText) getObject()).text = _value.toString();
		else super.apply(_property,_value);
	}
}
