// Stand-in for a browser's applet plug-in: runs an applet class in a frame, with parameters given as name=value.
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class AppletHost {

	public static void main(String[] args) throws Exception {
		final JApplet applet = open(args);
		Window frame = SwingUtilities.getWindowAncestor(applet);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent _event) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}

	/** Creates the applet of the class args[0] in a frame, with the parameters args[1..], and inits and starts it */
	public static JApplet open(String[] args) throws Exception {
		final Map<String,String> parameters = new HashMap<String,String>();
		for (int i = 1; i<args.length; i++) parameters.put(args[i].substring(0,args[i].indexOf('=')),args[i].substring(args[i].indexOf('=')+1));
		// The code base is the class-path folder that holds the applet's users/ tree
		final URL codeBase = new URL(AppletHost.class.getClassLoader().getResource("users/"),"..");
		JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		applet.setStub(new AppletStub() {
			// Always true here. A browser's applet stub turns false once the applet is stopped.
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String _name) { return parameters.get(_name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int _width, int _height) { }
		});
		JFrame frame = new JFrame(args[0]);
		frame.add(applet);
		applet.init();
		applet.start();
		frame.pack();
		return applet;
	}
}
