package com.tencent.notify.Innovation;

import com.a.a.a.c;
import com.a.a.a.e;
import com.a.a.a.g;
import com.a.a.a.h;
import com.a.a.a.i;

/**
 * Six optional string fields. qimei uses tag 10, so tags 5 to 9 are unused by this struct.
 */
public final class Terminal extends h implements Cloneable {
   /**
    * Fields start as the empty string, but the constructor and setters accept null.
    */
   public String imei = "";
   public String macAdress = "";
   public String androidId = "";
   public String androidIdSdCard = "";
   public String imsi = "";
   public String qimei = "";

   public String className() {
      return "Innovation.Terminal";
   }

   public String fullClassName() {
      return "com.tencent.notify.Innovation.Terminal";
   }

   public Terminal() {
   }

   public Terminal(String imei, String macAdress, String androidId, String androidIdSdCard, String imsi, String qimei) {
      this.imei = imei;
      this.macAdress = macAdress;
      this.androidId = androidId;
      this.androidIdSdCard = androidIdSdCard;
      this.imsi = imsi;
      this.qimei = qimei;
   }

   public String getImei() {
      return this.imei;
   }

   public void setImei(String imei) {
      this.imei = imei;
   }

   public String getMacAdress() {
      return this.macAdress;
   }

   public void setMacAdress(String macAdress) {
      this.macAdress = macAdress;
   }

   public String getAndroidId() {
      return this.androidId;
   }

   public void setAndroidId(String androidId) {
      this.androidId = androidId;
   }

   public String getAndroidIdSdCard() {
      return this.androidIdSdCard;
   }

   public void setAndroidIdSdCard(String androidIdSdCard) {
      this.androidIdSdCard = androidIdSdCard;
   }

   public String getImsi() {
      return this.imsi;
   }

   public void setImsi(String imsi) {
      this.imsi = imsi;
   }

   public String getQimei() {
      return this.qimei;
   }

   public void setQimei(String qimei) {
      this.qimei = qimei;
   }

   public boolean equals(Object other) {
      if(other != null) {
         com.tencent.notify.Innovation.Terminal terminal = (com.tencent.notify.Innovation.Terminal)other;
         // A null argument gives false. Otherwise all six field pairs must pass i.a.
         if(i.a(this.imei, terminal.imei) && i.a(this.macAdress, terminal.macAdress) && i.a(this.androidId, terminal.androidId) && i.a(this.androidIdSdCard, terminal.androidIdSdCard) && i.a(this.imsi, terminal.imsi) && i.a(this.qimei, terminal.qimei)) {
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
      // Null fields are skipped rather than written, so their tag is absent from the output.
      if(this.imei != null) {
         out.a(this.imei, 0);
      }

      if(this.macAdress != null) {
         out.a(this.macAdress, 1);
      }

      if(this.androidId != null) {
         out.a(this.androidId, 2);
      }

      if(this.androidIdSdCard != null) {
         out.a(this.androidIdSdCard, 3);
      }

      if(this.imsi != null) {
         out.a(this.imsi, 4);
      }

      if(this.qimei != null) {
         // Tag 10 here must stay equal to the tag read for qimei in readFrom.
         out.a(this.qimei, 10);
      }

   }

   public void readFrom(e in) {
      // Every tag is read with false. Each result replaces the field, including its empty-string
      // default.
      this.imei = in.a(0, false);
      this.macAdress = in.a(1, false);
      this.androidId = in.a(2, false);
      this.androidIdSdCard = in.a(3, false);
      this.imsi = in.a(4, false);
      this.qimei = in.a(10, false);
   }

   public void display(StringBuilder builder, int level) {
      c displayer = new c(builder, level);
      displayer.a(this.imei, "imei");
      displayer.a(this.macAdress, "macAdress");
      displayer.a(this.androidId, "androidId");
      displayer.a(this.androidIdSdCard, "androidIdSdCard");
      displayer.a(this.imsi, "imsi");
      displayer.a(this.qimei, "qimei");
   }

   public void displaySimple(StringBuilder builder, int level) {
      c displayer = new c(builder, level);
      displayer.a(this.imei, true);
      displayer.a(this.macAdress, true);
      displayer.a(this.androidId, true);
      displayer.a(this.androidIdSdCard, true);
      displayer.a(this.imsi, true);
      displayer.a(this.qimei, false);
   }
}
