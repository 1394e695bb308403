// Stand-in for the simulation framework: the base of a model's applet.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	public void init() { } // the model's panel comes in through captureWindow

	/** The frame that holds the applet, or null */
	public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class,this); }

	/** Moves the panel of the model's window into the applet; the window, left empty, stays hidden */
	public void captureWindow(Model _model, String _name) {
		getContentPane().add(_model._getView().getComponent(_name),BorderLayout.CENTER);
		validate();
	}
}
