/*
 * Hand-built enumeration of ticket kinds, made of six shared constants that each pair a numeric
 * code with a name. The static block fills a six-slot lookup table as each constant is built. Both
 * convert methods scan that table in slot order, one matching on the numeric code and the other on
 * the exact name. The _TICKET_TYPE_ int constants hold the same codes as the objects.
 */
package com.tencent.notify.Innovation;

import java.io.Serializable;

public final class TicketType implements Serializable {
   public static final int _TICKET_TYPE_NULL = 0;
   public static final int _TICKET_TYPE_QQ_WTLOGIN = 1;
   public static final int _TICKET_TYPE_WX_OAUTH2 = 2;
   public static final int _TICKET_TYPE_WX_OAUTH2_CODE = 3;
   public static final int _TICKET_TYPE_QQ_WTLOGIN_INTERNAL = 11;
   public static final int _TICKET_TYPE_WX_OAUTH2_INTERNAL = 12;
   private String __T;
   private int __value;
   private static TicketType[] __values;
   public static final TicketType TICKET_TYPE_NULL;
   public static final TicketType TICKET_TYPE_QQ_WTLOGIN;
   public static final TicketType TICKET_TYPE_WX_OAUTH2;
   public static final TicketType TICKET_TYPE_WX_OAUTH2_CODE;
   public static final TicketType TICKET_TYPE_QQ_WTLOGIN_INTERNAL;
   public static final TicketType TICKET_TYPE_WX_OAUTH2_INTERNAL;

   /**
    * Linear scan by numeric code, not by slot: convert(11) passes slots 0 to 3 and returns the
    * constant in slot 4. With no match, the assert fires when assertions are enabled, and
    * otherwise null is returned.
    */
   public static TicketType convert(int value) {
      for(int index = 0; index < __values.length; ++index) {
         if(__values[index].value() == value) {
            return __values[index];
         }
      }

      assert false;

      return null;
   }

   /**
    * Matches the name exactly and case-sensitively against toString; a null or unknown name finds
    * nothing and ends the same way as convert(int).
    */
   public static TicketType convert(String name) {
      for(int index = 0; index < __values.length; ++index) {
         if(__values[index].toString().equals(name)) {
            return __values[index];
         }
      }

      assert false;

      return null;
   }

   // Registers the new constant at the given slot of the lookup table
   private TicketType(int index, int value, String name) {
      this.__T = new String();
      this.__T = name;
      this.__value = value;
      __values[index] = this;
   }

   public int value() {
      return this.__value;
   }

   public String toString() {
      return this.__T;
   }

   static {
      // The table must exist before any constant is built, because each constructor writes into
      // it; for the last two constants the slots (4 and 5) differ from the codes (11 and 12).
      __values = new TicketType[6];
      TICKET_TYPE_NULL = new TicketType(0, 0, "TICKET_TYPE_NULL");
      TICKET_TYPE_QQ_WTLOGIN = new TicketType(1, 1, "TICKET_TYPE_QQ_WTLOGIN");
      TICKET_TYPE_WX_OAUTH2 = new TicketType(2, 2, "TICKET_TYPE_WX_OAUTH2");
      TICKET_TYPE_WX_OAUTH2_CODE = new TicketType(3, 3, "TICKET_TYPE_WX_OAUTH2_CODE");
      TICKET_TYPE_QQ_WTLOGIN_INTERNAL = new TicketType(4, 11, "TICKET_TYPE_QQ_WTLOGIN_INTERNAL");
      TICKET_TYPE_WX_OAUTH2_INTERNAL = new TicketType(5, 12, "TICKET_TYPE_WX_OAUTH2_INTERNAL");
   }
}
