/*
 * Wraps a list of message-info records and encodes it in JCE format as one required list at tag 0.
 * To read the list, the reader needs a sample list holding one SigPackageMsgInfo, from which it
 * learns the element type. That sample is built once into a static cache and shared by every
 * instance. writeTo writes the field as given, and readFrom replaces the field with the list the
 * reader returns.
 */
package com.tencent.notify.Innovation;

import java.util.ArrayList;

public final class PostLocalMsgInfoRequest extends com.a.a.a.JceStruct implements Cloneable
{

    /**
     * 上报的日志信息
     */


    public ArrayList packMsgInfos = null;


    public String className()
    {
        return "Innovation.PostLocalMsgInfoRequest";
    }

    public String fullClassName()
    {
        return "com.tencent.notify.Innovation.PostLocalMsgInfoRequest";
    }

    /**
     * 上报的日志信息
     */
    public ArrayList getPackMsgInfos()
    {
        return this.packMsgInfos;
    }

    /**
     * 上报的日志信息
     */
    public void setPackMsgInfos(ArrayList value)
    {
        this.packMsgInfos = value;
    }

    public PostLocalMsgInfoRequest()
    {
    }

    public PostLocalMsgInfoRequest(ArrayList packMsgInfos)
    {
        this.packMsgInfos = packMsgInfos;
    }


    public boolean equals(Object o)
    {
        if (null == o)
        {
            return false;
        }
        PostLocalMsgInfoRequest other = (PostLocalMsgInfoRequest)o ;
        return (
        com.a.a.a.JceUtil.equals(this.packMsgInfos,other.packMsgInfos));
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
            o = (PostLocalMsgInfoRequest) super.clone();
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
        // The whole list is written at tag 0, which is the tag readFrom expects.
        _os.write(this.packMsgInfos, 0);
    }

    /**
     * Built lazily on the first readFrom and reused by later calls. It holds one element only as a
     * type sample, never as data to send.
     */
    static ArrayList cache_packMsgInfos;


    public void readFrom(com.a.a.a.JceInputStream _is)
    {
        // The sample is built only while the cache is still null, so later reads reuse the same
        // list.
        if (null == cache_packMsgInfos)
        {
            // sample element that tells the reader the list's element type
            cache_packMsgInfos = new ArrayList();
            SigPackageMsgInfo info = new SigPackageMsgInfo();
            cache_packMsgInfos.add(info);
        }
        // The cached sample is passed as the template for tag 0, and the cast is needed because
        // the reader returns Object.
        this.packMsgInfos = (ArrayList) _is.read((Object) cache_packMsgInfos, 0, true);
    }



    public void display(StringBuilder _os,int _level)
    {
        com.a.a.a.JceDisplayer _ds=new com.a.a.a.JceDisplayer(_os,_level);
        _ds.display(this.packMsgInfos,"packMsgInfos");
    }
    
    public void displaySimple(StringBuilder _os,int _level)
    {
        com.a.a.a.JceDisplayer _ds=new com.a.a.a.JceDisplayer(_os,_level);
        _ds.displaySimple(this.packMsgInfos,false);
    }
}
