/*
 * Describes one app by package name, app name and version code, written to and read from a Jce
 * stream under tags 0, 1 and 2. writeTo always emits all three, while readFrom reads the two
 * strings with a true flag and versionCode with a false one. AppCatInfo and AppOpenState nest it
 * and decode it through their static AppInfo instances.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final  class AppInfo extends JceStruct implements Cloneable
{
	public String packageName;
	public String appName;
	public int versionCode;
	public AppInfo()
	{
		packageName = "";
		appName = "";
		versionCode = 0;
	}
   public String className()
   {
      return "Innovation.AppInfo";
   }
   public String fullClassName()
   {
      return "com.tencent.notify.Innovation.AppInfo";
   }
	public AppInfo(String packageName, String appName, int versionCode)
	{
		this.packageName = packageName;
		this.appName = appName;
		this.versionCode = versionCode;
	}
	public String getPackageName(){
		return this.packageName;
	}
	public void setPackageName(String packageName_){
		this.packageName = packageName_;
	}
	public String getAppName(){
		return this.appName;
	}
	public void setAppName(String appName_){
		this.appName = appName_;
	}
	public int getVersionCode(){
		return this.versionCode;
	}
	public void setVersionCode(int versionCode_){
		this.versionCode = versionCode_;
	}
	/**
	 * Compares package name, app name and version code in that order through JceUtil.equals; all
	 * three must match.
	 */
	public boolean equals(Object o)
	{
		if ( o == null)
		return false;

		AppInfo p = (AppInfo) o;
		return (
			   JceUtil.equals(this.packageName, p.packageName)
			&& JceUtil.equals(this.appName, p.appName)
			&& JceUtil.equals(this.versionCode, p.versionCode)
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
		_os.write(this.packageName, 0);
		_os.write(this.appName, 1);
		_os.write(this.versionCode, 2);
	}
	
	public void readFrom(com.a.a.a.JceInputStream _is) {
		this.packageName = _is.readString(0, true);
		this.appName = _is.readString(1, true);
		// Unlike the two strings, this read passes false, and handing in the current versionCode
		// selects the int overload of read.
		this.versionCode = (int) _is.read(this.versionCode, 2, false);
	}
	
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.packageName, "packageName");
		_ds.display(this.appName, "appName");
		_ds.display(this.versionCode, "versionCode");
	}
	
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.packageName, true);
		_ds.displaySimple(this.appName, true);
		// Only this last field passes false to displaySimple; the two strings before it pass true.
		_ds.displaySimple(this.versionCode, false);
	}
}
