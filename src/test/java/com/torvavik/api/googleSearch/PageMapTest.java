/*
 * Captures System.out while PageMap.main runs, restoring it in finally even if main throws, then
 * checks the output opens with pretty-printed JSON of a sample page map and lists its og:title
 * metatag as key and value separated by tabs and =>.
 */
package com.torvavik.api.googleSearch;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PageMapTest
{
	@Test
	public void mainPrintsSampleAndMetatags() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			PageMap.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String printed = buf.toString();
		assertTrue(printed.startsWith("{\n  \"metatags\" : [ {"));
		assertTrue(printed.contains("\n    \"og:title\" : \"Sample Pet Society\""));
		assertTrue(printed.contains("\nog:title\t=>\tSample Pet Society\n"));
	}
}
