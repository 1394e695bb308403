// Stand-in for the simulation framework: a line through the points added to it.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail extends Element {
	public boolean norepeat;
	public String xLabel = "x", yLabel = "y";
	private final List<double[]> points = new ArrayList<double[]>();

	/** Appends a point; with norepeat, not one equal to the last */
	public void addPoint(double _x, double _y) {
		if (norepeat && !points.isEmpty() && points.get(points.size()-1)[0]==_x && points.get(points.size()-1)[1]==_y) return;
		points.add(new double[] {_x,_y});
	}

	public void clear() { points.clear(); }

	public List<double[]> getPoints() { return points; }

	void draw(Graphics2D _g, PlottingPanel2D _panel) {
		_g.setColor(lineColor);
		for (int i = 1; i<points.size(); i++) {
			double[] a = points.get(i-1), b = points.get(i);
			_g.drawLine((int) _panel.xToPix(a[0]),(int) _panel.yToPix(a[1]),(int) _panel.xToPix(b[0]),(int) _panel.yToPix(b[1]));
		}
	}
}
