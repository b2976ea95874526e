/*
 * Holds one app category record, with an id, a nested AppInfo, a name, a description and a nested
 * RecommendState, and converts it to and from a tagged Jce stream. writeTo emits the five fields
 * under tags 0 to 4. readFrom reads the same tags back in that order, passing a true flag on every
 * read, so a tag number change must be made in both methods. display and displaySimple print the
 * fields in the same tag order into a StringBuilder.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final  class AppCatInfo extends JceStruct implements Cloneable
{
	public long categoryId;
	public AppInfo appPackageInfo;
	public String categoryName;
	public java.lang.String description;
	public RecommendState recommendState;
	/**
	 * Scalars and strings start at zero and empty, but both nested structs stay null until a
	 * setter, the full constructor or readFrom fills them.
	 */
	public AppCatInfo()
	{
		categoryId = 0;
		appPackageInfo = null;
		categoryName = "";
		description = "";
		recommendState = null;
	}
   public String className()
   {
      return "Innovation.AppCatInfo";
   }
   public String fullClassName()
   {
      return "com.tencent.notify.Innovation.AppCatInfo";
   }
	/**
	 * Stores each argument reference as given, with no copying and no null checks.
	 */
	public AppCatInfo(long categoryId, AppInfo appPackageInfo, String categoryName, java.lang.String description, RecommendState recommendState)
	{
		this.categoryId = categoryId;
		this.appPackageInfo = appPackageInfo;
		this.categoryName = categoryName;
		this.description = description;
		this.recommendState = recommendState;
	}
	public long getCategoryId(){
		return this.categoryId;
	}
	public void setCategoryId(long categoryId_){
		this.categoryId = categoryId_;
	}
	public AppInfo getAppPackageInfo(){
		return this.appPackageInfo;
	}
	public void setAppPackageInfo(AppInfo appPackageInfo_){
		this.appPackageInfo = appPackageInfo_;
	}
	public String getCategoryName(){
		return this.categoryName;
	}
	public void setCategoryName(String categoryName_){
		this.categoryName = categoryName_;
	}
	public java.lang.String getDescription(){
		return this.description;
	}
	public void setDescription(java.lang.String description_){
		this.description = description_;
	}
	public RecommendState getRecommendState(){
		return this.recommendState;
	}
	public void setRecommendState(RecommendState recommendState_){
		this.recommendState = recommendState_;
	}
	/**
	 * Two records are equal only when all five fields match under JceUtil.equals, checked in tag
	 * order so the first mismatch ends the check.
	 */
	public boolean equals(Object o)
	{
		if ( o == null)
		return false;

		AppCatInfo p = (AppCatInfo) o;
		return (
			   JceUtil.equals(this.categoryId, p.categoryId)
			&& JceUtil.equals(this.appPackageInfo, p.appPackageInfo)
			&& JceUtil.equals(this.categoryName, p.categoryName)
			&& JceUtil.equals(this.description, p.description)
			&& JceUtil.equals(this.recommendState, p.recommendState)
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
		_os.write(this.categoryId, 0);
		_os.write(this.appPackageInfo, 1);
		_os.write(this.categoryName, 2);
		_os.write(this.description, 3);
		_os.write(this.recommendState, 4);
	}
	
	public void readFrom(com.a.a.a.JceInputStream _is) {
		// Passing the current categoryId picks the long overload of read, and the cast turns the
		// result back into a long.
		this.categoryId = (long) _is.read(this.categoryId, 0, true);
		// The nested read needs an AppInfo instance to work with; it is built on the first decode
		// and, being static, shared by every AppCatInfo after that.
		if (null == cache_appPackageInfo) {
			cache_appPackageInfo = new AppInfo();
		}
		this.appPackageInfo = (AppInfo) _is.read(cache_appPackageInfo, 1, true);
		this.categoryName = _is.readString(2, true);
		this.description = _is.readString(3, true);
		if (null == cache_recommendState) {
			cache_recommendState = new RecommendState();
		}
		this.recommendState = (RecommendState) _is.read(cache_recommendState, 4, true);
	}
	
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.categoryId, "categoryId");
		_ds.display(this.appPackageInfo, "appPackageInfo");
		_ds.display(this.categoryName, "categoryName");
		_ds.display(this.description, "description");
		_ds.display(this.recommendState, "recommendState");
	}
	
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.categoryId, true);
		_ds.displaySimple(this.appPackageInfo, true);
		_ds.displaySimple(this.categoryName, true);
		_ds.displaySimple(this.description, true);
		// The flag is true for every field but the last; a field appended later should take false
		// and this one true.
		_ds.displaySimple(this.recommendState, false);
	}
	/**
	 * Static decode helpers for tags 1 and 4, null until readFrom first needs them.
	 */
	static AppInfo cache_appPackageInfo;
	static RecommendState cache_recommendState;
}
