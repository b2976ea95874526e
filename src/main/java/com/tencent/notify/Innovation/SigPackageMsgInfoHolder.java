/*
 * Mutable box holding one SigPackageMsgInfo in a public field.
 */
package com.tencent.notify.Innovation;

public final class SigPackageMsgInfoHolder {
   public SigPackageMsgInfo value;

   public SigPackageMsgInfoHolder() {
   }

   public SigPackageMsgInfoHolder(SigPackageMsgInfo value) {
      this.value = value;
   }
}
