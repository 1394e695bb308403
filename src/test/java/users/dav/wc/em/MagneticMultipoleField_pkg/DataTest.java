/*
 * Checks the recording of compass data. The record button toggles recording; a click that turns it
 * on adds a row (x, y, B) to the data table and a point to the xy and B trails. The data tool
 * shows those trails, and the clear button empties the table and both trails.
 */
package users.dav.wc.em.MagneticMultipoleField_pkg;

import static org.junit.Assert.*;

import java.util.List;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.junit.Test;

public class DataTest extends ProgramTest {

	@Test
	public void recordDataAddsTheCompassRow() {
		MagneticMultipoleField model = start();
		TableModel table = model._view.dataTable.table.getModel();
		assertEquals("x",table.getColumnName(0));
		model._view.recordDataButton.doClick();
		model._view.recordDataButton.doClick(); // stops
		model.xCompass = 0.3;
		model.yCompass = 0.4;
		// Turning recording back on after the compass moves adds a second row at (0.3, 0.4). The
		// first row keeps the start position (0.5, 0) with B of 16.
		model._view.recordDataButton.doClick();
		assertEquals(2,table.getRowCount());
		assertEquals(0.5,table.getValueAt(0,0));
		assertEquals(16.0,(Double) table.getValueAt(0,2),1e-12);
		assertEquals(0.4,table.getValueAt(1,1));
		assertEquals(model.getB(0.3,0.4)[2],(Double) table.getValueAt(1,2),1e-12);
		assertEquals(2,model._view.xytrail.getPoints().size());
		assertEquals(model.getB(0.3,0.4)[2],model._view.Btrail.getPoints().get(1)[1],1e-12);
	}

	@Test
	public void dataToolShowsTheTrails() {
		MagneticMultipoleField model = start();
		model._view.recordDataButton.doClick();
		model._view.dataToolButton.doClick();
		List<JTable> tables = find(showingFrame("Data Tool"),JTable.class);
		// The data tool is expected to show one table per trail: the xy trail, with y as its
		// second column, and the B trail, whose second column is B.
		assertEquals(2,tables.size());
		assertEquals("y",tables.get(0).getColumnName(1));
		assertEquals(0.0,tables.get(0).getValueAt(0,1));
		assertEquals("B",tables.get(1).getColumnName(1));
		assertEquals(16.0,(Double) tables.get(1).getValueAt(0,1),1e-12);
	}

	@Test
	public void clearEmptiesTableAndTrails() {
		MagneticMultipoleField model = start();
		model._view.recordDataButton.doClick();
		model._view.recordDataButton.doClick(); // stops, or the next update records again
		model._view.clearButton.doClick();
		assertEquals(0,model._view.dataTable.table.getRowCount());
		assertTrue(model._view.xytrail.getPoints().isEmpty());
		assertTrue(model._view.Btrail.getPoints().isEmpty());
	}
}
