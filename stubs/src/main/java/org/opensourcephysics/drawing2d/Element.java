// Stand-in for the simulation framework: the base of the drawables of a plotting panel.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.event.ActionListener;

public abstract class Element {
	public double x, y, sizeX = 0.1, sizeY = 0.1, scaleX = 1, scaleY = 1;
	public boolean visible = true, centered, enabledPosition, movesGroup;
	public int sensitivity = 5;
	public Color fillColor = Color.BLUE, lineColor = Color.BLACK;
	public String style = "";
	public ActionListener moveListener; // told when the user drags the element
	Group group;

	abstract void draw(Graphics2D _g, PlottingPanel2D _panel);

	/** The position on the panel, the group's added */
	double panelX() { return group==null ? x : group.panelX()+x; }
	double panelY() { return group==null ? y : group.panelY()+y; }

	/** An arrow between two pixels: a rhombus with head and tail halves of their colours, or a line with a head */
	static void drawArrow(Graphics2D _g, double _x0, double _y0, double _x1, double _y1, Color _head, Color _tail, boolean _rhombus) {
		double dx = _x1-_x0, dy = _y1-_y0, midX = (_x0+_x1)/2, midY = (_y0+_y1)/2;
		if (_rhombus) {
			int[] sideX = {(int) Math.round(midX-dy*0.15),(int) Math.round(midX+dy*0.15)};
			int[] sideY = {(int) Math.round(midY+dx*0.15),(int) Math.round(midY-dx*0.15)};
			_g.setColor(_tail);
			_g.fillPolygon(new int[] {(int) Math.round(_x0),sideX[0],sideX[1]},new int[] {(int) Math.round(_y0),sideY[0],sideY[1]},3);
			_g.setColor(_head);
			_g.fillPolygon(new int[] {(int) Math.round(_x1),sideX[0],sideX[1]},new int[] {(int) Math.round(_y1),sideY[0],sideY[1]},3);
			return;
		}
		double length = Math.hypot(dx,dy), head = Math.min(8,length/2);
		if (length==0) return;
		double ux = dx/length, uy = dy/length;
		_g.setColor(_tail);
		_g.drawLine((int) Math.round(_x0),(int) Math.round(_y0),(int) Math.round(_x1),(int) Math.round(_y1));
		Polygon tip = new Polygon();
		tip.addPoint((int) Math.round(_x1),(int) Math.round(_y1));
		tip.addPoint((int) Math.round(_x1-head*ux-head*uy/2),(int) Math.round(_y1-head*uy+head*ux/2));
		tip.addPoint((int) Math.round(_x1-head*ux+head*uy/2),(int) Math.round(_y1-head*uy-head*ux/2));
		_g.setColor(_head);
		_g.fillPolygon(tip);
	}
}
