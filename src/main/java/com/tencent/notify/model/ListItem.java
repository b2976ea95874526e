/*
 * Plain mutable holder for one list row: identifiers, position, count, rank, title, summary, icon
 * and enabled, selected and flag state. It has only getters and setters. selected starts false,
 * and the other fields start at Java defaults (zero, null, false).
 */
package com.tencent.notify.model;

import android.graphics.drawable.Drawable;

public class ListItem {
	private int itemId;
	private int position;
	private int count;
	private int rank;
	private String title;
	private String summary;
	private Drawable icon;
	private boolean enabled;
	private boolean selected = false;
	/**
	 * Stored as given; nothing in this class interprets the bits.
	 */
	private int flags;

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setCount(int count) {
		this.count = count;

	}

	public int getCount() {
		return count;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;

	}

	public Drawable getIcon() {
		return icon;
	}

	public void setRank(int rank) {
		this.rank = rank;

	}

	public int getRank() {
		return rank;
	}

	public void setTitle(String label) {
		this.title = label;

	}

	public String getTitle() {
		return title;
	}

	public void setSummary(String summary) {
		this.summary = summary;

	}

	public String getSummary() {
		return summary;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;

	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;

	}

	public boolean isSelected() {
		return selected;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

}
