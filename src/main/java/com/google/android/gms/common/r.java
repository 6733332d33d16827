package com.google.android.gms.common;

final class r {
   static final k_2[] a = new k_2[]{new s(k_2.a("")), new t(k_2.a(""))};
}
