// Stand-in for the simulation framework: the base of the view elements that are drawables; reports the user's drags.
package org.colos.ejs.library.control.drawing2d;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public abstract class ControlElement2D extends ControlElement {
	private final Element element;

	protected ControlElement2D(Element _element) {
		element = _element;
		element.moveListener = new ActionListener() {
			public void actionPerformed(ActionEvent _event) {
				variableChanged("x",element.x);
				variableChanged("y",element.y);
				runActions(null);
			}
		};
	}

	public Object getObject() { return element; }

	protected void apply(String _property, Object _value) {
		if (_property.equals("x")) element.x = toDouble(_value);
		else if (_property.equals("y")) element.y = toDouble(_value);
		else if (_property.equals("sizeX")) element.sizeX = toDouble(_value);
		else if (_property.equals("sizeY")) element.sizeY = toDouble(_value);
		else if (_property.equals("scalex")) element.scaleX = toDouble(_value);
		else if (_property.equals("scaley")) element.scaleY = toDouble(_value);
		else if (_property.equals("visible")) element.visible = toBoolean(_value);
		else if (_property.equals("fillColor")) element.fillColor = toColor(_value);
		else if (_property.equals("lineColor")) element.lineColor = toColor(_value);
		else if (_property.equals("style")) element.style = _value.toString();
		else if (_property.equals("elementposition")) element.centered = _value.equals("CENTERED");
		else if (_property.equals("enabledPosition")) element.enabledPosition = toBoolean(_value);
		else if (_property.equals("movesGroup")) element.movesGroup = toBoolean(_value);
		else if (_property.equals("sensitivity")) element.sensitivity = (int) toDouble(_value);
	}
}
