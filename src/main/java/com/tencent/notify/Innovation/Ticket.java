package com.tencent.notify.Innovation;

import com.a.a.a.c;
import com.a.a.a.e;
import com.a.a.a.g;
import com.a.a.a.h;
import com.a.a.a.i;

public final class Ticket extends h implements Cloneable {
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
         if(i.a(this.type, ticket.type) && i.a(this.value, ticket.value)) {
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
      out.b(this.type, 0);
      out.a(this.value, 1);
   }

   // Template array handed to the reader to decode the byte[] field
   static byte[] cache_value = null;

   public void readFrom(e in) {
      this.type = in.a(this.type, 0, true);
      if(cache_value == null) {
         byte zero = 0;
         cache_value = new byte['\u0001'];
         cache_value[0] = zero;
      }

      this.value = in.a(cache_value, 1, true);
   }

   public void display(StringBuilder builder, int level) {
      c displayer = new c(builder, level);
      displayer.a(this.type, "type");
      displayer.a(this.value, "value");
   }

   public void displaySimple(StringBuilder builder, int level) {
      c displayer = new c(builder, level);
      displayer.a(this.type, true);
      displayer.a(this.value, false);
   }
}
