/*
 * Mutable box holding one TicketWtLogin in a public field.
 */
package com.tencent.notify.Innovation;

public final class TicketWtLoginHolder {
   public TicketWtLogin value;

   public TicketWtLoginHolder() {
   }

   public TicketWtLoginHolder(TicketWtLogin value) {
      this.value = value;
   }
}
