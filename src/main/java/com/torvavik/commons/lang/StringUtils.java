package com.torvavik.commons.lang;

import org.codehaus.jackson.map.ObjectMapper;

public class StringUtils
{
	/**
	 * JSON of the object, indented; its class name if it cannot be written
	 */
	public static String prettyPrint(Object o)
	{
		try {
			return new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(o);
		} catch (Exception e) {
			// Returns the class name instead of throwing, so printing an object never fails.
			return o.getClass().getName();
		}
	}
}
