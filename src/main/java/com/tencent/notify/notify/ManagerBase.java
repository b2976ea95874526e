/*
 * Base for managers that can record a parent manager through setParent.
 */
package com.tencent.notify.notify;

public abstract class ManagerBase {
	private ManagerBase parent;
	protected void setParent(ManagerBase parent) {
		this.parent = parent;
	}
}
