/*
 * Queries the Google Custom Search JSON API and maps the reply into a GoogleResults object. The
 * API key and search engine id are put into each request's query string, so set both before
 * calling search. Each call uses its own HttpClient and GET request. A non-200 reply becomes an
 * HttpException.
 */
package com.torvavik.api.googleSearch;

import com.torvavik.api.common.ApiObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.io.IOUtils;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class GoogleSearcher extends ApiObject
{
	private static final long serialVersionUID = -5222623047130039759L;
	
	private String apiKey;
	private String customSearchName;
	
	public GoogleSearcher() {}
	
	public GoogleSearcher(String apiKey, String customSearchName) {
		this();
		this.apiKey = apiKey;
		this.customSearchName = customSearchName;
	}

	public String getApiKey() {
		return apiKey;
	}
	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}
	public String getCustomSearchName() {
		return customSearchName;
	}
	public void setCustomSearchName(String customSearchName) {
		this.customSearchName = customSearchName;
	}
	
	/**
	 * The term is URL-encoded but the key and engine id are appended unchanged. The connection is
	 * released in the finally block whether parsing succeeds or throws.
	 */
	public GoogleResults search(String searchTerm) throws HttpException, IOException
	{
		HttpClient client = new HttpClient();
	    HttpMethod method = null;
	    
	    try
	    {
		    // The base URL can be overridden with the googleSearch.url system property. Otherwise
		    // the public customsearch v1 endpoint is used.
		    String google = System.getProperty("googleSearch.url", "https://www.googleapis.com/customsearch/v1")+"?key="+apiKey+"&cx="+customSearchName
		    		+ "&q=";
		    String charset = "UTF-8";
	
		    //searchterm needs urlencoding
		    method = new GetMethod(google+URLEncoder.encode(searchTerm, charset));
		    
		    client.executeMethod(method);
		    
		    String responseBody;
			InputStream is = method.getResponseBodyAsStream();
			try {
				// The body is read before the status check so that an error reply's text can go
				// into the exception message.
				responseBody = IOUtils.toString(is, charset);
			} finally {
				IOUtils.closeQuietly(is);
			}
			// Any status other than 200 fails, including other 2xx codes. The message is the
			// status line followed by the raw body.
			if (method.getStatusCode() != HttpStatus.SC_OK)
				throw new HttpException(method.getStatusLine() + " " + responseBody);
			
			// unknown properties in the response are ignored
		    ObjectMapper mapper = new ObjectMapper();
		    mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
	
		    // Extra fields in the reply are skipped rather than causing a failure, so only
		    // properties GoogleResults declares are filled.
		    return mapper.readValue(responseBody, GoogleResults.class);
	    }
	    finally
	    {
	    	method.releaseConnection();
	    }
	}
}
