/*
 * Plain settings holder for the page template. The back button, title bar and scan are shown by
 * default; the option button and divider are hidden.
 */
package com.tencent.notify.base;

/**
 * What the page template shows; each activity fills it in initTemplate.
 */
public class PageConfig {
	public boolean showBackButton = true;
	public boolean showOptionButton = false;
	public boolean showTitleBar = true;
	public boolean showDivider = false;
	public boolean showScan = true;
	/**
	 * 0 keeps the layout's title.
	 */
	public int titleResId = 0;
}
