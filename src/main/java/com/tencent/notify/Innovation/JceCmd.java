/*
 * Defines a fixed set of command codes both as int constants and as singleton JceCmd instances,
 * with lookups by number or by name. Each instance registers itself in a shared static array when
 * it is constructed, and both convert methods scan that array. Lookups therefore work only after
 * class initialization has created every constant.
 */
package com.tencent.notify.Innovation;

import java.io.Serializable;

public final class JceCmd implements Serializable
{
    public static final int _Empty  = 0;

    // 获取相对应渠道的模块配置
    public static final int _GetChannelConfig  = 1;

    // 自升级
    public static final int _CheckSelfUpdate  = 2;

    // 后台配量用户反馈
    public static final int _FeedBack  = 3;

    public static final int _PostLocalMsgInfo  = 4;
    
    // APP打开数据上报
    public static final int _PostAppOpenState  = 5;
    
    // 获取APP信息
    public static final int _GetAppInfo  = 6;

    
    /**
     * This name is what toString returns and what convert(String) matches; the constructor always
     * replaces this initial value.
     */
    private String __T = new String();
    private int __value;
    /**
     * This registry is indexed by the constructor's index argument. It must be declared above the
     * constants because static fields initialize in text order. Its length of 7 must cover the
     * highest index, 6, or construction would throw.
     */
    private static JceCmd[] __values = new JceCmd[7];
    /**
     * Each constant passes its code as both index and value, so GetAppInfo with code 6 lands in
     * slot 6 and its value() returns 6.
     */
    public static final JceCmd Empty = new JceCmd(_Empty,_Empty,"Empty");
    // 获取相对应渠道的模块配置
    public static final JceCmd GetChannelConfig = new JceCmd(_GetChannelConfig,_GetChannelConfig,"GetChannelConfig");
    // 自升级
    public static final JceCmd CheckSelfUpdate = new JceCmd(_CheckSelfUpdate,_CheckSelfUpdate,"CheckSelfUpdate");
    // 后台配量用户反馈
    public static final JceCmd FeedBack = new JceCmd(_FeedBack,_FeedBack,"FeedBack");
    public static final JceCmd PostLocalMsgInfo = new JceCmd(_PostLocalMsgInfo,_PostLocalMsgInfo,"PostLocalMsgInfo");
    
    public static final JceCmd PostAppOpenState = new JceCmd(_PostAppOpenState,_PostAppOpenState,"PostAppOpenState");
    
    // 获取APP信息
    public static final JceCmd GetAppInfo = new JceCmd(_GetAppInfo,_GetAppInfo,"GetAppInfo");

    /**
     * Convert from int to JceCmd
     *
     */
    public static JceCmd convert(int value)
    {
        // This is a linear scan over every slot; for example, convert(3) stops at slot 3 and
        // returns FeedBack. When nothing matches, the assert fails if assertions are enabled, and
        // otherwise the method returns null.
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].value() == value)
            {
                return __values[i];
            }
        }
        assert false;
        return null;
    }

    /**
     * Convert from String to JceCmd
     *
     */
    public static JceCmd convert(String value)
    {
        for (int i = 0; i < __values.length; i++)
        {
            // Matching is exact and case-sensitive on the registered name, so "FeedBack" returns
            // slot 3 while "feedback" matches nothing.
            if (__values[i].toString().equals(value))
            {
                return __values[i];
            }
        }
        assert false;
        return null;
    }

    public int value()
    {
        return __value;
    }

    public String toString()
    {
        return __T;
    }

    private JceCmd(int index, int value, String s)
    {
        __T = s;
        __value = value;
        // This is the only place the array is filled; two constants sharing an index would leave
        // only the later one reachable by convert.
        __values[index] = this;
    }

 

}
