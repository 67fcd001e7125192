/*
 * Bean for one search result: its title, link, snippet text and a PageMap of page metadata, each
 * filled through a setter and read back through its getter.
 */
package com.torvavik.api.googleSearch;

import com.torvavik.api.common.ApiObject;

public class Item extends ApiObject
{
	private static final long serialVersionUID = -2301848751239871412L;
	
	private String title;
	private String link;
	private String snippet;
	/**
	 * Null unless set; the tests read its metatags maps and cse_image list.
	 */
	private PageMap pagemap;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getSnippet() {
		return snippet;
	}

	public void setSnippet(String snippet) {
		this.snippet = snippet;
	}

	public PageMap getPagemap() {
		return pagemap;
	}

	public void setPagemap(PageMap pagemap) {
		this.pagemap = pagemap;
	}
}
