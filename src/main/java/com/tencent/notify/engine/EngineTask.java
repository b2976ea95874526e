package com.tencent.notify.engine;

import com.tencent.notify.root.RootRequestTask;

/**
 * The start-up task: the first root request, which PushHandler waits for.
 */
public class EngineTask extends RootRequestTask {

	public static EngineTask getInstance() {
		return new EngineTask();
	}
}
