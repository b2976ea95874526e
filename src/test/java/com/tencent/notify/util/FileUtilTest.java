/*
 * Writes a one-line file into a temporary folder with FileUtil.writeFile, expects true, and
 * expects readFirstLine to return the line without its newline.
 */
package com.tencent.notify.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

public class FileUtilTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writeFileReportsTheWriteItMade() throws Exception {
		String path = new File(folder.getRoot(), "state").getPath();
		assertTrue(FileUtil.writeFile(path, "1\n"));
		assertEquals("1", FileUtil.readFirstLine(path));
	}
}
