/*
 * Checks two things: dragging the compass on the plotting panel moves it in the model and updates
 * its reading and arrow, and the drawn vector field uses the model's own arrays.
 */
package users.dav.wc.em.MagneticMultipoleField_pkg;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.VectorField;

public class DrawingTest extends ProgramTest {

	@Test
	public void draggingTheCompassReadsTheFieldThere() {
		MagneticMultipoleField model = start();
		PlottingPanel2D panel = model._view.vectorFieldPlottingPanel;
		// The press lands on the compass's start position (0.5, 0) converted to pixels, then the
		// drag goes 150 px left and 60 px up. The model's new position must equal that pixel
		// position converted back.
		int x = (int) Math.round(panel.xToPix(0.5)), y = (int) Math.round(panel.yToPix(0));
		mouse(panel,MouseEvent.MOUSE_PRESSED,x,y);
		mouse(panel,MouseEvent.MOUSE_DRAGGED,x-150,y-60);
		mouse(panel,MouseEvent.MOUSE_RELEASED,x-150,y-60);
		assertEquals(panel.pixToX(x-150),model.xCompass,1e-9);
		assertEquals(panel.pixToY(y-60),model.yCompass,1e-9);
		double[] b = model.getB(model.xCompass,model.yCompass);
		assertEquals("B="+model._view.format(b[2],"0.00"),model.fieldValue);
		// The arrow's x size is Bx divided by the magnitude b[2], the x part of the field's unit
		// direction.
		assertEquals(b[0]/b[2],model.xSizeArrow,1e-12);
		assertEquals(model.xCompass,model._view.compassGroup.x,0);
	}

	private static void mouse(PlottingPanel2D panel, int id, int x, int y) {
		panel.dispatchEvent(new MouseEvent(panel,id,0,MouseEvent.BUTTON1_DOWN_MASK,x,y,1,false,MouseEvent.BUTTON1));
	}

	@Test
	public void theDrawnFieldIsTheOneComputed() {
		MagneticMultipoleField model = start();
		model._view.multipleRadioButton.doClick();
		VectorField field = model._view.vectorField2D;
		// assertSame requires the vector field to draw the model's arrays themselves, so
		// recomputing them in place changes what is drawn.
		assertSame(model.xField,field.xcomponent);
		assertSame(model.magField,field.magnitude);
		assertEquals(model.xmin,field.indexToX(0),0);
		assertEquals(model.ymax,field.indexToY(model.ny-1),1e-12);
		assertEquals(model.getB(field.indexToX(6),field.indexToY(13))[1],field.ycomponent[6][13],1e-12);
	}
}
