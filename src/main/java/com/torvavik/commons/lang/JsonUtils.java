/*
 * Turns an object into compact JSON with a fresh Jackson ObjectMapper; mapper errors propagate to
 * the caller.
 */
package com.torvavik.commons.lang;

import org.codehaus.jackson.map.ObjectMapper;

public class JsonUtils
{
	public static String object2JSON(Object o) throws Exception
	{
		return new ObjectMapper().writeValueAsString(o);
	}
}
