package com.tencent.notify.Innovation;

import com.a.a.a.c;
import com.a.a.a.e;
import com.a.a.a.g;
import com.a.a.a.h;
import com.a.a.a.i;

/**
 * Three fields under tags 0, 1 and 2. readFrom passes true for every tag, where Terminal passes
 * false.
 */
public final class SigPackageMsgInfo extends h implements Cloneable {
   public AppInfo appPackageInfo = null;
   public long pushTime = 0L;
   public int iReaded = 0;

   public String className() {
      return "Innovation.SigPackageMsgInfo";
   }

   public String fullClassName() {
      return "com.tencent.notify.Innovation.SigPackageMsgInfo";
   }

   public SigPackageMsgInfo() {
   }

   public SigPackageMsgInfo(AppInfo appPackageInfo, long pushTime, int iReaded) {
      this.appPackageInfo = appPackageInfo;
      this.pushTime = pushTime;
      this.iReaded = iReaded;
   }

   public AppInfo getAppPackageInfo() {
      return this.appPackageInfo;
   }

   public void setAppPackageInfo(AppInfo appPackageInfo) {
      this.appPackageInfo = appPackageInfo;
   }

   public long getPushTime() {
      return this.pushTime;
   }

   public void setPushTime(long pushTime) {
      this.pushTime = pushTime;
   }

   public int getIReaded() {
      return this.iReaded;
   }

   public void setIReaded(int iReaded) {
      this.iReaded = iReaded;
   }

   public boolean equals(Object other) {
      if(other != null) {
         com.tencent.notify.Innovation.SigPackageMsgInfo info = (com.tencent.notify.Innovation.SigPackageMsgInfo)other;
         // A null argument gives false. Otherwise all three field pairs must pass i.a.
         if(i.a(this.appPackageInfo, info.appPackageInfo) && i.a(this.pushTime, info.pushTime) && i.a(this.iReaded, info.iReaded)) {
            return true;
         }
      }

      return false;
   }

   public int hashCode() {
      // Always returns 0 and prints a stack trace on every call, so all instances share one hash
      // value.
      try {
         throw new Exception("Need define key first!");
      } catch (Exception ex) {
         ex.printStackTrace();
         return 0;
      }
   }

   /**
    * Returns null if super.clone throws and assertions are disabled.
    */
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
      // These tags must match the ones used in readFrom, or stored data decodes into the wrong
      // fields.
      out.a(this.appPackageInfo, 0);
      out.a(this.pushTime, 1);
      out.a(this.iReaded, 2);
   }

   // Template instance handed to the reader to decode the struct field
   static AppInfo cache_appPackageInfo = null;

   public void readFrom(e in) {
      // Created on the first read and then reused. It is static, so every instance shares it.
      if(cache_appPackageInfo == null) {
         cache_appPackageInfo = new AppInfo();
      }

      this.appPackageInfo = (AppInfo)in.a(cache_appPackageInfo, 0, true);
      this.pushTime = in.a(this.pushTime, 1, true);
      this.iReaded = in.a(this.iReaded, 2, true);
   }

   public void display(StringBuilder builder, int level) {
      c displayer = new c(builder, level);
      displayer.a(this.appPackageInfo, "appPackageInfo");
      displayer.a(this.pushTime, "pushTime");
      displayer.a(this.iReaded, "iReaded");
   }

   public void displaySimple(StringBuilder builder, int level) {
      c displayer = new c(builder, level);
      displayer.a(this.appPackageInfo, true);
      displayer.a(this.pushTime, true);
      displayer.a(this.iReaded, false);
   }
}
