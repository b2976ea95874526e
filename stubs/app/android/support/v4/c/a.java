// Stand-in for the support library's obfuscated AtomicFile (android.support.v4.c.a); it hands on to
// android.util.AtomicFile.
package android.support.v4.c;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class a {
	private final AtomicFile file;

	public a(File baseName) {
		file = new AtomicFile(baseName);
	}

	/** The base file. */
	public File a() {
		return file.getBaseFile();
	}

	/** Opens the file for reading. */
	public FileInputStream b() throws FileNotFoundException {
		return file.openRead();
	}
}
