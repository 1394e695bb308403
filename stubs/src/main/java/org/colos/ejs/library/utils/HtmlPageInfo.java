// Stand-in for the simulation framework: a description page of one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
	private final LocaleItem localeItem;
	private final String title, link;

	public HtmlPageInfo(LocaleItem _localeItem, String _title, String _link) {
		localeItem = _localeItem;
		title = _title;
		link = _link;
	}

	public LocaleItem getLocaleItem() { return localeItem; }
	public String getTitle() { return title; }
	public String getLink() { return link; }
}
