/*
 * Builds one pooled HTTP client lazily and hands it out until reset drops it; the next getClient
 * then builds a new one. The client supports only the http scheme and allows up to 20 connections
 * in total and per route. The keep-alive strategy decides how long idle connections are reused.
 */
package com.tencent.notify.request;

import com.tencent.keepalive.KeepAliveTimeoutStrategy;

import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * Shares one HTTP client between tasks until reset, e.g. after a network change.
 */
public class HttpClientPool {
	private CloseableHttpClient client;

	public synchronized HttpClient getClient() {
		if (client == null) {
			// Connecting gives up after 15000 ms, and waiting for data on an open socket after
			// 30000 ms.
			RequestConfig config = RequestConfig.custom().setConnectTimeout(15000)
					.setSocketTimeout(30000).build();
			// The backend is plain HTTP: the bodies carry their own TEA transform.
			Registry<ConnectionSocketFactory> schemes = RegistryBuilder.<ConnectionSocketFactory>create()
					.register("http", PlainConnectionSocketFactory.getSocketFactory()).build();
			// Only http is registered, so an https URL finds no socket factory and fails.
			PoolingHttpClientConnectionManager connections = new PoolingHttpClientConnectionManager(schemes);
			connections.setMaxTotal(20);
			// Setting the per-route limit equal to the total lets all 20 connections go to one
			// host, instead of the library's default of 2 per route.
			connections.setDefaultMaxPerRoute(20);
			client = HttpClients.custom().setDefaultRequestConfig(config)
					.setKeepAliveStrategy(new KeepAliveTimeoutStrategy())
					.setConnectionManager(connections).build();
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
