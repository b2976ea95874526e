/*
 * Packs a request header and an opaque byte body into a JceStruct with two tags: head at tag 0,
 * read as required, and body at tag 1, read as optional. writeTo always writes the head and writes
 * the body only when it is non-null. readFrom decodes both using static templates that name the
 * types to build. equals, display and displaySimple cover the two fields in the same order.
 */
package com.tencent.notify.Innovation;

/**
 * 请求包
 **/
public final class Request extends com.a.a.a.JceStruct implements Cloneable
{
    /**
     * 请求包头
     **/
    public ReqHead head = null;

    /**
     * 请求包体
     **/
    public byte[] body = null;

    public Request()
    {
    }

    /**
     * Stores both references as given; the body array is not copied, so later changes to it show
     * through this object.
     */
    public Request(ReqHead head, byte[] body)
    {
        this.head = head;
        this.body = body;
    }

    public String className()
    {
        return "Innovation.Request";
    }

    public String fullClassName()
    {
        return "com.tencent.notify.Innovation.Request";
    }

    public ReqHead getHead()
    {
        return this.head;
    }

    public void setHead(ReqHead head)
    {
        this.head = head;
    }

    public byte[] getBody()
    {
        return this.body;
    }

    public void setBody(byte[] body)
    {
        this.body = body;
    }

    /**
     * Compares head and then body through JceUtil.equals, stopping at the first mismatch; a null
     * argument gives false.
     */
    public boolean equals(Object other)
    {
        boolean ret = false;

        if (other != null)
        {
            com.tencent.notify.Innovation.Request o = (com.tencent.notify.Innovation.Request) other;

            ret = true
            && com.a.a.a.JceUtil.equals(this.head, o.head)//[0]
            && com.a.a.a.JceUtil.equals(this.body, o.body);//[1]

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

    public void writeTo(com.a.a.a.JceOutputStream _os)
    {
        _os.write(this.head, 0);
        // A null body is skipped, which matches the optional read of tag 1.
        if (null != this.body)
        {
            _os.write(this.body, 1);
        }
    }

    static ReqHead cache_head;
    static byte[] cache_body;

    public void readFrom(com.a.a.a.JceInputStream _is)
    {
        if (null == cache_head)
        {
            cache_head = new ReqHead();
        }
        this.head = (com.tencent.notify.Innovation.ReqHead) _is.read(cache_head, 0, true);

        // The one-element zero array exists only to tell the stream that tag 1 holds a byte array.
        // It is built once and shared by all instances.
        if (null == cache_body)
        {
            cache_body = new byte[1];
            cache_body[0] = (byte) 0;
        }
        this.body = _is.read(cache_body, 1, false);
    }

    public void display(StringBuilder _os, int _level)
    {
        com.a.a.a.JceDisplayer _ds = new com.a.a.a.JceDisplayer(_os, _level);

        _ds.display(this.head, "head");
        _ds.display(this.body, "body");
    }

    public void displaySimple(StringBuilder _os, int _level)
    {
        com.a.a.a.JceDisplayer _ds = new com.a.a.a.JceDisplayer(_os, _level);

        _ds.displaySimple(this.head, true);
        _ds.displaySimple(this.body, false);
    }

}
