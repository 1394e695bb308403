// Stand-in for the simulation framework: the view element of an image.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage2D extends ControlElement2D {
	public ControlImage2D() { super(new ElementImage()); }

	protected void apply(String _property, Object _value) {
		if (_property.equals("imageFile")) ((ElementImage) getObject()).image = new ImageIcon(ResourceLoader.getResource(_value.toString())).getImage();
		else super.apply(_property,_value);
	}
}
