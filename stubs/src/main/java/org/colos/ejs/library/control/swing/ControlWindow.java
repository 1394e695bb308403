// Stand-in for the simulation framework: the base of window elements, which can be held back until the view is built.
package org.colos.ejs.library.control.swing;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public abstract class ControlWindow extends ControlElement {
	private static boolean keepHidden;
	private static final List<Runnable> held = new ArrayList<Runnable>();

	/** While true, windows that are to show wait; false shows them */
	public static void setKeepHidden(boolean _hidden) {
		keepHidden = _hidden;
		if (_hidden) return;
		for (Runnable shower : held) shower.run();
		held.clear();
	}

	/** Shows a window now, or once setKeepHidden(false) is called */
	public static void show(Runnable _shower) {
		if (keepHidden) held.add(_shower);
		else _shower.run();
	}

	/** A location on the default screen, where that screen exists */
	public static Point onScreen(int _x, int _y) {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		int screen = EjsControl.getDefaultScreen();
		if (screen<0 || screen>=screens.length) return new Point(_x,_y);
		Rectangle bounds = screens[screen].getDefaultConfiguration().getBounds();
		return new Point(bounds.x+_x,bounds.y+_y);
	}
}
