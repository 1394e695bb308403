/*
 * Runs the program inside two hosts. As an applet in AppletHost, the main panel moves into the
 * applet and stop releases the model's arrays. As a pane embedded by a launcher, the main window
 * stays closed while the data table window still opens.
 */
package users.dav.wc.em.MagneticMultipoleField_pkg;

import static org.junit.Assert.*;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

import host.AppletHost;

public class HostTest extends ProgramTest {

	@Test
	public void appletShowsTheModelAndStopEndsIt() throws Exception {
		MagneticMultipoleFieldApplet applet = (MagneticMultipoleFieldApplet) AppletHost.open(new String[] {
			MagneticMultipoleFieldApplet.class.getName(),"locale=es"});
		MagneticMultipoleField model = (MagneticMultipoleField) applet._model;
		assertTrue(SwingUtilities.isDescendingFrom(model._view.vectorFieldPlottingPanel,applet));
		assertFalse(model._view.mainFrame.isShowing());
		// The locale=es applet parameter is expected to reach the simulation's locale item.
		assertEquals(LocaleItem.getLocaleItem("es"),applet._simulation.getLocaleItem());
		assertEquals("B=16.00",model.fieldValue);
		// After stop, the model's dipole and field arrays are null.
		applet.stop();
		assertNull(model.dipoles);
		assertNull(model.xField);
	}

	@Test
	public void modelPaneEmbedsTheMainPanel() {
		JFrame launcher = new JFrame();
		JComponent pane = MagneticMultipoleField.getModelPane(new String[0],launcher);
		launcher.add(pane);
		launcher.pack();
		launcher.setVisible(true);
		assertEquals(1,find(pane,PlottingPanel2D.class).size());
		// The three radio buttons are dipole, quadrupole and multiple.
		assertEquals(3,find(pane,JRadioButton.class).size());
		assertNull(showingFrame("Multipole Field"));
		assertNotNull(showingFrame("Data Table"));
	}
}
