/*
 * Defines the request header as a JceStruct with fourteen fields, each bound to a numeric tag from
 * 0 to 13 that writeTo and readFrom must agree on. writeTo emits the fields in tag order and skips
 * the four null-checked ones (ticket, terminal, moloDeviceId, qImei) when they are null. readFrom
 * decodes the fields back in the same order, using lazily created static template instances to
 * name the nested struct types to build. equals compares every field in tag order, and display and
 * displaySimple render the same fields as text. Request carries one of these as its head.
 */
package com.tencent.notify.Innovation;

/**
 * 请求包头
 **/
public final class ReqHead extends com.a.a.a.JceStruct implements Cloneable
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
     * 手机GUID
     **/
    public String phoneGuid = "";

    /**
     * Ticket票据
     **/
    public Ticket ticket = null;

    /**
     * 手机的QUA标示
     **/
    public String qua = "";

    /**
     * 手机的网络状态
     **/
    public Net net = null;

    /**
     * 手机的地区代码
     **/
    public short areacode = 0;

    /**
     * 手机的配置信息
     **/
    public Terminal terminal = null;

    /**
     * 手机的uin号
     **/
    public long uin = 0;

    /**
     * 手机moloDeviceId
     **/
    public String moloDeviceId = "";

    /**
     *  加密包的加密方式
     **/
    public byte encryptWithPack = 0;

    /*
     *  1:表示手机端处于前台,0:表示手机端处于后台
     */
    public byte isForeground = 0;
    /*
     * 标示是否是ping包或AC包
     */
    public byte caller = 0;

    /**
     *  QIMEI
     **/
    public String qImei = "";

    /**
     * Leaves every field at its declared default: numbers are zero, strings are empty and nested
     * structs are null, which is the state readFrom then overwrites field by field.
     */
    public ReqHead()
    {
    }

    /**
     * Assigns all fourteen fields in tag order without any checks, so a null string or struct
     * passes straight through and later decides whether writeTo emits that optional tag.
     */
    public ReqHead(int requestId, int cmdId, String phoneGuid, Ticket ticket, String qua, Net net, short areacode, Terminal terminal, long uin, String moloDeviceId, byte encryptWithPack, byte isForeground, byte caller, String qImei)
    {
        this.requestId = requestId;
        this.cmdId = cmdId;
        this.phoneGuid = phoneGuid;
        this.ticket = ticket;
        this.qua = qua;
        this.net = net;
        this.areacode = areacode;
        this.terminal = terminal;
        this.uin = uin;
        this.moloDeviceId = moloDeviceId;
        this.encryptWithPack = encryptWithPack;
        this.isForeground = isForeground;
        this.caller = caller;
        this.qImei = qImei;
    }

    /**
     * Both name methods return fixed literals, the short name here and the package-qualified one
     * below, so they have to be edited by hand if the class is moved or renamed.
     */
    public String className()
    {
        return "Innovation.ReqHead";
    }

    public String fullClassName()
    {
        return "com.tencent.notify.Innovation.ReqHead";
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

    public String getPhoneGuid()
    {
        return this.phoneGuid;
    }

    public void setPhoneGuid(String phoneGuid)
    {
        this.phoneGuid = phoneGuid;
    }

    public Ticket getTicket()
    {
        return this.ticket;
    }

    public void setTicket(Ticket ticket)
    {
        this.ticket = ticket;
    }

    public String getQua()
    {
        return this.qua;
    }

    public void setQua(String qua)
    {
        this.qua = qua;
    }

    public Net getNet()
    {
        return this.net;
    }

    public void setNet(Net net)
    {
        this.net = net;
    }

    public short getAreacode()
    {
        return this.areacode;
    }

    public void setAreacode(short areacode)
    {
        this.areacode = areacode;
    }

    public Terminal getTerminal()
    {
        return this.terminal;
    }

    public void setTerminal(Terminal terminal)
    {
        this.terminal = terminal;
    }

    public long getUin()
    {
        return this.uin;
    }

    public void setUin(long uin)
    {
        this.uin = uin;
    }

    public String getMoloDeviceId()
    {
        return this.moloDeviceId;
    }

    public void setMoloDeviceId(String moloDeviceId)
    {
        this.moloDeviceId = moloDeviceId;
    }

    public byte getEncryptWithPack()
    {
        return this.encryptWithPack;
    }

    public void setEncryptWithPack(byte encryptWithPack)
    {
        this.encryptWithPack = encryptWithPack;
    }

    public byte getIsForeground()
    {
        return this.isForeground;
    }

    public void setIsForeground(byte isForeground)
    {
        this.isForeground = isForeground;
    }

    public byte getCaller()
    {
        return this.caller;
    }

    public void setCaller(byte caller)
    {
        this.caller = caller;
    }

    public String getQImei()
    {
        return this.qImei;
    }

    public void setQImei(String qImei)
    {
        this.qImei = qImei;
    }

    /**
     * Compares all fourteen fields pairwise through JceUtil.equals in the same tag order as
     * writeTo. The && chain stops at the first mismatch, and a null argument yields false.
     */
    public boolean equals(Object other)
    {
        boolean ret = false;

        if (other != null)
        {
            com.tencent.notify.Innovation.ReqHead o = (com.tencent.notify.Innovation.ReqHead) other;

            ret = true
            && com.a.a.a.JceUtil.equals(this.requestId, o.requestId)//[0]
            && com.a.a.a.JceUtil.equals(this.cmdId, o.cmdId)//[1]
            && com.a.a.a.JceUtil.equals(this.phoneGuid, o.phoneGuid)//[2]
            && com.a.a.a.JceUtil.equals(this.ticket, o.ticket)//[3]
            && com.a.a.a.JceUtil.equals(this.qua, o.qua)//[4]
            && com.a.a.a.JceUtil.equals(this.net, o.net)//[5]
            && com.a.a.a.JceUtil.equals(this.areacode, o.areacode)//[6]
            && com.a.a.a.JceUtil.equals(this.terminal, o.terminal)//[7]
            && com.a.a.a.JceUtil.equals(this.uin, o.uin)//[8]
            && com.a.a.a.JceUtil.equals(this.moloDeviceId, o.moloDeviceId)//[9]
            && com.a.a.a.JceUtil.equals(this.encryptWithPack, o.encryptWithPack)//[10]
            && com.a.a.a.JceUtil.equals(this.isForeground, o.isForeground)//[11]
            && com.a.a.a.JceUtil.equals(this.caller, o.caller)//[12]
            && com.a.a.a.JceUtil.equals(this.qImei, o.qImei);//[13]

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

    /**
     * Returns whatever super.clone() gives. Because the class implements Cloneable, the
     * CloneNotSupportedException branch is not expected to run; if it did, the method would return
     * null.
     */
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
     * The tag number passed with each value must match the one readFrom uses for that field;
     * changing it on one side only would make readFrom miss or misplace the value.
     */
    public void writeTo(com.a.a.a.JceOutputStream _os)
    {
        _os.write(this.requestId, 0);
        _os.write(this.cmdId, 1);
        _os.write(this.phoneGuid, 2);
        // ticket is read as optional (tag 3), so a null ticket is simply omitted.
        if (null != this.ticket)
        {
            _os.write(this.ticket, 3);
        }
        // qua and net are written without a null check; readFrom marks tags 4 and 5 as required.
        _os.write(this.qua, 4);
        _os.write(this.net, 5);
        _os.write(this.areacode, 6);
        if (null != this.terminal)
        {
            _os.write(this.terminal, 7);
        }
        _os.write(this.uin, 8);
        // moloDeviceId, and qImei below, are optional strings (tags 9 and 13) and are skipped only
        // when null; an empty string is still written.
        if (null != this.moloDeviceId)
        {
            _os.write(this.moloDeviceId, 9);
        }
        _os.write(this.encryptWithPack, 10);
        _os.write(this.isForeground, 11);
        _os.write(this.caller, 12);
        if (null != this.qImei)
        {
            _os.write(this.qImei, 13);
        }
    }

    /**
     * Shared static templates, created on the first readFrom and reused by every later call, that
     * are passed to the stream's read calls to identify the nested struct type at tags 3, 5 and 7.
     */
    static Ticket cache_ticket;
    static Net cache_net;
    static Terminal cache_terminal;

    /**
     * Fills this header tag by tag. The boolean argument marks tags 0 to 2 and 4 to 6 as required,
     * and tags 3 and 7 to 13 as optional.
     */
    public void readFrom(com.a.a.a.JceInputStream _is)
    {
        // Each primitive read passes the field's current value along with the tag, and the result
        // is cast back to the field's own type.
        this.requestId = (int) _is.read(this.requestId, 0, true);
        this.cmdId = (int) _is.read(this.cmdId, 1, true);
        this.phoneGuid = _is.readString(2, true);
        if (null == cache_ticket)
        {
            cache_ticket = new Ticket();
        }
        this.ticket = (com.tencent.notify.Innovation.Ticket) _is.read(cache_ticket, 3, false);

        this.qua = _is.readString(4, true);
        if (null == cache_net)
        {
            cache_net = new Net();
        }
        // net is read as required even though it is a nested struct, unlike ticket and terminal.
        this.net = (com.tencent.notify.Innovation.Net) _is.read(cache_net, 5, true);

        this.areacode = (short) _is.read(this.areacode, 6, true);
        if (null == cache_terminal)
        {
            cache_terminal = new Terminal();
        }
        this.terminal = (com.tencent.notify.Innovation.Terminal) _is.read(cache_terminal, 7, false);

        // From tag 8 onward every field is optional, so a header written without uin,
        // moloDeviceId, encryptWithPack, isForeground, caller or qImei can still be read.
        this.uin = (long) _is.read(this.uin, 8, false);
        this.moloDeviceId = _is.readString(9, false);
        this.encryptWithPack = (byte) _is.read(this.encryptWithPack, 10, false);
        this.isForeground = (byte) _is.read(this.isForeground, 11, false);
        this.caller = (byte) _is.read(this.caller, 12, false);
        this.qImei = _is.readString(13, false);
    }

    /**
     * Appends a labelled line for each field at the given indentation level, in tag order, and
     * hands nested structs to JceDisplayer unchanged.
     */
    public void display(StringBuilder _os, int _level)
    {
        com.a.a.a.JceDisplayer _ds = new com.a.a.a.JceDisplayer(_os, _level);

        _ds.display(this.requestId, "requestId");
        _ds.display(this.cmdId, "cmdId");
        _ds.display(this.phoneGuid, "phoneGuid");
        _ds.display(this.ticket, "ticket");
        _ds.display(this.qua, "qua");
        _ds.display(this.net, "net");
        _ds.display(this.areacode, "areacode");
        _ds.display(this.terminal, "terminal");
        _ds.display(this.uin, "uin");
        _ds.display(this.moloDeviceId, "moloDeviceId");
        _ds.display(this.encryptWithPack, "encryptWithPack");
        _ds.display(this.isForeground, "isForeground");
        _ds.display(this.caller, "caller");
        _ds.display(this.qImei, "qImei");
    }

    /**
     * Compact form without labels. The boolean is true for every field except the last one, qImei,
     * and marks where a separator follows.
     */
    public void displaySimple(StringBuilder _os, int _level)
    {
        com.a.a.a.JceDisplayer _ds = new com.a.a.a.JceDisplayer(_os, _level);

        _ds.displaySimple(this.requestId, true);
        _ds.displaySimple(this.cmdId, true);
        _ds.displaySimple(this.phoneGuid, true);
        _ds.displaySimple(this.ticket, true);
        _ds.displaySimple(this.qua, true);
        _ds.displaySimple(this.net, true);
        _ds.displaySimple(this.areacode, true);
        _ds.displaySimple(this.terminal, true);
        _ds.displaySimple(this.uin, true);
        _ds.displaySimple(this.moloDeviceId, true);
        _ds.displaySimple(this.encryptWithPack, true);
        _ds.displaySimple(this.isForeground, true);
        _ds.displaySimple(this.caller, true);
        _ds.displaySimple(this.qImei, false);
    }

}
