// Stand-in for the simulation framework: a table of rows of numbers, its first column the row number.
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class DataPanel extends JPanel {
	private String[] columnNames = {"#"};
	private boolean rowNumberVisible = true;
	private final List<double[]> rows = new ArrayList<double[]>();
	private final AbstractTableModel model = new AbstractTableModel() {
		public int getRowCount() { return rows.size(); }
		public int getColumnCount() { return columnNames.length-firstColumn(); }
		public String getColumnName(int _column) { return columnNames[_column+firstColumn()]; }
		public Object getValueAt(int _row, int _column) {
			int column = _column+firstColumn();
			if (column==0) return _row+1;
			return rows.get(_row)[column-1];
		}
	};
	public final JTable table = new JTable(model);

	public DataPanel() {
		super(new BorderLayout());
		add(new JScrollPane(table),BorderLayout.CENTER);
	}

	private int firstColumn() { return rowNumberVisible ? 0 : 1; }

	public void appendRow(double[] _row) {
		rows.add(_row.clone());
		model.fireTableDataChanged();
	}

	public void clearData() {
		rows.clear();
		model.fireTableDataChanged();
	}

	/** The names of all columns, the row number's first */
	public void setColumnNames(String[] _names) {
		columnNames = _names;
		model.fireTableStructureChanged();
	}

	public void setRowNumberVisible(boolean _visible) {
		rowNumberVisible = _visible;
		model.fireTableStructureChanged();
	}
}
