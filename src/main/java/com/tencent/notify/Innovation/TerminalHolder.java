/*
 * Mutable box holding one Terminal in a public field.
 */
package com.tencent.notify.Innovation;

public final class TerminalHolder {
   public Terminal value;

   public TerminalHolder() {
   }

   public TerminalHolder(Terminal value) {
      this.value = value;
   }
}
