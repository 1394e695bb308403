// Stand-in for the simulation framework: a plain plotting panel; the user can drag its position-enabled elements.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
	private static final int GUTTER = 10;
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	public boolean square;
	public Color interiorBackground = Color.WHITE;
	private final List<Element> elements = new ArrayList<Element>();
	double scaleX, scaleY, originX, originY;
	private Element picked;

	public PlottingPanel2D() {
		setBackground(Color.WHITE);
		setPreferredSize(new Dimension(300,300));
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent _event) { picked = pick(elements,_event.getX(),_event.getY()); }
			public void mouseReleased(MouseEvent _event) { picked = null; }
			public void mouseDragged(MouseEvent _event) { if (picked!=null) drag(_event.getX(),_event.getY()); }
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element _element) { elements.add(_element); }

	public double xToPix(double _x) { scale(); return originX+scaleX*_x; }
	public double yToPix(double _y) { scale(); return originY-scaleY*_y; }
	public double pixToX(double _pix) { scale(); return (_pix-originX)/scaleX; }
	public double pixToY(double _pix) { scale(); return (originY-_pix)/scaleY; }

	// Maps the box minimumX..maximumX x minimumY..maximumY onto the panel, with one scale for both axes if square
	private void scale() {
		scaleX = (getWidth()-2*GUTTER)/(maximumX-minimumX);
		scaleY = (getHeight()-2*GUTTER)/(maximumY-minimumY);
		if (square) scaleX = scaleY = Math.min(scaleX,scaleY);
		originX = getWidth()/2.0-scaleX*(minimumX+maximumX)/2;
		originY = getHeight()/2.0+scaleY*(minimumY+maximumY)/2;
	}

	protected void paintComponent(Graphics _g) {
		super.paintComponent(_g);
		Graphics2D g = (Graphics2D) _g;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(interiorBackground);
		g.fillRect((int) xToPix(minimumX),(int) yToPix(maximumY),(int) (scaleX*(maximumX-minimumX)),(int) (scaleY*(maximumY-minimumY)));
		for (Element element : elements) if (element.visible) element.draw(g,this);
	}

	// The last drawn element whose position lies within its sensitivity of the pixel
	private Element pick(List<Element> _elements, int _x, int _y) {
		for (int i = _elements.size()-1; i>=0; i--) {
			Element element = _elements.get(i);
			if (!element.visible) continue;
			if (element instanceof Group) {
				Element child = pick(((Group) element).children,_x,_y);
				if (child!=null) return child;
			}
			if (element.enabledPosition && Math.hypot(xToPix(element.panelX())-_x,yToPix(element.panelY())-_y)<=element.sensitivity) return element;
		}
		return null;
	}

	// Moves the picked element, or its group, so that the element sits under the mouse
	private void drag(int _x, int _y) {
		Element moved = picked.movesGroup && picked.group!=null ? picked.group : picked;
		double dx = pixToX(_x)-picked.panelX(), dy = pixToY(_y)-picked.panelY();
		moved.x += dx;
		moved.y += dy;
		repaint();
		if (moved.moveListener!=null) moved.moveListener.actionPerformed(new ActionEvent(moved,ActionEvent.ACTION_PERFORMED,"moved"));
	}
}
