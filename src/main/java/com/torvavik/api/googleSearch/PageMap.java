/*
 * Holds the page map part of a search result: a list of meta tag maps and a list of CseImage
 * entries, bound by Jackson through the getters and setters. The main method parses a sample page
 * map and prints it as a manual check of that binding.
 */
package com.torvavik.api.googleSearch;

import com.torvavik.api.common.ApiObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class PageMap extends ApiObject
{
	private static final long serialVersionUID = -4655238686554432113L;
	
	
	/**
	 * Each map holds one metatags object, from tag name such as og:title to its text value.
	 */
	private List<HashMap<String, String>> metatags;
	/**
	 * The underscore name makes the Jackson property cse_image, matching the field name in the
	 * JSON.
	 */
	private List<CseImage> cse_image;
	

	public List<HashMap<String, String>> getMetatags() {
		return metatags;
	}

	public void setMetatags(List<HashMap<String, String>> metatags) {
		this.metatags = metatags;
	}

	public List<CseImage> getCse_image() {
		return cse_image;
	}

	public void setCse_image(List<CseImage> cseImage) {
		cse_image = cseImage;
	}

	
	/**
	 * Parses the inline sample, prints it through the inherited pretty-printing toString, then
	 * prints each tag as key, tab, arrow, tab, value.
	 */
	public static void  main(String[] args)
	{
		String jsonString = 
				"{\"metatags\": ["+
				"{"+
						"\"og:title\": \"Sample Pet Society\","+
						"\"og:type\": \"movie\","+
						"\"og:url\": \"http://www.petsociety.example/\","+
						"\"og:image\": \"http://www.petsociety.example/pix/logo50.gif\","+
						"\"og:site_name\": \"SPS\","+
						"\"fb:admins\": \"100000000000000\","+
						"\"og:description\": \"Sample Pet Society is a non-profit organization in Sampletown, dedicated to the well-being of our animal friends.\","+
						"\"og:locality\": \"Sampletown\","+
						"\"og:region\": \"ZZ\","+
						"\"og:postal-code\": \"00000\","+
						"\"og:country-name\": \"USA\""+
				"}"+
				"]}";
		
		    ObjectMapper mapper = new ObjectMapper();
		    // Unknown properties are ignored, as in GoogleSearcher. The sample has no cse_image,
		    // so that list stays null.
		    mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		    try {
				PageMap rslt = mapper.readValue(jsonString, PageMap.class);
				System.out.println(rslt);
				for (HashMap<String, String> tags: rslt.getMetatags()) {
					for (Map.Entry<String, String> entry: tags.entrySet()) {
						System.out.println(entry.getKey() + "\t=>\t" + entry.getValue());
					}				
				}
			} catch (Exception e) {
				// Any parse failure is only printed, so the method never throws.
				e.printStackTrace();	
			}
	}
}
