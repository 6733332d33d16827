package com.google.android.gms.d;

/**
 * The shared state the rounds of this package mix in place: one word per field they read and write.
 */
final class f_2 {
    long a, A, B, C, D, E, F, G, H, I, J, K, L;
    long M, N, O, P, Q, R, S, T, U, V, W, X;
    long Y, Z, b, c, d, e, f, g, h, i, j, k;
    long l, m, n, o, p, q, r, s, t, u, v, w;
    long x, y, z, aA, aB, aC, aD, aE, aF, aG, aH, aI;
    long aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU;
    long aV, aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag;
    long ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as;
    long at, au, av, aw, ax, ay, az, bA, bB, bC, bD, bE;
    long bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ;
    long bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc;
    long bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo;
    long bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, cA;
    long cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK, cL, cM;
    long ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl;
    long cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx;
    long cy, cz;
}
