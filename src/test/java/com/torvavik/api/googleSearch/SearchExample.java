package com.torvavik.api.googleSearch;

/**
 * Example: searches args[2] with api key args[0] and search engine args[1], prints each result
 */
public class SearchExample
{
	public static void main(String[] args) throws Exception {
		GoogleResults rslt = new GoogleSearcher(args[0], args[1]).search(args[2]);
		// getItems can be null, so check it before looping.
		if (rslt.getItems() != null) {
			for (Item item: rslt.getItems()) {
				System.out.println(item);
			}
		}
	}
}
