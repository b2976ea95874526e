/*
 * Static Jce encoding helpers for the notify protocol. buildRequest wraps an encoded request
 * struct in a Request whose head is filled from ClientInfo, and encodeRequest serializes that
 * whole packet. On the reply, decodeResponse parses the outer Response and decodeBody parses the
 * inner body into a struct chosen by naming convention. Both decode methods and createResponse
 * return null instead of throwing on failure.
 */
package com.tencent.notify.request;

import com.tencent.ClientInfo;
import com.tencent.notify.Innovation.JceCmd;
import com.tencent.notify.Innovation.Net;
import com.tencent.notify.Innovation.ReqHead;
import com.tencent.notify.Innovation.Request;
import com.tencent.notify.Innovation.Response;
import com.tencent.notify.util.LogUtil;

public class ProtocolCodec {
	public static Request buildRequest(int cmdId, int requestId, Net net,
			com.a.a.a.JceStruct request) {
		if (request == null)
			return null;

		Request req = new Request();
		// The task id becomes the head's requestId, so replies can be matched to tasks.
		req.head = buildReqHead(cmdId, requestId, net);

		req.body = encodeBody(request);

		return req;
	}

	public static byte[] encodeRequest(Request request) {
		if (request == null)
			return null;

		// Request is itself a Jce struct, so the same encoder serializes the whole head-plus-body
		// packet.
		return encodeBody(request);
	}

	public static Response decodeResponse(byte[] data) {
		// Inputs shorter than 4 bytes are rejected before any parsing is attempted.
		if (data == null || data.length < 4)
			return null;

		Response rsp = new Response();
		try {
			com.a.a.a.JceInputStream is = new com.a.a.a.JceInputStream(data);
			is.setCharset("utf-8");
			rsp.readFrom(is);
		} catch (Exception e) {
			e.printStackTrace();
			rsp = null;
		}

		return rsp;
	}

	public static int getCmdId(com.a.a.a.JceStruct request) {
		String requestName = request.getClass().getSimpleName();
		requestName = requestName.substring(0, requestName.length()
				- "Request".length());
		// E.g. "FooRequest" is trimmed to "Foo" and looked up in JceCmd; the request class name
		// must end in "Request".
		return JceCmd.convert(requestName).value();
	}

	public static com.a.a.a.JceStruct decodeBody(
			com.a.a.a.JceStruct request, byte[] data) {
		if (request == null || data == null)
			return null;

		com.a.a.a.JceStruct resp = createResponse(request);
		if (resp == null)
			return null;

		try {
			com.a.a.a.JceInputStream is = new com.a.a.a.JceInputStream(data);
			is.setCharset("utf-8");
			resp.readFrom(is);
		} catch (Exception e) {
			e.printStackTrace();
			resp = null;
		}

		return resp;
	}

	public static byte[] encodeBody(com.a.a.a.JceStruct request) {
		if (request == null)
			return null;
		com.a.a.a.JceOutputStream os = new com.a.a.a.JceOutputStream();
		os.setCharset("utf-8");
		request.writeTo(os);
		byte[] data = os.toByteArray();
		return data;
	}

	private static ReqHead buildReqHead(int cmdId, int requestId, Net net) {
		ReqHead head = new ReqHead();
		head.requestId = requestId;
		head.cmdId = cmdId;
		head.net = net;
		head.isForeground = 0;
		head.moloDeviceId = ClientInfo.getMoloDeviceId();
		head.areacode = ClientInfo.getAreaCode();
		head.phoneGuid = ClientInfo.getPhoneGuid();
		head.qua = ClientInfo.getQua();
		head.terminal = ClientInfo.getTerminal();
		// The ticket is not assigned here; it is only logged in debug builds when the head already
		// carries one.
		if (ClientInfo.isDebug() && head.ticket != null) {
			LogUtil.verbose("ProtocolPackage", "ticket:" + head.ticket.type);
		}
		head.caller = 0;
		head.qImei = "";
		return head;
	}


	private static com.a.a.a.JceStruct createResponse(
			com.a.a.a.JceStruct request) {
		if (request == null)
			return null;

		// getName is fully qualified, so the response class must be in the same package, e.g.
		// x.y.FooRequest maps to x.y.FooResponse.
		String requestName = request.getClass().getName();
		String rspName = requestName.substring(0, requestName.length()
				- "Request".length())
				+ "Response";

		com.a.a.a.JceStruct rsp = null;
		try {
			Class<?> clazz = Class.forName(rspName);
			// Needs an accessible no-argument constructor; lookup or creation failures return
			// null, which decodeBody passes back to its caller.
			rsp = (com.a.a.a.JceStruct) clazz.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			rsp = null;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			rsp = null;
		} catch (InstantiationException e) {
			e.printStackTrace();
			rsp = null;
		}

		return rsp;
	}
}
