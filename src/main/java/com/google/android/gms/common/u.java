/*
 * Holds a static two-element k_2 array made of one v and one w instance.
 */
package com.google.android.gms.common;

final class u {
   static final k_2[] a = new k_2[]{
         new v(k_2.a("")), new w(k_2.a(""))};
}
