package com.tencent.notify.request;

import com.tencent.keepalive.KeepAliveTimeoutStrategy;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * Shares one HTTP client between tasks until reset, e.g. after a network change.
 */
public class HttpClientPool {
	private CloseableHttpClient client;

	public synchronized HttpClient getClient() {
		if (client == null) {
			RequestConfig config = RequestConfig.custom().setConnectTimeout(15000)
					.setSocketTimeout(30000).build();
			client = HttpClients.custom().setDefaultRequestConfig(config)
					.setKeepAliveStrategy(new KeepAliveTimeoutStrategy())
					.setMaxConnTotal(20).setMaxConnPerRoute(20).build();
		}
		return client;
	}

	/**
	 * Tasks already holding the old client finish with it; new ones get a new client.
	 */
	public synchronized void reset() {
		client = null;
	}
}
