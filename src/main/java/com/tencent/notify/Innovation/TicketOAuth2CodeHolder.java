/*
 * Mutable box holding one TicketOAuth2Code in a public field.
 */
package com.tencent.notify.Innovation;

public final class TicketOAuth2CodeHolder {
   public TicketOAuth2Code value;

   public TicketOAuth2CodeHolder() {
   }

   public TicketOAuth2CodeHolder(TicketOAuth2Code value) {
      this.value = value;
   }
}
