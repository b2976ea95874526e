/*
 * Runs echo and seq commands through ShellExecutor.execCommands on the host shell and checks the
 * exit result and the captured output. The second case writes 50,000 lines to each of standard
 * output and standard error under a 20-second timeout. Both streams must therefore be drained
 * while the shell runs, or the test times out.
 */
package com.tencent.notify.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The shell output reaches its readers line by line, as the dump reader splits it. */
public class ShellExecutorTest {

	@Test
	public void outputKeepsItsLineBreaks() {
		ShellResult result = ShellExecutor.execCommands(new String[] { "echo first", "echo second" }, false, true);
		assertEquals(0, result.result);
		assertArrayEquals(new String[] { "first", "second" }, result.successMsg.trim().split("\n"));
	}

	@Test(timeout = 20000)
	public void outputLargerThanThePipeDoesNotStallTheShell() {
		ShellResult result = ShellExecutor.execCommands(new String[] { "seq 1 50000", "seq 1 50000 >&2" }, false, true);
		assertEquals(0, result.result);
		assertEquals(50000, result.successMsg.split("\n").length);
		assertEquals(50000, result.errorMsg.split("\n").length);
	}
}
