/*
 * Drives the launcher activity under Robolectric in the two states of HomeConfig's helper-tips
 * flag. With the flag unset, it expects a three-page pager, clicks the start view on the last page
 * and expects ScanActivity next, with the flag set. With the flag set beforehand, it expects no
 * pager and MainActivity next. In both cases the launcher must finish itself.
 */
package com.tencent.notify.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.tencent.notify.iohelper.HomeConfig;
import com.wcd.notify.AppRunner;
import com.wcd.notify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the guide pages on the first run, the loading page afterwards. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

	@Test
	public void firstRunGuidesToTheScan() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ViewPager pager = (ViewPager) splash.findViewById(R.id.viewpager);
		assertEquals(3, pager.getAdapter().getCount());
		pager.setCurrentItem(2);
		// Lets the main looper run 300 ms of app time after the page change, so the change settles
		// before the start view is clicked.
		AppRunner.run(300);
		splash.getWindow().getDecorView().findViewById(R.id.splash_start).performClick();
		AppRunner.next(ScanActivity.class);
		assertTrue(HomeConfig.isHelperTipsDone());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void returningUserReachesTheHomePage() throws Exception {
		HomeConfig.setHelperTipsDone(true);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertNull(splash.findViewById(R.id.viewpager));
		AppRunner.next(MainActivity.class);
		assertTrue(splash.isFinishing());
	}
}
