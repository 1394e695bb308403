/*
 * Gives every test a fresh program and helpers to reach its Swing parts: start runs the static
 * initialization before the constructor, showingFrame finds a visible frame by exact title, and
 * find walks a component tree.
 */
package users.dav.wc.em.MagneticMultipoleField_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;

/**
 * Starts the program as main does and closes its windows after each test.
 */
abstract class ProgramTest {

	static MagneticMultipoleField start(String... args) {
		MagneticMultipoleField._common_initialization(args);
		return new MagneticMultipoleField(args);
	}

	@After
	public void closeWindows() {
		// Disposing every window after each test means frames found by title belong to the current
		// test only.
		for (Window window : Window.getWindows()) window.dispose();
	}

	static Frame showingFrame(String title) {
		// Gives the first showing frame with that title, or null when none shows.
		for (Frame frame : Frame.getFrames()) if (frame.isShowing() && title.equals(frame.getTitle())) return frame;
		return null;
	}

	static <T> List<T> find(Component component, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(component)) found.add(type.cast(component));
		// Searches depth-first, parent before children, so results come in tree order, and a
		// matching container is still searched inside.
		if (component instanceof Container) for (Component child : ((Container) component).getComponents()) found.addAll(find(child,type));
		return found;
	}
}
