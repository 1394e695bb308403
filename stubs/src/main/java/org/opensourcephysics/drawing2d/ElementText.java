// Stand-in for the simulation framework: a text centred at its position, in a font sized in pixels.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
	public String text = "";

	void draw(Graphics2D _g, PlottingPanel2D _panel) {
		FontMetrics metrics = _g.getFontMetrics();
		_g.setColor(Color.BLACK);
		_g.drawString(text,(int) (_panel.xToPix(panelX())-metrics.stringWidth(text)/2.0),(int) (_panel.yToPix(panelY())+metrics.getAscent()/2.0));
	}
}
