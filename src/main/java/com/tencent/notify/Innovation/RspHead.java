/*
 * Defines the response header as a JceStruct with nine tagged fields, tags 0 to 8, carrying the
 * request and command ids, area code, a list of IP entries, an int result code, the phone id,
 * client IP, encryption mode and a ticket. writeTo and readFrom share the tag numbers. Tags 0 to 4
 * are read as required and written unconditionally, while tags 5 to 8 are read as optional, and
 * the nullable ones among them are skipped on write when null. readFrom uses static templates,
 * including a one-element list, to tell the stream what to decode. Response holds one of these as
 * its head.
 */
package com.tencent.notify.Innovation;

import java.util.ArrayList;

/**
 * 响应包头
 **/
public final class RspHead extends com.a.a.a.JceStruct implements Cloneable
{
    /**
     * 请求序列号
     **/
    public int requestId = 0;

    /**
     * 用于区分同一个服务的不同接口
     **/
    public int cmdId = 0;

    /**
     * 地区代码
     **/
    public short areacode = 0;

    /**
     * 逻辑ip列表
     **/
    public ArrayList ipData = null;

    /**
     * 错误码
     **/
    public int ret = 0;

    /**
     * 手机guid
     **/
    public String phoneGuid = "";

    /**
     * 客户端ip
     **/
    public String clientIp = "";

    /**
     *  加密包的加密方式
     **/
    public byte encryptWithPack = 0;

    /**
     * Ticket票据
     **/
    public Ticket ticket = null;

    public RspHead()
    {
    }

    /**
     * Assigns all nine fields in tag order without checks; the ipData list is kept by reference.
     */
    public RspHead(int requestId, int cmdId, short areacode, ArrayList ipData, int ret, String phoneGuid, String clientIp, byte encryptWithPack, Ticket ticket)
    {
        this.requestId = requestId;
        this.cmdId = cmdId;
        this.areacode = areacode;
        this.ipData = ipData;
        this.ret = ret;
        this.phoneGuid = phoneGuid;
        this.clientIp = clientIp;
        this.encryptWithPack = encryptWithPack;
        this.ticket = ticket;
    }

    public String className()
    {
        return "Innovation.RspHead";
    }

    public String fullClassName()
    {
        return "com.tencent.notify.Innovation.RspHead";
    }

    public int getRequestId()
    {
        return this.requestId;
    }

    public void setRequestId(int requestId)
    {
        this.requestId = requestId;
    }

    public int getCmdId()
    {
        return this.cmdId;
    }

    public void setCmdId(int cmdId)
    {
        this.cmdId = cmdId;
    }

    public short getAreacode()
    {
        return this.areacode;
    }

    public void setAreacode(short areacode)
    {
        this.areacode = areacode;
    }

    /**
     * Returns the stored list itself, typed only as a raw ArrayList, so callers must cast its
     * elements.
     */
    public ArrayList getIpData()
    {
        return this.ipData;
    }

    public void setIpData(ArrayList ipData)
    {
        this.ipData = ipData;
    }

    public int getRet()
    {
        return this.ret;
    }

    public void setRet(int ret)
    {
        this.ret = ret;
    }

    public String getPhoneGuid()
    {
        return this.phoneGuid;
    }

    public void setPhoneGuid(String phoneGuid)
    {
        this.phoneGuid = phoneGuid;
    }

    public String getClientIp()
    {
        return this.clientIp;
    }

    public void setClientIp(String clientIp)
    {
        this.clientIp = clientIp;
    }

    public byte getEncryptWithPack()
    {
        return this.encryptWithPack;
    }

    public void setEncryptWithPack(byte encryptWithPack)
    {
        this.encryptWithPack = encryptWithPack;
    }

    public Ticket getTicket()
    {
        return this.ticket;
    }

    public void setTicket(Ticket ticket)
    {
        this.ticket = ticket;
    }

    /**
     * Compares all nine fields pairwise through JceUtil.equals in tag order and stops at the first
     * difference; a null argument gives false. The local variable named ret shadows the ret field,
     * which is why the field is reached as this.ret.
     */
    public boolean equals(Object other)
    {
        boolean ret = false;

        if (other != null)
        {
            com.tencent.notify.Innovation.RspHead o = (com.tencent.notify.Innovation.RspHead) other;

            ret = true
            && com.a.a.a.JceUtil.equals(this.requestId, o.requestId)//[0]
            && com.a.a.a.JceUtil.equals(this.cmdId, o.cmdId)//[1]
            && com.a.a.a.JceUtil.equals(this.areacode, o.areacode)//[2]
            && com.a.a.a.JceUtil.equals(this.ipData, o.ipData)//[3]
            && com.a.a.a.JceUtil.equals(this.ret, o.ret)//[4]
            && com.a.a.a.JceUtil.equals(this.phoneGuid, o.phoneGuid)//[5]
            && com.a.a.a.JceUtil.equals(this.clientIp, o.clientIp)//[6]
            && com.a.a.a.JceUtil.equals(this.encryptWithPack, o.encryptWithPack)//[7]
            && com.a.a.a.JceUtil.equals(this.ticket, o.ticket);//[8]

        }
        return ret;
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
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    /**
     * Emits the fields in tag order. ipData is written even when null, while phoneGuid, clientIp
     * and ticket are omitted when null.
     */
    public void writeTo(com.a.a.a.JceOutputStream _os)
    {
        _os.write(this.requestId, 0);
        _os.write(this.cmdId, 1);
        _os.write(this.areacode, 2);
        _os.write(this.ipData, 3);
        _os.write(this.ret, 4);
        if (null != this.phoneGuid)
        {
            _os.write(this.phoneGuid, 5);
        }
        if (null != this.clientIp)
        {
            _os.write(this.clientIp, 6);
        }
        _os.write(this.encryptWithPack, 7);
        if (null != this.ticket)
        {
            _os.write(this.ticket, 8);
        }
    }

    /**
     * Shared type templates created on the first readFrom: a raw list for tag 3 and a Ticket for
     * tag 8.
     */
    static ArrayList cache_ipData;
    static Ticket cache_ticket;

    /**
     * Reads tags 0 to 4 as required and tags 5 to 8 as optional; each primitive read passes the
     * field's current value along with its tag.
     */
    public void readFrom(com.a.a.a.JceInputStream _is)
    {
        this.requestId = (int) _is.read(this.requestId, 0, true);
        this.cmdId = (int) _is.read(this.cmdId, 1, true);
        this.areacode = (short) _is.read(this.areacode, 2, true);
        // The template list is built only once, and its single IPData element is what conveys the
        // element type of the list at tag 3.
        if (null == cache_ipData)
        {
            cache_ipData = new ArrayList();
            com.tencent.notify.Innovation.IPData var_IPData = new com.tencent.notify.Innovation.IPData();
            cache_ipData.add(var_IPData);
        }
        // Casting the template to Object selects the stream's read overload that takes an Object.
        // The result comes back as a raw ArrayList.
        this.ipData = (ArrayList) _is.read((Object) cache_ipData, 3, true);

        this.ret = (int) _is.read(this.ret, 4, true);
        this.phoneGuid = _is.readString(5, false);
        this.clientIp = _is.readString(6, false);
        this.encryptWithPack = (byte) _is.read(this.encryptWithPack, 7, false);
        if (null == cache_ticket)
        {
            cache_ticket = new Ticket();
        }
        this.ticket = (com.tencent.notify.Innovation.Ticket) _is.read(cache_ticket, 8, false);

    }

    /**
     * Appends a labelled line for each of the nine fields in tag order at the given indentation
     * level; ipData is passed to JceDisplayer as one whole list.
     */
    public void display(StringBuilder _os, int _level)
    {
        com.a.a.a.JceDisplayer _ds = new com.a.a.a.JceDisplayer(_os, _level);

        _ds.display(this.requestId, "requestId");
        _ds.display(this.cmdId, "cmdId");
        _ds.display(this.areacode, "areacode");
        _ds.display(this.ipData, "ipData");
        _ds.display(this.ret, "ret");
        _ds.display(this.phoneGuid, "phoneGuid");
        _ds.display(this.clientIp, "clientIp");
        _ds.display(this.encryptWithPack, "encryptWithPack");
        _ds.display(this.ticket, "ticket");
    }

    /**
     * Unlabelled form in which every field except ticket, the last one, passes true, marking where
     * a separator follows.
     */
    public void displaySimple(StringBuilder _os, int _level)
    {
        com.a.a.a.JceDisplayer _ds = new com.a.a.a.JceDisplayer(_os, _level);

        _ds.displaySimple(this.requestId, true);
        _ds.displaySimple(this.cmdId, true);
        _ds.displaySimple(this.areacode, true);
        _ds.displaySimple(this.ipData, true);
        _ds.displaySimple(this.ret, true);
        _ds.displaySimple(this.phoneGuid, true);
        _ds.displaySimple(this.clientIp, true);
        _ds.displaySimple(this.encryptWithPack, true);
        _ds.displaySimple(this.ticket, false);
    }

}
