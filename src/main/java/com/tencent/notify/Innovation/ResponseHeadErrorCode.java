/*
 * Enum-style set of six response error codes, each pairing a negative int value with its constant
 * name. Each constant's private constructor stores the instance in __values at its index, which
 * lets either convert method look a constant up with a linear scan. The raw ints are also exposed
 * as the plain _EC_ int constants.
 */
package com.tencent.notify.Innovation;

/**
 * 响应包头中错误码字段定义
 **/
public final class ResponseHeadErrorCode implements java.io.Serializable
{
    /**
     * 手帐号异常
     **/

    public static final int _EC_AUTH_ACCOUNT_ABNORMAL = -1;

    /**
     * 修改密码
     **/

    public static final int _EC_AUTH_PWD_CHANGE = -2;

    /**
     * 票据过期
     **/

    public static final int _EC_AUTH_EXPIRED = -3;

    /**
     * 访问控制失败
     **/

    public static final int _EC_ACCESS_CONTROL_FAILED = -4;

    /**
     * 服务器忙或内部异常
     **/

    public static final int _EC_SERVER_INTERNAL_ERROR = -10;

    /**
     * 业务出错
     **/

    public static final int _EC_BUSINESS_ERROR = -11;

    /**
     * Must be declared before the constants below, because static initializers run top to bottom
     * and each constructor writes into this array. Its size of 6 matches the number of constants.
     */
    private static ResponseHeadErrorCode[] __values = new ResponseHeadErrorCode[6];

    public static final ResponseHeadErrorCode EC_AUTH_ACCOUNT_ABNORMAL = new ResponseHeadErrorCode(0, _EC_AUTH_ACCOUNT_ABNORMAL, "EC_AUTH_ACCOUNT_ABNORMAL");
    public static final ResponseHeadErrorCode EC_AUTH_PWD_CHANGE = new ResponseHeadErrorCode(1, _EC_AUTH_PWD_CHANGE, "EC_AUTH_PWD_CHANGE");
    public static final ResponseHeadErrorCode EC_AUTH_EXPIRED = new ResponseHeadErrorCode(2, _EC_AUTH_EXPIRED, "EC_AUTH_EXPIRED");
    public static final ResponseHeadErrorCode EC_ACCESS_CONTROL_FAILED = new ResponseHeadErrorCode(3, _EC_ACCESS_CONTROL_FAILED, "EC_ACCESS_CONTROL_FAILED");
    public static final ResponseHeadErrorCode EC_SERVER_INTERNAL_ERROR = new ResponseHeadErrorCode(4, _EC_SERVER_INTERNAL_ERROR, "EC_SERVER_INTERNAL_ERROR");
    public static final ResponseHeadErrorCode EC_BUSINESS_ERROR = new ResponseHeadErrorCode(5, _EC_BUSINESS_ERROR, "EC_BUSINESS_ERROR");

    public int value()
    {
        return this.__value;
    }

    /**
     * Scans all six entries for a matching value; for example, convert(-3) finds EC_AUTH_EXPIRED
     * at index 2. A value with no constant, such as -5, trips the assert when assertions are
     * enabled and otherwise returns null.
     */
    public static ResponseHeadErrorCode convert(int value)
    {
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
     * Matches the constant name returned by toString exactly, so "EC_BUSINESS_ERROR" works but a
     * different case does not; an unknown name is handled like an unknown value.
     */
    public static ResponseHeadErrorCode convert(String s)
    {
        for (int i = 0; i < __values.length; i++)
        {
            if (__values[i].toString().equals(s))
            {
                return __values[i];
            }
        }
        assert false;
        return null;
    }

    public String toString()
    {
        return this.__T;
    }

    private int __value;
    private String __T = new String();

    private ResponseHeadErrorCode(int index, int value, String s)
    {
        __T = s;
        __value = value;
        __values[index] = this;
    }

}
