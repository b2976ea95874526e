/*
 * Performs one HTTP round trip for a single Jce request on an executor thread. It checks
 * cancellation, connectivity and its inputs, builds the packet, compresses and encrypts the body,
 * and posts it while holding a partial wake lock, then decodes, decrypts and unzips the reply.
 * Results go through notifyResult with 0 plus the decoded response, or a nonzero code: an HTTP
 * status, a server ret, or a negative local code. The setters must be called before run, and abort
 * may be called from any thread.
 */
package com.tencent.notify.request;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;

import com.fenririx.notificationmgr.PushApp;
import com.tencent.ClientInfo;
import com.tencent.notify.Innovation.Net;
import com.tencent.notify.Innovation.Request;
import com.tencent.notify.Innovation.Response;
import com.tencent.notify.Innovation.RspHead;
import com.tencent.notify.crypto.CryptoHelper;
import com.tencent.notify.network.NetworkUtil;
import com.tencent.notify.util.IdGenerator;
import com.tencent.notify.util.LogUtil;
import com.tencent.notify.util.ZipUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.util.ByteArrayBuffer;

public class NetWorkTask implements Runnable {
	/**
	 * Set at construction, so the elapsed time logged in notifyResult includes time spent waiting
	 * in the executor queue.
	 */
	private final long startTime = System.currentTimeMillis();
	private HttpClient client;
	private String url;
	private com.a.a.a.JceStruct request;
	/**
	 * Stays -1 until run derives it from the request's class name.
	 */
	private int cmdId = -1;
	private int taskId;
	private HashMap headers;
	private ResultListener listener;
	/**
	 * Volatile because abort writes it from the caller's thread while run reads it on a pool
	 * thread.
	 */
	private volatile boolean cancelled;
	private Net net;
	/**
	 * Volatile so abort on another thread sees the post once run has created it.
	 */
	private volatile HttpPost post;

	public NetWorkTask(HttpClient httpClient, String url) {
		this.client = httpClient;
		this.url = url;
		cancelled = false;
		taskId = IdGenerator.nextId();
	}

	public int getTaskId() {
		return taskId;
	}

	@Override
	public void run() {
		LogUtil.error("NetWorkTask", "request:run1");

		if (request != null) {
			cmdId = ProtocolCodec.getCmdId(request);
		}
		LogUtil.error("NetWorkTask", "request:run2");
		// Cancellation is checked only before the post is built; a cancel during execute aborts
		// the post instead, and the resulting exception is reported through the catch blocks
		// below.
		if (cancelled) {
			SystemClock.sleep(50);
			// 用户取消
			notifyResult(-801, null, null, null);
			return;
		}

		if (!NetworkUtil.isNetworkAvailable()) {
			SystemClock.sleep(50);
			// 无网络
			notifyResult(-800, null, null, null);
			return;
		}

		// url、body、header
		if (client == null || url == null || request == null) {
			SystemClock.sleep(50);
			// 参数错误
			notifyResult(-802, null, null, null);
			return;
		}

		if (!ClientInfo.isInitialized()) {
			ClientInfo.init();
		}

		// Kept in a field so abort() on another thread can cancel the running request; run() keeps
		// its own reference, which abort() does not clear.
		HttpPost post = this.post = new HttpPost(url);
		post.addHeader("User-Agent", "TMA/4.1.0");

		// Custom headers are added for every URL except the wap portal host.
		if (!url.contains("wap.portal.example")) {
			addHeaders(post, headers);
		}

		PowerManager.WakeLock wl = null;

		HttpEntity entity = null;
		try {
			// 1.协议对象转成字节流
			Request packet = ProtocolCodec.buildRequest(cmdId, getTaskId(),
					net, request);
			// Flag bits: 0x01 means the body was zipped, 0x02 that it was encrypted. A 300-byte
			// body gets 0x03, and a 100-byte body only 0x02. The flags must be set before
			// encodeRequest, which serializes head and body together.
			packet.head.encryptWithPack = 0x00;

			if (packet.body.length > 256) {
				packet.body = ZipUtil.compress(packet.body);
				packet.head.encryptWithPack |= 0x01;
			}
			packet.body = CryptoHelper.transform(true, packet.body);

			packet.head.encryptWithPack |= 0x02;
			byte[] reqBody = ProtocolCodec.encodeRequest(packet);
			ByteArrayEntity entity0 = new ByteArrayEntity(reqBody);

			post.setEntity(entity0);

			PowerManager pm = (PowerManager) PushApp.getInstance()
					.getSystemService(Context.POWER_SERVICE);
			// A partial wake lock keeps the CPU running through the blocking execute. Without
			// reference counting a single release frees it however often it was acquired, and the
			// finally block releases it.
			wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NetWorkTask");
			// 不需要wakelock计数
			wl.setReferenceCounted(false);
			wl.acquire();
			HttpResponse response = client.execute(post);
			if (response != null) {

				StatusLine s = response.getStatusLine();
				int code = s.getStatusCode();
				// Any non-200 status is passed through unchanged as the result code, e.g. 404.
				if (code != 200) {
					notifyResult(code, null, null, null);
					return;
				}

				if (ResponseChecker.isInvalid(response)) {
					// 响应检查失败
					notifyResult(-803, null, null, null);
					return;
				}

				entity = response.getEntity();
				if (entity != null) {
					// 读取Response内容
					ByteArrayBuffer buf = new ByteArrayBuffer(
							(int) Math.max(entity.getContentLength(), 0));
					InputStream in = entity.getContent();
					byte[] tmp = new byte[2048];
					int len = 0;
					while ((len = in.read(tmp)) != -1)
						buf.append(tmp, 0, len);
					// 字节流转成协议对象
					Response rsp = ProtocolCodec.decodeResponse(buf.toByteArray());
					if (rsp == null) {
						// 解析响应失败
						notifyResult(-861, null, null, null);
						return;
					}

					RspHead head = rsp.head;
					// A nonzero server ret is reported as the result code itself; a missing head
					// is reported as -840.
					if (head == null || head.ret != 0) {
						if (head != null)
							notifyResult(head.ret, null, null, null);
						else
							notifyResult(-840, null, null, null);
						return;
					}
					// Decryption comes before decompression, reversing the compress-then-encrypt
					// order used for the request.
					if ((head.encryptWithPack & 0x02) == 0x02) {
						rsp.body = CryptoHelper.transform(false, rsp.body);
						if (rsp.body == null || rsp.body.length == 0) {
							// 解密失败
							notifyResult(-872, null, null, null);
							return;
						}
					}

					if ((head.encryptWithPack & 0x01) == 0x01) {
						rsp.body = ZipUtil.decompress(rsp.body);
						if (rsp.body == null || rsp.body.length == 0) {
							// 解压失败
							notifyResult(-871, null, null, null);
							return;
						}
					}
					// decodeBody picks the response class from the request's class name, so a
					// request without a matching Response class ends in -862.
					com.a.a.a.JceStruct resp = ProtocolCodec.decodeBody(
							request, rsp.body);
					if (resp != null) {
						// Only this success path passes the response head and decoded struct;
						// every error path passes nulls.
						notifyResult(0, null, rsp.head, resp);
					} else {
						// 解析body失败
						notifyResult(-862, null, null, null);
					}
				} else
					// 无响应内容
					notifyResult(-840, null, null, null);
			} else
				// 无响应
				notifyResult(-841, null, null, null);
		} catch (MalformedURLException e0) {
			// Subclasses are caught before their supertypes (ConnectException before
			// SocketException, and all of them before IOException and Exception), so each failure
			// keeps its own code.
			notifyResult(-820, e0, null, null);
		} catch (ClientProtocolException e0) {
			notifyResult(-821, e0, null, null);
		} catch (ConnectTimeoutException e0) {
			notifyResult(-822, e0, null, null);
		} catch (ConnectException e0) {
			notifyResult(-824, e0, null, null);
		} catch (SocketTimeoutException e0) {
			notifyResult(-823, e0, null, null);
		} catch (SocketException e0) {
			notifyResult(-825, e0, null, null);
		} catch (IOException e0) {
			notifyResult(-826, e0, null, null);
		} catch (Exception e0) {
			notifyResult(-827, e0, null, null);
		} finally {
			// Also runs on the early returns inside try. It releases the wake lock and drains the
			// entity so the connection can go back to the client.
			if (wl != null && wl.isHeld())
				wl.release();
			if (entity != null) {
				try {
					entity.consumeContent();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Marks the task cancelled, and aborts the post if run() has created it.
	 */
	public void abort() {
		// The flag is set first so a run that has not reached its check reports -801. If the post
		// already exists, aborting it interrupts execute; run keeps its own local reference.
		cancelled = true;
		if (post != null) {
			post.abort();
			post = null;
		}
	}

	public void setHeaders(HashMap headers) {
		this.headers = headers;
	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	public void setRequest(com.a.a.a.JceStruct request) {
		this.request = request;
	}

	public void setNet(Net net) {
		this.net = net;
	}

	private void addHeaders(HttpPost post, HashMap headers) {
		if (post != null && headers != null) {
			Set<Entry> set = headers.entrySet();
			for (Iterator<Entry> it = set.iterator(); it.hasNext();) {
				Entry e = it.next();
				// Keys and values are stringified with toString, so any object type can be put in
				// the header map.
				post.addHeader(e.getKey().toString(), e.getValue().toString());
			}
		}
	}

	private String getRequestName(com.a.a.a.JceStruct request) {
		String name = "null";
		if (request != null) {
			String requestName = request.getClass().getSimpleName();
			// Strips a trailing "Request", e.g. "FooRequest" becomes "Foo"; used only for the log
			// line.
			name = requestName.substring(0, requestName.length()
					- "Request".length());
		}
		return name;
	}

	protected void notifyResult(int errCode, Exception e, RspHead rsp,
			com.a.a.a.JceStruct response) {
		// Every outcome is logged at error level, including success (code 0), with milliseconds
		// elapsed since construction.
		LogUtil.errorWithThrowable(
				"NetWorkTask",
				"request:" + getRequestName(request) + ", time:"
						+ (System.currentTimeMillis() - startTime)
						+ ", errorCode:" + errCode, e);
		if (listener != null) {
			// The listener runs on the pool thread that executed the task.
			listener.onTaskFinished(taskId, errCode, request, rsp, response,
					startTime);
		}
	}
}
