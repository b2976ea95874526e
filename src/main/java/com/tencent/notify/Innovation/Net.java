/*
 * Holds a network description as six numbered fields and converts it to and from the JCE binary
 * stream format. writeTo and readFrom both use tags 0 to 5 in field order, so the two methods must
 * keep the same tag for each field. display and displaySimple produce readable text for the same
 * fields. Defaults in the field declarations apply before any constructor body runs, so the
 * no-argument constructor yields ipType 2, an empty operator string and zero for the other
 * numbers.
 */
package com.tencent.notify.Innovation;

/**
 * 网络相关信息
 */
public final class Net extends com.a.a.a.JceStruct implements Cloneable
{

    /**
     * 网络类型
     */


    public byte netType = (byte) 0;


    public String className()
    {
        return "Innovation.Net";
    }

    public String fullClassName()
    {
        return "com.tencent.notify.Innovation.Net";
    }

    /**
     * 网络类型
     */
    public byte getNetType()
    {
        return this.netType;
    }

    /**
     * 网络类型
     */
    public void setNetType(byte value)
    {
        this.netType = value;
    }

    public int getNacMode()
    {
        return this.nacMode;
    }

    public void setNacMode(int value)
    {
        this.nacMode = value;
    }

    public byte getIpType()
    {
        return this.ipType;
    }

    public void setIpType(byte value)
    {
        this.ipType = value;
    }

    public String getExtNetworkOperator()
    {
        return this.extNetworkOperator;
    }

    public void setExtNetworkOperator(String value)
    {
        this.extNetworkOperator = value;
    }

    public int getExtNetworkType()
    {
        return this.extNetworkType;
    }

    public void setExtNetworkType(int value)
    {
        this.extNetworkType = value;
    }

    public byte getIsWap()
    {
        return this.isWap;
    }

    public void setIsWap(byte value)
    {
        this.isWap = value;
    }

    public Net()
    {
    }

    public Net(byte netType, int nacMode, byte ipType, String extNetworkOperator, int extNetworkType, byte isWap)
    {
        this.netType = netType;
        this.nacMode = nacMode;
        this.ipType = ipType;
        this.extNetworkOperator = extNetworkOperator;
        this.extNetworkType = extNetworkType;
        this.isWap = isWap;
    }


    public boolean equals(Object o)
    {        
        if (null == o)
        {
            return false;
        }
        Net other = (Net)o ;
        // Equality covers all six fields in tag order and stops at the first mismatch through the
        // short-circuit &&.
        return (
        com.a.a.a.JceUtil.equals(this.netType,other.netType) &&
        com.a.a.a.JceUtil.equals(this.nacMode,other.nacMode) &&
        com.a.a.a.JceUtil.equals(this.ipType,other.ipType) &&
        com.a.a.a.JceUtil.equals(this.extNetworkOperator,other.extNetworkOperator) &&
        com.a.a.a.JceUtil.equals(this.extNetworkType,other.extNetworkType) &&
        com.a.a.a.JceUtil.equals(this.isWap,other.isWap));
    }

    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!"); 
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return 0;
    }
    
    
    
    public Object clone()
    {
        Object o = null;
        try
        {
            o = (Net) super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * This method is used by the JCE system to write the object to
     * the given stream in JCE format. It can also be used by developers
     * to manually serialize JCE objects.
     *
     * @param _os        the stream to write to.
     *
     */
    public void writeTo(com.a.a.a.JceOutputStream _os)
    {
        // Tags identify fields on the wire and a reader matches by tag, so changing a number here
        // without the same change in readFrom breaks decoding of data already written.
        _os.write(this.netType, 0);
        _os.write(this.nacMode, 1);
        _os.write(this.ipType, 2);
        // A null operator string is left out of the stream entirely, so a reader sees tag 3 as
        // absent.
        if (null != this.extNetworkOperator)
        {
            _os.write(this.extNetworkOperator, 3);
        }
        _os.write(this.extNetworkType, 4);
        _os.write(this.isWap, 5);
    }

    /**
     * 网络接入点类型
     */
    public int nacMode = 0;

    /**
     * ip类型
     */
    public byte ipType = (byte) 2;

    /**
     * 移动网络运营商
     */
    public String extNetworkOperator = "";

    /**
     * 网络子类型
     */
    public int extNetworkType = 0;

    /**
     * 是否是wap
     */
    public byte isWap = (byte) 0;


    public void readFrom(com.a.a.a.JceInputStream _is)
    {
        // Tags 0 and 1 are marked required and the rest optional. Each numeric read passes the
        // current field value as the reader's fallback, so a field whose optional tag is absent
        // keeps its declared default; for example, ipType stays 2.
        this.netType = _is.read(this.netType,0,true);
        this.nacMode = _is.read(this.nacMode,1,true);
        this.ipType = _is.read(this.ipType,2,false);
        // Unlike the numeric reads, this call gets no fallback value, so the field takes whatever
        // the reader returns for tag 3.
        this.extNetworkOperator = _is.readString(3,false);
        this.extNetworkType = _is.read(this.extNetworkType,4,false);
        this.isWap = _is.read(this.isWap,5,false);
    }



    public void display(StringBuilder _os,int _level)
    {
        // A fresh displayer wraps the caller's builder at the given indent level, and each call
        // appends one labeled field.
        com.a.a.a.JceDisplayer _ds=new com.a.a.a.JceDisplayer(_os,_level);
        _ds.display(this.netType,"netType");
        _ds.display(this.nacMode,"nacMode");
        _ds.display(this.ipType,"ipType");
        _ds.display(this.extNetworkOperator,"extNetworkOperator");
        _ds.display(this.extNetworkType,"extNetworkType");
        _ds.display(this.isWap,"isWap");
    }
    
    public void displaySimple(StringBuilder _os,int _level)
    {
        com.a.a.a.JceDisplayer _ds=new com.a.a.a.JceDisplayer(_os,_level);
        // The flag is true for every field except the last one, isWap, which gets false.
        _ds.displaySimple(this.netType,true);
        _ds.displaySimple(this.nacMode,true);
        _ds.displaySimple(this.ipType,true);
        _ds.displaySimple(this.extNetworkOperator,true);
        _ds.displaySimple(this.extNetworkType,true);
        _ds.displaySimple(this.isWap,false);
    }
}
