package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final class TicketOAuth2 extends JceStruct implements Cloneable {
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
         if(JceUtil.equals(this.openId, auth.openId) && JceUtil.equals(this.accessToken, auth.accessToken) && JceUtil.equals(this.refreshToken, auth.refreshToken)) {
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
      if(this.openId != null) {
         out.write(this.openId, 0);
      }

      if(this.accessToken != null) {
         out.write(this.accessToken, 1);
      }

      if(this.refreshToken != null) {
         out.write(this.refreshToken, 2);
      }

   }

   // Template arrays handed to the reader to decode the byte[] fields
   static byte[] cache_accessToken = null;
   static byte[] cache_refreshToken = null;

   public void readFrom(JceInputStream in) {
      this.openId = in.readString(0, false);
      if(cache_accessToken == null) {
         byte zero = 0;
         cache_accessToken = new byte['\u0001'];
         cache_accessToken[0] = zero;
      }

      this.accessToken = in.read(cache_accessToken, 1, false);
      if(cache_refreshToken == null) {
         byte zero = 0;
         cache_refreshToken = new byte['\u0001'];
         cache_refreshToken[0] = zero;
      }

      this.refreshToken = in.read(cache_refreshToken, 2, false);
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.openId, "openId");
      displayer.display(this.accessToken, "accessToken");
      displayer.display(this.refreshToken, "refreshToken");
   }

   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.openId, true);
      displayer.displaySimple(this.accessToken, true);
      displayer.displaySimple(this.refreshToken, false);
   }
}
