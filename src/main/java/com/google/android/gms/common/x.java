/*
 * Holds a static two-element k_2 array made of one y and one z instance.
 */
package com.google.android.gms.common;

final class x {
   static final k_2[] a = new k_2[]{new y(k_2.a("")), new z(k_2.a(""))};
}
