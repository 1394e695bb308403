/*
 * Checks the program's start: the default single dipole, the two windows that open, the computed
 * field grid, and the look-and-feel arguments.
 */
package users.dav.wc.em.MagneticMultipoleField_pkg;

import static org.junit.Assert.*;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.Test;

public class StartTest extends ProgramTest {

	@Test
	public void opensTheWindowsWithTheFieldOfOneDipole() {
		MagneticMultipoleField model = start();
		assertEquals("B=16.00",model.fieldValue);
		assertNotNull(showingFrame("Multipole Field"));
		assertNotNull(showingFrame("Data Table"));
		// The field at grid point (3, 7) of the box -size..size
		double[] b = model.getB(-1+3*2.0/19,-1+7*2.0/19);
		// Index i maps to -1 + i*2/19, so 19 steps span -1..1. Cell (3,7) must match getB there in
		// all three components.
		assertEquals(b[0],model.xField[3][7],1e-12);
		assertEquals(b[1],model.yField[3][7],1e-12);
		assertEquals(b[2],model.magField[3][7],1e-12);
	}

	@Test
	public void appliesTheLookAndFeelArgument() throws Exception {
		try {
			start("-_lookAndFeel","javax.swing.plaf.nimbus.NimbusLookAndFeel","-_doNotDecorateWindows");
			assertEquals("Nimbus",UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
		} finally {
			// Restoring Metal in finally keeps Nimbus from carrying over into later tests in the
			// same JVM.
			UIManager.setLookAndFeel(new MetalLookAndFeel());
		}
	}
}
