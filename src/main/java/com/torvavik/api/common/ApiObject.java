package com.torvavik.api.common;

import com.torvavik.commons.lang.JsonUtils;
import com.torvavik.commons.lang.StringUtils;

import java.io.Serializable;

/**
 * Base for API value objects. Subclasses declare their own serialVersionUID because the class is
 * Serializable.
 */
public abstract class ApiObject implements Serializable
{
	private static final long serialVersionUID = -1729176909823450056L;

	/**
	 * toString is overridden to pretty print
	 */
	@Override
	public String toString()
	{
		return StringUtils.prettyPrint(this);
	}
	
	/**
	 * Convert this object into a JSON string or throw an exception if failure
	 * @return Object as a JSON string
	 * @throws Exception
	 */
	public String toJson() throws Exception
	{
		return JsonUtils.object2JSON(this);
	}
}
