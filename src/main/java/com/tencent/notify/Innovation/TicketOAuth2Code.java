package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final class TicketOAuth2Code extends JceStruct implements Cloneable {
   public byte[] code = null;

   public String className() {
      return "Innovation.TicketOAuth2Code";
   }

   public String fullClassName() {
      return "com.tencent.notify.Innovation.TicketOAuth2Code";
   }

   public TicketOAuth2Code() {
   }

   public TicketOAuth2Code(byte[] code) {
      this.code = code;
   }

   public byte[] getCode() {
      return this.code;
   }

   public void setCode(byte[] code) {
      this.code = code;
   }

   public boolean equals(Object other) {
      if(other != null) {
         com.tencent.notify.Innovation.TicketOAuth2Code codeTicket = (com.tencent.notify.Innovation.TicketOAuth2Code)other;
         return JceUtil.equals(this.code, codeTicket.code);
      } else {
         return false;
      }
   }

   public int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception ex) {
         ex.printStackTrace();
         return 0;
      }
   }

   public Object clone() {
      Object fallback = null;

      Object result;
      try {
         result = super.clone();
      } catch (CloneNotSupportedException ex) {
         assert false;

         result = fallback;
      }

      return result;
   }

   public void writeTo(JceOutputStream out) {
      if(this.code != null) {
         out.write(this.code, 0);
      }

   }

   // Template array handed to the reader to decode the byte[] field
   static byte[] cache_code = null;

   public void readFrom(JceInputStream in) {
      if(cache_code == null) {
         byte zero = 0;
         cache_code = new byte['\u0001'];
         cache_code[0] = zero;
      }

      this.code = in.read(cache_code, 0, false);
   }

   public void display(StringBuilder builder, int level) {
      (new JceDisplayer(builder, level)).display(this.code, "code");
   }

   public void displaySimple(StringBuilder builder, int level) {
      (new JceDisplayer(builder, level)).displaySimple(this.code, false);
   }
}
