// Stand-in for the simulation framework: a frame of the view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ControlFrame extends ControlWindow {
	private final JFrame frame = new JFrame();
	private final JPanel panel = new JPanel(new BorderLayout());
	private boolean visible, exit;

	public ControlFrame() {
		frame.setContentPane(panel);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent _event) {
				if (!exit) return;
				control.invoke("onExit()");
				System.exit(0);
			}
		});
	}

	public Object getObject() { return frame; }

	/** The frame's panel, which a launcher or an applet may place elsewhere */
	public Component getComponent() { return panel; }

	protected void apply(String _property, Object _value) {
		if (_property.equals("title")) frame.setTitle(_value.toString());
		else if (_property.equals("exit")) exit = toBoolean(_value);
		else if (_property.equals("location")) frame.setLocation(onScreen(toPair(_value)[0],toPair(_value)[1]));
		else if (_property.equals("size")) {
			frame.setSize(toPair(_value)[0],toPair(_value)[1]);
			panel.setPreferredSize(frame.getSize());
		}
		else if (_property.equals("visible")) {
			visible = toBoolean(_value);
			if (!visible) frame.setVisible(false);
			else show(new Runnable() { public void run() { showFrame(); } });
		}
		else super.apply(_property,_value);
	}

	// The frame whose panel was placed elsewhere, or is to be, opens no window
	private void showFrame() {
		frame.setVisible(visible && !isEmbedded() && panel.getRootPane()==frame.getRootPane());
	}
}
