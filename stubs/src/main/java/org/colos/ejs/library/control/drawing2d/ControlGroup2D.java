// Stand-in for the simulation framework: the view element of a group of drawables.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

public class ControlGroup2D extends ControlElement2D {
	public ControlGroup2D() { super(new Group()); }

	protected void add(ControlElement _child) { ((Group) getObject()).addElement((Element) _child.getObject()); }
}
