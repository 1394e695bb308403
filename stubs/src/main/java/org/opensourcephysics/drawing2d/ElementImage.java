// Stand-in for the simulation framework: an image scaled to its size, centred at its position.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

public class ElementImage extends Element {
	public Image image;

	void draw(Graphics2D _g, PlottingPanel2D _panel) {
		double width = sizeX*_panel.scaleX, height = sizeY*_panel.scaleY;
		_g.drawImage(image,(int) (_panel.xToPix(panelX())-width/2),(int) (_panel.yToPix(panelY())-height/2),(int) width,(int) height,null);
	}
}
