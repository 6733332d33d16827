/*
 * Runs one fixed, long sequence of bitwise AND, OR, XOR and NOT steps over the integral fields of
 * the f_2 object held in a, reading and overwriting them in place. Each step's result feeds later
 * steps. Many fields act as carried state, updated by XOR with their own previous value. Others
 * are short-lived scratch slots that are reassigned several times. The statement order is
 * therefore the whole computation, and the result depends only on the field values present when
 * the method starts, so a repeat call continues from the values the last call left behind.
 */
package com.google.android.gms.d;

/**
 * Holds no state besides the f_2 reference, so every read and write lands on that shared object.
 * Two t instances built on the same f_2 mix the same fields, and anything else that changes those
 * fields between calls changes what the next call produces.
 */
final class t implements h_2 {

  /**
   * Final, so it is bound once by the constructor. The method dereferences it in its first
   * statement, so a null here fails with NullPointerException on the first call rather than at
   * construction.
   */
  final f_2 a;

  t(f_2 f_) {
    this.a = f_;
  }

  // Mixes the shared state fields in place; the byte arrays are not read.
  @Override
  public void a(byte[ ] lhs, byte[ ] rhs) {

    // Example with 4-bit values A=1100, ao=1010, bJ=0110, Q=0001, bu=0011: A&ao=1000, ^bJ gives
    // 1110, |Q gives 1111, &~bu gives 1100. This b is kept until bO is folded into it below, and
    // the later update of bJ reads it before b is reused as scratch.
    this.a.b = this.a.A & this.a.ao;
    this.a.b = this.a.bJ ^ this.a.b;
    this.a.b = this.a.b | this.a.Q;
    this.a.b =
        this.a.b & (~this.a.bu);
    // cv is A with e's bits cleared, then XORed with Y. The same mask A & ~e is recomputed for bI
    // a few steps later instead of being copied, because by then cv has already been changed.
    this.a.cv = this.a.A & (~this.a.e);
    this.a.cv = this.a.Y ^ this.a.cv;
    // The incoming bO stays in the mix: it is XORed with the fresh cv, and b then absorbs that new
    // bO, so both the old bO and the A/e/Y term reach b.
    this.a.bO = this.a.cv ^ this.a.bO;
    this.a.b = this.a.bO ^ this.a.b;
    this.a.cz =
        this.a.A & (~this.a.cz);
    this.a.cz =
        this.a.cC ^ this.a.cz;
    this.a.bI =
        this.a.cz ^ this.a.bI;
    this.a.cs =
        this.a.bI ^ this.a.cs;
    this.a.bI = this.a.A & (~this.a.e);
    this.a.bI = this.a.ao ^ this.a.bI;
    this.a.aW = this.a.bI ^ this.a.aW;
    this.a.bS = this.a.aW ^ this.a.bS;
    this.a.aW = this.a.A & (~this.a.Y);
    this.a.S = this.a.aW ^ this.a.S;
    this.a.am = this.a.S ^ this.a.am;
    this.a.bJ = this.a.A & this.a.bJ;
    this.a.bJ = this.a.cy ^ this.a.bJ;
    this.a.cm = this.a.bJ ^ this.a.cm;
    this.a.bJ = this.a.Q & this.a.bJ;
    this.a.bJ = this.a.at ^ this.a.bJ;
    // The result equals Q & ~(cE ^ A). Example: cE=0101 and A=0011 give 0110, and with Q=1111 the
    // mask yields 1001. bx is folded in next, the value is ORed with bu, and cm is XORed on last.
    this.a.cE = this.a.cE ^ this.a.A;
    this.a.cE =
        this.a.Q & (~this.a.cE);
    this.a.cE = this.a.bx ^ this.a.cE;
    this.a.cE =
        this.a.bu | this.a.cE;
    this.a.cE = this.a.cm ^ this.a.cE;
    // This XOR chain rolls bs into by, by into aX, aX into aE and aE into f. f ends up as the XOR
    // of the incoming bs, by, aX, aE and f. Every read of f up to its second update near the end
    // of the method sees this value.
    this.a.by = this.a.bs ^ this.a.by;
    this.a.aX = this.a.by ^ this.a.aX;
    this.a.aE = this.a.aX ^ this.a.aE;
    this.a.f = this.a.aE ^ this.a.f;
    // With the new f, aE becomes v|f and aX becomes L|aE. by becomes aE & ~v, which equals f & ~v
    // because v's own bits are removed again. aE is then reduced to (v|f) & ~L and XORed with f.
    this.a.aE = this.a.v | this.a.f;
    this.a.aX = this.a.L | this.a.aE;
    this.a.by = this.a.aE & (~this.a.v);
    this.a.aE =
        this.a.aE & (~this.a.L);
    this.a.aE = this.a.f ^ this.a.aE;
    this.a.bs =
        this.a.f & this.a.v;
    // cm and by both start as L | (f & v). Each is built separately because each is folded with a
    // different value next. For by, XOR with bs turns it into L & ~bs: with L=1010 and bs=1100,
    // 1110^1100 gives 0010.
    this.a.cm = this.a.L | this.a.bs;
    this.a.cm = this.a.by ^ this.a.cm;
    this.a.cj = this.a.cm ^ this.a.cj;
    this.a.by =
        this.a.L | this.a.bs;
    this.a.by = this.a.bs ^ this.a.by;
    this.a.bx =
        this.a.bs & (~this.a.L);
    this.a.at =
        this.a.L | this.a.bs;
    this.a.at = this.a.D & this.a.at;
    // cy restarts from the same mask as bx. XOR with bs turns bs & ~L into bs & L: with bs=1100
    // and L=1010, bs&~L=0100 and 1100^0100=1000. D then keeps only its bits outside that value.
    this.a.cy =
        this.a.bs & (~this.a.L);
    this.a.cy =
        this.a.bs ^ this.a.cy;
    this.a.cy = this.a.D & (~this.a.cy);
    // bs is reused here and now holds bY & ~f. Its earlier meaning, f & v, is gone, and every read
    // below sees the new value.
    this.a.bs = this.a.bY & (~this.a.f);
    this.a.X = this.a.bs ^ this.a.X;
    this.a.X = this.a.br | this.a.X;
    // H & ~bs is computed three times, for S and twice for aW. The first aW is consumed by X
    // before aW is reset to the same mask and kept for a much later XOR with aN.
    this.a.S =
        this.a.H & (~this.a.bs);
    this.a.S = this.a.bs ^ this.a.S;
    this.a.S =
        this.a.S & (~this.a.br);
    this.a.aW =
        this.a.H & (~this.a.bs);
    this.a.aW = this.a.f ^ this.a.aW;
    this.a.X = this.a.aW ^ this.a.X;
    this.a.aW =
        this.a.H & (~this.a.bs);
    // Since bs is bY & ~f at this point, f | bs equals f | bY. Example: f=1100 and bY=1010 give
    // bs=0010, and 1100|0010=1110.
    this.a.bI =
        this.a.f | this.a.bs;
    this.a.ao =
        this.a.bI & (~this.a.br);
    this.a.C = this.a.bI ^ this.a.C;
    this.a.cz = this.a.bI ^ this.a.H;
    this.a.bI =
        this.a.H & this.a.bI;
    this.a.bI = this.a.bs ^ this.a.bI;
    this.a.cC =
        this.a.bI & (~this.a.br);
    this.a.bO =
        this.a.H & (~this.a.f);
    this.a.cv =
        this.a.br | this.a.bO;
    this.a.cv = this.a.cz ^ this.a.cv;
    this.a.cv = this.a.Z | this.a.cv;
    // cz now holds f ^ v and feeds aa, ck, aX and by. aa is built twice from cz & ~L, once XORed
    // with f and once with v. The first aa has already been consumed by aX before the second
    // replaces it.
    this.a.cz =
        this.a.f ^ this.a.v;
    this.a.aa =
        this.a.cz & (~this.a.L);
    this.a.aa = this.a.f ^ this.a.aa;
    this.a.ck = this.a.D & (~this.a.cz);
    this.a.ck = this.a.aE ^ this.a.ck;
    this.a.ck =
        this.a.aG & (~this.a.ck);
    this.a.aX = this.a.cz ^ this.a.aX;
    this.a.aX = this.a.D & (~this.a.aX);
    this.a.aX = this.a.aa ^ this.a.aX;
    this.a.aa =
        this.a.cz & (~this.a.L);
    this.a.aa = this.a.v ^ this.a.aa;
    this.a.aE = this.a.D & (~this.a.aa);
    this.a.aE = this.a.f ^ this.a.aE;
    this.a.aE = this.a.aG & this.a.aE;
    this.a.aE = this.a.cj ^ this.a.aE;
    this.a.aa = this.a.D & (~this.a.aa);
    this.a.aa = this.a.by ^ this.a.aa;
    this.a.aa =
        this.a.aG & (~this.a.aa);
    this.a.by = this.a.D & (~this.a.cz);
    this.a.by = this.a.cm ^ this.a.by;
    this.a.by = this.a.aG & this.a.by;
    this.a.by = this.a.aX ^ this.a.by;
    // aX must read by before the next step replaces by with by & br. Swapping the two lines would
    // give aX the masked value instead.
    this.a.aX = this.a.br | this.a.by;
    this.a.by = this.a.by & this.a.br;
    this.a.bx =
        this.a.cz ^ this.a.bx;
    this.a.cy = this.a.bx ^ this.a.cy;
    this.a.ck = this.a.cy ^ this.a.ck;
    this.a.cy = this.a.br | this.a.ck;
    this.a.cy = this.a.aE ^ this.a.cy;
    // be takes its new value here, and cy is reused at once as aP ^ be. cy is not written again
    // until the Z block near the end, and the cg step reads it after bC is updated. Nothing in
    // between may overwrite cy without changing that result.
    this.a.be = this.a.cy ^ this.a.be;
    this.a.cy = this.a.aP ^ this.a.be;
    this.a.ck = this.a.br & this.a.ck;
    this.a.ck = this.a.aE ^ this.a.ck;
    // ci now pairs with M. bB and ag both become M & ci, and g and cr both become M & ~ci. g is
    // overwritten only after aG has absorbed its earlier value, and bp likewise only after P has
    // consumed it.
    this.a.ci = this.a.ck ^ this.a.ci;
    this.a.bp =
        this.a.ci & this.a.bp;
    this.a.bp = this.a.bB ^ this.a.bp;
    this.a.P = this.a.bp ^ this.a.P;
    this.a.bp = this.a.ci ^ this.a.M;
    this.a.bB = this.a.M & this.a.ci;
    this.a.g = this.a.ci & (~this.a.g);
    this.a.g = this.a.cr ^ this.a.g;
    this.a.aG = this.a.g ^ this.a.aG;
    this.a.g = this.a.M & (~this.a.ci);
    this.a.cr =
        this.a.M & (~this.a.ci);
    this.a.ag = this.a.ci & (~this.a.ag);
    this.a.ag = this.a.cq ^ this.a.ag;
    this.a.F = this.a.ag ^ this.a.F;
    this.a.ag = this.a.M & this.a.ci;
    // aF keeps its bits outside ci, then takes XOR with cq and with bY, both still holding their
    // incoming values. This aF is read much later together with aT to build X, aa, bO, ch and cm.
    this.a.aF = this.a.aF & (~this.a.ci);
    this.a.aF = this.a.cq ^ this.a.aF;
    this.a.aF = this.a.aF ^ this.a.bY;
    this.a.at = this.a.bx ^ this.a.at;
    this.a.aa = this.a.at ^ this.a.aa;
    this.a.aX = this.a.aa ^ this.a.aX;
    this.a.I = this.a.aX ^ this.a.I;
    this.a.bS =
        this.a.I & this.a.bS;
    this.a.bS = this.a.aq ^ this.a.bS;
    this.a.cf = this.a.bS ^ this.a.cf;
    this.a.cs = this.a.I & this.a.cs;
    this.a.cs = this.a.cE ^ this.a.cs;
    this.a.h = this.a.cs ^ this.a.h;
    this.a.am = this.a.I & (~this.a.am);
    this.a.am = this.a.aw ^ this.a.am;
    this.a.V = this.a.am ^ this.a.V;
    // am, aw, cs and cE all start as V & F. Each copy is folded with a different term (bZ, cl, aW
    // and N) before being overwritten, so they cannot share one slot.
    this.a.am = this.a.V & this.a.F;
    this.a.aw = this.a.V & this.a.F;
    this.a.cs = this.a.V & this.a.F;
    this.a.cE = this.a.V & this.a.F;
    // v is updated from b, the opening block's result, and the new I. bJ then becomes aG | v with
    // the new v, and near the end it is XORed with f & v after f's second update.
    this.a.bJ = this.a.I & (~this.a.bJ);
    this.a.bJ = this.a.b ^ this.a.bJ;
    this.a.v = this.a.bJ ^ this.a.v;
    this.a.bJ =
        this.a.aG | this.a.v;
    this.a.by = this.a.aa ^ this.a.by;
    this.a.bT = this.a.by ^ this.a.bT;
    // From here bk, ai, ct, aQ, ae, cp, aY, cl, aT, t, bG and cB are masked with the new bT and
    // several with c. Their results are later masked with bF and folded into L, aL, ap, p and bE.
    this.a.bk =
        this.a.bk & this.a.bT;
    this.a.bk = this.a.cp ^ this.a.bk;
    this.a.ai =
        this.a.ai & this.a.bT;
    this.a.ai = this.a.aT ^ this.a.ai;
    this.a.ai =
        this.a.ai & (~this.a.c);
    this.a.ai = this.a.bk ^ this.a.ai;
    this.a.bk =
        this.a.bT & (~this.a.aD);
    this.a.bk = this.a.ct ^ this.a.bk;
    this.a.bk = this.a.bk | this.a.c;
    this.a.ct =
        this.a.bT & (~this.a.bM);
    this.a.ct = this.a.t ^ this.a.ct;
    this.a.ct = this.a.ct | this.a.c;
    this.a.aQ =
        this.a.bT & (~this.a.aQ);
    this.a.aQ = this.a.bM ^ this.a.aQ;
    this.a.aQ =
        this.a.c & this.a.aQ;
    this.a.ae =
        this.a.ae & this.a.bT;
    this.a.ae = this.a.O ^ this.a.ae;
    this.a.cp =
        this.a.bT | this.a.cp;
    this.a.cp = this.a.aD ^ this.a.cp;
    this.a.bk = this.a.cp ^ this.a.bk;
    this.a.aQ = this.a.cp ^ this.a.aQ;
    this.a.aY = this.a.aY ^ this.a.bT;
    this.a.ct = this.a.aY ^ this.a.ct;
    this.a.cl =
        this.a.bT & this.a.cl;
    this.a.cl = this.a.aT ^ this.a.cl;
    this.a.cl = this.a.cl | this.a.c;
    this.a.cl = this.a.ae ^ this.a.cl;
    this.a.ae = this.a.t & (~this.a.bT);
    this.a.ae = this.a.c | this.a.ae;
    this.a.aT = this.a.bT & (~this.a.aT);
    this.a.aT = this.a.aR ^ this.a.aT;
    this.a.ae = this.a.aT ^ this.a.ae;
    this.a.aT =
        this.a.bT & (~this.a.y);
    this.a.aT = this.a.au ^ this.a.aT;
    this.a.aT =
        this.a.aT & (~this.a.c);
    this.a.t = this.a.t ^ this.a.bT;
    this.a.aT = this.a.t ^ this.a.aT;
    this.a.bG =
        this.a.bT & (~this.a.bG);
    this.a.bG = this.a.cc ^ this.a.bG;
    this.a.bG = this.a.c | this.a.bG;
    this.a.cB =
        this.a.bT & this.a.cB;
    this.a.cB = this.a.cD ^ this.a.cB;
    this.a.bG = this.a.cB ^ this.a.bG;
    this.a.cB =
        this.a.H & (~this.a.f);
    this.a.cD =
        this.a.H & (~this.a.f);
    this.a.cD = this.a.bs ^ this.a.cD;
    this.a.cD =
        this.a.cD & (~this.a.br);
    // cc = bY | f is used only to build the three identical masks t, au and bs (H & ~cc). It is
    // then replaced by bY & f, and that second cc is what the later ck step reads.
    this.a.cc =
        this.a.bY | this.a.f;
    this.a.t =
        this.a.H & (~this.a.cc);
    this.a.au =
        this.a.H & (~this.a.cc);
    this.a.au = this.a.bs ^ this.a.au;
    this.a.bs =
        this.a.H & (~this.a.cc);
    this.a.bs = this.a.cc ^ this.a.bs;
    this.a.cc =
        this.a.bY & this.a.f;
    this.a.aR =
        this.a.f & (~this.a.bY);
    this.a.cD = this.a.aR ^ this.a.cD;
    this.a.cD = this.a.Z | this.a.cD;
    this.a.cD = this.a.X ^ this.a.cD;
    this.a.X =
        this.a.H & (~this.a.aR);
    this.a.X = this.a.aR ^ this.a.X;
    this.a.X =
        this.a.br & (~this.a.X);
    this.a.X = this.a.bO ^ this.a.X;
    this.a.X = this.a.Z | this.a.X;
    // Since aR is f & ~bY, f & ~aR equals f & bY. Example: f=1100 and bY=1010 give aR=0100, and
    // 1100&1011=1000.
    this.a.bO =
        this.a.f & (~this.a.aR);
    this.a.aY =
        this.a.br | this.a.bO;
    this.a.aN = this.a.bO ^ this.a.aN;
    this.a.cv = this.a.aN ^ this.a.cv;
    this.a.aN =
        this.a.H & this.a.aR;
    this.a.aN = this.a.aR ^ this.a.aN;
    this.a.cp =
        this.a.aN & this.a.br;
    this.a.cp = this.a.bO ^ this.a.cp;
    this.a.cp = this.a.Z | this.a.cp;
    this.a.ao = this.a.aN ^ this.a.ao;
    this.a.ao = this.a.Z | this.a.ao;
    this.a.bO =
        this.a.br | this.a.aN;
    this.a.bO = this.a.bI ^ this.a.bO;
    this.a.cp = this.a.bO ^ this.a.cp;
    this.a.aY = this.a.aN ^ this.a.aY;
    this.a.aY =
        this.a.aY & (~this.a.Z);
    // aN holds bY ^ f from here until the final statement of the method, where it is replaced by H
    // & ~aN. At this point bY is still its incoming value and f is its first updated value.
    this.a.aN = this.a.bY ^ this.a.f;
    this.a.aW = this.a.aN ^ this.a.aW;
    this.a.aW =
        this.a.aW & (~this.a.br);
    this.a.aW = this.a.bs ^ this.a.aW;
    this.a.aY = this.a.aW ^ this.a.aY;
    this.a.aY =
        this.a.bt & (~this.a.aY);
    this.a.aY = this.a.cp ^ this.a.aY;
    // bF drives the next large block. Together with k, A, I, bb and c it produces bM, aD, aW, bG,
    // b, ck and ae, which go on to update L, aL, ap, bE, p and N.
    this.a.bF = this.a.aY ^ this.a.bF;
    this.a.aY = this.a.A & this.a.bF;
    this.a.aY =
        this.a.aY & (~this.a.I);
    this.a.aY = this.a.bb | this.a.aY;
    this.a.cp = this.a.k ^ this.a.bF;
    this.a.aW = this.a.A & this.a.cp;
    this.a.bs = this.a.cp ^ this.a.A;
    this.a.bO = this.a.k & (~this.a.bF);
    this.a.bI = this.a.A & this.a.bO;
    this.a.bI = this.a.k ^ this.a.bI;
    this.a.aD =
        this.a.bI | this.a.I;
    this.a.aD = this.a.k ^ this.a.aD;
    this.a.aD = this.a.bb | this.a.aD;
    this.a.bM =
        this.a.A & this.a.bO;
    this.a.by =
        this.a.I & (~this.a.bM);
    this.a.by = this.a.k ^ this.a.by;
    this.a.aa =
        this.a.I & (~this.a.bM);
    this.a.aa = this.a.cp ^ this.a.aa;
    this.a.bM =
        this.a.I & this.a.bM;
    this.a.bM = this.a.A ^ this.a.bM;
    this.a.bM =
        this.a.bM & (~this.a.bb);
    this.a.bM = this.a.aa ^ this.a.bM;
    this.a.aa =
        this.a.A & (~this.a.bO);
    this.a.aa = this.a.bF ^ this.a.aa;
    // A & ~bF and bF have no bits in common, so XORing them gives A | bF. Example: A=1100 and
    // bF=1010 give 0100^1010=1110.
    this.a.b = this.a.A & (~this.a.bF);
    this.a.b = this.a.bF ^ this.a.b;
    this.a.bS =
        this.a.b & (~this.a.I);
    this.a.bS = this.a.A ^ this.a.bS;
    this.a.bS = this.a.bb | this.a.bS;
    this.a.b =
        this.a.b & (~this.a.I);
    this.a.ct =
        this.a.bF & (~this.a.ct);
    this.a.ct = this.a.aQ ^ this.a.ct;
    // L is updated here. The masks built right after pair it with h: ct=h^L, aQ=h&L, aq and aX
    // (both L & ~h), at=h|L, and bx and cq (both h & ~L). They are read again once D is updated
    // near the end.
    this.a.L = this.a.ct ^ this.a.L;
    this.a.ct = this.a.h ^ this.a.L;
    this.a.aQ =
        this.a.h & this.a.L;
    // aQ is h & L, so L & ~aQ reduces to L & ~h. Example: h=1100 and L=1010 give aQ=1000, and
    // 1010&0111=0010.
    this.a.aq = this.a.L & (~this.a.aQ);
    this.a.aX =
        this.a.L & (~this.a.h);
    this.a.at = this.a.h | this.a.L;
    this.a.bx = this.a.at & (~this.a.L);
    this.a.cq = this.a.h & (~this.a.L);
    this.a.cl =
        this.a.bF & (~this.a.cl);
    this.a.cl = this.a.bk ^ this.a.cl;
    this.a.aL = this.a.cl ^ this.a.aL;
    this.a.cl =
        this.a.bF & this.a.k;
    this.a.cl =
        this.a.A & this.a.cl;
    this.a.cl = this.a.bO ^ this.a.cl;
    this.a.cl =
        this.a.I & this.a.cl;
    // bk = k | bF is reused in several places: for ck's mask, for bO = bk ^ A, for aW, and again
    // near the end when aT is rebuilt from it.
    this.a.bk =
        this.a.k | this.a.bF;
    this.a.ck =
        this.a.A & (~this.a.bk);
    this.a.ck = this.a.bO ^ this.a.ck;
    this.a.ck =
        this.a.ck & (~this.a.I);
    this.a.bO = this.a.bk ^ this.a.A;
    this.a.cl = this.a.bO ^ this.a.cl;
    this.a.aD = this.a.cl ^ this.a.aD;
    this.a.aW = this.a.bk ^ this.a.aW;
    this.a.aW = this.a.aW | this.a.I;
    this.a.aW = this.a.bI ^ this.a.aW;
    this.a.ai =
        this.a.bF & (~this.a.ai);
    this.a.ai = this.a.bG ^ this.a.ai;
    this.a.ap = this.a.ai ^ this.a.ap;
    this.a.ai =
        this.a.A & (~this.a.bF);
    this.a.ai =
        this.a.I & (~this.a.ai);
    this.a.bG =
        this.a.A & this.a.bF;
    this.a.bG = this.a.cp ^ this.a.bG;
    this.a.bG = this.a.bG | this.a.I;
    this.a.bG = this.a.k ^ this.a.bG;
    this.a.bG =
        this.a.bG & (~this.a.bb);
    this.a.bG = this.a.aW ^ this.a.bG;
    this.a.bG =
        this.a.c & (~this.a.bG);
    this.a.bG = this.a.aD ^ this.a.bG;
    this.a.bE = this.a.bG ^ this.a.bE;
    this.a.aT =
        this.a.bF & (~this.a.aT);
    this.a.aT = this.a.ae ^ this.a.aT;
    this.a.p = this.a.aT ^ this.a.p;
    // aT is bF & ~k, so bF & ~aT equals bF & k. Example: bF=1100 and k=1010 give aT=0100, and
    // 1100&1011=1000.
    this.a.aT =
        this.a.bF & (~this.a.k);
    this.a.ae =
        this.a.bF & (~this.a.aT);
    this.a.ae =
        this.a.I & (~this.a.ae);
    this.a.ae = this.a.bb | this.a.ae;
    this.a.ae = this.a.by ^ this.a.ae;
    this.a.ae = this.a.c & (~this.a.ae);
    this.a.b = this.a.aT ^ this.a.b;
    this.a.b = this.a.bb | this.a.b;
    this.a.b = this.a.ck ^ this.a.b;
    this.a.b = this.a.c & this.a.b;
    this.a.b = this.a.bM ^ this.a.b;
    // N is updated here and then combined with F, V, h and p into many masks. The ones that go
    // through aL (bM, by, bO, aE, aw, cs, cj, cm, ck, cw, am, bh, cA, aV) are later gated by al
    // once al is updated.
    this.a.N = this.a.b ^ this.a.N;
    this.a.b = this.a.N & this.a.F;
    this.a.bM = this.a.V & this.a.b;
    this.a.bM = this.a.N ^ this.a.bM;
    this.a.bM =
        this.a.aL & (~this.a.bM);
    this.a.ck = this.a.V & this.a.b;
    this.a.by =
        this.a.V & (~this.a.N);
    this.a.by = this.a.F ^ this.a.by;
    this.a.by = this.a.by | this.a.aL;
    this.a.bG =
        this.a.N & this.a.h;
    this.a.aD =
        this.a.h & (~this.a.bG);
    this.a.cE = this.a.N ^ this.a.cE;
    this.a.aW =
        this.a.V & (~this.a.N);
    this.a.cp =
        this.a.N & (~this.a.h);
    this.a.cl = this.a.F ^ this.a.N;
    this.a.bO =
        this.a.V & (~this.a.cl);
    this.a.bO = this.a.F ^ this.a.bO;
    this.a.bO =
        this.a.aL & this.a.bO;
    this.a.bO = this.a.N ^ this.a.bO;
    this.a.aE =
        this.a.V & (~this.a.cl);
    this.a.aE = this.a.b ^ this.a.aE;
    this.a.aE =
        this.a.aE & (~this.a.aL);
    this.a.cz =
        this.a.V & this.a.cl;
    this.a.cm =
        this.a.V & this.a.cl;
    this.a.aw = this.a.cl ^ this.a.aw;
    this.a.aw =
        this.a.aw & (~this.a.aL);
    this.a.cj =
        this.a.V & (~this.a.cl);
    this.a.cu =
        this.a.N & this.a.p;
    this.a.cA =
        this.a.F | this.a.N;
    this.a.aW = this.a.cA ^ this.a.aW;
    this.a.bh =
        this.a.aW | this.a.aL;
    this.a.bh = this.a.cm ^ this.a.bh;
    this.a.bM = this.a.aW ^ this.a.bM;
    this.a.cA =
        this.a.V & (~this.a.cA);
    this.a.cA = this.a.b ^ this.a.cA;
    this.a.aw = this.a.cA ^ this.a.aw;
    this.a.cA =
        this.a.aL & this.a.cA;
    this.a.b =
        this.a.h & (~this.a.N);
    this.a.aW =
        this.a.F & (~this.a.N);
    this.a.cz = this.a.aW ^ this.a.cz;
    this.a.by = this.a.cz ^ this.a.by;
    this.a.cz =
        this.a.aW | this.a.aL;
    this.a.cw =
        this.a.V & (~this.a.aW);
    this.a.cs = this.a.aW ^ this.a.cs;
    this.a.aV =
        this.a.cs & (~this.a.aL);
    this.a.aV = this.a.cE ^ this.a.aV;
    this.a.cs =
        this.a.cs & (~this.a.aL);
    this.a.cs = this.a.F ^ this.a.cs;
    // aW holds F & ~N here, so ORing in N gives F | N. Example: F=1100 and N=1010 give
    // 0100|1010=1110.
    this.a.aW =
        this.a.aW | this.a.N;
    this.a.ch =
        this.a.V & this.a.aW;
    this.a.ch =
        this.a.ch & (~this.a.aL);
    this.a.cj = this.a.aW ^ this.a.cj;
    this.a.cj =
        this.a.aL & this.a.cj;
    this.a.cj = this.a.cm ^ this.a.cj;
    this.a.cm =
        this.a.V & this.a.aW;
    this.a.cm = this.a.aW ^ this.a.cm;
    this.a.cm =
        this.a.cm & (~this.a.aL);
    this.a.cm = this.a.cE ^ this.a.cm;
    // cE = N | h, and clearing h's bits leaves N & ~h, the same mask cp took earlier. bj is p OR
    // that mask.
    this.a.cE =
        this.a.N | this.a.h;
    this.a.aW =
        this.a.cE & (~this.a.h);
    this.a.bj =
        this.a.p | this.a.aW;
    this.a.bZ =
        this.a.N & (~this.a.F);
    this.a.ck = this.a.bZ ^ this.a.ck;
    this.a.cA = this.a.ck ^ this.a.cA;
    this.a.ck =
        this.a.ck & (~this.a.aL);
    this.a.ck = this.a.N ^ this.a.ck;
    this.a.cw = this.a.bZ ^ this.a.cw;
    this.a.cz = this.a.cw ^ this.a.cz;
    this.a.cw =
        this.a.V & this.a.bZ;
    this.a.cw = this.a.cl ^ this.a.cw;
    this.a.ch = this.a.cw ^ this.a.ch;
    this.a.am = this.a.bZ ^ this.a.am;
    this.a.cw =
        this.a.am & (~this.a.aL);
    this.a.cw = this.a.bZ ^ this.a.cw;
    this.a.am =
        this.a.am & (~this.a.aL);
    this.a.am = this.a.V ^ this.a.am;
    this.a.bZ = this.a.N ^ this.a.h;
    this.a.cl = this.a.A & this.a.aT;
    this.a.ai = this.a.cl ^ this.a.ai;
    this.a.ai =
        this.a.ai & (~this.a.bb);
    this.a.cl =
        this.a.I & (~this.a.aT);
    this.a.cl = this.a.bs ^ this.a.cl;
    this.a.ai = this.a.cl ^ this.a.ai;
    this.a.ae = this.a.ai ^ this.a.ae;
    this.a.ae = this.a.ae ^ this.a.H;
    this.a.aT =
        this.a.A & (~this.a.aT);
    this.a.aT =
        this.a.bk ^ this.a.aT;
    this.a.bk =
        this.a.I & (~this.a.aT);
    this.a.bk =
        this.a.aa ^ this.a.bk;
    this.a.bS = this.a.bk ^ this.a.bS;
    this.a.bS =
        this.a.c & (~this.a.bS);
    this.a.aT =
        this.a.I & this.a.aT;
    this.a.aT =
        this.a.bI ^ this.a.aT;
    this.a.aY = this.a.aT ^ this.a.aY;
    this.a.bS = this.a.aY ^ this.a.bS;
    // T is updated here. bS and aY both become h & T, and bx keeps only T's bits outside h & ~L.
    // All three are read again in the D block near the end.
    this.a.T = this.a.bS ^ this.a.T;
    this.a.bS =
        this.a.h & this.a.T;
    this.a.aY = this.a.h & this.a.T;
    this.a.bx =
        this.a.T & (~this.a.bx);
    this.a.t = this.a.aN ^ this.a.t;
    this.a.cC =
        this.a.t ^ this.a.cC;
    this.a.cB =
        this.a.aN ^ this.a.cB;
    this.a.S = this.a.cB ^ this.a.S;
    this.a.X = this.a.S ^ this.a.X;
    this.a.S =
        this.a.H & (~this.a.aN);
    this.a.S = this.a.bY ^ this.a.S;
    this.a.S =
        this.a.S & (~this.a.Z);
    this.a.S = this.a.au ^ this.a.S;
    this.a.S =
        this.a.bt & (~this.a.S);
    this.a.S = this.a.X ^ this.a.S;
    this.a.u = this.a.S ^ this.a.u;
    // The two steps give u & ~e. Example: e=1010 and u=0110 give e|u=1110, then &0101 gives 0100.
    this.a.S =
        this.a.e | this.a.u;
    this.a.S =
        this.a.S & (~this.a.e);
    // X, au, bY and cB all start as K | S using the incoming K. Each is then XORed or masked with
    // a different value, so the mask is recomputed for each instead of being shared.
    this.a.X = this.a.K | this.a.S;
    this.a.X = this.a.e ^ this.a.X;
    this.a.au = this.a.K | this.a.S;
    this.a.bY = this.a.K | this.a.S;
    this.a.cB = this.a.K | this.a.S;
    this.a.t = this.a.e & (~this.a.u);
    this.a.t =
        this.a.t & (~this.a.K);
    this.a.t = this.a.S ^ this.a.t;
    this.a.t =
        this.a.bK & (~this.a.t);
    this.a.S =
        this.a.u & this.a.e;
    this.a.aT = this.a.e & (~this.a.S);
    this.a.bI = this.a.K | this.a.aT;
    this.a.bI = this.a.S ^ this.a.bI;
    this.a.S = this.a.u & (~this.a.e);
    this.a.au = this.a.S ^ this.a.au;
    this.a.au =
        this.a.bK & (~this.a.au);
    this.a.bk =
        this.a.S & (~this.a.K);
    this.a.bk =
        this.a.bK & (~this.a.bk);
    this.a.S =
        this.a.S & (~this.a.K);
    this.a.S = this.a.aT ^ this.a.S;
    this.a.au = this.a.S ^ this.a.au;
    this.a.bk = this.a.S ^ this.a.bk;
    this.a.S =
        this.a.bK & this.a.u;
    this.a.aT = this.a.u ^ this.a.e;
    this.a.bY = this.a.aT ^ this.a.bY;
    this.a.S = this.a.bY ^ this.a.S;
    this.a.bY =
        this.a.bK & this.a.aT;
    this.a.bY = this.a.X ^ this.a.bY;
    this.a.bY =
        this.a.bY & this.a.m;
    this.a.X = this.a.K | this.a.aT;
    this.a.X = this.a.u ^ this.a.X;
    this.a.t = this.a.X ^ this.a.t;
    this.a.bY = this.a.t ^ this.a.bY;
    // t and bY split bY's bits by bu: t gets the bits of bu not in bY, and bY keeps its bits not
    // in bu. The second line overwrites the bY that the first line reads, so the order of the two
    // is fixed.
    this.a.t =
        this.a.bu & (~this.a.bY);
    this.a.bY =
        this.a.bY & (~this.a.bu);
    this.a.X = this.a.K | this.a.aT;
    this.a.X = this.a.e ^ this.a.X;
    this.a.aa =
        this.a.bK & (~this.a.X);
    this.a.aa = this.a.cB ^ this.a.aa;
    this.a.aa = this.a.m & this.a.aa;
    this.a.aa = this.a.au ^ this.a.aa;
    this.a.t = this.a.aa ^ this.a.t;
    // al is updated here and then gates the N-block values through AND or AND-NOT. The gated
    // values become cw, bM, aV, cs, aE, bh, cA and am, and ad later masks several of them again.
    this.a.al = this.a.t ^ this.a.al;
    this.a.cw = this.a.al & this.a.cw;
    this.a.cw = this.a.ck ^ this.a.cw;
    this.a.bM = this.a.al & this.a.bM;
    this.a.bM = this.a.cz ^ this.a.bM;
    this.a.aV =
        this.a.al & (~this.a.aV);
    this.a.aV = this.a.cm ^ this.a.aV;
    this.a.cs = this.a.al & (~this.a.cs);
    this.a.cs = this.a.ch ^ this.a.cs;
    this.a.aE = this.a.al & (~this.a.aE);
    this.a.aE = this.a.aw ^ this.a.aE;
    this.a.bh = this.a.al & this.a.bh;
    this.a.bh = this.a.cj ^ this.a.bh;
    this.a.cA = this.a.al & (~this.a.cA);
    this.a.cA = this.a.by ^ this.a.cA;
    this.a.am = this.a.al & this.a.am;
    this.a.am = this.a.bO ^ this.a.am;
    this.a.bY = this.a.aa ^ this.a.bY;
    this.a.ab = this.a.bY ^ this.a.ab;
    this.a.X = this.a.bK & (~this.a.X);
    this.a.X = this.a.e ^ this.a.X;
    this.a.X =
        this.a.m & (~this.a.X);
    this.a.X = this.a.S ^ this.a.X;
    this.a.aT =
        this.a.bK & this.a.aT;
    this.a.aT = this.a.bI ^ this.a.aT;
    this.a.aT =
        this.a.m & this.a.aT;
    this.a.aT = this.a.bk ^ this.a.aT;
    this.a.bk =
        this.a.bu & (~this.a.aT);
    this.a.bk = this.a.X ^ this.a.bk;
    // l is updated from bk, which at this point is bu & ~aT XOR X. The new l is paired with P and
    // bE to build bk, bI, S and bY for the bn block.
    this.a.l = this.a.bk ^ this.a.l;
    this.a.bk =
        this.a.l & (~this.a.P);
    this.a.bk = this.a.P ^ this.a.bk;
    this.a.bI =
        this.a.l & this.a.P;
    this.a.S =
        this.a.l & this.a.P;
    this.a.S = this.a.P ^ this.a.S;
    this.a.bY =
        this.a.S & (~this.a.bE);
    this.a.bY = this.a.bI ^ this.a.bY;
    this.a.S =
        this.a.S & (~this.a.bE);
    this.a.bI =
        this.a.l & (~this.a.P);
    this.a.aT =
        this.a.aT & (~this.a.bu);
    this.a.aT = this.a.X ^ this.a.aT;
    this.a.aT = this.a.aT ^ this.a.bt;
    this.a.X =
        this.a.aT & (~this.a.aF);
    // X is aT & ~aF, so X | aF equals aT | aF, the same value bO takes next. Example: aT=1100 and
    // aF=1010 give 0100|1010=1110.
    this.a.aa = this.a.X | this.a.aF;
    this.a.bO = this.a.aT | this.a.aF;
    this.a.by = this.a.ap | this.a.bO;
    this.a.cj = this.a.ap | this.a.bO;
    this.a.aw = this.a.aT ^ this.a.aF;
    this.a.ch =
        this.a.aF & this.a.aT;
    this.a.cm =
        this.a.aF & (~this.a.aT);
    this.a.cj = this.a.cm ^ this.a.cj;
    this.a.cz =
        this.a.aF & (~this.a.cm);
    this.a.ck =
        this.a.H & this.a.aN;
    this.a.ck = this.a.cc ^ this.a.ck;
    this.a.bv = this.a.ck ^ this.a.bv;
    this.a.bv =
        this.a.bv & (~this.a.Z);
    this.a.bv = this.a.cC ^ this.a.bv;
    this.a.bv =
        this.a.bt & this.a.bv;
    this.a.bv = this.a.cD ^ this.a.bv;
    // bC is updated here. Several fields are then rebuilt as bC & ~field XOR another field and
    // ORed with E or M. Note that this.a.a is a field of the shared f_2 object, not t's own
    // reference a.
    this.a.bC = this.a.bv ^ this.a.bC;
    this.a.bv = this.a.a ^ this.a.bC;
    this.a.cD =
        this.a.K | this.a.bC;
    this.a.cC =
        this.a.bC & (~this.a.W);
    this.a.cC = this.a.bL ^ this.a.cC;
    this.a.cC = this.a.E | this.a.cC;
    this.a.ck =
        this.a.ba & (~this.a.bC);
    this.a.ck = this.a.cF ^ this.a.ck;
    this.a.ck = this.a.E | this.a.ck;
    this.a.ca =
        this.a.bC & (~this.a.ca);
    this.a.ca = this.a.d ^ this.a.ca;
    this.a.cC = this.a.ca ^ this.a.cC;
    this.a.ca = this.a.bC & this.a.o;
    this.a.ca = this.a.s ^ this.a.ca;
    this.a.ca = this.a.E | this.a.ca;
    this.a.ca = this.a.bv ^ this.a.ca;
    this.a.bL =
        this.a.bC & (~this.a.bL);
    this.a.bL = this.a.W ^ this.a.bL;
    this.a.bL = this.a.E | this.a.bL;
    this.a.W = this.a.bC & this.a.ba;
    this.a.W = this.a.ba ^ this.a.W;
    this.a.bv =
        this.a.W & (~this.a.E);
    this.a.bv = this.a.W ^ this.a.bv;
    this.a.bv =
        this.a.bv | this.a.M;
    this.a.W =
        this.a.bC & (~this.a.aP);
    this.a.s = this.a.be & this.a.W;
    this.a.d = this.a.W ^ this.a.be;
    this.a.d = this.a.d & this.a.K;
    this.a.d =
        this.a.d & (~this.a.cF);
    this.a.cc =
        this.a.W & this.a.K;
    this.a.cg =
        this.a.bC & (~this.a.cg);
    this.a.cg = this.a.bH ^ this.a.cg;
    this.a.r = this.a.cg ^ this.a.r;
    this.a.bv = this.a.r ^ this.a.bv;
    // bi is updated here and combined with P, l and bE into t, i, cg, au, cB, ai, cl, bk and bv.
    // The bn block reads those values once bn itself is updated.
    this.a.bi = this.a.bv ^ this.a.bi;
    this.a.bv = this.a.P ^ this.a.bi;
    this.a.r =
        this.a.bv ^ this.a.l;
    this.a.r = this.a.r | this.a.bE;
    this.a.cg =
        this.a.l & (~this.a.bv);
    this.a.bH =
        this.a.l & (~this.a.bv);
    this.a.bH = this.a.bv ^ this.a.bH;
    this.a.bH =
        this.a.bH | this.a.bE;
    this.a.t =
        this.a.bi & (~this.a.P);
    this.a.bI = this.a.t ^ this.a.bI;
    this.a.bI =
        this.a.bE & this.a.bI;
    this.a.bI = this.a.bk ^ this.a.bI;
    this.a.au =
        this.a.bi & (~this.a.t);
    this.a.au =
        this.a.l & (~this.a.au);
    this.a.au = this.a.t ^ this.a.au;
    this.a.au =
        this.a.au | this.a.bE;
    this.a.cB =
        this.a.l & this.a.t;
    this.a.cB =
        this.a.cB & (~this.a.bE);
    this.a.ai =
        this.a.t & (~this.a.bE);
    this.a.ai = this.a.l ^ this.a.ai;
    this.a.cl = this.a.t ^ this.a.l;
    this.a.bs = this.a.cl | this.a.bE;
    this.a.bs = this.a.bk ^ this.a.bs;
    this.a.bk =
        this.a.l & (~this.a.t);
    this.a.bk = this.a.bv ^ this.a.bk;
    this.a.bv =
        this.a.bk | this.a.bE;
    this.a.bk = this.a.bk ^ this.a.bE;
    this.a.i =
        this.a.P & (~this.a.bi);
    this.a.cg = this.a.i ^ this.a.cg;
    this.a.S = this.a.cg ^ this.a.S;
    this.a.cg =
        this.a.bi | this.a.i;
    this.a.aH =
        this.a.l & this.a.cg;
    this.a.aH = this.a.i ^ this.a.aH;
    this.a.cx =
        this.a.bE & this.a.cg;
    this.a.cx = this.a.cl ^ this.a.cx;
    this.a.cl =
        this.a.l & this.a.cg;
    this.a.cl = this.a.t ^ this.a.cl;
    this.a.cl = this.a.cl ^ this.a.bE;
    this.a.ce =
        this.a.l & this.a.cg;
    this.a.ce = this.a.bi ^ this.a.ce;
    this.a.ce = this.a.ce | this.a.bE;
    this.a.i =
        this.a.l & this.a.i;
    this.a.i = this.a.t ^ this.a.i;
    this.a.ce = this.a.i ^ this.a.ce;
    this.a.i =
        this.a.l & this.a.bi;
    this.a.au = this.a.i ^ this.a.au;
    this.a.i = this.a.l & this.a.bi;
    this.a.t = this.a.P & this.a.bi;
    this.a.i = this.a.t ^ this.a.i;
    this.a.bH = this.a.i ^ this.a.bH;
    this.a.t = this.a.t ^ this.a.l;
    this.a.bv = this.a.t ^ this.a.bv;
    this.a.t =
        this.a.bi | this.a.P;
    this.a.t =
        this.a.l & (~this.a.t);
    this.a.t = this.a.cg ^ this.a.t;
    this.a.t =
        this.a.t & (~this.a.bE);
    this.a.t = this.a.aH ^ this.a.t;
    this.a.aS =
        this.a.bC & (~this.a.aS);
    this.a.aS = this.a.aU ^ this.a.aS;
    this.a.aS =
        this.a.aS & (~this.a.E);
    this.a.aU = this.a.aP ^ this.a.bC;
    this.a.cc = this.a.aU ^ this.a.cc;
    this.a.cc = this.a.cF | this.a.cc;
    this.a.aH =
        this.a.be & this.a.bC;
    this.a.cg =
        this.a.aP & this.a.bC;
    this.a.aH = this.a.cg ^ this.a.aH;
    this.a.aH = this.a.K | this.a.aH;
    this.a.i =
        this.a.be & (~this.a.cg);
    this.a.i = this.a.cg ^ this.a.i;
    this.a.i =
        this.a.i & (~this.a.cF);
    this.a.bX =
        this.a.be & (~this.a.cg);
    this.a.bX = this.a.W ^ this.a.bX;
    this.a.bX =
        this.a.bX & (~this.a.K);
    this.a.bD =
        this.a.be & (~this.a.cg);
    this.a.bD = this.a.bC ^ this.a.bD;
    this.a.bX = this.a.bD ^ this.a.bX;
    this.a.d = this.a.bX ^ this.a.d;
    this.a.d = this.a.bK | this.a.d;
    this.a.bX =
        this.a.be & this.a.cg;
    this.a.bX = this.a.W ^ this.a.bX;
    this.a.bX =
        this.a.bX & (~this.a.K);
    this.a.bD =
        this.a.bC & (~this.a.cg);
    this.a.bD =
        this.a.be & (~this.a.bD);
    this.a.bU =
        this.a.be & this.a.cg;
    this.a.bU = this.a.K | this.a.bU;
    this.a.bU = this.a.aU ^ this.a.bU;
    this.a.i = this.a.bU ^ this.a.i;
    this.a.d = this.a.i ^ this.a.d;
    // bn is updated from d, which collects bX, K's incoming value, cF, bK, i and bU. The new bn
    // then gates aT, cm, aw, X, aF and the l/bi results on their way into o, bb, S and bs.
    this.a.bn = this.a.d ^ this.a.bn;
    this.a.aa =
        this.a.bn & this.a.aa;
    this.a.aa = this.a.cm ^ this.a.aa;
    this.a.aa = this.a.ap | this.a.aa;
    this.a.d =
        this.a.bn & (~this.a.cm);
    this.a.d = this.a.cm ^ this.a.d;
    this.a.i = this.a.ap | this.a.d;
    this.a.bU =
        this.a.bn & (~this.a.cm);
    this.a.aU =
        this.a.bn & this.a.cm;
    this.a.aU = this.a.aF ^ this.a.aU;
    this.a.au =
        this.a.bn & this.a.au;
    this.a.au = this.a.bv ^ this.a.au;
    this.a.bv =
        this.a.bn & this.a.aT;
    this.a.bv = this.a.aw ^ this.a.bv;
    this.a.bQ =
        this.a.ap | this.a.bv;
    this.a.bw =
        this.a.ap | this.a.bv;
    this.a.an =
        this.a.bn & this.a.aw;
    this.a.by = this.a.an ^ this.a.by;
    this.a.an =
        this.a.bn & this.a.X;
    this.a.bN =
        this.a.bn & this.a.aT;
    this.a.bN =
        this.a.bN & (~this.a.ap);
    this.a.bN = this.a.aU ^ this.a.bN;
    this.a.r =
        this.a.bn & (~this.a.r);
    this.a.r = this.a.ai ^ this.a.r;
    this.a.r = this.a.cf & this.a.r;
    this.a.X =
        this.a.X ^ this.a.bn;
    this.a.X = this.a.ap | this.a.X;
    this.a.X = this.a.d ^ this.a.X;
    this.a.d =
        this.a.bn & this.a.cm;
    this.a.d = this.a.cm ^ this.a.d;
    this.a.d =
        this.a.d & (~this.a.ap);
    this.a.ai =
        this.a.ap & (~this.a.bn);
    this.a.cm =
        this.a.bn & this.a.cm;
    this.a.cm = this.a.aT ^ this.a.cm;
    this.a.cm = this.a.ap | this.a.cm;
    this.a.aU =
        this.a.bn & (~this.a.aT);
    this.a.aU = this.a.aF ^ this.a.aU;
    this.a.aM =
        this.a.aU & this.a.ap;
    this.a.aM = this.a.bv ^ this.a.aM;
    this.a.bw = this.a.aU ^ this.a.bw;
    this.a.ch =
        this.a.bn & this.a.ch;
    this.a.ch = this.a.bO ^ this.a.ch;
    this.a.bQ = this.a.ch ^ this.a.bQ;
    this.a.ch =
        this.a.bn & (~this.a.aF);
    this.a.ch = this.a.aT ^ this.a.ch;
    this.a.cm = this.a.ch ^ this.a.cm;
    this.a.ce =
        this.a.bn & (~this.a.ce);
    this.a.ce = this.a.t ^ this.a.ce;
    this.a.ch =
        this.a.bn & (~this.a.aT);
    this.a.ch = this.a.bO ^ this.a.ch;
    this.a.cB =
        this.a.bn & (~this.a.cB);
    this.a.cB = this.a.bk ^ this.a.cB;
    this.a.r = this.a.cB ^ this.a.r;
    this.a.o = this.a.r ^ this.a.o;
    this.a.r =
        this.a.bn & (~this.a.aw);
    this.a.r = this.a.cz ^ this.a.r;
    this.a.r = this.a.ap | this.a.r;
    this.a.r = this.a.ch ^ this.a.r;
    this.a.ch =
        this.a.bn & this.a.aT;
    this.a.ch = this.a.aT ^ this.a.ch;
    this.a.i = this.a.ch ^ this.a.i;
    this.a.cl =
        this.a.cl | this.a.bn;
    this.a.cl = this.a.t ^ this.a.cl;
    this.a.bH =
        this.a.bn & (~this.a.bH);
    this.a.bH = this.a.bI ^ this.a.bH;
    this.a.bH =
        this.a.bH & this.a.cf;
    this.a.bH = this.a.au ^ this.a.bH;
    // bb changes only here. Every earlier read of bb, in the bF block, used the incoming value.
    this.a.bb = this.a.bH ^ this.a.bb;
    this.a.S =
        this.a.bn & this.a.S;
    this.a.S = this.a.bY ^ this.a.S;
    this.a.S =
        this.a.cf & (~this.a.S);
    this.a.S = this.a.ce ^ this.a.S;
    this.a.S = this.a.S ^ this.a.ay;
    // ce stores the bitwise complement of the new S. For S equal to 5, ~S is -6, with every bit
    // flipped. This method does not read ce again, and the same holds for the later complements
    // kept in cl, cs, aE and cw.
    this.a.ce = ~this.a.S;
    this.a.bs =
        this.a.bn & (~this.a.bs);
    this.a.bs = this.a.cx ^ this.a.bs;
    this.a.bs =
        this.a.cf & (~this.a.bs);
    this.a.bs = this.a.cl ^ this.a.bs;
    this.a.bs =
        this.a.bs ^ this.a.K;
    this.a.cl = ~this.a.bs;
    this.a.aw =
        this.a.aw ^ this.a.bn;
    this.a.aa = this.a.aw ^ this.a.aa;
    this.a.bR =
        this.a.bC & this.a.bR;
    this.a.bR = this.a.cF ^ this.a.bR;
    this.a.bL = this.a.bR ^ this.a.bL;
    this.a.bL =
        this.a.M | this.a.bL;
    this.a.bR =
        this.a.be & this.a.bC;
    this.a.bR =
        this.a.bC ^ this.a.bR;
    this.a.bR =
        this.a.bR & (~this.a.K);
    this.a.bR = this.a.aP ^ this.a.bR;
    this.a.bR =
        this.a.cF | this.a.bR;
    this.a.aw =
        this.a.be & (~this.a.bC);
    this.a.aw =
        this.a.aw & (~this.a.K);
    this.a.a =
        this.a.bC & (~this.a.a);
    this.a.a = this.a.B ^ this.a.a;
    this.a.ck = this.a.a ^ this.a.ck;
    this.a.bL = this.a.ck ^ this.a.bL;
    // Z changes here. Every earlier read, in the f/H block and the bv step, saw the incoming Z.
    // From here Z, ae and f build the masks bL, ck, cg, W, cy, bM, a, cx and others.
    this.a.Z = this.a.bL ^ this.a.Z;
    this.a.bL =
        this.a.Z & (~this.a.ae);
    this.a.ck =
        this.a.Z & (~this.a.ae);
    this.a.av =
        this.a.bC & (~this.a.av);
    this.a.av =
        this.a.ba ^ this.a.av;
    this.a.av =
        this.a.av & (~this.a.E);
    this.a.bA =
        this.a.bC & (~this.a.bA);
    this.a.bA =
        this.a.af ^ this.a.bA;
    this.a.aS = this.a.bA ^ this.a.aS;
    this.a.aS =
        this.a.aS & (~this.a.M);
    this.a.aS =
        this.a.cC ^ this.a.aS;
    // ad is updated and then gates cs, am, cw and aV. Those results in turn update bu, am, aI and
    // k.
    this.a.ad = this.a.aS ^ this.a.ad;
    this.a.cs =
        this.a.ad & (~this.a.cs);
    this.a.cs = this.a.cA ^ this.a.cs;
    // bu changes only here. All five earlier reads of bu saw the incoming value. cs then keeps the
    // complement of the new bu.
    this.a.bu = this.a.cs ^ this.a.bu;
    this.a.cs =
        ~this.a.bu;
    this.a.am =
        this.a.ad & this.a.am;
    this.a.am = this.a.aE ^ this.a.am;
    this.a.am =
        this.a.am ^ this.a.cF;
    this.a.aE =
        ~this.a.am;
    this.a.cw =
        this.a.ad & (~this.a.cw);
    this.a.cw = this.a.bh ^ this.a.cw;
    this.a.aI = this.a.cw ^ this.a.aI;
    this.a.cw =
        ~this.a.aI;
    this.a.aV =
        this.a.ad & this.a.aV;
    this.a.aV = this.a.bM ^ this.a.aV;
    this.a.k = this.a.aV ^ this.a.k;
    this.a.aV =
        this.a.bC ^ this.a.be;
    this.a.aH = this.a.aV ^ this.a.aH;
    this.a.aV =
        this.a.aP | this.a.bC;
    this.a.bM =
        this.a.be & (~this.a.aV);
    this.a.bM =
        this.a.cg ^ this.a.bM;
    this.a.cg =
        this.a.be & this.a.aV;
    this.a.cg =
        this.a.aV ^ this.a.cg;
    this.a.cg =
        this.a.K | this.a.cg;
    this.a.cg =
        this.a.bM ^ this.a.cg;
    this.a.s =
        this.a.aV ^ this.a.s;
    this.a.s =
        this.a.s & (~this.a.cF);
    this.a.s =
        this.a.cg ^ this.a.s;
    this.a.cg =
        this.a.be & (~this.a.aV);
    this.a.cg = this.a.aP ^ this.a.cg;
    this.a.cg =
        this.a.cg & (~this.a.K);
    this.a.cg =
        this.a.cy ^ this.a.cg;
    this.a.cc =
        this.a.cg ^ this.a.cc;
    this.a.cg =
        this.a.be & (~this.a.aV);
    this.a.cg =
        this.a.W ^ this.a.cg;
    this.a.cg =
        this.a.cg & this.a.K;
    this.a.cg =
        this.a.aP ^ this.a.cg;
    this.a.bR =
        this.a.cg ^ this.a.bR;
    this.a.bR =
        this.a.bR | this.a.bK;
    this.a.bR =
        this.a.s ^ this.a.bR;
    // This is f's second update. Reads from here on see it, while every read since the first
    // update saw the earlier value.
    this.a.f = this.a.bR ^ this.a.f;
    this.a.bR =
        this.a.f & (~this.a.aG);
    this.a.s =
        this.a.f & (~this.a.ae);
    this.a.cg =
        this.a.f & (~this.a.s);
    this.a.cg =
        this.a.Z & (~this.a.cg);
    this.a.ck =
        this.a.s ^ this.a.ck;
    this.a.W =
        this.a.s ^ this.a.Z;
    this.a.cy =
        this.a.Z & this.a.s;
    this.a.bM =
        this.a.Z & this.a.s;
    this.a.bh =
        this.a.f & (~this.a.aG);
    this.a.bh =
        this.a.v ^ this.a.bh;
    this.a.cA =
        this.a.f & (~this.a.v);
    this.a.aS =
        this.a.f ^ this.a.v;
    this.a.cC =
        this.a.aG | this.a.aS;
    this.a.bA =
        this.a.aS & (~this.a.aG);
    this.a.af =
        this.a.aG | this.a.aS;
    this.a.ba =
        this.a.aS & (~this.a.aG);
    this.a.a =
        this.a.Z & this.a.f;
    this.a.cx =
        this.a.Z & (~this.a.f);
    this.a.bY =
        this.a.aG | this.a.f;
    this.a.bY=
        this.a.aS ^ this.a.bY;
    // aS is reused three times in a row. First it holds v | f, which feeds bH through aG | aS.
    // Clearing v's bits then leaves f & ~v, which feeds au and is XORed into bH.
    this.a.aS =
        this.a.v | this.a.f;
    this.a.bH =
        this.a.aG | this.a.aS;
    this.a.aS =
        this.a.aS & (~this.a.v);
    this.a.au =
        this.a.aG | this.a.aS;
    this.a.bH =
        this.a.aS ^ this.a.bH;
    this.a.aS =
        this.a.Z & this.a.f;
    this.a.bI =
        this.a.Z & (~this.a.f);
    this.a.t =
        this.a.ae | this.a.f;
    this.a.ch =
        this.a.t ^ this.a.Z;
    this.a.cz =
        this.a.Z & (~this.a.t);
    this.a.cz =
        this.a.ae ^ this.a.cz;
    this.a.cB =
        this.a.Z & (~this.a.t);
    this.a.bL =
        this.a.t ^ this.a.bL;
    this.a.bL =
        this.a.aT & (~this.a.bL);
    this.a.t =
        this.a.Z & (~this.a.f);
    this.a.t =
        this.a.s ^ this.a.t;
    this.a.bk =
        this.a.f & this.a.v;
    this.a.bO =
        this.a.v & (~this.a.bk);
    this.a.cC =
        this.a.bO ^ this.a.cC;
    this.a.ba =
        this.a.bO ^ this.a.ba;
    this.a.aU =
        this.a.aG | this.a.bO;
    this.a.aU =
        this.a.bO ^ this.a.aU;
    this.a.bJ =
        this.a.bk ^ this.a.bJ;
    // bv below is bk | f, which equals ae | f because bk is ae & ~f. Example: ae=1100 and f=1010
    // give bk=0100, and 0100|1010=1110.
    this.a.bk =
        this.a.ae & (~this.a.f);
    this.a.bO =
        this.a.Z & (~this.a.bk);
    this.a.cg =
        this.a.bk ^ this.a.cg;
    this.a.aS =
        this.a.bk ^ this.a.aS;
    this.a.bM =
        this.a.bk ^ this.a.bM;
    this.a.bv =
        this.a.bk | this.a.f;
    this.a.cy =
        this.a.bv ^ this.a.cy;
    this.a.bO=
        this.a.bv ^ this.a.bO;
    this.a.bO=
        this.a.aT & this.a.bO;
    this.a.bv =
        this.a.Z & (~this.a.bk);
    this.a.bv=
        this.a.bk ^ this.a.bv;
    this.a.as =
        this.a.Z & this.a.bk;
    this.a.as=
        this.a.s ^ this.a.as;
    this.a.bI=
        this.a.bk ^ this.a.bI;
    this.a.cb =
        this.a.bk ^ this.a.Z;
    this.a.aK =
        this.a.Z & this.a.f;
    this.a.aK=
        this.a.ae ^ this.a.aK;
    this.a.aJ =
        this.a.ae ^ this.a.f;
    this.a.R =
        this.a.Z & this.a.aJ;
    this.a.R =
        this.a.ae ^ this.a.R;
    this.a.aO =
        this.a.aJ ^ this.a.Z;
    this.a.cx =
        this.a.aJ ^ this.a.cx;
    this.a.aJ =
        this.a.v & (~this.a.f);
    this.a.bR =
        this.a.aJ ^ this.a.bR;
    this.a.ar =
        this.a.f ^ this.a.aG;
    // aV still holds aP | bC, so clearing bC leaves aP & ~bC. K is read as its incoming value
    // everywhere before this point. It is only rebuilt now, from that mask, bD, cF, bX, bK and cc,
    // and then folded into bl.
    this.a.aV =
        this.a.aV & (~this.a.bC);
    this.a.K =
        this.a.K | this.a.aV;
    this.a.K =
        this.a.bD ^ this.a.K;
    this.a.K =
        this.a.K & (~this.a.cF);
    this.a.bD =
        this.a.be & (~this.a.bC);
    this.a.bD =
        this.a.bC ^ this.a.bD;
    this.a.bX=
        this.a.bD ^ this.a.bX;
    this.a.K=
        this.a.bX ^ this.a.K;
    this.a.K =
        this.a.K & (~this.a.bK);
    this.a.K =
        this.a.cc ^ this.a.K;
    this.a.bl =
        this.a.K ^ this.a.bl;
    // K is reused right after bl absorbs it and leaves the method holding aL & ~bl. bD and bf hold
    // the same mask, cc holds aL ^ bl, and bX and bo both hold bl | aL.
    this.a.K =
        this.a.aL & (~this.a.bl);
    this.a.cc =
        this.a.aL ^ this.a.bl;
    this.a.bX=
        this.a.bl | this.a.aL;
    this.a.bD =
        this.a.aL & (~this.a.bl);
    this.a.bo =
        this.a.bl | this.a.aL;
    this.a.bf =
        this.a.aL & (~this.a.bl);
    // aL & ~bl XORed with aL gives aL & bl. Example: aL=1100 and bl=1010 give 0100, and
    // 1100^0100=1000. bi and bE then mask it in turn.
    this.a.J =
        this.a.aL & (~this.a.bl);
    this.a.J =
        this.a.aL ^ this.a.J;
    this.a.J=
        this.a.J & this.a.bi;
    this.a.J =
        this.a.bE & (~this.a.J);
    this.a.aA =
        this.a.bC & (~this.a.aA);
    this.a.aA =
        this.a.B ^ this.a.aA;
    this.a.av =
        this.a.aA ^ this.a.av;
    this.a.av=
        this.a.av | this.a.M;
    this.a.av =
        this.a.ca ^ this.a.av;
    // D is updated here. The L/h masks made right after L's update are now combined with it, with
    // T and with ab to form av, ca, B, bV, aA, bg, aY, cq, bA and others.
    this.a.D =
        this.a.av ^ this.a.D;
    this.a.av =
        this.a.at & (~this.a.D);
    this.a.av =
        this.a.L ^ this.a.av;
    this.a.av =
        this.a.T | this.a.av;
    this.a.ca =
        this.a.cq & (~this.a.D);
    this.a.ca =
        this.a.cq ^ this.a.ca;
    this.a.aA=
        this.a.ca & (~this.a.T);
    this.a.cA=
        this.a.cA & this.a.D;
    this.a.cA =
        this.a.aU ^ this.a.cA;
    this.a.cA=
        this.a.L & this.a.cA;
    this.a.B =
        this.a.D | this.a.at;
    this.a.B =
        this.a.h ^ this.a.B;
    this.a.B =
        this.a.T & (~this.a.B);
    this.a.bA =
        this.a.D & (~this.a.bA);
    this.a.bA =
        this.a.bH ^ this.a.bA;
    this.a.bH =
        this.a.aX & (~this.a.D);
    this.a.bV =
        this.a.D | this.a.L;
    this.a.bV =
        this.a.L ^ this.a.bV;
    this.a.aA =
        this.a.bV ^ this.a.aA;
    this.a.bS =
        this.a.bV ^ this.a.bS;
    this.a.bS=
        this.a.ab & (~this.a.bS);
    this.a.bS =
        this.a.aA ^ this.a.bS;
    this.a.bV=
        this.a.bV & (~this.a.T);
    this.a.aA =
        this.a.D | this.a.h;
    this.a.bg =
        this.a.T & (~this.a.aA);
    this.a.bg=
        this.a.aX ^ this.a.bg;
    this.a.bg=
        this.a.ab & this.a.bg;
    this.a.n =
        this.a.T & (~this.a.aA);
    this.a.n=
        this.a.bH ^ this.a.n;
    this.a.bg=
        this.a.n ^ this.a.bg;
    this.a.aA =
        this.a.T & (~this.a.aA);
    this.a.aA=
        this.a.L ^ this.a.aA;
    this.a.aA=
        this.a.ab & (~this.a.aA);
    this.a.aq =
        this.a.D | this.a.aq;
    this.a.aq=
        this.a.at ^ this.a.aq;
    this.a.bx=
        this.a.aq ^ this.a.bx;
    this.a.aA=
        this.a.bx ^ this.a.aA;
    this.a.bx =
        this.a.ct ^ this.a.D;
    this.a.bV =
        this.a.bx ^ this.a.bV;
    this.a.cC =
        this.a.cC & (~this.a.D);
    this.a.cC =
        this.a.aU ^ this.a.cC;
    this.a.cC =
        this.a.L & (~this.a.cC);
    this.a.aU =
        this.a.aQ & (~this.a.D);
    this.a.aU =
        this.a.cq ^ this.a.aU;
    this.a.aY =
        this.a.aU ^ this.a.aY;
    this.a.aY=
        this.a.ab & this.a.aY;
    this.a.av =
        this.a.aU ^ this.a.av;
    this.a.aQ =
        this.a.aQ & (~this.a.D);
    this.a.aQ =
        this.a.T & (~this.a.aQ);
    this.a.aQ =
        this.a.bx ^ this.a.aQ;
    this.a.bh =
        this.a.D & this.a.bh;
    this.a.bh =
        this.a.ar ^ this.a.bh;
    this.a.ar =
        this.a.T | this.a.D;
    this.a.aY =
        this.a.ar ^ this.a.aY;
    this.a.af =
        this.a.D | this.a.af;
    this.a.af =
        this.a.aJ ^ this.a.af;
    this.a.af=
        this.a.L & this.a.af;
    this.a.af =
        this.a.bh ^ this.a.af;
    this.a.aJ =
        this.a.D & this.a.aJ;
    this.a.aJ =
        this.a.au ^ this.a.aJ;
    this.a.aJ =
        this.a.L & (~this.a.aJ);
    this.a.aJ =
        this.a.bA ^ this.a.aJ;
    this.a.bA =
        this.a.cq & (~this.a.D);
    this.a.bA =
        this.a.ct ^ this.a.bA;
    this.a.bA =
        this.a.bA & (~this.a.T);
    this.a.bA =
        this.a.ca ^ this.a.bA;
    this.a.bA=
        this.a.ab & (~this.a.bA);
    this.a.bR =
        this.a.D & this.a.bR;
    this.a.bR =
        this.a.bY ^ this.a.bR;
    this.a.cC =
        this.a.bR ^ this.a.cC;
    this.a.ba =
        this.a.D & (~this.a.ba);
    this.a.ba =
        this.a.bJ ^ this.a.ba;
    this.a.cA =
        this.a.ba ^ this.a.cA;
    this.a.ba =
        this.a.at & (~this.a.D);
    this.a.ba =
        this.a.aX ^ this.a.ba;
    this.a.ba =
        this.a.ba & (~this.a.T);
    this.a.ba =
        this.a.bx ^ this.a.ba;
    this.a.bA=
        this.a.ba ^ this.a.bA;
    this.a.ct=
        this.a.D | this.a.ct;
    this.a.ct=
        this.a.at ^ this.a.ct;
    this.a.B=
        this.a.ct ^ this.a.B;
    this.a.B =
        this.a.ab & (~this.a.B);
    this.a.B =
        this.a.bV ^ this.a.B;
    this.a.bV =
        this.a.h & (~this.a.D);
    this.a.bV=
        this.a.h ^ this.a.bV;
    this.a.bV =
        this.a.bV & (~this.a.T);
    this.a.bV=
        this.a.D ^ this.a.bV;
    this.a.bV=
        this.a.ab & this.a.bV;
    this.a.bV=
        this.a.av ^ this.a.bV;
    this.a.cq =
        this.a.cq & (~this.a.D);
    this.a.cq=
        this.a.cq & this.a.T;
    this.a.cq =
        this.a.ab & (~this.a.cq);
    this.a.cq=
        this.a.aQ ^ this.a.cq;
    // aQ becomes be & aP & ~bC. It is XORed into both cD and aw, which end up feeding x.
    this.a.aQ =
        this.a.aP & (~this.a.bC);
    this.a.aQ =
        this.a.be & this.a.aQ;
    this.a.cD =
        this.a.aQ ^ this.a.cD;
    this.a.cD=
        this.a.cF | this.a.cD;
    this.a.cD=
        this.a.aV ^ this.a.cD;
    this.a.cD =
        this.a.cD & (~this.a.bK);
    this.a.aw=
        this.a.aQ ^ this.a.aw;
    this.a.aw =
        this.a.cF | this.a.aw;
    this.a.aw=
        this.a.aH ^ this.a.aw;
    this.a.cD=
        this.a.aw ^ this.a.cD;
    // cD still holds K | bC computed with K's incoming value, because nothing rewrote it between
    // that step and the aQ XOR. It ends XORed into x as the last carried-state update.
    this.a.x =
        this.a.cD ^ this.a.x;
    // The final step leaves aN as H & ~(bY ^ f), using bY's incoming value and f after its first
    // update.
    this.a.aN =
        this.a.H & (~this.a.aN);

  }
}
