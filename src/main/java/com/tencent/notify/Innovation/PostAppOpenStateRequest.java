/*
 * Wraps a list of app-open records and encodes it in JCE format as one required list at tag 0. To
 * read the list, the reader needs a sample list holding one AppOpenState, from which it learns the
 * element type. That sample is built once into a static cache and shared by every instance.
 * writeTo writes the field as given, and readFrom replaces the field with the list the reader
 * returns.
 */
package com.tencent.notify.Innovation;

import java.util.ArrayList;

public final class PostAppOpenStateRequest extends com.a.a.a.JceStruct implements Cloneable
{

    /**
     * 上报的APP打开数据信息
     */


    public ArrayList appOpenStates = null;


    public String className()
    {
        return "Innovation.PostAppOpenStateRequest";
    }

    public String fullClassName()
    {
        return "com.tencent.notify.Innovation.PostAppOpenStateRequest";
    }

    /**
     * 上报的APP打开数据信息
     */
    public ArrayList getAppOpenStates()
    {
        return this.appOpenStates;
    }

    /**
     * 上报的APP打开数据信息
     */
    public void setAppOpenStates(ArrayList value)
    {
        this.appOpenStates = value;
    }

    public PostAppOpenStateRequest()
    {
    }

    public PostAppOpenStateRequest(ArrayList appOpenStates)
    {
        this.appOpenStates = appOpenStates;
    }


    public boolean equals(Object o)
    {
        if (null == o)
        {
            return false;
        }
        PostAppOpenStateRequest other = (PostAppOpenStateRequest)o ;
        return (
        com.a.a.a.JceUtil.equals(this.appOpenStates,other.appOpenStates));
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
            o = (PostAppOpenStateRequest) super.clone();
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
        _os.write(this.appOpenStates, 0);
    }

    /**
     * Built lazily on the first readFrom and reused by later calls. It holds one element only as a
     * type sample, never as data to send.
     */
    static ArrayList cache_appOpenStates;


    public void readFrom(com.a.a.a.JceInputStream _is)
    {
        // The sample is built only while the cache is still null, so later reads reuse the same
        // list.
        if (null == cache_appOpenStates)
        {
            // sample element that tells the reader the list's element type
            cache_appOpenStates = new ArrayList();
            AppOpenState state = new AppOpenState();
            cache_appOpenStates.add(state);
        }
        // The cached sample is passed as the template for tag 0, and the cast is needed because
        // the reader returns Object.
        this.appOpenStates = (ArrayList) _is.read((Object) cache_appOpenStates, 0, true);
    }



    public void display(StringBuilder _os,int _level)
    {
        com.a.a.a.JceDisplayer _ds=new com.a.a.a.JceDisplayer(_os,_level);
        _ds.display(this.appOpenStates,"appOpenStates");
    }
    
    public void displaySimple(StringBuilder _os,int _level)
    {
        com.a.a.a.JceDisplayer _ds=new com.a.a.a.JceDisplayer(_os,_level);
        _ds.displaySimple(this.appOpenStates,false);
    }
}
