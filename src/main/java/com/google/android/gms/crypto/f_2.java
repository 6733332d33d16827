package com.google.android.gms.crypto;

/**
 * The shared state the rounds of this package mix in place: one word per field they read and write.
 */
final class f_2 {
    long a, A, B, C, D, E, F, G, H, I, J, K, L;
    long M, N, O, P, Q, R, S, T, U, V, W, X;
    long Y, Z, b, c, d, e, f, g, h, i, j, k;
    long l, m, n, o, p, q, r, s, t, u, v, w;
    long x, y, z, aA, aB, aC, aD, aE, aF, aH, aI, aJ;
    long aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV;
    long aW, aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah;
    long ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at;
    long au, av, aw, ax, ay, az, bA, bB, bC, bD, bE, bF;
    long bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR;
    long bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd;
    long be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp;
    long bq, br, bs, bt, bu, bv, bw, bx, by, bz, cA, cB;
    long cC, cD, cE, cF, cG, ca, cb, cc, cd, ce, cf, cg;
    long ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs;
    long ct, cu, cv, cw, cx, cy, cz;
}
