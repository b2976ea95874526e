/*
 * Pairs an app, as a nested AppInfo, with an int push-open state and maps the pair to tags 0 and 1
 * of a Jce stream. readFrom reads both tags with a true flag and decodes the AppInfo through a
 * static instance created on first use. The int is a plain number here; nothing in this class ties
 * it to the AppPushOpenState constants.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final  class AppOpenState extends JceStruct implements Cloneable
{
	public AppInfo appPackageInfo;
	public int curPushOpenState;
	/**
	 * appPackageInfo starts null and curPushOpenState at 0 until a setter, the full constructor or
	 * readFrom replaces them.
	 */
	public AppOpenState()
	{
		appPackageInfo = null;
		curPushOpenState = 0;
	}
   public String className()
   {
      return "Innovation.AppOpenState";
   }
   public String fullClassName()
   {
      return "com.tencent.notify.Innovation.AppOpenState";
   }
	public AppOpenState(AppInfo appPackageInfo, int curPushOpenState)
	{
		this.appPackageInfo = appPackageInfo;
		this.curPushOpenState = curPushOpenState;
	}
	public AppInfo getAppPackageInfo(){
		return this.appPackageInfo;
	}
	public void setAppPackageInfo(AppInfo appPackageInfo_){
		this.appPackageInfo = appPackageInfo_;
	}
	public int getCurPushOpenState(){
		return this.curPushOpenState;
	}
	public void setCurPushOpenState(int curPushOpenState_){
		this.curPushOpenState = curPushOpenState_;
	}
	public boolean equals(Object o)
	{
		if ( o == null)
		return false;

		AppOpenState p = (AppOpenState) o;
		return (
			   JceUtil.equals(this.appPackageInfo, p.appPackageInfo)
			&& JceUtil.equals(this.curPushOpenState, p.curPushOpenState)
		);
	}
	
	public int hashCode()
	{
		try {
			throw new Exception("Need define key first!");
		}
		catch (Exception ex){
			ex.printStackTrace();
		}
		return 0;
	}
	
    public Object clone()
    {
		Object o = null;
        try{
			o = super.clone();
		}
		catch (CloneNotSupportedException ex){
			assert false;
		}
        return o;
    }
	public void writeTo(com.a.a.a.JceOutputStream _os) {
		_os.write(this.appPackageInfo, 0);
		_os.write(this.curPushOpenState, 1);
	}
	
	public void readFrom(com.a.a.a.JceInputStream _is) {
		// Lazily builds the shared static AppInfo that the tag 0 read needs; every AppOpenState
		// object reuses it afterwards.
		if (null == cache_appPackageInfo) {
			cache_appPackageInfo = new AppInfo();
		}
		this.appPackageInfo = (AppInfo) _is.read(cache_appPackageInfo, 0, true);
		// Passing the current curPushOpenState selects the int overload of read, and the cast
		// keeps the result an int.
		this.curPushOpenState = (int) _is.read(this.curPushOpenState, 1, true);
	}
	
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.appPackageInfo, "appPackageInfo");
		_ds.display(this.curPushOpenState, "curPushOpenState");
	}
	
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.appPackageInfo, true);
		// false marks the last field, as in the other structs of this package.
		_ds.displaySimple(this.curPushOpenState, false);
	}
	static AppInfo cache_appPackageInfo;
	static int cache_curPushOpenState;
}
