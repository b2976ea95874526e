/*
 * Carries an update answer of fourteen fields: a result code, version data, string fields for
 * hashes and URLs, a file size and a few byte flags. It converts them to and from a Jce stream
 * under tags 0 to 12, plus tag 50 for packageName. readFrom reads tags 0, 1 and 3 to 8 with a true
 * flag and the rest with false. writeTo skips each string whose read passes false when it is null,
 * and always writes every other field, so tags on both sides must change together.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final  class CheckSelfUpdateResponse extends JceStruct implements Cloneable
{
	public int ret;
	public int versionCode;
	public String versionName;
	/**
	 * force and isPopWindow are bytes; force is read at tag 3 with a true flag, isPopWindow at tag
	 * 11 with false.
	 */
	public byte force;
	public long publishTime;
	public String newFeature;
	public String apkMd5;
	public String apkUrl;
	/**
	 * fileSize and publishTime are longs under tags 8 and 4, both defaulting to 0 and both read
	 * with a true flag.
	 */
	public long fileSize;
	public String signatureMd5;
	public String apkDownUrl;
	public byte isPopWindow;
	public String iconUrl;
	public String packageName;
	/**
	 * Every string starts empty rather than null, so a default response still writes all five
	 * null-guarded tags, as empty strings.
	 */
	public CheckSelfUpdateResponse()
	{
		ret = 0;
		versionCode = 0;
		versionName = "";
		force = 0;
		publishTime = 0;
		newFeature = "";
		apkMd5 = "";
		apkUrl = "";
		fileSize = 0;
		signatureMd5 = "";
		apkDownUrl = "";
		isPopWindow = 0;
		iconUrl = "";
		packageName = "";
	}
   public String className()
   {
      return "Innovation.CheckSelfUpdateResponse";
   }
   public String fullClassName()
   {
      return "com.tencent.notify.Innovation.CheckSelfUpdateResponse";
   }
	/**
	 * Arguments follow field declaration order, which is also tag order with packageName last at
	 * tag 50; nothing is copied or checked.
	 */
	public CheckSelfUpdateResponse(int ret, int versionCode, String versionName, byte force, long publishTime, String newFeature, String apkMd5, String apkUrl, long fileSize, String signatureMd5, String apkDownUrl, byte isPopWindow, String iconUrl, String packageName)
	{
		this.ret = ret;
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.force = force;
		this.publishTime = publishTime;
		this.newFeature = newFeature;
		this.apkMd5 = apkMd5;
		this.apkUrl = apkUrl;
		this.fileSize = fileSize;
		this.signatureMd5 = signatureMd5;
		this.apkDownUrl = apkDownUrl;
		this.isPopWindow = isPopWindow;
		this.iconUrl = iconUrl;
		this.packageName = packageName;
	}
	public int getRet(){
		return this.ret;
	}
	public void setRet(int ret_){
		this.ret = ret_;
	}
	public int getVersionCode(){
		return this.versionCode;
	}
	public void setVersionCode(int versionCode_){
		this.versionCode = versionCode_;
	}
	public String getVersionName(){
		return this.versionName;
	}
	public void setVersionName(String versionName_){
		this.versionName = versionName_;
	}
	public byte getForce(){
		return this.force;
	}
	public void setForce(byte force_){
		this.force = force_;
	}
	public long getPublishTime(){
		return this.publishTime;
	}
	public void setPublishTime(long publishTime_){
		this.publishTime = publishTime_;
	}
	public String getNewFeature(){
		return this.newFeature;
	}
	public void setNewFeature(String newFeature_){
		this.newFeature = newFeature_;
	}
	public String getApkMd5(){
		return this.apkMd5;
	}
	public void setApkMd5(String apkMd5_){
		this.apkMd5 = apkMd5_;
	}
	public String getApkUrl(){
		return this.apkUrl;
	}
	public void setApkUrl(String apkUrl_){
		this.apkUrl = apkUrl_;
	}
	public long getFileSize(){
		return this.fileSize;
	}
	public void setFileSize(long fileSize_){
		this.fileSize = fileSize_;
	}
	public String getSignatureMd5(){
		return this.signatureMd5;
	}
	public void setSignatureMd5(String signatureMd5_){
		this.signatureMd5 = signatureMd5_;
	}
	public String getApkDownUrl(){
		return this.apkDownUrl;
	}
	public void setApkDownUrl(String apkDownUrl_){
		this.apkDownUrl = apkDownUrl_;
	}
	public byte getIsPopWindow(){
		return this.isPopWindow;
	}
	public void setIsPopWindow(byte isPopWindow_){
		this.isPopWindow = isPopWindow_;
	}
	public String getIconUrl(){
		return this.iconUrl;
	}
	public void setIconUrl(String iconUrl_){
		this.iconUrl = iconUrl_;
	}
	public String getPackageName(){
		return this.packageName;
	}
	public void setPackageName(String packageName_){
		this.packageName = packageName_;
	}
	/**
	 * Two responses are equal only when all fourteen fields match through JceUtil.equals, compared
	 * in tag order.
	 */
	public boolean equals(Object o)
	{
		if ( o == null)
		return false;

		CheckSelfUpdateResponse p = (CheckSelfUpdateResponse) o;
		return (
			   JceUtil.equals(this.ret, p.ret)
			&& JceUtil.equals(this.versionCode, p.versionCode)
			&& JceUtil.equals(this.versionName, p.versionName)
			&& JceUtil.equals(this.force, p.force)
			&& JceUtil.equals(this.publishTime, p.publishTime)
			&& JceUtil.equals(this.newFeature, p.newFeature)
			&& JceUtil.equals(this.apkMd5, p.apkMd5)
			&& JceUtil.equals(this.apkUrl, p.apkUrl)
			&& JceUtil.equals(this.fileSize, p.fileSize)
			&& JceUtil.equals(this.signatureMd5, p.signatureMd5)
			&& JceUtil.equals(this.apkDownUrl, p.apkDownUrl)
			&& JceUtil.equals(this.isPopWindow, p.isPopWindow)
			&& JceUtil.equals(this.iconUrl, p.iconUrl)
			&& JceUtil.equals(this.packageName, p.packageName)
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
		_os.write(this.ret, 0);
		_os.write(this.versionCode, 1);
		// Tag 2 is skipped when versionName is null; readFrom reads tag 2 with a false flag.
		if (null != this.versionName) {
			_os.write(this.versionName, 2);
		}
		_os.write(this.force, 3);
		_os.write(this.publishTime, 4);
		// Tags 5, 6 and 7 are written with no null check and read back with a true flag.
		_os.write(this.newFeature, 5);
		_os.write(this.apkMd5, 6);
		_os.write(this.apkUrl, 7);
		_os.write(this.fileSize, 8);
		if (null != this.signatureMd5) {
			_os.write(this.signatureMd5, 9);
		}
		if (null != this.apkDownUrl) {
			_os.write(this.apkDownUrl, 10);
		}
		// isPopWindow is written on every call, though readFrom reads tag 11 with false.
		_os.write(this.isPopWindow, 11);
		if (null != this.iconUrl) {
			_os.write(this.iconUrl, 12);
		}
		if (null != this.packageName) {
			// packageName uses tag 50, not 13, leaving 13 to 49 unused; readFrom must read the
			// same number.
			_os.write(this.packageName, 50);
		}
	}
	
	/**
	 * Reads in ascending tag order, the same order writeTo writes: 0 to 12, then 50.
	 */
	public void readFrom(com.a.a.a.JceInputStream _is) {
		this.ret = (int) _is.read(this.ret, 0, true);
		this.versionCode = (int) _is.read(this.versionCode, 1, true);
		this.versionName = _is.readString(2, false);
		// force at tag 3 is read with a true flag even though versionName just before it is read
		// with false.
		this.force = (byte) _is.read(this.force, 3, true);
		this.publishTime = (long) _is.read(this.publishTime, 4, true);
		this.newFeature = _is.readString(5, true);
		this.apkMd5 = _is.readString(6, true);
		this.apkUrl = _is.readString(7, true);
		// The current fileSize selects the long overload of read; publishTime at tag 4 is read the
		// same way.
		this.fileSize = (long) _is.read(this.fileSize, 8, true);
		this.signatureMd5 = _is.readString(9, false);
		this.apkDownUrl = _is.readString(10, false);
		// Every tag from 9 onward is read with a false flag.
		this.isPopWindow = (byte) _is.read(this.isPopWindow, 11, false);
		this.iconUrl = _is.readString(12, false);
		this.packageName = _is.readString(50, false);
	}
	
	/**
	 * Prints every field with its name at nesting level _level, in the same order writeTo uses.
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.ret, "ret");
		_ds.display(this.versionCode, "versionCode");
		_ds.display(this.versionName, "versionName");
		_ds.display(this.force, "force");
		_ds.display(this.publishTime, "publishTime");
		_ds.display(this.newFeature, "newFeature");
		_ds.display(this.apkMd5, "apkMd5");
		_ds.display(this.apkUrl, "apkUrl");
		_ds.display(this.fileSize, "fileSize");
		_ds.display(this.signatureMd5, "signatureMd5");
		_ds.display(this.apkDownUrl, "apkDownUrl");
		_ds.display(this.isPopWindow, "isPopWindow");
		_ds.display(this.iconUrl, "iconUrl");
		_ds.display(this.packageName, "packageName");
	}
	
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.ret, true);
		_ds.displaySimple(this.versionCode, true);
		_ds.displaySimple(this.versionName, true);
		_ds.displaySimple(this.force, true);
		_ds.displaySimple(this.publishTime, true);
		_ds.displaySimple(this.newFeature, true);
		_ds.displaySimple(this.apkMd5, true);
		_ds.displaySimple(this.apkUrl, true);
		_ds.displaySimple(this.fileSize, true);
		_ds.displaySimple(this.signatureMd5, true);
		_ds.displaySimple(this.apkDownUrl, true);
		_ds.displaySimple(this.isPopWindow, true);
		_ds.displaySimple(this.iconUrl, true);
		// packageName, the last field, is the only one given false.
		_ds.displaySimple(this.packageName, false);
	}
}
