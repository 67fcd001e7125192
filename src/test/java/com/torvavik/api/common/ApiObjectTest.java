/*
 * Checks that a PageMap holding one metatags map and one CSE image round-trips through toJson, and
 * that toString renders the same data as indented JSON.
 */
package com.torvavik.api.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvavik.api.googleSearch.CseImage;
import com.torvavik.api.googleSearch.PageMap;

import java.util.Collections;
import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class ApiObjectTest
{
	@Test
	public void rendersJsonAndPrettyString() throws Exception {
		HashMap<String, String> tags = new HashMap<String, String>();
		tags.put("og:title", "Pets");
		CseImage image = new CseImage();
		image.setSrc("http://pets.example/a.png");
		PageMap pageMap = new PageMap();
		pageMap.setMetatags(Collections.singletonList(tags));
		pageMap.setCse_image(Collections.singletonList(image));

		ObjectMapper mapper = new ObjectMapper();
		PageMap back = mapper.readValue(pageMap.toJson(), PageMap.class);
		assertEquals(tags, back.getMetatags().get(0));
		assertEquals(image.getSrc(), back.getCse_image().get(0).getSrc());
		// Comparing parsed trees ignores key order and whitespace, so only the content has to
		// match.
		assertEquals(mapper.readTree(pageMap.toJson()), mapper.readTree(pageMap.toString()));
		// Pins the pretty printer's layout: two-space indent, with each array's first object
		// opened on the same line as its bracket.
		assertTrue(pageMap.toString().contains("\n  \"cse_image\" : [ {\n    \"src\""));
	}
}
