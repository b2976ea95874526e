package com.tencent.notify.Innovation;

import com.a.a.a.c;
import com.a.a.a.h;
import com.a.a.a.i;

/**
 * Fields 0 to 4. Only versionCode is read with true; the rest are read with false.
 */
public final  class CheckSelfUpdateRequest extends h implements Cloneable
{
	public int versionCode;
	public String manifestMd5;
	public byte flag;
	public byte isManual;
	public long installTime;
	/**
	 * installTime is a long and starts at 0 like the other numbers; manifestMd5 starts empty.
	 */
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
	public boolean equals(Object o)
	{
		if ( o == null)
		return false;

		CheckSelfUpdateRequest p = (CheckSelfUpdateRequest) o;
		return (
			   i.a(this.versionCode, p.versionCode)
			&& i.a(this.manifestMd5, p.manifestMd5)
			&& i.a(this.flag, p.flag)
			&& i.a(this.isManual, p.isManual)
			&& i.a(this.installTime, p.installTime)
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
	public void writeTo(com.a.a.a.g _os) {
		_os.a(this.versionCode, 0);
		// manifestMd5 is skipped when null, and readFrom reads field 1 with false to match.
		if (null != this.manifestMd5) {
			_os.a(this.manifestMd5, 1);
		}
		// The two byte fields go through b with numbers 2 and 3, matching readFrom.
		_os.b(this.flag, 2);
		_os.b(this.isManual, 3);
		_os.a(this.installTime, 4);
	}
	
	public void readFrom(com.a.a.a.e _is) {
		this.versionCode = (int) _is.a(this.versionCode, 0, true);
		this.manifestMd5 = _is.a(1, false);
		// The cast keeps only the low 8 bits, so a value of 300 would arrive as 44.
		this.flag = (byte) _is.a(this.flag, 2, false);
		this.isManual = (byte) _is.a(this.isManual, 3, false);
		this.installTime = (long) _is.a(this.installTime, 4, false);
	}
	
	public void display(StringBuilder _os, int _level) {
		c _ds = new c(_os, _level);
		_ds.a(this.versionCode, "versionCode");
		_ds.a(this.manifestMd5, "manifestMd5");
		_ds.a(this.flag, "flag");
		_ds.a(this.isManual, "isManual");
		_ds.a(this.installTime, "installTime");
	}
	
	public void displaySimple(StringBuilder _os, int _level) {
		c _ds = new c(_os, _level);
		_ds.a(this.versionCode, true);
		_ds.a(this.manifestMd5, true);
		_ds.a(this.flag, true);
		_ds.a(this.isManual, true);
		_ds.a(this.installTime, false);
	}
}
