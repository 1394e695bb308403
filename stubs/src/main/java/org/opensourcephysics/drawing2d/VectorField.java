// Stand-in for the simulation framework: arrows of one length along a field given on an evenly spaced grid.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public class VectorField extends Element {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, length = 0.1, minimum = 0, maximum = 1;
	public double[][] xcomponent = new double[0][0], ycomponent = new double[0][0], magnitude;

	/** The x of grid column i: from minimumX to maximumX inclusive */
	public double indexToX(int _i) { return minimumX+_i*(maximumX-minimumX)/(xcomponent.length-1); }

	/** The y of grid row j: from minimumY to maximumY inclusive */
	public double indexToY(int _j) { return minimumY+_j*(maximumY-minimumY)/(xcomponent[0].length-1); }

	void draw(Graphics2D _g, PlottingPanel2D _panel) {
		for (int i = 0; i<xcomponent.length; i++) {
			for (int j = 0; j<xcomponent[i].length; j++) {
				double vx = xcomponent[i][j], vy = ycomponent[i][j], norm = Math.hypot(vx,vy);
				if (!(norm>0)) continue;
				double m = magnitude==null ? norm : magnitude[i][j];
				// Red grows with the magnitude from minimum to maximum
				Color color = new Color((float) Math.max(0,Math.min(1,(m-minimum)/(maximum-minimum))),0f,0f);
				double dx = vx/norm*length/2, dy = vy/norm*length/2, x = indexToX(i), y = indexToY(j);
				drawArrow(_g,_panel.xToPix(x-dx),_panel.yToPix(y-dy),_panel.xToPix(x+dx),_panel.yToPix(y+dy),color,color,style.equals("RHOMBUS"));
			}
		}
	}
}
