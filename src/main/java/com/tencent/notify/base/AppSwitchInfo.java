/*
 * Holds one app's switch settings and turns them into ContentValues under as_ column names for a
 * database write. toContentValues writes all seven columns. toContentValuesExcluding writes the
 * same set minus the named columns, and uses toContentValues when no columns are named. In both,
 * useCurrentTime picks either the current clock or the stored lastUpdateTime for
 * as_lastupdate_time.
 */
package com.tencent.notify.base;

import android.content.ContentValues;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AppSwitchInfo {
	public String packageName;
	public String name;
	/**
	 * Starts at 3 when the no-argument constructor is used; the four-argument constructor
	 * overwrites it.
	 */
	public int blockType = 3;
	public int percent;
	public int typeId;
	public String categoryName;
	public long lastUpdateTime;
	public String getPackageName() {
		return packageName;
	}
	public int getBlockType() {
		return blockType;
	}
	public void setBlockType(int blockType) {
		this.blockType = blockType;
	}
	
	
	public AppSwitchInfo(String name, String packageName, int typeId,
			int blockType) {
		super();
		this.name = name;
		this.packageName = packageName;
		this.blockType = blockType;
		this.typeId = typeId;
	}
	
	public AppSwitchInfo(){
		
	}
	public ContentValues toContentValues(boolean useCurrentTime){
		ContentValues values = new ContentValues();
		values.put("as_name", name);
		values.put("as_pkg",packageName);
		values.put("as_type_id", typeId);
		values.put("as_block_t",blockType);
		values.put("as_percent_v", percent);
		values.put("as_category_name", categoryName);
		// true stamps the row with System.currentTimeMillis() at call time; false writes whatever
		// lastUpdateTime already holds.
		if(useCurrentTime){
			values.put("as_lastupdate_time", System.currentTimeMillis());
		}else{
			values.put("as_lastupdate_time", this.lastUpdateTime);
		}
		return values;
	}

	
	public ContentValues toContentValuesExcluding(boolean useCurrentTime, String... columns) {
		Set<String> columnSet = null;
		// Null or empty varargs leave columnSet null, which takes the full toContentValues path
		// below; duplicate names collapse in the set.
		if (columns != null && columns.length > 0) {
			columnSet = new HashSet<String>(columns.length);
			Collections.addAll(columnSet, columns);
		}
		
		if (columnSet == null) {
			return this.toContentValues(useCurrentTime);
		}
		
		// Each column is written only if it is not named, and names that match no column are
		// ignored. Example: excluding "as_percent_v" and "as_name" yields the other five columns.
		ContentValues values = new ContentValues();
		if (!columnSet.contains("as_name")) {
			values.put("as_name", name);
		}
		
		if (!columnSet.contains("as_pkg")) {
			values.put("as_pkg", packageName);
		}
		
		if (!columnSet.contains("as_type_id")) {
			values.put("as_type_id", typeId);
		}
		
		if (!columnSet.contains("as_block_t")) {
			values.put("as_block_t", blockType);
		}
		
		if (!columnSet.contains("as_percent_v")) {
			values.put("as_percent_v", percent);
		}
		
		if (!columnSet.contains("as_category_name")) {
			values.put("as_category_name", categoryName);
		}
		
		// The timestamp follows the same useCurrentTime rule as toContentValues.
		if (!columnSet.contains("as_lastupdate_time")) {
			if (useCurrentTime) {
				values.put("as_lastupdate_time", System.currentTimeMillis());
			} else {
				values.put("as_lastupdate_time", this.lastUpdateTime);
			}
		}
		
		return values;
	}
}
