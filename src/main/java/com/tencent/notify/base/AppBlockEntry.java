/*
 * Holds a package name and block type and maps them to the as_pkg and as_block_t columns.
 */
package com.tencent.notify.base;

import android.content.ContentValues;

public class AppBlockEntry {
	public String packageName;
	public int blockType;
	
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("as_pkg", packageName);
		values.put("as_block_t", blockType);
		return values;
	}
}
