/*
 * Drives the model's controls through Swing calls (doClick, setValue, action and key events) and
 * checks that each change reaches the model's fields, the computed field grids and which of the
 * view's panels are visible. Each test gets a fresh model from the shared start helper, whose
 * windows are disposed after the test.
 */
package users.dav.wc.em.MagneticMultipoleField_pkg;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import org.junit.Test;

public class ControlPanelTest extends ProgramTest {

	@Test
	public void sourceButtonsPlaceTheDipolesAndShowTheirPanels() {
		MagneticMultipoleField model = start();
		MagneticMultipoleFieldView view = model._view;
		// Quadrupole is expected to give two dipoles, the second at y 0.05 and turned by pi, with
		// both dipole panels hidden.
		view.quadrupoleRadioButton.doClick();
		assertEquals(2,model.nd);
		assertEquals(0.05,model.dipoles[1][1],1e-12);
		assertEquals(Math.PI,model.angle[1],1e-12);
		// Checking grid cell (2,5) against getB at that cell's coordinates shows the grid was
		// recomputed after the change of source, not just the count nd.
		assertEquals(model.getB(view.vectorField2D.indexToX(2),view.vectorField2D.indexToY(5))[0],model.xField[2][5],1e-12);
		assertFalse(view.dipoleControlPanel.isVisible());
		assertFalse(view.dipoleNumberControlPanel.isVisible());
		view.multipleRadioButton.doClick();
		assertEquals(3,model.nd);
		assertTrue(view.dipoleNumberControlPanel.isVisible());
		assertTrue(view.multipleDipolesArrowSet.visible);
		assertFalse(view.dipoleRadioButton.isSelected());
		view.dipoleRadioButton.doClick();
		assertEquals(1,model.nd);
		assertTrue(view.dipoleControlPanel.isVisible());
		assertFalse(view.multipleDipolesArrowSet.visible);
	}

	@Test
	public void angleSliderTurnsTheDipole() {
		MagneticMultipoleField model = start();
		// Slider value 750 is expected to give phi 1.57, shown to two decimals in the angle field,
		// and a compass reading of B=8.00 where the start reads B=16.00.
		model._view.angleSlider.setValue(750);
		assertEquals(1.57,model.phi,1e-9);
		assertEquals("1.57",model._view.angleField.getText());
		assertEquals("B=8.00",model.fieldValue);
		assertEquals(model.getB(model._view.vectorField2D.indexToX(4),model._view.vectorField2D.indexToY(9))[1],model.yField[4][9],1e-12);
	}

	@Test
	public void dipoleNumberFieldClampsAndIgnoresWhatIsNoNumber() {
		MagneticMultipoleField model = start();
		model._view.multipleRadioButton.doClick();
		JTextField field = model._view.dipoleNumberField;
		// Entries above the range are clamped, so 15 becomes 10 and the field is rewritten; an
		// entry of 1 gives 3; empty or non-numeric text leaves nd unchanged and puts the current
		// count back in the field.
		enter(field,"15");
		assertEquals(10,model.nd);
		assertEquals("10",field.getText());
		enter(field,"1");
		assertEquals(3,model.nd);
		enter(field,"");
		assertEquals(3,model.nd);
		enter(field,"abc");
		assertEquals(3,model.nd);
		assertEquals("3",field.getText());
		// While the user types, an update keeps the text
		field.setText("7");
		// The key event is sent before update, and the check requires the text after update to
		// equal the text read right after the key event.
		field.dispatchEvent(new KeyEvent(field,KeyEvent.KEY_TYPED,0,0,KeyEvent.VK_UNDEFINED,'7'));
		String typed = field.getText();
		model._view.update();
		assertEquals(typed,field.getText());
	}

	/**
	 * Sets the text and fires the field's action listeners, as pressing Enter would.
	 */
	private static void enter(JTextField field, String text) {
		field.setText(text);
		field.postActionEvent();
	}

	@Test
	public void resetButtonRestoresTheStart() {
		MagneticMultipoleField model = start();
		model._view.angleSlider.setValue(750);
		model._view.multipleRadioButton.doClick();
		// xCompass is set directly, without an update, so the check shows that reset also restores
		// a value no control touched.
		model.xCompass = 0.2;
		model._view.resetButton.doClick();
		assertEquals(1,model.nd);
		assertEquals(0,model.phi,0);
		assertEquals(0.5,model.xCompass,0);
		assertEquals("B=16.00",model.fieldValue);
		assertTrue(model._view.dipoleRadioButton.isSelected());
		assertEquals(500,model._view.angleSlider.getValue());
	}

	@Test
	public void disabledPagesDoNotRun() {
		MagneticMultipoleField model = start();
		// With both pages disabled, _initialize neither places the second dipole (dipoles[1][1]
		// stays 0 although nd is 2) nor reads the field at the moved compass; once both are
		// re-enabled, both effects return.
		model._setPageEnabled("Init Page",false);
		model._setPageEnabled("FixRel Page",false);
		model.nd = 2;
		model.xCompass = 0.25;
		model._initialize();
		assertEquals(0,model.dipoles[1][1],0);
		assertEquals("B=16.00",model.fieldValue);
		model._setPageEnabled("Init Page",true);
		model._setPageEnabled("FixRel Page",true);
		model._initialize();
		assertEquals(0.05,model.dipoles[1][1],1e-12);
		assertEquals("B="+model._view.format(model.getB(0.25,0)[2],"0.00"),model.fieldValue);
	}
}
