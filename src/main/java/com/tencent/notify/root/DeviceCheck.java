/*
 * Tracks root in one volatile int shared across threads. requestRoot runs "id" through su, blocks
 * until it ends, and records GRANTED or DENIED. prepareRootRequest lets the UI see CHECKING before
 * the background task starts. execCommand runs commands as root only after a grant.
 */
package com.tencent.notify.root;

import com.tencent.notify.util.ShellExecutor;
import com.tencent.notify.util.ShellResult;

/**
 * The root state of the device: not checked, checking, granted or denied, and commands run as
 * root once it is granted.
 */
public class DeviceCheck {
	public static final int NOT_CHECKED = -1;
	public static final int CHECKING = 1;
	public static final int GRANTED = 0;
	public static final int DENIED = 2;

	private static volatile int status = NOT_CHECKED;

	/**
	 * Asks for root by running "id" through su; root is granted when it reports uid 0.
	 */
	public static boolean requestRoot() {
		status = CHECKING;
		ShellResult result = ShellExecutor.execRootCommand("id", true);
		// For example, an exit code of 0 with output such as "uid=0(root) gid=0(root)" grants
		// root; a non-zero exit code or null output denies it.
		boolean granted = result.result == 0 && result.successMsg != null
				&& result.successMsg.contains("uid=0");
		status = granted ? GRANTED : DENIED;
		return granted;
	}

	/**
	 * Marks a new request as running before its task starts.
	 */
	public static void prepareRootRequest() {
		// Because the status is already CHECKING, isPending stays true from the moment the request
		// is queued, not only once the task starts.
		status = CHECKING;
	}

	public static int getRootStatus() {
		return status;
	}

	/** The first check has not ended. */
	public static boolean isPending() {
		return status == NOT_CHECKED || status == CHECKING;
	}

	public static boolean isChecking() {
		return status == CHECKING;
	}

	/** A check has ended, either way. */
	public static boolean isLoaded() {
		return status == GRANTED || status == DENIED;
	}

	public static boolean isGranted() {
		return status == GRANTED;
	}

	public static boolean isDenied() {
		return status == DENIED;
	}

	/**
	 * Runs a command as root; its output, or null when root is not held or the shell did not run.
	 */
	public static String execCommand(int timeout, String command) {
		if (!isGranted()) {
			return null;
		}
		ShellResult result = ShellExecutor.execRootCommand(command, true);
		// Only an exit code of -1 maps to null; any other exit code, even a non-zero one, returns
		// the output, which may itself be null.
		return result.result == -1 ? null : result.successMsg;
	}
}
