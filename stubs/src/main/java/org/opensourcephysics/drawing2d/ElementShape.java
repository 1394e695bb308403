// Stand-in for the simulation framework: an ellipse or a (round) rectangle centred at its position.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class ElementShape extends Element {
	void draw(Graphics2D _g, PlottingPanel2D _panel) {
		double width = sizeX*_panel.scaleX, height = sizeY*_panel.scaleY;
		double left = _panel.xToPix(panelX())-width/2, top = _panel.yToPix(panelY())-height/2;
		Shape shape;
		if (style.equals("RECTANGLE")) shape = new Rectangle2D.Double(left,top,width,height);
		else if (style.equals("ROUND_RECTANGLE")) shape = new RoundRectangle2D.Double(left,top,width,height,height/2,height/2);
		else shape = new Ellipse2D.Double(left,top,width,height);
		_g.setColor(fillColor);
		_g.fill(shape);
		_g.setColor(lineColor);
		_g.draw(shape);
	}
}
