package com.tencent.notify.Innovation;

import com.a.a.a.c;
import com.a.a.a.e;
import com.a.a.a.g;
import com.a.a.a.h;
import com.a.a.a.i;

public final class TicketWtLogin extends h implements Cloneable {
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
         if(i.a(this.ST, login.ST) && i.a(this.GTKey_ST_A2, login.GTKey_ST_A2) && i.a(this.uin, login.uin)) {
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

   public void writeTo(g out) {
      if(this.ST != null) {
         out.a(this.ST, 0);
      }

      if(this.GTKey_ST_A2 != null) {
         out.a(this.GTKey_ST_A2, 1);
      }

      out.a(this.uin, 2);
   }

   // Template arrays handed to the reader to decode the byte[] fields
   static byte[] cache_ST = null;
   static byte[] cache_GTKey_ST_A2 = null;

   public void readFrom(e in) {
      if(cache_ST == null) {
         byte zero = 0;
         cache_ST = new byte['\u0001'];
         cache_ST[0] = zero;
      }

      this.ST = in.a(cache_ST, 0, false);
      if(cache_GTKey_ST_A2 == null) {
         byte zero = 0;
         cache_GTKey_ST_A2 = new byte['\u0001'];
         cache_GTKey_ST_A2[0] = zero;
      }

      this.GTKey_ST_A2 = in.a(cache_GTKey_ST_A2, 1, false);
      this.uin = in.a(this.uin, 2, false);
   }

   public void display(StringBuilder builder, int level) {
      c displayer = new c(builder, level);
      displayer.a(this.ST, "ST");
      displayer.a(this.GTKey_ST_A2, "GTKey_ST_A2");
      displayer.a(this.uin, "uin");
   }

   public void displaySimple(StringBuilder builder, int level) {
      c displayer = new c(builder, level);
      displayer.a(this.ST, true);
      displayer.a(this.GTKey_ST_A2, true);
      displayer.a(this.uin, false);
   }
}
