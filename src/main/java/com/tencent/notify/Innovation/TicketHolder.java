/*
 * Mutable box holding one Ticket in a public field.
 */
package com.tencent.notify.Innovation;

public final class TicketHolder {
   public Ticket value;

   public TicketHolder() {
   }

   public TicketHolder(Ticket value) {
      this.value = value;
   }
}
