/*
 * Callbacks for the template title bar's back and option buttons.
 */
package com.tencent.notify.base;

public interface NavigationListener {
	
	void onBack();
	void onOption();
}
