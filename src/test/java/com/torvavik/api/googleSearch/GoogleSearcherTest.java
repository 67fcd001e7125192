/*
 * Runs GoogleSearcher against a Python stub started once on a free local port, with the
 * googleSearch.url system property set to its address, and kills the stub after all tests. The
 * tests check ordered result links, snippet and page metadata, and that an empty term raises
 * HttpException.
 */
package com.torvavik.api.googleSearch;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

import org.apache.commons.httpclient.HttpException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class GoogleSearcherTest
{
	private static Process stub;
	private static GoogleSearcher searcher = new GoogleSearcher("key", "cx");

	@BeforeClass
	public static void startStub() throws Exception {
		// Port 0 lets the OS choose a free port; the socket is closed so the stub can bind it.
		ServerSocket free = new ServerSocket(0);
		int port = free.getLocalPort();
		free.close();
		stub = new ProcessBuilder("python3", "stubs/customsearch.py", "" + port).inheritIO().start();
		System.setProperty("googleSearch.url", "http://127.0.0.1:" + port + "/customsearch/v1");
		// Polls until the stub accepts a connection, sleeping 100 ms between tries; the try with i
		// == 100 rethrows, so it gives up after 101 tries, about 10 seconds.
		for (int i = 0; ; i++) {
			try {
				new Socket("127.0.0.1", port).close();
				return;
			} catch (Exception e) {
				if (i == 100) throw e;
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void stopStub() {
		stub.destroy();
	}

	@Test
	public void searchGivesMatchingPagesInOrder() throws Exception {
		List<Item> items = searcher.search("pet Society").getItems();
		assertEquals(2, items.size());
		assertEquals("http://www.petsociety.example/", items.get(0).getLink());
		assertEquals("http://www.petsociety.example/adopt", items.get(1).getLink());
		assertEquals("Zoë", items.get(1).getSnippet().substring(0, 3));
		PageMap pageMap = items.get(1).getPagemap();
		assertEquals("article", pageMap.getMetatags().get(0).get("og:type"));
		assertEquals("http://www.petsociety.example/pix/adopt.jpg", pageMap.getCse_image().get(0).getSrc());
	}

	@Test(expected = HttpException.class)
	public void emptyTermIsRefused() throws Exception {
		searcher.search("");
	}
}
