/*
 * Carries a request with a version code, a manifest MD5 string, two byte flags and an install
 * time, mapped to tags 0 to 4 of a Jce stream. Only tag 0 is read with a true flag; readFrom reads
 * every other tag with false. writeTo skips tag 1 when manifestMd5 is null, matching that false
 * flag. display and displaySimple print the fields in tag order.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final  class CheckSelfUpdateRequest extends JceStruct implements Cloneable
{
	public int versionCode;
	public String manifestMd5;
	/**
	 * Both byte fields are written and read as single bytes under tags 2 and 3; nothing here
	 * checks their values, and both default to 0.
	 */
	public byte flag;
	public byte isManual;
	public long installTime;
	public CheckSelfUpdateRequest()
	{
		versionCode = 0;
		manifestMd5 = "";
		flag = 0;
		isManual = 0;
		installTime = 0;
	}
   public String className()
   {
      return "Innovation.CheckSelfUpdateRequest";
   }
   public String fullClassName()
   {
      return "com.tencent.notify.Innovation.CheckSelfUpdateRequest";
   }
	public CheckSelfUpdateRequest(int versionCode, String manifestMd5, byte flag, byte isManual, long installTime)
	{
		this.versionCode = versionCode;
		this.manifestMd5 = manifestMd5;
		this.flag = flag;
		this.isManual = isManual;
		this.installTime = installTime;
	}
	public int getVersionCode(){
		return this.versionCode;
	}
	public void setVersionCode(int versionCode_){
		this.versionCode = versionCode_;
	}
	public String getManifestMd5(){
		return this.manifestMd5;
	}
	public void setManifestMd5(String manifestMd5_){
		this.manifestMd5 = manifestMd5_;
	}
	public byte getFlag(){
		return this.flag;
	}
	public void setFlag(byte flag_){
		this.flag = flag_;
	}
	public byte getIsManual(){
		return this.isManual;
	}
	public void setIsManual(byte isManual_){
		this.isManual = isManual_;
	}
	public long getInstallTime(){
		return this.installTime;
	}
	public void setInstallTime(long installTime_){
		this.installTime = installTime_;
	}
	/**
	 * Compares all five fields through JceUtil.equals in tag order; all must match.
	 */
	public boolean equals(Object o)
	{
		if ( o == null)
		return false;

		CheckSelfUpdateRequest p = (CheckSelfUpdateRequest) o;
		return (
			   JceUtil.equals(this.versionCode, p.versionCode)
			&& JceUtil.equals(this.manifestMd5, p.manifestMd5)
			&& JceUtil.equals(this.flag, p.flag)
			&& JceUtil.equals(this.isManual, p.isManual)
			&& JceUtil.equals(this.installTime, p.installTime)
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
		_os.write(this.versionCode, 0);
		// A null manifestMd5 leaves tag 1 out of the stream entirely, and readFrom reads tag 1
		// with a false flag.
		if (null != this.manifestMd5) {
			_os.write(this.manifestMd5, 1);
		}
		_os.write(this.flag, 2);
		_os.write(this.isManual, 3);
		_os.write(this.installTime, 4);
	}
	
	public void readFrom(com.a.a.a.JceInputStream _is) {
		// Tag 0 is the only one read with a true flag; the current versionCode selects the int
		// overload.
		this.versionCode = (int) _is.read(this.versionCode, 0, true);
		this.manifestMd5 = _is.readString(1, false);
		// Each byte read passes the current field value as its argument and casts the result back
		// to byte.
		this.flag = (byte) _is.read(this.flag, 2, false);
		this.isManual = (byte) _is.read(this.isManual, 3, false);
		this.installTime = (long) _is.read(this.installTime, 4, false);
	}
	
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.versionCode, "versionCode");
		_ds.display(this.manifestMd5, "manifestMd5");
		_ds.display(this.flag, "flag");
		_ds.display(this.isManual, "isManual");
		_ds.display(this.installTime, "installTime");
	}
	
	public void displaySimple(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.displaySimple(this.versionCode, true);
		_ds.displaySimple(this.manifestMd5, true);
		_ds.displaySimple(this.flag, true);
		_ds.displaySimple(this.isManual, true);
		_ds.displaySimple(this.installTime, false);
	}
}
