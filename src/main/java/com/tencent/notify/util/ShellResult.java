/*
 * Plain holder of one shell run. DeviceCheck treats a result of -1 as a shell that did not run and
 * reads successMsg as the command's output.
 */
package com.tencent.notify.util;

/**
 * Exit code, output and error text of a shell run.
 */
public class ShellResult {
	public int result;
	public String successMsg;
	public String errorMsg;

	public ShellResult(int result, String successMsg, String errorMsg) {
		this.result = result;
		this.successMsg = successMsg;
		this.errorMsg = errorMsg;
	}
}
