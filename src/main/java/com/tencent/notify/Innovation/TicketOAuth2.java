package com.tencent.notify.Innovation;

import com.a.a.a.c;
import com.a.a.a.e;
import com.a.a.a.g;
import com.a.a.a.h;
import com.a.a.a.i;

public final class TicketOAuth2 extends h implements Cloneable {
   public String openId = "";
   public byte[] accessToken = null;
   public byte[] refreshToken = null;

   public String className() {
      return "Innovation.TicketOAuth2";
   }

   public String fullClassName() {
      return "com.tencent.notify.Innovation.TicketOAuth2";
   }

   public TicketOAuth2() {
   }

   public TicketOAuth2(String openId, byte[] accessToken, byte[] refreshToken) {
      this.openId = openId;
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
   }

   public String getOpenId() {
      return this.openId;
   }

   public void setOpenId(String openId) {
      this.openId = openId;
   }

   public byte[] getAccessToken() {
      return this.accessToken;
   }

   public void setAccessToken(byte[] accessToken) {
      this.accessToken = accessToken;
   }

   public byte[] getRefreshToken() {
      return this.refreshToken;
   }

   public void setRefreshToken(byte[] refreshToken) {
      this.refreshToken = refreshToken;
   }

   public boolean equals(Object other) {
      if(other != null) {
         com.tencent.notify.Innovation.TicketOAuth2 auth = (com.tencent.notify.Innovation.TicketOAuth2)other;
         if(i.a(this.openId, auth.openId) && i.a(this.accessToken, auth.accessToken) && i.a(this.refreshToken, auth.refreshToken)) {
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
      if(this.openId != null) {
         out.a(this.openId, 0);
      }

      if(this.accessToken != null) {
         out.a(this.accessToken, 1);
      }

      if(this.refreshToken != null) {
         out.a(this.refreshToken, 2);
      }

   }

   // Template arrays handed to the reader to decode the byte[] fields
   static byte[] cache_accessToken = null;
   static byte[] cache_refreshToken = null;

   public void readFrom(e in) {
      this.openId = in.a(0, false);
      if(cache_accessToken == null) {
         byte zero = 0;
         cache_accessToken = new byte['\u0001'];
         cache_accessToken[0] = zero;
      }

      this.accessToken = in.a(cache_accessToken, 1, false);
      if(cache_refreshToken == null) {
         byte zero = 0;
         cache_refreshToken = new byte['\u0001'];
         cache_refreshToken[0] = zero;
      }

      this.refreshToken = in.a(cache_refreshToken, 2, false);
   }

   public void display(StringBuilder builder, int level) {
      c displayer = new c(builder, level);
      displayer.a(this.openId, "openId");
      displayer.a(this.accessToken, "accessToken");
      displayer.a(this.refreshToken, "refreshToken");
   }

   public void displaySimple(StringBuilder builder, int level) {
      c displayer = new c(builder, level);
      displayer.a(this.openId, true);
      displayer.a(this.accessToken, true);
      displayer.a(this.refreshToken, false);
   }
}
