/*
 * AsyncTask that calls DeviceCheck.requestRoot on a background thread and returns its answer. An
 * AsyncTask runs only once, so newTask gives a fresh one for each request.
 */
package com.tencent.notify.root;

import android.os.AsyncTask;

/**
 * Asks for root off the main thread; DeviceCheck holds the outcome.
 */
public class RootRequestTask extends AsyncTask<Void, Void, Boolean> {

	public static RootRequestTask newTask() {
		return new RootRequestTask();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return DeviceCheck.requestRoot();
	}
}
