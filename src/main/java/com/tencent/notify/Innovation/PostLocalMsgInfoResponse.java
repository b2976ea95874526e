/*
 * Carries a single integer result code and encodes it in JCE format under tag 0, which readFrom
 * marks as required. The field starts at 0, and the one-argument constructor sets it directly.
 * display and displaySimple print the value as text.
 */
package com.tencent.notify.Innovation;

public final class PostLocalMsgInfoResponse extends com.a.a.a.JceStruct implements Cloneable
{

    /**
     * 返回结果
     */


    public int ret = 0;


    public String className()
    {
        return "Innovation.PostLocalMsgInfoResponse";
    }

    public String fullClassName()
    {
        return "com.tencent.notify.Innovation.PostLocalMsgInfoResponse";
    }

    /**
     * 返回结果
     */
    public int getRet()
    {
        return this.ret;
    }

    /**
     * 返回结果
     */
    public void setRet(int value)
    {
        this.ret = value;
    }

    public PostLocalMsgInfoResponse()
    {
    }

    public PostLocalMsgInfoResponse(int ret)
    {
        this.ret = ret;
    }


    public boolean equals(Object o)
    {
        if (null == o)
        {
            return false;
        }
        PostLocalMsgInfoResponse other = (PostLocalMsgInfoResponse)o ;
        return (
        com.a.a.a.JceUtil.equals(this.ret,other.ret));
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
            o = (PostLocalMsgInfoResponse) super.clone();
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
        // The tag must stay equal to the one readFrom uses for ret.
        _os.write(this.ret, 0);
    }

    public void readFrom(com.a.a.a.JceInputStream _is)
    {
        // The tag is marked required, and the current ret is passed in as the reader's fallback
        // value.
        this.ret = _is.read(this.ret,0,true);
    }



    public void display(StringBuilder _os,int _level)
    {
        // Appends a labeled entry for ret to the caller's builder at the given indent level.
        com.a.a.a.JceDisplayer _ds=new com.a.a.a.JceDisplayer(_os,_level);
        _ds.display(this.ret,"ret");
    }
    
    public void displaySimple(StringBuilder _os,int _level)
    {
        com.a.a.a.JceDisplayer _ds=new com.a.a.a.JceDisplayer(_os,_level);
        // The flag is false because ret is the only field, and therefore the last one.
        _ds.displaySimple(this.ret,false);
    }
}
