// Stand-in for the simulation framework: a set of arrows, arrow i at row i of position with components row i of size.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class Set extends Element {
	public int numberOfElements;
	public double[][] position = new double[0][], size = new double[0][];

	void draw(Graphics2D _g, PlottingPanel2D _panel) {
		for (int i = 0; i<numberOfElements && i<position.length && i<size.length; i++) {
			double x0 = panelX()+position[i][0], y0 = panelY()+position[i][1];
			drawArrow(_g,_panel.xToPix(x0),_panel.yToPix(y0),_panel.xToPix(x0+size[i][0]*scaleX),_panel.yToPix(y0+size[i][1]*scaleY),fillColor,lineColor,false);
		}
	}
}
