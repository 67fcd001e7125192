/*
 * Bean for one image entry in a result's page map, holding only its src value.
 */
package com.torvavik.api.googleSearch;

import com.torvavik.api.common.ApiObject;

public class CseImage extends ApiObject
{
	private static final long serialVersionUID = 900678775354909217L;
	
	String src;

	public String getSrc() {
		return src;
	}

	public void setSrc(String src) {
		this.src = src;
	}
}
