package com.tencent.notify.Innovation;

import com.a.a.a.c;
import com.a.a.a.h;
import com.a.a.a.i;

/**
 * Three numbered fields, 0 to 2, kept in the same order across writeTo, readFrom and display.
 */
public final  class AppInfo extends h implements Cloneable
{
	public String packageName;
	public String appName;
	public int versionCode;
	/**
	 * Both strings start empty and versionCode starts at 0.
	 */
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
	public boolean equals(Object o)
	{
		if ( o == null)
		return false;

		AppInfo p = (AppInfo) o;
		return (
			   i.a(this.packageName, p.packageName)
			&& i.a(this.appName, p.appName)
			&& i.a(this.versionCode, p.versionCode)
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
	/**
	 * Numbers 0, 1 and 2 must match those readFrom uses for the same fields.
	 */
	public void writeTo(com.a.a.a.g _os) {
		_os.a(this.packageName, 0);
		_os.a(this.appName, 1);
		_os.a(this.versionCode, 2);
	}
	
	/**
	 * Only versionCode is read with false; the two strings pass true.
	 */
	public void readFrom(com.a.a.a.e _is) {
		this.packageName = _is.a(0, true);
		this.appName = _is.a(1, true);
		this.versionCode = (int) _is.a(this.versionCode, 2, false);
	}
	
	public void display(StringBuilder _os, int _level) {
		c _ds = new c(_os, _level);
		_ds.a(this.packageName, "packageName");
		_ds.a(this.appName, "appName");
		_ds.a(this.versionCode, "versionCode");
	}
	
	/**
	 * Only the last field passes false; keep that when appending.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		c _ds = new c(_os, _level);
		_ds.a(this.packageName, true);
		_ds.a(this.appName, true);
		_ds.a(this.versionCode, false);
	}
}
