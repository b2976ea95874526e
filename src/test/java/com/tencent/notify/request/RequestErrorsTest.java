/*
 * Sends feedback through FeedBackEngine and records every result its listener receives, to see how
 * request failures reach the engine's observers. sendAndWait waits for the first result, runs the
 * looper 300 ms longer and demands exactly one, so a doubled report fails. One test walks through
 * four cases: a backend error code, an empty 404 from a plain HTTP server, a 200 whose body does
 * not parse, and no active network. The other test sends two requests on one engine, holding the
 * first until the second has arrived, and expects a single result with code 0.
 */
package com.tencent.notify.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;
import com.tencent.notify.engine.FeedBackEngine;
import com.tencent.notify.engine.observer.FeedBackListener;
import com.wcd.notify.AppRunner;
import com.wcd.notify.backend.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Each failed request reaches its engine's onFailure once, with its error code. */
@RunWith(RobolectricTestRunner.class)
public class RequestErrorsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each entry is {errorCode, ret} from one callback. sendAndWait clears it, and the cancel test
	 * relies on it starting empty.
	 */
	private final List<int[]> results = new ArrayList<int[]>();
	private final FeedBackListener listener = new FeedBackListener() {
		@Override
		public void onFeedBackResult(int errorCode, int ret) {
			results.add(new int[] { errorCode, ret });
		}
	};

	private int sendAndWait() throws Exception {
		results.clear();
		FeedBackEngine engine = new FeedBackEngine();
		engine.addObserver(listener);
		engine.sendFeedBack("1", "", "question");
		AppRunner.waitFor(() -> !results.isEmpty());
		// These extra 300 ms give a second, duplicate callback time to arrive, so the size check
		// can catch it.
		AppRunner.run(300);
		assertEquals(1, results.size());
		return results.get(0)[0];
	}

	@Test
	public void errorCodesReachOnFailureOnce() throws Exception {
		BackendServer backend = AppRunner.startBackend();
		// The backend answers with error 9, which must come back unchanged as the error code.
		backend.failWith = 9;
		assertEquals(9, sendAndWait());
		backend.stop();

		// A backend error page (here from a broken data folder) passes its HTTP status on.
		HttpServer raw = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Every path but /bad gets an empty 404, where a length of -1 tells HttpServer to send no
		// body. /bad gets a 200 whose body is not a valid response.
		raw.createContext("/", exchange -> {
			byte[] body = exchange.getRequestURI().getPath().equals("/bad") ? "not a response".getBytes() : new byte[0];
			exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		raw.start();
		String base = "http://127.0.0.1:" + raw.getAddress().getPort();
		try {
			// The requests go to the address held in this property. Each send below hits a
			// different path on the raw server, and the HTTP status 404 must arrive as the error
			// code.
			System.setProperty("notify.server", base + "/missing");
			assertEquals(404, sendAndWait());
			System.setProperty("notify.server", base + "/bad");
			assertEquals(-861, sendAndWait());
		} finally {
			raw.stop(0);
		}

		ConnectivityManager cm = (ConnectivityManager) AppRunner.app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the result code must be -800.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(-800, sendAndWait());
	}

	@Test
	public void aCancelledRequestReachesNobody() throws Exception {
		// The first request is answered only once the second, sent after the cancel, has come.
		BackendServer backend = new BackendServer(new File("stubs/backend"));
		// calls numbers the requests in arrival order. The first handler waits up to 2 s on the
		// latch, which the second request releases, so the first answer is sent only after the
		// second request has arrived.
		AtomicInteger calls = new AtomicInteger();
		CountDownLatch second = new CountDownLatch(1);
		HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		slow.createContext("/", exchange -> {
			if (calls.getAndIncrement() == 0) {
				try {
					second.await(2, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
				}
			} else {
				second.countDown();
			}
			backend.handle(exchange);
		});
		// A cached pool lets the waiting handler and the second one run at the same time.
		// HttpServer's default executor handles exchanges one at a time, so the first would hold
		// its full 2 s before the second was even read.
		slow.setExecutor(Executors.newCachedThreadPool());
		slow.start();
		System.setProperty("notify.server", "http://127.0.0.1:" + slow.getAddress().getPort() + "/");
		try {
			FeedBackEngine engine = new FeedBackEngine();
			engine.addObserver(listener);
			engine.sendFeedBack("1", "", "first");
			// The second send on the same engine is expected to cancel the first, so only one
			// result, with code 0, may reach the listener.
			engine.sendFeedBack("1", "", "second");
			AppRunner.waitFor(() -> !results.isEmpty());
			// The extra 500 ms let the held first answer come back, so a result delivered for it
			// would be counted.
			AppRunner.run(500);
			assertEquals(1, results.size());
			assertEquals(0, results.get(0)[0]);
		} finally {
			slow.stop(0);
		}
	}
}
