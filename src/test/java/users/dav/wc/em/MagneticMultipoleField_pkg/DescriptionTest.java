/*
 * Checks the description window and the lookup of HTML page info by page type and locale.
 */
package users.dav.wc.em.MagneticMultipoleField_pkg;

import static org.junit.Assert.*;

import javax.swing.JEditorPane;
import javax.swing.text.Document;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

public class DescriptionTest extends ProgramTest {

	@Test
	public void descriptionWindowShowsThePage() throws Exception {
		start();
		JEditorPane pane = find(showingFrame("Description"),JEditorPane.class).get(0);
		String text = "";
		// Polls up to 50 times, 100 ms apart, because the editor pane loads its page
		// asynchronously. The loop stops as soon as the text contains Compass.
		for (int i = 0; i<50 && !text.contains("Compass"); i++) {
			Thread.sleep(100); // the page loads in the background
			Document document = pane.getDocument();
			text = document.getText(0,document.getLength());
		}
		assertTrue(text,text.trim().startsWith("Magnetic Multipole Field"));
		assertTrue(text.contains("Compass"));
	}

	@Test
	public void pageInfoIsTheLocalesOrTheDefault() {
		MagneticMultipoleField._addHtmlPageInfo("Help","es","Ayuda","/es.html");
		MagneticMultipoleField._addHtmlPageInfo("Help","_default_","Help","/default.html");
		MagneticMultipoleField._addHtmlPageInfo("Unknown","zz","Nothing","/zz.html");
		// A locale with its own entry gets that entry, and a locale without one falls back to the
		// _default_ entry. An unknown type gives null, and so does a type that has neither the
		// requested locale nor a default.
		assertEquals("/es.html",MagneticMultipoleField._getHtmlPageClassInfo("Help",LocaleItem.getLocaleItem("es")).getLink());
		assertEquals("/default.html",MagneticMultipoleField._getHtmlPageClassInfo("Help",LocaleItem.getLocaleItem("fr")).getLink());
		assertNull(MagneticMultipoleField._getHtmlPageClassInfo("Other",LocaleItem.getLocaleItem("es")));
		assertNull(MagneticMultipoleField._getHtmlPageClassInfo("Unknown",LocaleItem.getLocaleItem("_default_")));
	}
}
