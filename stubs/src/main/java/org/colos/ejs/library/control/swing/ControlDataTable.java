// Stand-in for the simulation framework: a table that appends its input row each time it is set while active.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DataPanel;

public class ControlDataTable extends ControlElement {
	private final DataPanel table = new DataPanel();
	private boolean active;

	public Object getObject() { return table; }

	// norepeat is false here, the table's only way, so every row set while active is kept
	protected void apply(String _property, Object _value) {
		if (_property.equals("input") && active) table.appendRow((double[]) _value);
		else if (_property.equals("active")) active = toBoolean(_value);
		else if (_property.equals("columnNames")) table.setColumnNames((String[]) _value);
		else if (_property.equals("showRowNumber")) table.setRowNumberVisible(toBoolean(_value));
		else super.apply(_property,_value);
	}
}
