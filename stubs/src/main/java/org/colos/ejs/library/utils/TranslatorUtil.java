// Stand-in for the simulation framework: the translator tool, which has no translations to offer here.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
