/*
 * Checks the wire rules the network layer rests on. Jce structs written to a JceOutputStream and
 * read back with the same utf-8 charset come out equal. A missing required tag makes a read throw,
 * while missing optional fields stay null. TeaCipher decrypts only the given length of a longer
 * buffer, and ZipUtil returns a prefix of the text from a cut stream. roundTrip is the shared
 * helper: it writes, takes the bytes and reads them into a fresh instance.
 */
package com.tencent.notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.tencent.notify.Innovation.AppInfo;
import com.tencent.notify.Innovation.CheckSelfUpdateResponse;
import com.tencent.notify.Innovation.GetAppInfoRequest;
import com.tencent.notify.Innovation.GetChannelConfigResponse;
import com.tencent.notify.Innovation.Net;
import com.tencent.notify.Innovation.ReqHead;
import com.tencent.notify.Innovation.Request;
import com.tencent.notify.Innovation.Terminal;
import com.tencent.notify.util.TeaCipher;
import com.tencent.notify.util.ZipUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** The struct encoding, TEA and zip rules every request and response rests on. */
public class ProtocolRulesTest {

	/**
	 * Both streams use the same charset, so Chinese text such as appName survives. The fresh out
	 * instance is filled and returned for comparison.
	 */
	private static <T extends JceStruct> T roundTrip(JceStruct in, T out) {
		JceOutputStream os = new JceOutputStream();
		os.setCharset("utf-8");
		in.writeTo(os);
		JceInputStream is = new JceInputStream(os.toByteArray());
		is.setCharset("utf-8");
		out.readFrom(is);
		return out;
	}

	@Test
	public void structsListsMapsAndBytesRoundTrip() {
		Request request = new Request();
		request.head = new ReqHead();
		request.head.requestId = 7;
		request.head.cmdId = 6;
		request.head.phoneGuid = "guid";
		request.head.qua = "qua";
		request.head.net = new Net();
		request.head.net.netType = 1;
		request.head.net.extNetworkOperator = "46000";
		request.head.terminal = new Terminal("imei", "mac", "aid", "", "imsi", "");
		// 1234567890123 does not fit in an int, so uin checks the long encoding.
		request.head.uin = 1234567890123L;
		// (byte) 0xff is -1, which checks that byte arrays keep negative values.
		request.body = new byte[] { 1, 2, 3, (byte) 0xff };
		Request read = roundTrip(request, new Request());
		assertEquals(request.head, read.head);
		assertArrayEquals(request.body, read.body);

		GetAppInfoRequest apps = new GetAppInfoRequest();
		apps.appInfos = new ArrayList();
		AppInfo info = new AppInfo();
		info.packageName = "com.example.chat";
		info.appName = "聊天";
		info.versionCode = 3;
		apps.appInfos.add(info);
		GetAppInfoRequest readApps = roundTrip(apps, new GetAppInfoRequest());
		assertEquals(1, readApps.appInfos.size());
		assertEquals(info, readApps.appInfos.get(0));

		HashMap cfg = new HashMap();
		cfg.put("tips", "on");
		GetChannelConfigResponse config = roundTrip(new GetChannelConfigResponse(0, cfg),
				new GetChannelConfigResponse());
		assertEquals(cfg, config.cfg);

		CheckSelfUpdateResponse update = new CheckSelfUpdateResponse();
		update.versionCode = 9;
		update.force = 1;
		update.apkUrl = "http://127.0.0.1/a.apk";
		// 1L << 40 is 1099511627776, larger than any int, which checks fileSize as a long.
		update.fileSize = 1L << 40;
		assertEquals(update, roundTrip(update, new CheckSelfUpdateResponse()));
	}

	@Test
	public void missingRequiredTagFailsWhileOptionalKeepsDefault() {
		// A Net with only its tag 0 written: tag 1 (nacMode) is required.
		JceOutputStream os = new JceOutputStream();
		// Writes byte 1 at tag 0 only, so reading a Net must throw a RuntimeException.
		os.write((byte) 1, 0);
		try {
			new Net().readFrom(new JceInputStream(os.toByteArray()));
			fail("a missing required tag must fail the read");
		} catch (RuntimeException expected) {
		}

		// Only phoneGuid, qua and net are set. Ticket and terminal are left null and must read
		// back as null.
		ReqHead head = new ReqHead();
		head.phoneGuid = "g";
		head.qua = "q";
		head.net = new Net();
		ReqHead read = roundTrip(head, new ReqHead());
		assertNull(read.ticket);
		assertNull(read.terminal);
		assertEquals("q", read.qua);
	}

	/**
	 * The 20 s timeout fails the test if decrypting or decompressing the shortened input does not
	 * return.
	 */
	@Test(timeout = 20000)
	public void teaAndZipStepsKeepToTheirInput() {
		byte[] key = "0123456789abcdef".getBytes();
		byte[] plain = "a protocol body".getBytes();
		byte[] cipher = new TeaCipher().encrypt(plain, key);
		// The buffer has 16 extra zero bytes after the cipher text. Passing cipher.length makes
		// decrypt stop at the real end.
		byte[] buffer = Arrays.copyOf(cipher, cipher.length + 16);
		assertArrayEquals(plain, new TeaCipher().decrypt(buffer, key, cipher.length));

		StringBuilder text = new StringBuilder();
		// The text "0,1,2,…,499," is long enough that half of its compressed bytes cover only part
		// of it.
		for (int i = 0; i < 500; i++) {
			text.append(i).append(',');
		}
		byte[] zipped = ZipUtil.compress(text.toString().getBytes());
		// Decompressing the first half must return a prefix of the text rather than fail.
		String truncated = new String(ZipUtil.decompress(Arrays.copyOf(zipped, zipped.length / 2)));
		assertTrue(text.toString().startsWith(truncated));
	}
}
