package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final class TicketWtLogin extends JceStruct implements Cloneable {
   public byte[] ST = null;
   public byte[] GTKey_ST_A2 = null;
   public long uin = 0L;

   public String className() {
      return "Innovation.TicketWtLogin";
   }

   public String fullClassName() {
      return "com.tencent.notify.Innovation.TicketWtLogin";
   }

   public TicketWtLogin() {
   }

   public TicketWtLogin(byte[] st, byte[] gtKeyStA2, long uin) {
      this.ST = st;
      this.GTKey_ST_A2 = gtKeyStA2;
      this.uin = uin;
   }

   public byte[] getST() {
      return this.ST;
   }

   public void setST(byte[] st) {
      this.ST = st;
   }

   public byte[] getGTKey_ST_A2() {
      return this.GTKey_ST_A2;
   }

   public void setGTKey_ST_A2(byte[] gtKeyStA2) {
      this.GTKey_ST_A2 = gtKeyStA2;
   }

   public long getUin() {
      return this.uin;
   }

   public void setUin(long uin) {
      this.uin = uin;
   }

   public boolean equals(Object other) {
      if(other != null) {
         com.tencent.notify.Innovation.TicketWtLogin login = (com.tencent.notify.Innovation.TicketWtLogin)other;
         if(JceUtil.equals(this.ST, login.ST) && JceUtil.equals(this.GTKey_ST_A2, login.GTKey_ST_A2) && JceUtil.equals(this.uin, login.uin)) {
            return true;
         }
      }

      return false;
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
      if(this.ST != null) {
         out.write(this.ST, 0);
      }

      if(this.GTKey_ST_A2 != null) {
         out.write(this.GTKey_ST_A2, 1);
      }

      out.write(this.uin, 2);
   }

   // Template arrays handed to the reader to decode the byte[] fields
   static byte[] cache_ST = null;
   static byte[] cache_GTKey_ST_A2 = null;

   public void readFrom(JceInputStream in) {
      if(cache_ST == null) {
         byte zero = 0;
         cache_ST = new byte['\u0001'];
         cache_ST[0] = zero;
      }

      this.ST = in.read(cache_ST, 0, false);
      if(cache_GTKey_ST_A2 == null) {
         byte zero = 0;
         cache_GTKey_ST_A2 = new byte['\u0001'];
         cache_GTKey_ST_A2[0] = zero;
      }

      this.GTKey_ST_A2 = in.read(cache_GTKey_ST_A2, 1, false);
      this.uin = in.read(this.uin, 2, false);
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.ST, "ST");
      displayer.display(this.GTKey_ST_A2, "GTKey_ST_A2");
      displayer.display(this.uin, "uin");
   }

   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.ST, true);
      displayer.displaySimple(this.GTKey_ST_A2, true);
      displayer.displaySimple(this.uin, false);
   }
}
