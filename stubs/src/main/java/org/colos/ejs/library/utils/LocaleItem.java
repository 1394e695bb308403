// Stand-in for the simulation framework: a locale the program can be shown in, or the default one.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
	private static final String DEFAULT = "_default_";
	private final String keyword;

	private LocaleItem(String _keyword) { keyword = _keyword; }

	/** The item for "_default_" or a language such as "es" or "es_ES"; null for a word that names no language */
	public static LocaleItem getLocaleItem(String _keyword) {
		if (!DEFAULT.equals(_keyword) && !Arrays.asList(Locale.getISOLanguages()).contains(_keyword.split("_")[0])) return null;
		return new LocaleItem(_keyword);
	}

	public boolean isDefaultItem() { return DEFAULT.equals(keyword); }

	public boolean equals(Object _object) { return _object instanceof LocaleItem && ((LocaleItem) _object).keyword.equals(keyword); }

	public int hashCode() { return keyword.hashCode(); }
}
