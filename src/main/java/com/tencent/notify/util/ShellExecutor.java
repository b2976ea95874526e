package com.tencent.notify.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShellExecutor {
  /**
   * Output is always collected, and isRoot only chooses between su and sh.
   */
  public static ShellResult execRootCommand(String command, boolean isRoot) {
    return execCommands(new String[]{command}, isRoot, true);
  }

	/**
	 * Execute shell commands.
	 *
	 * @param commands command array to be executed
	 * @param isRoot whether need to run with root
   * @param isNeedResultInfo whether need result message
	 * @return the exit code (-1 if it could not be obtained) with the collected output and error text
	 */
	public static ShellResult execCommands(String[] commands, boolean isRoot, boolean isNeedResultInfo) {
		// Null or empty input starts no process and returns exit code -1 with null output and
		// error text.
		if(commands == null || commands.length == 0) {
			return new ShellResult(-1, null, null);
		}

		int exitCode = -1;
		Process process = null;
		BufferedReader successResult = null;
		BufferedReader errorResult = null;
		StringBuilder successMsg = null;
		StringBuilder errorMsg = null;
		DataOutputStream os = null;

		try {
			process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
			os = new DataOutputStream(process.getOutputStream());

			for(String command : commands) {
        // Null entries are skipped. Each command ends in a newline so the shell executes it.
        if(command == null) continue;
				os.write(command.getBytes());
				os.writeBytes("\n");
				os.flush();
			}

      // Sending "exit" ends the shell after the last command, which lets waitFor return.
      os.writeBytes("exit\n");
      os.flush();

      // Output is read while the process runs, the error text on a thread of its own, so that a
      // full pipe never stalls the shell.
      successMsg = new StringBuilder();
      errorMsg = new StringBuilder();
			successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
			errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
			final BufferedReader errorReader = errorResult;
			final StringBuilder errorText = errorMsg;
			Thread errorThread = new Thread() {
				@Override
				public void run() {
					try {
						String line;
						while((line = errorReader.readLine()) != null) {
							errorText.append(line).append("\n");
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			};
			errorThread.start();
			String line;

			// readLine strips line breaks, so each line gets its "\n" back and the lines stay apart.
			while((line = successResult.readLine()) != null) {
				successMsg.append(line).append("\n");
			}
			errorThread.join();

			// The exit code stays -1 if anything throws before this point.
			exitCode = process.waitFor();

      if(!isNeedResultInfo) {
        return new ShellResult(exitCode, null, null);
      }

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				if (successResult != null) {
					successResult.close();
				}
				if (errorResult != null) {
					errorResult.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The process is destroyed on every path, including early returns and exceptions.
			if (process != null) {
				process.destroy();
			}
		}

		return new ShellResult(exitCode, successMsg == null ? null : successMsg.toString(),
                                     errorMsg == null ? null : errorMsg.toString());
	}
}
