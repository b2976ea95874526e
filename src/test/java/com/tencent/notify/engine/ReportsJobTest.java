/*
 * Runs the app against the local backend with two other apps installed, and drives the two
 * periodic reports through the debug page's buttons. The first test waits for the app-info request
 * the new apps cause and checks that both report tasks are scheduled. It then triggers the
 * app-state report and counts the states the backend received. The second test records test
 * notifications and lets one upload fail through the backend's failWith, then lets a second upload
 * succeed, checking when the report mark moves. Each test gets its own backend, stopped in
 * tearDown.
 */
package com.tencent.notify.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.notify.Innovation.AppOpenState;
import com.tencent.notify.Innovation.GetAppInfoRequest;
import com.tencent.notify.Innovation.PostAppOpenStateRequest;
import com.tencent.notify.Innovation.PostLocalMsgInfoRequest;
import com.tencent.notify.Innovation.SigPackageMsgInfo;
import com.tencent.notify.activity.DebugActivity;
import com.tencent.notify.engine.scheduler.TaskScheduler;
import com.tencent.notify.iohelper.HomeConfig;
import com.wcd.notify.AppRunner;
import com.wcd.notify.R;
import com.wcd.notify.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app-state and notification reports, and the marks that move only on success. */
@RunWith(RobolectricTestRunner.class)
public class ReportsJobTest {
	private BackendServer backend;

	@Before
	public void setUp() throws Exception {
		// addApps returns only once the app's list holds exactly these two apps, so every test
		// starts from the same known list.
		backend = AppRunner.startBackend();
		AppRunner.addApps("com.tencent.qq", "QQ", "com.tencent.mtt", "Browser");
	}

	@After
	public void tearDown() {
		backend.stop();
	}

	@Test
	public void appListUpdateSchedulesReportsAndAsksForNewApps() throws Exception {
		// The app asks the backend about apps it has just learned of, so seeing that request shows
		// the added apps were handled before the task checks run.
		AppRunner.waitFor(() -> !backend.received(GetAppInfoRequest.class).isEmpty());
		assertTrue(TaskScheduler.getInstance().hasTask(new AppStateTask().getTag()));
		assertTrue(TaskScheduler.getInstance().hasTask(new LocalMsgTask().getTag()));

		// The settings of the new apps changed since the last upload: the app-state report sends them.
		final long mark = HomeConfig.getLastUpdateAppstateTime();
		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
		debug.findViewById(R.id.timerpostappstate).performClick();
		// Waiting on the stored mark rather than on the request means the upload's reply was
		// processed. Then every received state is counted: two in all, matching the two installed
		// apps, each carrying 3.
		AppRunner.waitFor(() -> HomeConfig.getLastUpdateAppstateTime() > mark);
		int reported = 0;
		for (PostAppOpenStateRequest request : backend.received(PostAppOpenStateRequest.class)) {
			for (Object o : request.appOpenStates) {
				assertEquals(3, ((AppOpenState) o).curPushOpenState);
				reported++;
			}
		}
		assertEquals(2, reported);
	}

	@Test
	public void recordedNotificationsReachTheBackendAndTheMarkMovesOnlyOnSuccess() throws Exception {
		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
		debug.findViewById(R.id.add_test_msg).performClick();

		// A nonzero failWith makes the backend answer with that error (5 here). The mark must not
		// move, checked after 300 ms more so that a late update would still show.
		backend.failWith = 5;
		final long mark = HomeConfig.getLastUpdateMsgreportTime();
		debug.findViewById(R.id.postlocal).performClick();
		AppRunner.waitFor(() -> backend.received(PostLocalMsgInfoRequest.class).size() == 1);
		AppRunner.run(300);
		assertEquals(mark, HomeConfig.getLastUpdateMsgreportTime());

		backend.failWith = 0;
		debug.findViewById(R.id.postlocal).performClick();
		AppRunner.waitFor(() -> HomeConfig.getLastUpdateMsgreportTime() > mark);
		// Index 1 is the second, successful upload. The read flags of its two records must sum to
		// 1.
		PostLocalMsgInfoRequest sent = backend.received(PostLocalMsgInfoRequest.class).get(1);
		assertEquals(2, sent.packMsgInfos.size());
		int read = 0;
		for (Object o : sent.packMsgInfos) {
			read += ((SigPackageMsgInfo) o).iReaded;
		}
		assertEquals(1, read);
		// Exactly two uploads in total means the failed upload was not sent again on its own
		// between the clicks.
		assertTrue(backend.received(PostLocalMsgInfoRequest.class).size() == 2);
	}
}
