/*
 * Mutable box holding one TicketOAuth2 in a public field.
 */
package com.tencent.notify.Innovation;

public final class TicketOAuth2Holder {
   public TicketOAuth2 value;

   public TicketOAuth2Holder() {
   }

   public TicketOAuth2Holder(TicketOAuth2 value) {
      this.value = value;
   }
}
