// Stand-in for the simulation framework: an arrow of components sizeX*scaleX, sizeY*scaleY from its position, or centred on it.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public class ElementArrow extends Element {
	public Color extraColor = Color.BLUE;

	void draw(Graphics2D _g, PlottingPanel2D _panel) {
		double dx = sizeX*scaleX, dy = sizeY*scaleY;
		double x0 = centered ? panelX()-dx/2 : panelX(), y0 = centered ? panelY()-dy/2 : panelY();
		boolean rhombus = style.equals("RHOMBUS");
		drawArrow(_g,_panel.xToPix(x0),_panel.yToPix(y0),_panel.xToPix(x0+dx),_panel.yToPix(y0+dy),fillColor,rhombus ? extraColor : lineColor,rhombus);
	}
}
