/*
 * Carries one message record (an AppInfo, a push time and an iReaded int) and converts it to and
 * from the Jce tagged binary form. writeTo emits the three fields under tags 0, 1 and 2, and
 * readFrom reads those same tags back in that order, so the two methods must be changed together.
 * display and displaySimple write the same fields as text into a StringBuilder.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final class SigPackageMsgInfo extends JceStruct implements Cloneable {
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

   /**
    * Compares all three fields through JceUtil.equals; a null argument gives false.
    */
   public boolean equals(Object other) {
      if(other != null) {
         com.tencent.notify.Innovation.SigPackageMsgInfo info = (com.tencent.notify.Innovation.SigPackageMsgInfo)other;
         if(JceUtil.equals(this.appPackageInfo, info.appPackageInfo) && JceUtil.equals(this.pushTime, info.pushTime) && JceUtil.equals(this.iReaded, info.iReaded)) {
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

   /**
    * Delegates to the superclass clone; if that throws CloneNotSupportedException, the assert
    * fails when assertions are enabled, and otherwise null is returned.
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

   /**
    * All three fields are written with no null check, in step with readFrom, which passes true as
    * the required flag for every tag.
    */
   public void writeTo(JceOutputStream out) {
      out.write(this.appPackageInfo, 0);
      out.write(this.pushTime, 1);
      out.write(this.iReaded, 2);
   }

   // Template instance handed to the reader to decode the struct field
   static AppInfo cache_appPackageInfo = null;

   public void readFrom(JceInputStream in) {
      // The template is built on first use and then shared by all instances through the static
      // field; it tells the reader which struct type to decode at tag 0.
      if(cache_appPackageInfo == null) {
         cache_appPackageInfo = new AppInfo();
      }

      this.appPackageInfo = (AppInfo)in.read(cache_appPackageInfo, 0, true);
      // The current value goes in to pick the long overload, and the value the reader returns
      // replaces the field.
      this.pushTime = in.read(this.pushTime, 1, true);
      this.iReaded = in.read(this.iReaded, 2, true);
   }

   /**
    * Writes each field together with its name, at the given nesting level.
    */
   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.appPackageInfo, "appPackageInfo");
      displayer.display(this.pushTime, "pushTime");
      displayer.display(this.iReaded, "iReaded");
   }

   /**
    * Same fields without names; the boolean is true for every field except iReaded, the last one,
    * which gets false.
    */
   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.appPackageInfo, true);
      displayer.displaySimple(this.pushTime, true);
      displayer.displaySimple(this.iReaded, false);
   }
}
