/*
 * Passes its byte array to fl's constructor and overrides b to return k_2.a's result.
 */
package com.google.android.gms.common;

final class q extends fl {
   q(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] b() {
      return k_2.a("");
   }
}
