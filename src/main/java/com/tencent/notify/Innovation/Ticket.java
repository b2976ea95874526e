package com.tencent.notify.Innovation;

import com.a.a.a.JceDisplayer;
import com.a.a.a.JceInputStream;
import com.a.a.a.JceOutputStream;
import com.a.a.a.JceStruct;
import com.a.a.a.JceUtil;

public final class Ticket extends JceStruct implements Cloneable {
   public byte type = 0;
   public byte[] value = null;

   public String className() {
      return "Innovation.Ticket";
   }

   public String fullClassName() {
      return "com.tencent.notify.Innovation.Ticket";
   }

   public Ticket() {
   }

   public Ticket(byte type, byte[] value) {
      this.type = type;
      this.value = value;
   }

   public byte getType() {
      return this.type;
   }

   public void setType(byte type) {
      this.type = type;
   }

   public byte[] getValue() {
      return this.value;
   }

   public void setValue(byte[] value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      if(other != null) {
         com.tencent.notify.Innovation.Ticket ticket = (com.tencent.notify.Innovation.Ticket)other;
         if(JceUtil.equals(this.type, ticket.type) && JceUtil.equals(this.value, ticket.value)) {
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
      out.write(this.type, 0);
      out.write(this.value, 1);
   }

   // Template array handed to the reader to decode the byte[] field
   static byte[] cache_value = null;

   public void readFrom(JceInputStream in) {
      this.type = in.read(this.type, 0, true);
      if(cache_value == null) {
         byte zero = 0;
         cache_value = new byte['\u0001'];
         cache_value[0] = zero;
      }

      this.value = in.read(cache_value, 1, true);
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.type, "type");
      displayer.display(this.value, "value");
   }

   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.type, true);
      displayer.displaySimple(this.value, false);
   }
}
