// Stand-in for the simulation framework: the view element of a vector field.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.VectorField;

public class ControlVectorField2D extends ControlElement2D {
	public ControlVectorField2D() { super(new VectorField()); }

	// Only the RED colour mode is drawn, on the fixed scale minimum..maximum
	protected void apply(String _property, Object _value) {
		VectorField field = (VectorField) getObject();
		if (_property.equals("minimumX")) field.minimumX = toDouble(_value);
		else if (_property.equals("maximumX")) field.maximumX = toDouble(_value);
		else if (_property.equals("minimumY")) field.minimumY = toDouble(_value);
		else if (_property.equals("maximumY")) field.maximumY = toDouble(_value);
		else if (_property.equals("xcomponent")) field.xcomponent = (double[][]) _value;
		else if (_property.equals("ycomponent")) field.ycomponent = (double[][]) _value;
		else if (_property.equals("magnitude")) field.magnitude = (double[][]) _value;
		else if (_property.equals("length")) field.length = toDouble(_value);
		else if (_property.equals("minimum")) field.minimum = toDouble(_value);
		else if (_property.equals("maximum")) field.maximum = toDouble(_value);
		else super.apply(_property,_value);
	}
}
