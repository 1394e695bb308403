// Stand-in for the simulation framework: a "Data Tool" window with a table of the points of each trail.
package org.opensourcephysics.tools;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.opensourcephysics.drawing2d.ElementTrail;

public class ToolForDataFull extends ToolForData {
	private final JFrame window = new JFrame("Data Tool");

	public void showDataTool(ElementTrail... _trails) {
		JPanel tables = new JPanel(new GridLayout(1,_trails.length));
		for (ElementTrail trail : _trails) {
			Object[][] rows = new Object[trail.getPoints().size()][];
			for (int i = 0; i<rows.length; i++) rows[i] = new Object[] {trail.getPoints().get(i)[0],trail.getPoints().get(i)[1]};
			tables.add(new JScrollPane(new JTable(rows,new Object[] {trail.xLabel,trail.yLabel})));
		}
		window.setContentPane(tables);
		window.setSize(400,300);
		window.setVisible(true);
	}
}
