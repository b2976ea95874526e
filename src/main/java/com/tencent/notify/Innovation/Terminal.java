/*
 * Holds six string fields (imei, macAdress, androidId, androidIdSdCard, imsi and qimei) and
 * converts them to and from the Jce tagged binary form. Every field starts as an empty string.
 * writeTo leaves out any field that is null, and readFrom reads every tag with the required flag
 * set to false, so it does not demand any particular tag. Tags run from 0 to 4 and then jump to 10
 * for qimei, and writeTo and readFrom must keep the same numbers. display and displaySimple format
 * the same six fields as text.
 */
package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final class Terminal extends JceStruct implements Cloneable {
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

   /**
    * Compares all six strings field by field through JceUtil.equals; a null argument gives false.
    */
   public boolean equals(Object other) {
      if(other != null) {
         com.tencent.notify.Innovation.Terminal terminal = (com.tencent.notify.Innovation.Terminal)other;
         if(JceUtil.equals(this.imei, terminal.imei) && JceUtil.equals(this.macAdress, terminal.macAdress) && JceUtil.equals(this.androidId, terminal.androidId) && JceUtil.equals(this.androidIdSdCard, terminal.androidIdSdCard) && JceUtil.equals(this.imsi, terminal.imsi) && JceUtil.equals(this.qimei, terminal.qimei)) {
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
    * Delegates to the superclass clone; on CloneNotSupportedException the assert fails when
    * assertions are on, and otherwise null is returned.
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
    * A null field is skipped entirely, so no value appears under its tag; an empty string, which
    * is the default, is still written.
    */
   public void writeTo(JceOutputStream out) {
      if(this.imei != null) {
         out.write(this.imei, 0);
      }

      if(this.macAdress != null) {
         out.write(this.macAdress, 1);
      }

      if(this.androidId != null) {
         out.write(this.androidId, 2);
      }

      if(this.androidIdSdCard != null) {
         out.write(this.androidIdSdCard, 3);
      }

      if(this.imsi != null) {
         out.write(this.imsi, 4);
      }

      // qimei uses tag 10, not 5; this gap in the tag numbers must match the tag that readFrom
      // reads.
      if(this.qimei != null) {
         out.write(this.qimei, 10);
      }

   }

   /**
    * Each field is overwritten with whatever the reader returns for its tag, read in tag order: 0
    * to 4, then 10.
    */
   public void readFrom(JceInputStream in) {
      this.imei = in.readString(0, false);
      this.macAdress = in.readString(1, false);
      this.androidId = in.readString(2, false);
      this.androidIdSdCard = in.readString(3, false);
      this.imsi = in.readString(4, false);
      this.qimei = in.readString(10, false);
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.imei, "imei");
      displayer.display(this.macAdress, "macAdress");
      displayer.display(this.androidId, "androidId");
      displayer.display(this.androidIdSdCard, "androidIdSdCard");
      displayer.display(this.imsi, "imsi");
      displayer.display(this.qimei, "qimei");
   }

   /**
    * The same six values without names; false is passed only for qimei, the last one.
    */
   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.imei, true);
      displayer.displaySimple(this.macAdress, true);
      displayer.displaySimple(this.androidId, true);
      displayer.displaySimple(this.androidIdSdCard, true);
      displayer.displaySimple(this.imsi, true);
      displayer.displaySimple(this.qimei, false);
   }
}
