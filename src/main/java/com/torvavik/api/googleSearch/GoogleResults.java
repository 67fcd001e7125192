/*
 * Bean holding the list of result items returned by a search; items stays null until set.
 */
package com.torvavik.api.googleSearch;

import com.torvavik.api.common.ApiObject;

import java.util.List;

public class GoogleResults extends ApiObject
{
	private static final long serialVersionUID = 3894412764125703384L;
	
	private List<Item> items;

	public List<Item> getItems() {
		return items;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}
}
