// Stand-in for the simulation framework: what the framework calls on a view.
package org.colos.ejs.library;

public interface View {
	void reset();
	void update();
	void read(String _name);
	void blockVariable(String _name);
	java.awt.Component getComponent(String _name);
}
