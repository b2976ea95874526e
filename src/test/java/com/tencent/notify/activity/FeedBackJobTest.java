/*
 * Checks FeedBackActivity against a started backend. Text is trimmed and sent as a
 * FeedBackRequest, and on success a toast shows and the page finishes. Blank text shows an error
 * dialog and sends no request. A backend error code shows the failure toast and keeps the page
 * open.
 */
package com.tencent.notify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.notify.Innovation.FeedBackRequest;
import com.wcd.notify.AppRunner;
import com.wcd.notify.R;
import com.wcd.notify.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback is sent to the backend; empty text and backend errors are told apart. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackJobTest {
	private BackendServer backend;
	private FeedBackActivity page;

	@Before
	public void setUp() throws Exception {
		backend = AppRunner.startBackend();
		page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		backend.stop();
	}

	/**
	 * Fills the text box and presses send. The result arrives later, so each test then waits or
	 * runs the looper.
	 */
	private void send(String text) {
		((EditText) page.findViewById(R.id.editText1)).setText(text);
		page.findViewById(R.id.feed_back_send_button).performClick();
	}

	@Test
	public void sentTextClosesThePage() throws Exception {
		// Leading and trailing spaces are trimmed, so the backend receives "通知太多了" alone.
		send("  通知太多了  ");
		AppRunner.waitFor(() -> page.isFinishing());
		assertEquals("发送成功，谢谢你的反馈", ShadowToast.getTextOfLatestToast());
		assertEquals("通知太多了", backend.received(FeedBackRequest.class).get(0).question);
	}

	@Test
	public void emptyTextShowsTheErrorDialogAndSendsNothing() throws Exception {
		send("   ");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("反馈内容不能为空", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
		// Running 500 ms gives any request time to be sent before checking that none was.
		AppRunner.run(500);
		assertTrue(backend.received(FeedBackRequest.class).isEmpty());
		assertFalse(page.isFinishing());
	}

	@Test
	public void backendErrorShowsTheFailureToast() throws Exception {
		// A nonzero failWith makes the backend answer with that error code.
		backend.failWith = 7;
		send("hello");
		AppRunner.waitFor(() -> "发送失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(page.isFinishing());
	}
}
