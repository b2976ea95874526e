/*
 * Packs a response header and an opaque byte body into a JceStruct, with the head at tag 0 and the
 * body at tag 1. Unlike Request, writeTo writes the body without a null check and readFrom marks
 * both tags as required. Static templates created on first use tell the stream which types to
 * decode. equals, display and displaySimple cover both fields in tag order.
 */
package com.tencent.notify.Innovation;

/**
 * 响应包
 **/
public final class Response extends com.a.a.a.JceStruct implements Cloneable
{
    /**
     * 响应包头
     **/
    public RspHead head = null;

    /**
     * 响应包体
     **/
    public byte[] body = null;

    public Response()
    {
    }

    /**
     * Stores both references as given; neither the head nor the body array is copied.
     */
    public Response(RspHead head, byte[] body)
    {
        this.head = head;
        this.body = body;
    }

    public String className()
    {
        return "Innovation.Response";
    }

    public String fullClassName()
    {
        return "com.tencent.notify.Innovation.Response";
    }

    public RspHead getHead()
    {
        return this.head;
    }

    public void setHead(RspHead head)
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
     * Compares head and body through JceUtil.equals, stopping at the first mismatch; a null
     * argument gives false.
     */
    public boolean equals(Object other)
    {
        boolean ret = false;

        if (other != null)
        {
            com.tencent.notify.Innovation.Response o = (com.tencent.notify.Innovation.Response) other;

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
        // The body is written without a null check, in line with readFrom treating tag 1 as
        // required.
        _os.write(this.body, 1);
    }

    static RspHead cache_head;
    static byte[] cache_body;

    /**
     * Decodes the RspHead at tag 0 and then the byte body at tag 1, with both marked as required.
     */
    public void readFrom(com.a.a.a.JceInputStream _is)
    {
        if (null == cache_head)
        {
            cache_head = new RspHead();
        }
        this.head = (com.tencent.notify.Innovation.RspHead) _is.read(cache_head, 0, true);

        // The one-element zero array only tells the stream that tag 1 is a byte array; it is built
        // once and shared.
        if (null == cache_body)
        {
            cache_body = new byte[1];
            cache_body[0] = (byte) 0;
        }
        this.body = _is.read(cache_body, 1, true);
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
