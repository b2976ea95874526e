/*
 * Pairs two integers, pushOpenState and percent, and encodes them in JCE format under tags 0 and
 * 1. Both tags are marked required when reading, and writeTo and readFrom must keep the same tag
 * for each field. Both fields start at 0 unless the two-argument constructor or the setters change
 * them. display and displaySimple print the same two values as readable text.
 */
package com.tencent.notify.Innovation;

public final class RecommendState extends com.a.a.a.JceStruct implements Cloneable
{

    static int cache_pushOpenState;

    public int pushOpenState = 0;

    public int percent = 0;


    public String className()
    {
        return "Innovation.RecommendState";
    }

    public String fullClassName()
    {
        return "com.tencent.notify.Innovation.RecommendState";
    }

    public int getPushOpenState()
    {
        return this.pushOpenState;
    }

    public void setPushOpenState(int value)
    {
        this.pushOpenState = value;
    }

    public int getPercent()
    {
        return this.percent;
    }

    public void setPercent(int value)
    {
        this.percent = value;
    }

    public RecommendState()
    {
    }

    public RecommendState(int pushOpenState, int percent)
    {
        this.pushOpenState = pushOpenState;
        this.percent = percent;
    }


    public boolean equals(Object o)
    {        
        if (null == o)
        {
            return false;
        }
        RecommendState other = (RecommendState)o ;
        // The two instances are equal only when both integers match, and the check stops at the
        // first mismatch.
        return (
        com.a.a.a.JceUtil.equals(this.pushOpenState,other.pushOpenState) &&
        com.a.a.a.JceUtil.equals(this.percent,other.percent));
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
            o = (RecommendState) super.clone();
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
        // The write order and tag numbers mirror readFrom, with pushOpenState at tag 0 and percent
        // at tag 1.
        _os.write(this.pushOpenState, 0);
        _os.write(this.percent, 1);
    }

    public void readFrom(com.a.a.a.JceInputStream _is)
    {
        // Both tags are marked required, unlike the optional fields in Net, and each read passes
        // the current value as the reader's fallback.
        this.pushOpenState = _is.read(this.pushOpenState,0,true);
        this.percent = _is.read(this.percent,1,true);
    }



    public void display(StringBuilder _os,int _level)
    {
        // A fresh displayer wraps the caller's builder at the given indent level and appends one
        // labeled line for each field.
        com.a.a.a.JceDisplayer _ds=new com.a.a.a.JceDisplayer(_os,_level);
        _ds.display(this.pushOpenState,"pushOpenState");
        _ds.display(this.percent,"percent");
    }
    
    public void displaySimple(StringBuilder _os,int _level)
    {
        com.a.a.a.JceDisplayer _ds=new com.a.a.a.JceDisplayer(_os,_level);
        // The flag is true after pushOpenState and false after percent, the last field.
        _ds.displaySimple(this.pushOpenState,true);
        _ds.displaySimple(this.percent,false);
    }
}
