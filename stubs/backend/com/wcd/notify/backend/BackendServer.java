// Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback that
// decodes the app's Request envelope (TEA, then unzip), answers by command from the request and the
// data files beside it (rules.properties, release.properties), stores what is reported, and encodes
// a Response the app accepts.
package com.wcd.notify.backend;

import com.a.a.a.JceInputStream;
import com.a.a.a.JceStruct;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tencent.notify.Innovation.AppCatInfo;
import com.tencent.notify.Innovation.AppInfo;
import com.tencent.notify.Innovation.CheckSelfUpdateRequest;
import com.tencent.notify.Innovation.CheckSelfUpdateResponse;
import com.tencent.notify.Innovation.FeedBackRequest;
import com.tencent.notify.Innovation.FeedBackResponse;
import com.tencent.notify.Innovation.GetAppInfoRequest;
import com.tencent.notify.Innovation.GetAppInfoResponse;
import com.tencent.notify.Innovation.JceCmd;
import com.tencent.notify.Innovation.PostAppOpenStateRequest;
import com.tencent.notify.Innovation.PostAppOpenStateResponse;
import com.tencent.notify.Innovation.PostLocalMsgInfoRequest;
import com.tencent.notify.Innovation.PostLocalMsgInfoResponse;
import com.tencent.notify.Innovation.RecommendState;
import com.tencent.notify.Innovation.Request;
import com.tencent.notify.Innovation.Response;
import com.tencent.notify.Innovation.RspHead;
import com.tencent.notify.crypto.CryptoHelper;
import com.tencent.notify.request.ProtocolCodec;
import com.tencent.notify.util.ZipUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class BackendServer implements HttpHandler {
	private final HttpServer server;
	private final File dataDir;
	/** Every decoded request body, in the order received. */
	public final List<JceStruct> received = Collections.synchronizedList(new ArrayList<JceStruct>());
	/** When not 0, every reply carries this ret in its head. */
	public volatile int failWith = 0;

	public BackendServer(File dataDir) throws IOException {
		this.dataDir = dataDir;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
	}

	/** Starts on a free loopback port and points the app's backend setting at it. */
	public static BackendServer start(File dataDir) throws IOException {
		BackendServer backend = new BackendServer(dataDir);
		backend.server.start();
		System.setProperty("notify.server", backend.url());
		return backend;
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	public <T extends JceStruct> List<T> received(Class<T> type) {
		List<T> result = new ArrayList<T>();
		synchronized (received) {
			for (JceStruct body : received) {
				if (type.isInstance(body)) {
					result.add(type.cast(body));
				}
			}
		}
		return result;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		byte[] reply;
		try {
			reply = answer(readAll(exchange.getRequestBody()));
		} catch (Exception ex) {
			ex.printStackTrace();
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		exchange.sendResponseHeaders(200, reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}

	byte[] answer(byte[] data) throws Exception {
		Request request = new Request();
		JceInputStream is = new JceInputStream(data);
		is.setCharset("utf-8");
		request.readFrom(is);
		byte[] body = request.body;
		if ((request.head.encryptWithPack & 0x02) != 0) {
			body = CryptoHelper.transform(false, body);
		}
		if ((request.head.encryptWithPack & 0x01) != 0) {
			body = ZipUtil.decompress(body);
		}
		String name = JceCmd.convert(request.head.cmdId).toString();
		JceStruct req = (JceStruct) Class.forName("com.tencent.notify.Innovation." + name + "Request").newInstance();
		JceInputStream bodyIs = new JceInputStream(body);
		bodyIs.setCharset("utf-8");
		req.readFrom(bodyIs);
		received.add(req);

		RspHead head = new RspHead();
		head.requestId = request.head.requestId;
		head.cmdId = request.head.cmdId;
		head.phoneGuid = request.head.phoneGuid;
		head.clientIp = "127.0.0.1";
		head.ipData = new ArrayList();
		head.ret = failWith;
		byte[] rspBody = ProtocolCodec.encodeBody(respond(req));
		if (rspBody.length > 256) {
			rspBody = ZipUtil.compress(rspBody);
			head.encryptWithPack |= 0x01;
		}
		rspBody = CryptoHelper.transform(true, rspBody);
		head.encryptWithPack |= 0x02;
		Response response = new Response();
		response.head = head;
		response.body = rspBody;
		return ProtocolCodec.encodeBody(response);
	}

	private JceStruct respond(JceStruct req) throws IOException {
		if (req instanceof GetAppInfoRequest) {
			return appInfo((GetAppInfoRequest) req);
		} else if (req instanceof CheckSelfUpdateRequest) {
			Properties release = load("release.properties");
			CheckSelfUpdateResponse rsp = new CheckSelfUpdateResponse();
			rsp.versionCode = Integer.parseInt(release.getProperty("versionCode"));
			rsp.versionName = release.getProperty("versionName");
			rsp.newFeature = release.getProperty("newFeature");
			rsp.apkUrl = release.getProperty("apkUrl");
			rsp.apkDownUrl = rsp.apkUrl;
			rsp.force = Byte.parseByte(release.getProperty("force"));
			rsp.fileSize = Long.parseLong(release.getProperty("fileSize"));
			rsp.publishTime = System.currentTimeMillis() / 1000;
			return rsp;
		} else if (req instanceof FeedBackRequest) {
			String question = ((FeedBackRequest) req).question;
			FeedBackResponse rsp = new FeedBackResponse();
			rsp.ret = question == null || question.trim().length() == 0 ? 1 : 0;
			return rsp;
		} else if (req instanceof PostAppOpenStateRequest) {
			return new PostAppOpenStateResponse();
		} else if (req instanceof PostLocalMsgInfoRequest) {
			return new PostLocalMsgInfoResponse();
		}
		throw new IllegalArgumentException("unknown command " + req.getClass());
	}

	/**
	 * Each sent app gets its category and recommended push state from the rules; the percent is
	 * the share of the sent apps that got the same recommendation.
	 */
	private GetAppInfoResponse appInfo(GetAppInfoRequest req) throws IOException {
		Properties rules = load("rules.properties");
		List<String[]> matches = new ArrayList<String[]>();
		int[] perState = new int[4];
		for (Object o : req.appInfos) {
			String[] rule = rule(rules, ((AppInfo) o).packageName);
			matches.add(rule);
			perState[Integer.parseInt(rule[2].trim())]++;
		}
		GetAppInfoResponse rsp = new GetAppInfoResponse();
		rsp.appAppCatInfo = new ArrayList();
		for (int i = 0; i < matches.size(); i++) {
			String[] rule = matches.get(i);
			AppCatInfo cat = new AppCatInfo();
			cat.appPackageInfo = (AppInfo) req.appInfos.get(i);
			cat.categoryId = Long.parseLong(rule[0].trim());
			cat.categoryName = rule[1].trim();
			cat.description = "";
			int state = Integer.parseInt(rule[2].trim());
			cat.recommendState = new RecommendState();
			cat.recommendState.pushOpenState = state;
			cat.recommendState.percent = perState[state] * 100 / matches.size();
			rsp.appAppCatInfo.add(cat);
		}
		return rsp;
	}

	private static String[] rule(Properties rules, String pkg) {
		String best = null;
		for (String prefix : rules.stringPropertyNames()) {
			if (pkg.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
				best = prefix;
			}
		}
		return rules.getProperty(best == null ? "default" : best).split("\\|");
	}

	private Properties load(String name) throws IOException {
		Properties p = new Properties();
		InputStream in = new FileInputStream(new File(dataDir, name));
		try {
			p.load(new InputStreamReader(in, "UTF-8"));
		} finally {
			in.close();
		}
		return p;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) != -1) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}
}
