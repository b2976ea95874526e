/*
 * Runs the scan flow against a started backend with three installed apps. Pressing start sends a
 * GetAppInfoRequest. ScanFinishedActivity then shows one app in each of the white, blue and black
 * grids with a count line and stores each recommended block type. Pressing ok opens MainActivity,
 * while skip opens it at once; either way the scan page finishes.
 */
package com.tencent.notify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import com.tencent.notify.Innovation.GetAppInfoRequest;
import com.tencent.notify.database.AppSettingDao;
import com.wcd.notify.AppRunner;
import com.wcd.notify.R;
import com.wcd.notify.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scan: the backend recommends a block type per app, the result page groups and stores them. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobTest {
	private BackendServer backend;

	@Before
	public void setUp() throws Exception {
		backend = AppRunner.startBackend();
		AppRunner.addApps("com.example.chat", "Chat", "com.example.shop", "Shop",
				"com.example.game", "Game");
	}

	@After
	public void tearDown() {
		backend.stop();
	}

	@Test
	public void scanRecommendsAndStoresEachAppsBlockType() throws Exception {
		ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
		scan.findViewById(R.id.scan_start_button).performClick();

		ScanFinishedActivity result = AppRunner.next(ScanFinishedActivity.class);
		// Waiting for non-empty info bar text is how the test knows the results are on screen.
		AppRunner.waitFor(() -> ((TextView) result.findViewById(R.id.scan_finish_info_bar_text))
				.getText().length() > 0);
		assertTrue(scan.isFinishing());
		assertEquals(1, ((GridView) result.findViewById(R.id.scan_white_gridview)).getAdapter().getCount());
		assertEquals(1, ((GridView) result.findViewById(R.id.scan_blue_gridview)).getAdapter().getCount());
		assertEquals(1, ((GridView) result.findViewById(R.id.scan_black_gridview)).getAdapter().getCount());
		assertEquals("共扫描了3个应用",
				((TextView) result.findViewById(R.id.scan_finish_info_bar_text)).getText().toString());
		// The stored types match the grids: game is black (0), chat white (1) and shop blue (2).
		// Shop also keeps a percent of 33.
		assertEquals(0, AppSettingDao.querySetting("com.example.game").blockType);
		assertEquals(1, AppSettingDao.querySetting("com.example.chat").blockType);
		assertEquals(2, AppSettingDao.querySetting("com.example.shop").blockType);
		assertEquals(33, AppSettingDao.querySetting("com.example.shop").percent);
		// At least one request is required, since the scan may send more than one.
		assertTrue(backend.received(GetAppInfoRequest.class).size() >= 1);

		result.findViewById(R.id.scan_btn_ok).performClick();
		AppRunner.next(MainActivity.class);
	}

	@Test
	public void skipGoesStraightToMain() throws Exception {
		ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
		scan.findViewById(R.id.scan_stop_button).performClick();
		AppRunner.next(MainActivity.class);
		assertTrue(scan.isFinishing());
	}
}
