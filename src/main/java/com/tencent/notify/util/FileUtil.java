/*
 * File helpers for the notify module's storage. getStorageDir picks a directory under external
 * storage when isExternalStorageWritable reports it mounted and writable, otherwise under the
 * app's private files directory, and creates it on demand. copyAssetToFile extracts a bundled
 * asset once and reuses the copy later. readFirstLine and writeFile handle single-line reads and
 * whole-string writes. Each helper turns I/O errors into an empty string or a false result instead
 * of throwing.
 */
package com.tencent.notify.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.fenririx.notificationmgr.PushApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {

	public static boolean fileExists(String filePath) {
		File f = new File(filePath);
		return f.exists();
	}

	/**
	 * Deletes only when the file exists; the boolean result of delete is ignored.
	 */
	public static void deleteFile(File f) {
		if (f.exists()) {
			f.delete();
		}
	}

	public static String getStorageDir() {
		String dirStr = null;

		// The choice is made again on every call, so the returned path changes if storage is
		// mounted or removed between calls.
		if (isExternalStorageWritable()) {
			dirStr = Environment.getExternalStorageDirectory().getPath()
					+ "/tencent/notify/";
		} else {
			dirStr = PushApp.getInstance().getFilesDir().getAbsolutePath()
					+ "/notify/";
		}

		File dir = new File(dirStr);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// The absolute path has no trailing separator, so callers append "/" themselves, as
		// getAidFromFile does.
		return dir.getAbsolutePath();
	}

	/**
	 * Synchronized on the class so two threads cannot copy into the same destination at once. A
	 * null or empty dstDir falls back to the context's files directory, an existing destination
	 * file is returned as is, and a failed copy returns an empty string.
	 */
	synchronized public static String copyAssetToFile(Context context, String filepath,
			String dstDir) {
		String dstFilePath = null;
		File dstFile = null;
		InputStream in = null;
		FileOutputStream fos = null;
		try {

			if (dstDir == null || dstDir.equals("")) {
				dstDir = context.getFilesDir().toString();
			}
			File dstDirFile = new File(dstDir);
			if (!(dstDirFile.exists() && dstDirFile.isDirectory()))
				dstDirFile.mkdirs();
			dstFilePath = dstDir + File.separator + filepath;
			dstFile = new File(dstFilePath);

			// Existence alone marks the asset as extracted; the contents are not compared.
			if (dstFile.exists()) {
				return dstFilePath;
			} else {
				LogUtil.error("FileUtil", "getAssetFile() - not file:" + dstFilePath);
				deleteFile(dstFile);


				in = context.getResources().getAssets()
						.open(filepath, AssetManager.ACCESS_RANDOM);
				fos = new FileOutputStream(dstFile);
				byte[] buffer = new byte[8192];
				int readlen = 0;
				// Copies in 8 KB chunks until read returns 0 or -1.
				while ((readlen = in.read(buffer)) > 0) {
					fos.write(buffer, 0, readlen);
				}
			}
		} catch (IOException ioe) {
			LogUtil.error("FileUtil", "getAssetFile() error");
			// a partial copy would be taken as whole by the next call
			deleteFile(dstFile);
			dstFilePath = "";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ex) {
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ex) {
				}
			}
		}

		return dstFilePath;
	}

	/* Checks if external storage is available for read and write */
	public static boolean isExternalStorageWritable() {
		boolean res = false;
		// Any exception from Environment is caught and reported as not writable.
		try {
			String state = Environment.getExternalStorageState();
			if (Environment.MEDIA_MOUNTED.equals(state)
					&& Environment.getExternalStorageDirectory().canWrite()) {
				res = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Returns the empty string when the file is absent or reading fails; for an empty file
	 * readLine gives null, which is returned as is.
	 */
	public static String readFirstLine(String path) {
		String result = "";

		BufferedReader br = null;
		FileReader fr = null;
		File f = null;

		f = new File(path);
		if (f.exists()) {
			try {
				fr = new FileReader(f);

				br = new BufferedReader(fr);
				result = br.readLine();
			} catch (IOException e) {
				result = "";
			} finally {
				if (br != null) {
					try {
						br.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (fr != null) {
					try {
						fr.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return result;
	}

	public static boolean writeFile(String path, String content) {

		FileWriter fw = null;
		File f = null;
		boolean isSuccess = false;

		f = new File(path);
		if (!f.exists()) {
			f.delete();
		}
		try {
			// createNewFile leaves an existing file alone, and the FileWriter then truncates it,
			// so content replaces the old text rather than appending.
			f.createNewFile();
			fw = new FileWriter(f);
			fw.write(content);
			isSuccess = true;
		} catch (IOException e) {
			isSuccess = false;
		} finally {
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return isSuccess;
	}
}
