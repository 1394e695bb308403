// Stand-in for the simulation framework: a group whose children are placed relative to it.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class Group extends Element {
	final List<Element> children = new ArrayList<Element>();

	public void addElement(Element _element) {
		children.add(_element);
		_element.group = this;
	}

	void draw(Graphics2D _g, PlottingPanel2D _panel) {
		for (Element child : children) if (child.visible) child.draw(_g,_panel);
	}
}
