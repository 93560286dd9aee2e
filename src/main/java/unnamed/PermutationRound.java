/*
 * Evaluates one fixed, branch-free boolean circuit over the fields of a shared LaneState, using
 * only AND, OR, XOR and AND-NOT, so each bit position of those fields is computed independently of
 * every other. The constructor captures the state object, and permute then runs one straight-line
 * list of assignments that read and overwrite its fields in place, so the shared object is the
 * only place a caller can see a result. Many fields act as scratch registers that are reassigned
 * several times, while others are updated by XORing a newly built value into their previous
 * contents. Because later assignments read values written earlier in the same call, the order of
 * the statements is itself the computation.
 */
package unnamed;

/**
 * Package-private and final, so instances can be made only inside this package and the round
 * cannot be specialised; the body of permute is the whole behaviour of the type.
 */
final class PermutationRound implements Permutation {
    
    /**
     * The one object that permute mutates; it is never copied, so every other holder of the same
     * LaneState sees each call's writes, and two rounds built on one state advance the same
     * fields. It is not final, but nothing in this class reassigns it after construction.
     */
    private LaneState state;
    
    PermutationRound(LaneState state) {
        // Keeps the reference exactly as passed. A null state is accepted here and only fails
        // later, as a NullPointerException on the first field access inside permute.
        this.state = state;
    }
    
    // Bitwise mixing step that updates the shared lane state in place; the byte arrays are not read or written here.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // The opening block reads D, T, ab and aZ before any of them is rewritten. Worked example:
        // with D = 1100 and T = 1010 in binary, D & ~T is 0100, and the next line flips exactly
        // that bit of bT.
        this.state.bo = (this.state.D & ~this.state.T);
        this.state.bT = (this.state.bo ^ this.state.bT);
        // bo is reused as a fresh temporary right after its first value was folded into bT, so
        // these two assignments cannot swap; here it becomes aZ ^ (ab | T).
        this.state.bo = (this.state.ab | this.state.T);
        this.state.bo = (this.state.aZ ^ this.state.bo);
        // aK holds T ^ D, and bL extends it to the three-way parity T ^ D ^ ab; bL is not touched
        // again until it is XORed with the updated L further down.
        this.state.aK = (this.state.T ^ this.state.D);
        this.state.bL = (this.state.aK ^ this.state.ab);
        this.state.az = (this.state.aK & ~this.state.ab);
        // bJ = T & D is the shared mask for the next lines. The bK pair reduces to T & D & ab,
        // because bJ ^ (bJ & ~ab) keeps only the bits where ab is set; with T, D and ab all 1 the
        // bit is 1, and clearing any one of them gives 0.
        this.state.bJ = (this.state.T & this.state.D);
        this.state.bK = (this.state.bJ & ~this.state.ab);
        this.state.bK = (this.state.bJ ^ this.state.bK);
        // cd and bi both start from ab | bJ; cd is immediately mixed with aZ, while bi keeps the
        // plain OR until it is widened by L further down.
        this.state.cd = (this.state.ab | this.state.bJ);
        this.state.cd = (this.state.aZ ^ this.state.cd);
        this.state.bi = (this.state.ab | this.state.bJ);
        // Since bJ is T & D, D & ~bJ equals D & ~T: a bit with D = 1 and T = 1 gives 0, while D =
        // 1 and T = 0 gives 1.
        this.state.ba = (this.state.D & ~this.state.bJ);
        this.state.ap = (this.state.ab | this.state.ba);
        this.state.ap = (this.state.aZ ^ this.state.ap);
        // ci and bz both start from bJ & ~ab, which is zero wherever ab is set; they then take in
        // T and D, so on every bit where ab = 1, ci equals T and bz equals D.
        this.state.ci = (this.state.bJ & ~this.state.ab);
        this.state.ci = (this.state.T ^ this.state.ci);
        this.state.bz = (this.state.bJ & ~this.state.ab);
        this.state.bz = (this.state.D ^ this.state.bz);
        this.state.aE &= ~this.state.I;
        this.state.aE = (this.state.aV ^ this.state.aE);
        // au is folded through aW, Y and aE, and the result is XORed into h, the first long-lived
        // field changed in this call; h changes a second time much further down, after A has been
        // recomputed.
        this.state.au = (this.state.I | this.state.au);
        this.state.au = (this.state.aW ^ this.state.au);
        this.state.au = (this.state.Y & ~this.state.au);
        this.state.au = (this.state.aE ^ this.state.au);
        this.state.h = (this.state.au ^ this.state.h);
        // au is free again and is rebuilt as c ^ (A & I), using the incoming values of c and A,
        // both of which are replaced later in the method.
        this.state.au = (this.state.A & this.state.I);
        this.state.au = (this.state.c ^ this.state.au);
        // The four XORs cascade, each folding the previous result into the old contents of the
        // next field, so z ends as old z ^ old aH ^ old av ^ old bD ^ c ^ (A & I). z is written
        // only here, so every later read of z sees this value.
        this.state.bD = (this.state.au ^ this.state.bD);
        this.state.av = (this.state.bD ^ this.state.av);
        this.state.aH = (this.state.av ^ this.state.aH);
        this.state.z = (this.state.aH ^ this.state.z);
        // aH = r & ~z and av = z | r are kept for later; the bD pair that follows reduces to z &
        // ~r, because r ^ (z | r) keeps exactly the bits where z is set and r is not.
        this.state.aH = (this.state.r & ~this.state.z);
        this.state.av = (this.state.z | this.state.r);
        this.state.bD = (this.state.z | this.state.r);
        this.state.bD = (this.state.r ^ this.state.bD);
        // bD ends as H & ~(z & ~r) & ~j. Worked bit: z = 1 and r = 0 make the inner term 1 and bD
        // 0; with z = 0, bD is simply H & ~j.
        this.state.bD = (this.state.H & ~this.state.bD);
        this.state.bD &= ~this.state.j;
        // bc is widened with z here and takes a further XOR with bZ below, once bZ has been
        // rebuilt from ao and aE.
        this.state.bc = (this.state.z | this.state.bc);
        // Builds the new af as old af ^ old bC ^ bZ ^ (bn & ~I), chaining through bn and bC; the
        // bZ read here is its incoming value, which is overwritten a few lines later.
        this.state.bn &= ~this.state.I;
        this.state.bn = (this.state.bZ ^ this.state.bn);
        this.state.bC = (this.state.bn ^ this.state.bC);
        this.state.af = (this.state.bC ^ this.state.af);
        // bC is now af & P and is reused both for bR and for bn; bR becomes af ^ ((bC ^ old bR) |
        // d), so wherever d is set, bR is simply ~af on that bit.
        this.state.bC = (this.state.af & this.state.P);
        this.state.bR = (this.state.bC ^ this.state.bR);
        this.state.bR |= this.state.d;
        this.state.bR = (this.state.af ^ this.state.bR);
        // H & bC XORed back into bC leaves bC & ~H, that is af & P & ~H, which is then XORed into
        // aY and widened with z.
        this.state.bn = (this.state.H & this.state.bC);
        this.state.bn = (this.state.bC ^ this.state.bn);
        this.state.aY = (this.state.bn ^ this.state.aY);
        this.state.aY = (this.state.z | this.state.aY);
        // bn is recycled: P & ~bC equals P & ~af because bC is af & P. bZ and au both take H &
        // ~bn; bZ keeps it until it is XORed with ao, while au is narrowed by d right away.
        this.state.bn = (this.state.P & ~this.state.bC);
        this.state.bZ = (this.state.H & ~this.state.bn);
        this.state.au = (this.state.H & ~this.state.bn);
        this.state.au = (this.state.d & ~this.state.au);
        this.state.aE = (this.state.bn ^ this.state.H);
        // aW collects the bits where P and H are set and af is clear; aV then keeps d wherever aW
        // is zero, ready to absorb bI a few lines down.
        this.state.aW = (this.state.P & ~this.state.af);
        this.state.aW = (this.state.H & this.state.aW);
        this.state.aV = (this.state.d & ~this.state.aW);
        // bp takes the new af into its old value. The three-step aw chain equals (d | z) & ~bp,
        // because bp ^ (bp | d | z) clears every bit where bp is set; X then forces ones into aw.
        this.state.bp = (this.state.af ^ this.state.bp);
        this.state.aw = (this.state.bp | this.state.d);
        this.state.aw = (this.state.z | this.state.aw);
        this.state.aw = (this.state.bp ^ this.state.aw);
        this.state.aw = (this.state.X | this.state.aw);
        // bp is overwritten with H & af once aw no longer needs it, and ae keeps those bits only
        // where d is clear.
        this.state.bp = (this.state.H & this.state.af);
        this.state.ae = (this.state.bp & ~this.state.d);
        // af & ~P is XORed into bY, which is read again when bZ is rebuilt below; bu becomes z |
        // (d & bY).
        this.state.bu = (this.state.af & ~this.state.P);
        this.state.bY = (this.state.bu ^ this.state.bY);
        this.state.bu = (this.state.d & this.state.bY);
        this.state.bu = (this.state.z | this.state.bu);
        // bI = af | P is mixed into ao, which then flows into au and aY; aV takes the same bI and
        // is then cleared wherever z is set.
        this.state.bI = (this.state.af | this.state.P);
        this.state.ao = (this.state.bI ^ this.state.ao);
        this.state.au = (this.state.ao ^ this.state.au);
        this.state.aY = (this.state.au ^ this.state.aY);
        this.state.aV = (this.state.bI ^ this.state.aV);
        this.state.aV &= ~this.state.z;
        // The aD chain combines H, ao, bn, d, bp, z, ae, X and aY in a fixed order, and each
        // AND-NOT or OR step decides which earlier term survives, so moving any step changes the
        // value that is XORed into bb.
        this.state.au = (this.state.d & ~this.state.af);
        this.state.ao = (this.state.af ^ this.state.P);
        this.state.aD = (this.state.H & this.state.ao);
        this.state.aD = (this.state.bn ^ this.state.aD);
        this.state.aD = (this.state.d & ~this.state.aD);
        this.state.aD = (this.state.bp ^ this.state.aD);
        this.state.aD &= ~this.state.z;
        this.state.aD = (this.state.ae ^ this.state.aD);
        this.state.aD = (this.state.X | this.state.aD);
        this.state.aD = (this.state.aY ^ this.state.aD);
        this.state.bb = (this.state.aD ^ this.state.bb);
        // bN takes in ao and d before it is read again as the base of the bu chain that feeds aw
        // and o.
        this.state.bN = (this.state.ao ^ this.state.bN);
        this.state.bN ^= this.state.d;
        // bZ = aE ^ ((ao ^ old bZ) & ~d) is XORed into bc; right after, bZ is rebuilt twice more
        // as scratch, first for aV and then for the chain that ends in a.
        this.state.bZ = (this.state.ao ^ this.state.bZ);
        this.state.bZ &= ~this.state.d;
        this.state.bZ = (this.state.aE ^ this.state.bZ);
        this.state.bc = (this.state.bZ ^ this.state.bc);
        this.state.bZ = (this.state.d & this.state.ao);
        this.state.bZ = (this.state.aE ^ this.state.bZ);
        this.state.aV = (this.state.bZ ^ this.state.aV);
        // This bZ is bY ^ (d | (bC ^ (H & ao))); the bu chain that follows XORs it with the
        // earlier bu, masks the result by ~X and XORs in bc before it reaches a.
        this.state.bZ = (this.state.H & this.state.ao);
        this.state.bZ = (this.state.bC ^ this.state.bZ);
        this.state.bZ |= this.state.d;
        this.state.bZ = (this.state.bY ^ this.state.bZ);
        this.state.bu = (this.state.bZ ^ this.state.bu);
        this.state.bu &= ~this.state.X;
        this.state.bu = (this.state.bc ^ this.state.bu);
        this.state.a = (this.state.bu ^ this.state.a);
        // bu is rebuilt from H, ao, bI, d, aW, z and bN, then XORed into aw, whose result
        // accumulates into o.
        this.state.bu = (this.state.H & ~this.state.ao);
        this.state.bu = (this.state.bI ^ this.state.bu);
        this.state.bu |= this.state.d;
        this.state.bu = (this.state.aW ^ this.state.bu);
        this.state.bu &= ~this.state.z;
        this.state.bu = (this.state.bN ^ this.state.bu);
        this.state.aw = (this.state.bu ^ this.state.aw);
        this.state.o = (this.state.aw ^ this.state.o);
        // The au chain leaves K as old K XORed with a mix of bO, d & ~af, z, bR, X and aV; from
        // here on K holds its new value, which the very next line already reads.
        this.state.bO = (this.state.ao ^ this.state.bO);
        this.state.au = (this.state.bO ^ this.state.au);
        this.state.au = (this.state.z | this.state.au);
        this.state.au = (this.state.bR ^ this.state.au);
        this.state.au |= this.state.X;
        this.state.au = (this.state.aV ^ this.state.au);
        this.state.K = (this.state.au ^ this.state.K);
        // au = g | K has to follow the K update; au is not read again until the ah term built from
        // S, g and C is XORed into it.
        this.state.au = (this.state.g | this.state.K);
        // W absorbs s ^ (bA | ah); the as, bU, bB and aP lines right after are each gated by this
        // new W, as W & x or W & ~x.
        this.state.ah = (this.state.bA | this.state.ah);
        this.state.ah = (this.state.s ^ this.state.ah);
        this.state.W = (this.state.ah ^ this.state.W);
        this.state.as &= this.state.W;
        this.state.as = (this.state.bt ^ this.state.as);
        this.state.bU = (this.state.W & ~this.state.bU);
        this.state.bU = (this.state.bs ^ this.state.bU);
        this.state.bU &= ~this.state.aI;
        this.state.bB = (this.state.W & ~this.state.bB);
        this.state.bB = (this.state.bX ^ this.state.bB);
        this.state.aP = (this.state.W & ~this.state.aP);
        this.state.aP = (this.state.bk ^ this.state.aP);
        this.state.aP = (this.state.aI | this.state.aP);
        this.state.aP = (this.state.as ^ this.state.aP);
        // L changes here, and every later line that mentions L uses this value until L is XORed a
        // second time after O is computed.
        this.state.L = (this.state.aP ^ this.state.L);
        // aZ still holds its incoming value at this point; it is replaced further down by bT ^ (L
        // | aZ).
        this.state.aP = (this.state.L | this.state.aZ);
        this.state.aP = (this.state.cb ^ this.state.aP);
        this.state.aP = (this.state.h & ~this.state.aP);
        this.state.bL = (this.state.L ^ this.state.bL);
        // cb ^ (cb & h) equals cb & ~h, so as ends as aj & ~(cb & ~h): zero wherever aj is clear,
        // and also wherever cb is set while h is clear.
        this.state.cb = (this.state.L & ~this.state.bQ);
        this.state.cb = (this.state.bK ^ this.state.cb);
        this.state.as = (this.state.cb & this.state.h);
        this.state.as = (this.state.cb ^ this.state.as);
        this.state.as = (this.state.aj & ~this.state.as);
        // bi still carries ab | bJ from the opening block; here it is widened by L, mixed with az
        // and limited to the bits set in h.
        this.state.bi = (this.state.L | this.state.bi);
        this.state.bi = (this.state.az ^ this.state.bi);
        this.state.bi = (this.state.h & this.state.bi);
        this.state.cd &= ~this.state.L;
        this.state.cd = (this.state.aL ^ this.state.cd);
        this.state.cd = (this.state.h & ~this.state.cd);
        this.state.bo = (this.state.L & ~this.state.bo);
        this.state.bo = (this.state.bQ ^ this.state.bo);
        this.state.cd = (this.state.bo ^ this.state.cd);
        // cc, aP and bK combine into the new c, and the five assignments right after the update
        // all read this new c.
        this.state.cc &= ~this.state.L;
        this.state.cc = (this.state.ab ^ this.state.cc);
        this.state.aP = (this.state.cc ^ this.state.aP);
        this.state.aP = (this.state.aj & this.state.aP);
        this.state.bK &= ~this.state.L;
        this.state.bK = (this.state.bJ ^ this.state.bK);
        this.state.bK = (this.state.h & ~this.state.bK);
        this.state.bK = (this.state.bL ^ this.state.bK);
        this.state.aP = (this.state.bK ^ this.state.aP);
        this.state.c = (this.state.aP ^ this.state.c);
        // aP, bK and cc each start as bF | c, and bo reduces to c & ~bF, because bF ^ (c | bF)
        // keeps only the bits of c outside bF. Example: c = 1, bF = 0 gives bo = 1; c = 1, bF = 1
        // gives 0.
        this.state.aP = (this.state.bF | this.state.c);
        this.state.bK = (this.state.bF | this.state.c);
        this.state.bL = (this.state.bF & ~this.state.c);
        this.state.cc = (this.state.bF | this.state.c);
        this.state.bo = (this.state.c | this.state.bF);
        this.state.bo = (this.state.bF ^ this.state.bo);
        // aZ becomes bT ^ (L | old aZ), where bT is still the value from the opening block; bT is
        // reassigned soon after, so this line has to stay ahead of that.
        this.state.aZ = (this.state.L | this.state.aZ);
        this.state.aZ = (this.state.bT ^ this.state.aZ);
        this.state.ap = (this.state.L | this.state.ap);
        this.state.ap = (this.state.bQ ^ this.state.ap);
        this.state.bi = (this.state.ap ^ this.state.bi);
        this.state.ap = (this.state.v & ~this.state.L);
        // bQ is built from the ci of the opening block before ci is reused as L | f on the next
        // lines.
        this.state.bQ &= ~this.state.L;
        this.state.bQ = (this.state.ci ^ this.state.bQ);
        // ci = L | f is shared by bT and aL; once both have read it, ci is narrowed to L & ~f and
        // bT becomes D & ~((L & ~f) ^ (v & (L | f))).
        this.state.ci = (this.state.L | this.state.f);
        this.state.bT = (this.state.v & this.state.ci);
        this.state.aL = (this.state.v & this.state.ci);
        this.state.ci &= ~this.state.f;
        this.state.bT = (this.state.ci ^ this.state.bT);
        this.state.bT = (this.state.D & ~this.state.bT);
        // The run below combines v, L, f, D and aG into bk, aL, cb, bX, bq, bs and aS; aL in
        // particular is reset several times, so each read picks up whichever assignment came last
        // above it.
        this.state.ci = (this.state.v & ~this.state.L);
        this.state.cb = (this.state.v & this.state.L);
        this.state.bk = (this.state.f & ~this.state.L);
        this.state.aL = (this.state.bk ^ this.state.aL);
        this.state.aX = (this.state.aL ^ this.state.aX);
        this.state.aX = (this.state.aG & this.state.aX);
        this.state.bk = (this.state.v & this.state.bk);
        this.state.bk = (this.state.f ^ this.state.bk);
        this.state.aL = (this.state.L & this.state.f);
        this.state.cb = (this.state.aL ^ this.state.cb);
        this.state.cb = (this.state.D & ~this.state.cb);
        this.state.cb = (this.state.bk ^ this.state.cb);
        this.state.bX = (this.state.v & this.state.aL);
        this.state.bX = (this.state.D & ~this.state.bX);
        this.state.bX = (this.state.bq ^ this.state.bX);
        this.state.aX = (this.state.bX ^ this.state.aX);
        // bX must read aX before the next line narrows aX to br & aX; bX = aX | br uses the wider
        // value.
        this.state.bX = (this.state.aX | this.state.br);
        this.state.aX = (this.state.br & this.state.aX);
        this.state.bq = (this.state.v & ~this.state.aL);
        this.state.bq = (this.state.D & ~this.state.bq);
        this.state.bs = (this.state.v & ~this.state.aL);
        this.state.bs = (this.state.L ^ this.state.bs);
        this.state.aS = (this.state.bs ^ this.state.aS);
        this.state.aS = (this.state.aG & ~this.state.aS);
        this.state.ci = (this.state.aL ^ this.state.ci);
        this.state.bs = (this.state.D & this.state.ci);
        this.state.bs = (this.state.bk ^ this.state.bs);
        this.state.bs = (this.state.aG & ~this.state.bs);
        this.state.ci = (this.state.D & this.state.ci);
        this.state.aL = (this.state.f & ~this.state.aL);
        this.state.ap = (this.state.aL ^ this.state.ap);
        this.state.ci = (this.state.ap ^ this.state.ci);
        this.state.ci = (this.state.aG & ~this.state.ci);
        this.state.ci = (this.state.cb ^ this.state.ci);
        // aL becomes L ^ (v & ~aL) and feeds bT and, through aS, the update of I.
        this.state.aL = (this.state.v & ~this.state.aL);
        this.state.aL = (this.state.L ^ this.state.aL);
        this.state.bT = (this.state.aL ^ this.state.bT);
        this.state.aS = (this.state.bT ^ this.state.aS);
        this.state.bT = (this.state.aS | this.state.br);
        this.state.bT = (this.state.ci ^ this.state.bT);
        // bT is XORed with the W produced above, and cc then keeps the bits of bT that lie outside
        // bF | c.
        this.state.bT ^= this.state.W;
        this.state.cc = (this.state.bT & ~this.state.cc);
        this.state.aS = (this.state.br & this.state.aS);
        this.state.aS = (this.state.ci ^ this.state.aS);
        this.state.I = (this.state.aS ^ this.state.I);
        this.state.aS = (this.state.bo & ~this.state.I);
        // aX and bX fold bq and bs into aa and ak, which the later blocks use mainly as masks.
        this.state.bq = (this.state.aL ^ this.state.bq);
        this.state.bs = (this.state.bq ^ this.state.bs);
        this.state.aX = (this.state.bs ^ this.state.aX);
        this.state.aa = (this.state.aX ^ this.state.aa);
        this.state.bX = (this.state.bs ^ this.state.bX);
        this.state.ak = (this.state.bX ^ this.state.ak);
        // The pair reduces to bX = a | ak, because a ^ (ak & ~a) adds the bits of ak that a lacks;
        // bs = ak & a holds their overlap.
        this.state.bX = (this.state.ak & ~this.state.a);
        this.state.bX = (this.state.a ^ this.state.bX);
        this.state.bs = (this.state.ak & this.state.a);
        // aK, bz, h and bQ combine into as, which accumulates into w.
        this.state.aK = (this.state.L | this.state.aK);
        this.state.aK = (this.state.bz ^ this.state.aK);
        this.state.aK = (this.state.h & ~this.state.aK);
        this.state.aK = (this.state.bQ ^ this.state.aK);
        this.state.as = (this.state.aK ^ this.state.as);
        this.state.w = (this.state.as ^ this.state.w);
        // The aU chain, masked by h and aj, produces the new e, and the lines right after take
        // every combination of e and u.
        this.state.aU = (this.state.L | this.state.aU);
        this.state.aU = (this.state.az ^ this.state.aU);
        this.state.aU = (this.state.h & ~this.state.aU);
        this.state.aU = (this.state.ba ^ this.state.aU);
        this.state.aU = (this.state.aj & ~this.state.aU);
        this.state.aU = (this.state.bi ^ this.state.aU);
        this.state.e = (this.state.aU ^ this.state.e);
        // Masks of the new e and u: aU = e & u, bi and as = u & ~e, ba and aX = e & ~u, bQ = e ^
        // u, bz = e | u, with az and aK further gated by K. Example: e = 1, u = 0 sets ba, aX, bQ
        // and bz and clears aU, bi and as.
        this.state.aU = (this.state.e & this.state.u);
        this.state.bi = (this.state.u & ~this.state.aU);
        this.state.ba = (this.state.e & ~this.state.u);
        this.state.az = (this.state.ba & ~this.state.K);
        this.state.as = (this.state.u & ~this.state.e);
        this.state.aK = (this.state.K & this.state.as);
        this.state.bQ = (this.state.e ^ this.state.u);
        this.state.bz = (this.state.u | this.state.e);
        this.state.aX = (this.state.bz & ~this.state.u);
        // bJ still holds T & D from the opening block; widened by L and mixed with bj, h, aZ, aj
        // and cd, it becomes the value XORed into q.
        this.state.bJ = (this.state.L | this.state.bJ);
        this.state.bJ = (this.state.bj ^ this.state.bJ);
        this.state.bJ &= this.state.h;
        this.state.bJ = (this.state.aZ ^ this.state.bJ);
        this.state.bJ &= this.state.aj;
        this.state.bJ = (this.state.cd ^ this.state.bJ);
        this.state.q = (this.state.bJ ^ this.state.q);
        // bd and bh are gated by W again, and the bU result accumulates into p, which the N, F and
        // aj masks below all read.
        this.state.bd = (this.state.W & ~this.state.bd);
        this.state.bd = (this.state.n ^ this.state.bd);
        this.state.bd = (this.state.aI | this.state.bd);
        this.state.bh = (this.state.W & this.state.bh);
        this.state.bh = (this.state.bg ^ this.state.bh);
        this.state.bU = (this.state.bh ^ this.state.bU);
        this.state.p = (this.state.bU ^ this.state.p);
        // bh is set to p & ~aj below; the bg pair then reduces to bh & N, since bh ^ (bh & ~N)
        // keeps only bits with N set, so bg ends as p & ~aj & N & F.
        this.state.bU = (this.state.p ^ this.state.N);
        this.state.bh = (this.state.bU & this.state.F);
        this.state.bh = (this.state.bV ^ this.state.bh);
        this.state.at = (this.state.bh ^ this.state.at);
        this.state.bh = (this.state.p & ~this.state.aj);
        this.state.bV = (this.state.aj | this.state.bh);
        this.state.bV &= ~this.state.N;
        this.state.bg = (this.state.bh & ~this.state.N);
        this.state.bg = (this.state.bh ^ this.state.bg);
        this.state.bg &= this.state.F;
        this.state.n = (this.state.bh ^ this.state.N);
        this.state.n = (this.state.F & this.state.n);
        this.state.bh = (this.state.N | this.state.bh);
        // bJ = p ^ aj is XORed into bG and reused in cd; cd is computed twice from p & ~N, the
        // first copy feeding aq and the second going on through bJ, F, bV and x.
        this.state.bJ = (this.state.p ^ this.state.aj);
        this.state.bG = (this.state.bJ ^ this.state.bG);
        this.state.cd = (this.state.p & ~this.state.N);
        this.state.aq = (this.state.cd ^ this.state.aq);
        this.state.aq &= ~this.state.x;
        this.state.cd = (this.state.p & ~this.state.N);
        this.state.cd = (this.state.bJ ^ this.state.cd);
        this.state.cd &= this.state.F;
        this.state.cd = (this.state.bV ^ this.state.cd);
        this.state.cd = (this.state.x | this.state.cd);
        // bV, aZ and bU are each reassigned as scratch here; the final bU lands in ce, and aZ = aj
        // & ~p is kept until it is widened by N.
        this.state.bV = (this.state.p | this.state.aj);
        this.state.aZ = (this.state.F & ~this.state.bV);
        this.state.aZ = (this.state.bU ^ this.state.aZ);
        this.state.aB = (this.state.aZ ^ this.state.aB);
        this.state.bV = (this.state.N | this.state.bV);
        this.state.bV = (this.state.p ^ this.state.bV);
        this.state.aZ = (this.state.aj & ~this.state.p);
        this.state.bU = (this.state.aj & ~this.state.aZ);
        this.state.bU = (this.state.N | this.state.bU);
        this.state.bU = (this.state.aZ ^ this.state.bU);
        this.state.bU = (this.state.F & this.state.bU);
        this.state.bU = (this.state.bJ ^ this.state.bU);
        this.state.ce = (this.state.bU ^ this.state.ce);
        // ay collects aZ, x, bg, h and aB and is XORed into G, which is read many times before the
        // end of the method.
        this.state.ay = (this.state.aZ ^ this.state.ay);
        this.state.ay &= ~this.state.x;
        this.state.ay = (this.state.bg ^ this.state.ay);
        this.state.ay = (this.state.h & ~this.state.ay);
        this.state.ay = (this.state.aB ^ this.state.ay);
        this.state.G = (this.state.ay ^ this.state.G);
        // Masks of the new G and q: ay = G & ~q, aB and bU = G & q (G & ~ay reduces to that), bj
        // and aL = G | q, bq = q & ~G, ci = G ^ q. Example: G = 1, q = 0 sets ay and ci and clears
        // aB and bq.
        this.state.ay = (this.state.G & ~this.state.q);
        this.state.aB = (this.state.G & ~this.state.ay);
        this.state.bg = (this.state.a | this.state.G);
        this.state.bU = (this.state.G & this.state.q);
        this.state.bJ = (this.state.bU & this.state.a);
        this.state.bj = (this.state.q | this.state.G);
        this.state.bq = (this.state.q & ~this.state.G);
        this.state.aL = (this.state.bq | this.state.G);
        this.state.ci = (this.state.q ^ this.state.G);
        this.state.cb = (this.state.a | this.state.ci);
        // The N | aZ term is combined through n and bM with h and ce to give the new Y.
        this.state.aZ = (this.state.N | this.state.aZ);
        this.state.n = (this.state.aZ ^ this.state.n);
        this.state.bM = (this.state.n ^ this.state.bM);
        this.state.bM = (this.state.h & this.state.bM);
        this.state.bM = (this.state.ce ^ this.state.bM);
        this.state.Y = (this.state.bM ^ this.state.Y);
        // bM is reset to p & aj; bh absorbs it and, through F and by, feeds aQ, which is masked by
        // h and mixed with at before entering C.
        this.state.bM = (this.state.p & this.state.aj);
        this.state.bh = (this.state.bM ^ this.state.bh);
        this.state.bh = (this.state.F | this.state.bh);
        this.state.bh = (this.state.by ^ this.state.bh);
        this.state.aQ = (this.state.bh ^ this.state.aQ);
        this.state.aQ &= this.state.h;
        this.state.aQ = (this.state.at ^ this.state.aQ);
        this.state.C = (this.state.aQ ^ this.state.C);
        // Masks of the new C with g and K: aQ = K & ~(C | g), at = C | K, bh = C | g, and by, ce
        // and n all start as g & ~C, with by and ce also cleared wherever K is set.
        this.state.aQ = (this.state.C | this.state.g);
        this.state.aQ = (this.state.K & ~this.state.aQ);
        this.state.at = (this.state.C | this.state.K);
        this.state.bh = (this.state.C | this.state.g);
        this.state.by = (this.state.g & ~this.state.C);
        this.state.ce = (this.state.by & ~this.state.K);
        this.state.by &= ~this.state.K;
        this.state.n = (this.state.g & ~this.state.C);
        // bM & ~N is turned into aZ through F and bG, XORed into aq and combined with cd; the
        // result accumulates into ac, and aq is then reused as ac & ~a.
        this.state.bM &= ~this.state.N;
        this.state.aZ = (this.state.bM & this.state.F);
        this.state.aZ = (this.state.bG ^ this.state.aZ);
        this.state.aq = (this.state.aZ ^ this.state.aq);
        this.state.aq = (this.state.h & ~this.state.aq);
        this.state.bM = (this.state.F & ~this.state.bM);
        this.state.bM = (this.state.bV ^ this.state.bM);
        this.state.cd = (this.state.bM ^ this.state.cd);
        this.state.aq = (this.state.cd ^ this.state.aq);
        this.state.ac = (this.state.aq ^ this.state.ac);
        this.state.aq = (this.state.ac & ~this.state.a);
        // W gates bl once more; bl and bd XORed into t give the new t that drives the next group
        // together with l, d, af and B.
        this.state.bl = (this.state.W & ~this.state.bl);
        this.state.bl = (this.state.aR ^ this.state.bl);
        this.state.bd = (this.state.bl ^ this.state.bd);
        this.state.t = (this.state.bd ^ this.state.t);
        // The t-driven group reads bE, bm and aN before rewriting them: bE is narrowed by ~t only
        // after its unmasked value has gone into bd and aZ, and bm and aN are cleared or replaced
        // only after their last reads in this group.
        this.state.bd = (this.state.d & ~this.state.t);
        this.state.bd = (this.state.bE ^ this.state.bd);
        this.state.bd &= ~this.state.l;
        this.state.cg = (this.state.t | this.state.cg);
        this.state.cg = (this.state.aN ^ this.state.cg);
        this.state.cg ^= this.state.l;
        this.state.bl = (this.state.aO & ~this.state.t);
        this.state.bl = (this.state.bm ^ this.state.bl);
        this.state.aR = (this.state.t | this.state.aN);
        this.state.aR = (this.state.d ^ this.state.aR);
        this.state.be = (this.state.aR ^ this.state.be);
        this.state.aR = (this.state.J & ~this.state.t);
        this.state.aR = (this.state.aO ^ this.state.aR);
        this.state.aR &= this.state.l;
        this.state.cd = (this.state.t | this.state.J);
        this.state.cd = (this.state.aN ^ this.state.cd);
        this.state.cd = (this.state.l | this.state.cd);
        this.state.bM = (this.state.t | this.state.J);
        this.state.bV = (this.state.bm ^ this.state.t);
        this.state.bV = (this.state.l & ~this.state.bV);
        this.state.bV = (this.state.bM ^ this.state.bV);
        // af is still the value set near the top of the method; it is replaced by au much later,
        // so every read in this group sees that first update.
        this.state.bV = (this.state.af | this.state.bV);
        this.state.bM = (this.state.d & ~this.state.t);
        this.state.bM = (this.state.l | this.state.bM);
        // The pair gives aZ = bE & t, because bE ^ (bE & ~t) keeps only bits with t set; bw and bd
        // each add it and are then ORed with af.
        this.state.aZ = (this.state.bE & ~this.state.t);
        this.state.aZ = (this.state.bE ^ this.state.aZ);
        this.state.bw = (this.state.aZ ^ this.state.bw);
        this.state.bw = (this.state.af | this.state.bw);
        this.state.bd = (this.state.aZ ^ this.state.bd);
        this.state.bd = (this.state.af | this.state.bd);
        this.state.aR = (this.state.aZ ^ this.state.aR);
        this.state.aR &= ~this.state.af;
        this.state.aR = (this.state.t ^ this.state.aR);
        this.state.aR = (this.state.B & ~this.state.aR);
        this.state.cf = (this.state.aZ ^ this.state.cf);
        this.state.aZ = (this.state.l | this.state.t);
        this.state.bV = (this.state.aZ ^ this.state.bV);
        this.state.bV = (this.state.B & ~this.state.bV);
        this.state.aZ = (this.state.bm & ~this.state.t);
        this.state.aZ = (this.state.J ^ this.state.aZ);
        this.state.aZ &= this.state.l;
        this.state.aZ = (this.state.J ^ this.state.aZ);
        this.state.aZ = (this.state.af | this.state.aZ);
        this.state.bG = (this.state.t | this.state.aN);
        this.state.bE &= ~this.state.t;
        this.state.bE = (this.state.aO ^ this.state.bE);
        this.state.ax = (this.state.bE ^ this.state.ax);
        this.state.ax &= ~this.state.af;
        this.state.ax = (this.state.cg ^ this.state.ax);
        this.state.cg = (this.state.bv & ~this.state.t);
        this.state.cg = (this.state.d ^ this.state.cg);
        this.state.cg &= this.state.l;
        this.state.cg = (this.state.bG ^ this.state.cg);
        this.state.bw = (this.state.cg ^ this.state.bw);
        this.state.bm &= ~this.state.t;
        this.state.bm = (this.state.aN ^ this.state.bm);
        this.state.aN = (this.state.l & ~this.state.bm);
        this.state.aN = (this.state.bl ^ this.state.aN);
        this.state.aZ = (this.state.aN ^ this.state.aZ);
        this.state.bV = (this.state.aZ ^ this.state.bV);
        // Q takes the bV result here, and M takes the aR result a few lines later; Q is then used
        // as a mask in many of the A and ag expressions below.
        this.state.Q = (this.state.bV ^ this.state.Q);
        this.state.bM = (this.state.bm ^ this.state.bM);
        this.state.bd = (this.state.bM ^ this.state.bd);
        this.state.aR = (this.state.bd ^ this.state.aR);
        this.state.M = (this.state.aR ^ this.state.M);
        this.state.ch = (this.state.t | this.state.ch);
        this.state.ch = (this.state.bv ^ this.state.ch);
        this.state.cd = (this.state.ch ^ this.state.cd);
        this.state.cd &= ~this.state.af;
        this.state.cd = (this.state.cf ^ this.state.cd);
        this.state.cd = (this.state.B & ~this.state.cd);
        this.state.cd = (this.state.bw ^ this.state.cd);
        // y accumulates bw ^ (B & ~cd); the following lines build many masks from y, c, bF, bT and
        // G.
        this.state.y = (this.state.cd ^ this.state.y);
        this.state.cd = (this.state.c | this.state.y);
        this.state.aP = (this.state.cd ^ this.state.aP);
        this.state.cc = (this.state.aP ^ this.state.cc);
        this.state.cc = (this.state.G & ~this.state.cc);
        this.state.cd = (this.state.bF | this.state.cd);
        this.state.cd = (this.state.bT | this.state.cd);
        this.state.aL = (this.state.y & this.state.aL);
        this.state.aL = (this.state.G ^ this.state.aL);
        this.state.bw = (this.state.bF | this.state.y);
        this.state.cf = (this.state.y & this.state.bq);
        // bv = c ^ y. bd becomes c ^ (bv & ~bF), bM = bv ^ bF and bm = bv & ~bF, while aR collects
        // bT | bv for later gating by G.
        this.state.bv = (this.state.c ^ this.state.y);
        this.state.aR = (this.state.bT | this.state.bv);
        this.state.bd = (this.state.bv & ~this.state.bF);
        this.state.bd = (this.state.c ^ this.state.bd);
        this.state.bM = (this.state.bv ^ this.state.bF);
        this.state.bm = (this.state.bv & ~this.state.bF);
        this.state.bV = (this.state.y & this.state.G);
        this.state.bV = (this.state.a | this.state.bV);
        this.state.bV = (this.state.aL ^ this.state.bV);
        // aL = c & ~y, and aZ keeps it only where neither bF nor bT is set. Example: c = 1, y = 0,
        // bF = 0, bT = 0 gives aZ = 1, while setting y, bF or bT gives 0.
        this.state.aL = (this.state.c & ~this.state.y);
        this.state.aZ = (this.state.aL & ~this.state.bF);
        this.state.aZ = (this.state.aZ & ~this.state.bT);
        this.state.cd = (this.state.aL ^ this.state.cd);
        this.state.cd = (this.state.G & ~this.state.cd);
        this.state.aN = (this.state.aL | this.state.y);
        this.state.bl = (this.state.aN ^ this.state.bF);
        this.state.aZ = (this.state.bl ^ this.state.aZ);
        this.state.aL = (this.state.aL & ~this.state.bT);
        this.state.aL = (this.state.aP ^ this.state.aL);
        this.state.aL = (this.state.G & this.state.aL);
        this.state.aL = (this.state.aZ ^ this.state.aL);
        // aZ is reset to y & c; the bl pair reduces to y & c & bF, since aZ ^ (aZ & ~bF) keeps
        // only the bits where bF is set.
        this.state.aZ = (this.state.y & this.state.c);
        this.state.aP = (this.state.aZ & ~this.state.bT);
        this.state.aP = (this.state.bd ^ this.state.aP);
        this.state.aP = (this.state.G & ~this.state.aP);
        this.state.bl = (this.state.aZ & ~this.state.bF);
        this.state.bl = (this.state.aZ ^ this.state.bl);
        this.state.aR = (this.state.bl ^ this.state.aR);
        this.state.aR = (this.state.G & ~this.state.aR);
        this.state.bl &= ~this.state.bT;
        this.state.bl = (this.state.bw ^ this.state.bl);
        this.state.aP = (this.state.bl ^ this.state.aP);
        this.state.aZ = (this.state.bT | this.state.aZ);
        this.state.aZ = (this.state.bM ^ this.state.aZ);
        this.state.cd = (this.state.aZ ^ this.state.cd);
        this.state.aZ = (this.state.ci ^ this.state.y);
        this.state.bM = (this.state.y & ~this.state.bq);
        this.state.bM = (this.state.bU ^ this.state.bM);
        this.state.bl = (this.state.y & this.state.bU);
        this.state.cb = (this.state.bl ^ this.state.cb);
        this.state.bl = (this.state.y & ~this.state.bF);
        this.state.bK = (this.state.y ^ this.state.bK);
        this.state.bw = (this.state.bT & ~this.state.bK);
        this.state.bw = (this.state.bd ^ this.state.bw);
        this.state.aR = (this.state.bw ^ this.state.aR);
        this.state.bw = (this.state.y & ~this.state.ci);
        this.state.bw = (this.state.ci ^ this.state.bw);
        this.state.bj = (this.state.y & ~this.state.bj);
        this.state.bj = (this.state.bq ^ this.state.bj);
        // bd = y & ~c, and cg = y & ~bd reduces to y & c; by the same reduction, the later cg pair
        // gives bd & bF and the bK pair gives bF & ~bd.
        this.state.bd = (this.state.y & ~this.state.c);
        this.state.cg = (this.state.y & ~this.state.bd);
        this.state.bG = (this.state.bF | this.state.cg);
        this.state.bG = (this.state.bv ^ this.state.bG);
        this.state.bG &= ~this.state.bT;
        this.state.bG = (this.state.bK ^ this.state.bG);
        this.state.cc = (this.state.bG ^ this.state.cc);
        this.state.bm = (this.state.cg ^ this.state.bm);
        this.state.bl = (this.state.cg ^ this.state.bl);
        this.state.cg = (this.state.bd & ~this.state.bF);
        this.state.cg = (this.state.bd ^ this.state.cg);
        this.state.bG = (this.state.G & ~this.state.cg);
        this.state.bK = (this.state.bF | this.state.bd);
        this.state.bK = (this.state.bd ^ this.state.bK);
        this.state.bK = (this.state.bT & ~this.state.bK);
        this.state.bK = (this.state.bv ^ this.state.bK);
        this.state.bG = (this.state.bK ^ this.state.bG);
        this.state.bK = (this.state.bT | this.state.bd);
        this.state.bK = (this.state.bl ^ this.state.bK);
        this.state.bK = (this.state.G & this.state.bK);
        this.state.bK = (this.state.cg ^ this.state.bK);
        this.state.bd = (this.state.bF | this.state.bd);
        this.state.bd = (this.state.aN ^ this.state.bd);
        this.state.bd = (this.state.bT | this.state.bd);
        this.state.bd = (this.state.bm ^ this.state.bd);
        // bd ends XORed with G, so the new G enters it directly rather than through a mask.
        this.state.bd ^= this.state.G;
        // The block below uses y, G, a and the G and q masks to build aN, bm, bj, aB, ci, cf, ay,
        // bM, bq and bU, which are later gated by i and ak before reaching P, B, F and aG.
        this.state.bm = (this.state.y & ~this.state.ay);
        this.state.bm = (this.state.aB ^ this.state.bm);
        this.state.aN = (this.state.a | this.state.bm);
        this.state.aN = (this.state.bj ^ this.state.aN);
        this.state.bm = (this.state.a | this.state.bm);
        this.state.bm = (this.state.ay ^ this.state.bm);
        this.state.bj = (this.state.y & ~this.state.G);
        this.state.bj = (this.state.bq ^ this.state.bj);
        this.state.bj = (this.state.a | this.state.bj);
        this.state.bj = (this.state.bM ^ this.state.bj);
        this.state.aB = (this.state.y & ~this.state.aB);
        this.state.aB = (this.state.ci ^ this.state.aB);
        this.state.aB = (this.state.a | this.state.aB);
        this.state.aB = (this.state.cf ^ this.state.aB);
        // cf = G ^ (y & ~G) reduces to G | y: a bit is 1 wherever G is set, and otherwise follows
        // y.
        this.state.cf = (this.state.y & ~this.state.G);
        this.state.cf = (this.state.G ^ this.state.cf);
        this.state.ci = (this.state.cf & ~this.state.a);
        this.state.ci = (this.state.y ^ this.state.ci);
        this.state.cf = (this.state.a | this.state.cf);
        this.state.ay = (this.state.y & this.state.ay);
        this.state.ay = (this.state.G ^ this.state.ay);
        this.state.cf = (this.state.ay ^ this.state.cf);
        this.state.bM = (this.state.a | this.state.ay);
        this.state.bM = (this.state.aZ ^ this.state.bM);
        this.state.bq = (this.state.y & ~this.state.G);
        this.state.bq = (this.state.a | this.state.bq);
        this.state.bq = (this.state.bw ^ this.state.bq);
        this.state.bU = (this.state.y & this.state.bU);
        this.state.bU = (this.state.q ^ this.state.bU);
        this.state.bU = (this.state.a & this.state.bU);
        this.state.bU = (this.state.aZ ^ this.state.bU);
        // aJ combines ch, af, be, B and ax into S; the lines after the update take masks of S, g,
        // C and K.
        this.state.aJ = (this.state.ch ^ this.state.aJ);
        this.state.aJ = (this.state.af | this.state.aJ);
        this.state.aJ = (this.state.be ^ this.state.aJ);
        this.state.aJ &= this.state.B;
        this.state.aJ = (this.state.ax ^ this.state.aJ);
        this.state.S = (this.state.aJ ^ this.state.S);
        // aJ = S & ~g and ax = g & ~S. The be pair reduces to g & ~S & C, since ax ^ (ax & ~C)
        // keeps only the bits where C is set, and be is then cleared wherever K is set.
        this.state.aJ = (this.state.S & ~this.state.g);
        this.state.ax = (this.state.g & ~this.state.S);
        this.state.be = (this.state.ax & ~this.state.C);
        this.state.be = (this.state.ax ^ this.state.be);
        this.state.be &= ~this.state.K;
        this.state.ax &= ~this.state.C;
        // ax becomes (S & ~g) ^ (g & ~S & ~C); ch and ax both end as that value with the K bits
        // cleared.
        this.state.ax = (this.state.aJ ^ this.state.ax);
        this.state.ch = (this.state.ax & ~this.state.K);
        this.state.ax &= ~this.state.K;
        // aZ = S ^ g and cg = S & g; bl = g & ~cg reduces to g & ~S, which then feeds at, bv and
        // bh.
        this.state.aZ = (this.state.S ^ this.state.g);
        this.state.bw = (this.state.aZ & ~this.state.C);
        this.state.cg = (this.state.S & this.state.g);
        this.state.bl = (this.state.g & ~this.state.cg);
        this.state.at = (this.state.bl ^ this.state.at);
        this.state.bv = (this.state.C | this.state.bl);
        this.state.bv = (this.state.aJ ^ this.state.bv);
        this.state.bv ^= this.state.K;
        this.state.bh = (this.state.bl ^ this.state.bh);
        this.state.bE = (this.state.bh & ~this.state.K);
        this.state.ax = (this.state.bh ^ this.state.ax);
        this.state.n = (this.state.cg ^ this.state.n);
        this.state.ce = (this.state.n ^ this.state.ce);
        this.state.aO = (this.state.cg & ~this.state.C);
        this.state.aO &= ~this.state.K;
        this.state.aO = (this.state.bl ^ this.state.aO);
        this.state.bl = (this.state.C | this.state.cg);
        // ap = g | S. bt = ap ^ (C | ap) reduces to C & ~ap and then flips wherever K is set; ah
        // is built from the same OR and XORed into au, which still holds g | K.
        this.state.ap = (this.state.g | this.state.S);
        this.state.bk = (this.state.ap & ~this.state.C);
        this.state.bt = (this.state.C | this.state.ap);
        this.state.bt = (this.state.ap ^ this.state.bt);
        this.state.bt ^= this.state.K;
        this.state.ah = (this.state.C | this.state.ap);
        this.state.ah = (this.state.aJ ^ this.state.ah);
        this.state.au = (this.state.ah ^ this.state.au);
        this.state.ah = (this.state.ap & ~this.state.C);
        this.state.ah = (this.state.cg ^ this.state.ah);
        this.state.ah &= ~this.state.K;
        // aJ is recomputed as ap & ~g, which again equals S & ~g because ap is g | S; ch, bw and
        // bk each fold it in.
        this.state.aJ = (this.state.ap & ~this.state.g);
        this.state.ch = (this.state.aJ ^ this.state.ch);
        this.state.bw = (this.state.aJ ^ this.state.bw);
        this.state.by = (this.state.bw ^ this.state.by);
        this.state.bw = (this.state.K & ~this.state.bw);
        this.state.bw = (this.state.bh ^ this.state.bw);
        this.state.bh = (this.state.C | this.state.aJ);
        this.state.bh = (this.state.cg ^ this.state.bh);
        this.state.bE = (this.state.bh ^ this.state.bE);
        this.state.bk = (this.state.aJ ^ this.state.bk);
        this.state.bk = (this.state.K | this.state.bk);
        this.state.bk = (this.state.n ^ this.state.bk);
        this.state.ap = (this.state.C | this.state.ap);
        this.state.ap = (this.state.aZ ^ this.state.ap);
        this.state.ah = (this.state.ap ^ this.state.ah);
        // W = ar ^ (aA & W) uses the incoming ar and aA, both of which are reassigned as scratch
        // once b is known; aI then feeds the new b.
        this.state.W = (this.state.aA & this.state.W);
        this.state.W = (this.state.ar ^ this.state.W);
        this.state.aI = (this.state.W | this.state.aI);
        this.state.aI = (this.state.bB ^ this.state.aI);
        this.state.b = (this.state.aI ^ this.state.b);
        // From b and r: aI = r & b, and bB = r & ~b, widened by z and masked by H. After bD
        // absorbs the av term, the next av pair reduces to r & b & z.
        this.state.aI = (this.state.r & this.state.b);
        this.state.bB = (this.state.r & ~this.state.aI);
        this.state.bB = (this.state.z | this.state.bB);
        this.state.bB = (this.state.H & this.state.bB);
        this.state.av = (this.state.aI ^ this.state.av);
        this.state.av = (this.state.H & ~this.state.av);
        this.state.bD = (this.state.av ^ this.state.bD);
        this.state.bD = (this.state.al | this.state.bD);
        this.state.av = (this.state.aI & ~this.state.z);
        this.state.av = (this.state.aI ^ this.state.av);
        this.state.aI = (this.state.H & this.state.av);
        this.state.av = (this.state.H & ~this.state.av);
        // W is recycled as b ^ r. The aA pair reduces to z & ~W and the ap pair to W & z, by the
        // same XOR-with-a-masked-copy reduction used above.
        this.state.W = (this.state.b ^ this.state.r);
        this.state.ar = (this.state.z | this.state.W);
        this.state.aA = (this.state.z | this.state.W);
        this.state.aA = (this.state.W ^ this.state.aA);
        this.state.aA = (this.state.H & ~this.state.aA);
        this.state.ap = (this.state.W & ~this.state.z);
        this.state.ap = (this.state.W ^ this.state.ap);
        this.state.aI = (this.state.ap ^ this.state.aI);
        this.state.bB = (this.state.ap ^ this.state.bB);
        this.state.aH = (this.state.W ^ this.state.aH);
        this.state.aA = (this.state.aH ^ this.state.aA);
        this.state.aA = (this.state.j | this.state.aA);
        this.state.aA = (this.state.bB ^ this.state.aA);
        this.state.aA = (this.state.al | this.state.aA);
        this.state.bB = (this.state.H & this.state.aH);
        this.state.aH &= ~this.state.H;
        // W is rebuilt twice more: first as b ^ (z | (b ^ r)), then as b | r narrowed to b & ~r;
        // ap is (b & ~r) ^ z in between.
        this.state.W = (this.state.z | this.state.W);
        this.state.W = (this.state.b ^ this.state.W);
        this.state.ap = (this.state.b & ~this.state.r);
        this.state.ap ^= this.state.z;
        this.state.aH = (this.state.ap ^ this.state.aH);
        this.state.aZ = (this.state.z | this.state.b);
        this.state.aZ = (this.state.H & ~this.state.aZ);
        this.state.aZ = (this.state.W ^ this.state.aZ);
        this.state.aZ &= ~this.state.j;
        this.state.W = (this.state.b | this.state.r);
        this.state.n = (this.state.H & this.state.W);
        this.state.n = (this.state.ap ^ this.state.n);
        this.state.aZ = (this.state.n ^ this.state.aZ);
        this.state.W &= ~this.state.r;
        this.state.bB = (this.state.W ^ this.state.bB);
        this.state.bB = (this.state.j | this.state.bB);
        this.state.bB = (this.state.aI ^ this.state.bB);
        this.state.bB = (this.state.al & this.state.bB);
        // ai absorbs aT ^ (b | an); the masks of ai with w, M and aa below feed the updates of d,
        // x and f.
        this.state.an = (this.state.b | this.state.an);
        this.state.an = (this.state.aT ^ this.state.an);
        this.state.ai = (this.state.an ^ this.state.ai);
        this.state.an = (this.state.M | this.state.ai);
        this.state.by = (this.state.ai & ~this.state.by);
        this.state.by = (this.state.ax ^ this.state.by);
        this.state.at = (this.state.ai & this.state.at);
        this.state.at = (this.state.be ^ this.state.at);
        this.state.at |= this.state.aa;
        this.state.be = (this.state.ai & ~this.state.w);
        this.state.ax = (this.state.w | this.state.be);
        this.state.aQ = (this.state.ai & ~this.state.aQ);
        this.state.aQ = (this.state.bE ^ this.state.aQ);
        this.state.bl = (this.state.ai & ~this.state.bl);
        this.state.bl = (this.state.ch ^ this.state.bl);
        this.state.bl = (this.state.aa | this.state.bl);
        this.state.ch = (this.state.w | this.state.ai);
        this.state.aO = (this.state.ai & this.state.aO);
        this.state.aO = (this.state.bv ^ this.state.aO);
        this.state.at = (this.state.aO ^ this.state.at);
        // d is updated here, after all its reads in the t and aD blocks above, so those used the
        // incoming d; the af and P masks near the end read this new one.
        this.state.d = (this.state.at ^ this.state.d);
        this.state.ah = (this.state.ai & ~this.state.ah);
        this.state.ah = (this.state.bw ^ this.state.ah);
        this.state.bl = (this.state.ah ^ this.state.bl);
        this.state.bl ^= this.state.r;
        this.state.ah = (this.state.ai & this.state.w);
        this.state.bw = (this.state.w & ~this.state.ai);
        this.state.at = (this.state.M & ~this.state.bw);
        this.state.aO = (this.state.w & ~this.state.bw);
        this.state.au = (this.state.ai & this.state.au);
        this.state.au = (this.state.bt ^ this.state.au);
        this.state.au = (this.state.aa | this.state.au);
        this.state.au = (this.state.aQ ^ this.state.au);
        // x and f accumulate the au and ce chains; ce is then reused as ai ^ w, and the f and B
        // masks below read the new f.
        this.state.x = (this.state.au ^ this.state.x);
        this.state.ce = (this.state.ai & this.state.ce);
        this.state.ce = (this.state.bk ^ this.state.ce);
        this.state.ce &= ~this.state.aa;
        this.state.ce = (this.state.by ^ this.state.ce);
        this.state.f = (this.state.ce ^ this.state.f);
        this.state.ce = (this.state.ai ^ this.state.w);
        // bx is widened by b, XORed with aC and accumulated into k; it is then reused, first as r
        // ^ (b & ~z) for av and then as z & ~b, to which the next bx pair reduces.
        this.state.bx = (this.state.b | this.state.bx);
        this.state.bx = (this.state.aC ^ this.state.bx);
        this.state.k = (this.state.bx ^ this.state.k);
        this.state.bx = (this.state.b & ~this.state.z);
        this.state.bx = (this.state.r ^ this.state.bx);
        this.state.av = (this.state.bx ^ this.state.av);
        this.state.bx = (this.state.z | this.state.b);
        this.state.bx = (this.state.b ^ this.state.bx);
        this.state.aC = (this.state.H & ~this.state.bx);
        this.state.aC = (this.state.ar ^ this.state.aC);
        this.state.aC = (this.state.j | this.state.aC);
        // i accumulates bW ^ (b | old bH); most of the chains that follow are ANDed with i, and
        // several are then gated by ak before landing in P, B, F or aG.
        this.state.bH = (this.state.b | this.state.bH);
        this.state.bH = (this.state.bW ^ this.state.bH);
        this.state.i = (this.state.bH ^ this.state.i);
        this.state.bV = (this.state.i & this.state.bV);
        this.state.bV = (this.state.bm ^ this.state.bV);
        this.state.bV = (this.state.ak & this.state.bV);
        this.state.cb = (this.state.i & this.state.cb);
        this.state.cb = (this.state.aB ^ this.state.cb);
        this.state.cb |= this.state.ak;
        this.state.ay = (this.state.i & this.state.ay);
        this.state.ay = (this.state.bJ ^ this.state.ay);
        this.state.ay = (this.state.ak | this.state.ay);
        this.state.bq = (this.state.i & this.state.bq);
        this.state.bq = (this.state.aN ^ this.state.bq);
        this.state.bq &= ~this.state.ak;
        this.state.cf = (this.state.i & this.state.cf);
        this.state.cf = (this.state.bj ^ this.state.cf);
        this.state.ay = (this.state.cf ^ this.state.ay);
        this.state.P = (this.state.ay ^ this.state.P);
        this.state.ci = (this.state.i & ~this.state.ci);
        this.state.ci = (this.state.bM ^ this.state.ci);
        this.state.cb = (this.state.ci ^ this.state.cb);
        this.state.B = (this.state.cb ^ this.state.B);
        // Masks of the new f and B: the cb pair reduces to f & B, bM = f | B, ay = f ^ B and cf =
        // f & ~B.
        this.state.cb = (this.state.f & ~this.state.B);
        this.state.cb = (this.state.f ^ this.state.cb);
        this.state.bM = (this.state.B | this.state.f);
        this.state.ay = (this.state.f ^ this.state.B);
        this.state.cf = (this.state.f & ~this.state.B);
        this.state.bV = (this.state.ci ^ this.state.bV);
        this.state.F = (this.state.bV ^ this.state.F);
        this.state.bg = (this.state.i & this.state.bg);
        this.state.bg = (this.state.bU ^ this.state.bg);
        this.state.bq = (this.state.bg ^ this.state.bq);
        this.state.aG = (this.state.bq ^ this.state.aG);
        this.state.bq = (this.state.f | this.state.aG);
        this.state.bg = (this.state.f & ~this.state.aG);
        // ag absorbs bP ^ (am & ~b), and its masks with I, Q and Y follow; bJ = ag & ~aN reduces
        // to ag & I, because aN is ag & ~I.
        this.state.am &= ~this.state.b;
        this.state.am = (this.state.bP ^ this.state.am);
        this.state.ag = (this.state.am ^ this.state.ag);
        this.state.am = (this.state.Q & this.state.ag);
        this.state.bP = (this.state.I ^ this.state.ag);
        this.state.bU = (this.state.Q & this.state.bP);
        this.state.bV = (this.state.I & ~this.state.ag);
        this.state.ci = (this.state.ag | this.state.bV);
        this.state.bj = (this.state.I | this.state.ag);
        this.state.aN = (this.state.ag & ~this.state.I);
        this.state.bJ = (this.state.ag & ~this.state.aN);
        this.state.aB = (this.state.Y & ~this.state.aN);
        // bm = b & ~z is reused further down, where it is masked by H and mixed with bx, j and av
        // to form the term XORed into A.
        this.state.bm = (this.state.b & ~this.state.z);
        this.state.bH = (this.state.bm & ~this.state.H);
        this.state.bH = (this.state.j | this.state.bH);
        this.state.bH = (this.state.aH ^ this.state.bH);
        this.state.bD = (this.state.bH ^ this.state.bD);
        // O accumulates bD; p, L and t are then each updated with a term of the form base ^ (O &
        // mask), so O selects the bits on which the mask contributes.
        this.state.O = (this.state.bD ^ this.state.O);
        this.state.bK = (this.state.O & ~this.state.bK);
        this.state.bK = (this.state.bG ^ this.state.bK);
        this.state.p = (this.state.bK ^ this.state.p);
        this.state.bK = (this.state.p & ~this.state.x);
        this.state.bG = (this.state.F | this.state.p);
        this.state.bD = (this.state.p & this.state.x);
        this.state.aL = (this.state.O & ~this.state.aL);
        this.state.aL = (this.state.cc ^ this.state.aL);
        this.state.aL ^= this.state.b;
        this.state.cc = (this.state.aL & this.state.bl);
        this.state.aR = (this.state.O & ~this.state.aR);
        this.state.aR = (this.state.bd ^ this.state.aR);
        // L is updated a second time; aR = L & ~f and bd = f | L read this new L right away, and
        // so do the L and v masks after v changes.
        this.state.L = (this.state.aR ^ this.state.L);
        this.state.aR = (this.state.L & ~this.state.f);
        this.state.bd = (this.state.f | this.state.L);
        this.state.aP = (this.state.O & this.state.aP);
        this.state.aP = (this.state.cd ^ this.state.aP);
        this.state.t = (this.state.aP ^ this.state.t);
        this.state.aP = (this.state.t & ~this.state.B);
        this.state.cd = (this.state.B | this.state.t);
        this.state.bm = (this.state.H & this.state.bm);
        this.state.bm = (this.state.bx ^ this.state.bm);
        this.state.bm = (this.state.j | this.state.bm);
        this.state.bm = (this.state.av ^ this.state.bm);
        this.state.bB = (this.state.bm ^ this.state.bB);
        // A accumulates bB; the large block below builds most of its terms as A & x or A & ~x,
        // together with I, ag, Q, Y, bF and c.
        this.state.A = (this.state.bB ^ this.state.A);
        this.state.bB = (this.state.A & ~this.state.bj);
        this.state.bB = (this.state.Q & this.state.bB);
        this.state.av = (this.state.A & ~this.state.ag);
        this.state.av = (this.state.Q | this.state.av);
        this.state.bj = (this.state.A ^ this.state.bj);
        this.state.bB = (this.state.bj ^ this.state.bB);
        this.state.bx = (this.state.A & this.state.I);
        this.state.bx = (this.state.ag ^ this.state.bx);
        this.state.bx = (this.state.Q & this.state.bx);
        this.state.bH = (this.state.A & ~this.state.aN);
        this.state.bH = (this.state.bV ^ this.state.bH);
        this.state.aH = (this.state.Q & this.state.bH);
        this.state.aH = (this.state.bJ ^ this.state.aH);
        this.state.bW = (this.state.A & this.state.ci);
        this.state.bW = (this.state.I ^ this.state.bW);
        this.state.am = (this.state.bW ^ this.state.am);
        this.state.am = (this.state.Y & this.state.am);
        // bW ends as (bF | c) & ~A, because A ^ (A | bF | c) clears the bits set in A, while ar
        // keeps c | bF | A.
        this.state.bW = (this.state.bF | this.state.A);
        this.state.ar = (this.state.c | this.state.bW);
        this.state.bW = (this.state.c | this.state.bW);
        this.state.bW = (this.state.A ^ this.state.bW);
        this.state.by = (this.state.A & ~this.state.I);
        this.state.by = (this.state.bP ^ this.state.by);
        this.state.bk = (this.state.Q & this.state.by);
        this.state.by &= ~this.state.Q;
        this.state.au = (this.state.A & ~this.state.bJ);
        this.state.au = (this.state.ag ^ this.state.au);
        this.state.aQ = (this.state.A & this.state.bF);
        this.state.bt = (this.state.aQ & ~this.state.I);
        this.state.bt = (this.state.bo ^ this.state.bt);
        this.state.bt &= ~this.state.bb;
        this.state.bv = (this.state.aQ & ~this.state.c);
        this.state.bE = (this.state.aQ ^ this.state.c);
        this.state.bE |= this.state.I;
        this.state.bE = (this.state.aQ ^ this.state.bE);
        this.state.bE = (this.state.bb | this.state.bE);
        // aT reduces to A | aN, since aN ^ (A & ~aN) adds the bits of A that aN lacks; it is then
        // cleared where Q is set and mixed into aB.
        this.state.aT = (this.state.A & ~this.state.aN);
        this.state.aT = (this.state.aN ^ this.state.aT);
        this.state.aT &= ~this.state.Q;
        this.state.aT = (this.state.bH ^ this.state.aT);
        this.state.aB = (this.state.aT ^ this.state.aB);
        this.state.aT = (this.state.bF ^ this.state.A);
        this.state.ar = (this.state.aT ^ this.state.ar);
        this.state.bH = (this.state.I & this.state.ar);
        this.state.bH = (this.state.bb | this.state.bH);
        this.state.ar = (this.state.I & ~this.state.ar);
        this.state.aI = (this.state.c | this.state.aT);
        this.state.W = (this.state.aI | this.state.I);
        this.state.W = (this.state.bW ^ this.state.W);
        this.state.bE = (this.state.W ^ this.state.bE);
        this.state.bE = (this.state.k & this.state.bE);
        this.state.aI &= ~this.state.I;
        this.state.W = (this.state.A & ~this.state.bF);
        this.state.aS = (this.state.W ^ this.state.aS);
        this.state.aS &= ~this.state.bb;
        this.state.bW = (this.state.W ^ this.state.c);
        this.state.W = (this.state.A & ~this.state.W);
        this.state.W = (this.state.c | this.state.W);
        this.state.W = (this.state.aQ ^ this.state.W);
        this.state.W = (this.state.I & ~this.state.W);
        this.state.W = (this.state.aT ^ this.state.W);
        // n = aN ^ (A & aN) reduces to aN & ~A before Q and bj are mixed in and the result is
        // XORed into am.
        this.state.n = (this.state.A & this.state.aN);
        this.state.n = (this.state.aN ^ this.state.n);
        this.state.n = (this.state.Q & ~this.state.n);
        this.state.n = (this.state.bj ^ this.state.n);
        this.state.am = (this.state.n ^ this.state.am);
        this.state.n = (this.state.A & ~this.state.I);
        this.state.n = (this.state.ag ^ this.state.n);
        this.state.by = (this.state.n ^ this.state.by);
        this.state.by = (this.state.Y & ~this.state.by);
        this.state.bj = (this.state.Q & ~this.state.n);
        this.state.bj = (this.state.au ^ this.state.bj);
        this.state.bj = (this.state.Y & this.state.bj);
        // au = bP ^ (A & ~bP) reduces to A | bP, where bP still holds I ^ ag.
        this.state.au = (this.state.A & ~this.state.bP);
        this.state.au = (this.state.bP ^ this.state.au);
        this.state.bU = (this.state.au ^ this.state.bU);
        this.state.bU = (this.state.Y & ~this.state.bU);
        this.state.bU = (this.state.aH ^ this.state.bU);
        this.state.bU = (this.state.e | this.state.bU);
        this.state.au = (this.state.Q & ~this.state.au);
        this.state.aH = (this.state.A & ~this.state.bV);
        this.state.aH = (this.state.bP ^ this.state.aH);
        this.state.aH = (this.state.Q | this.state.aH);
        this.state.aH = (this.state.n ^ this.state.aH);
        this.state.bj = (this.state.aH ^ this.state.bj);
        this.state.bU = (this.state.bj ^ this.state.bU);
        // h is updated for the second time, and bG = h & (F | p) reads this new h.
        this.state.h = (this.state.bU ^ this.state.h);
        this.state.bG = (this.state.h & this.state.bG);
        this.state.bU = (this.state.A & ~this.state.I);
        this.state.bU = (this.state.bJ ^ this.state.bU);
        // bJ = bU ^ (Q & ~bU) reduces to bU | Q, with bU here (A & ~I) ^ (ag & I).
        this.state.bJ = (this.state.Q & ~this.state.bU);
        this.state.bJ = (this.state.bU ^ this.state.bJ);
        this.state.bU = (this.state.A & this.state.ag);
        this.state.bU = (this.state.bP ^ this.state.bU);
        this.state.bP = (this.state.Q & this.state.bU);
        this.state.bP = (this.state.I ^ this.state.bP);
        this.state.bP = (this.state.Y & this.state.bP);
        this.state.bP = (this.state.bx ^ this.state.bP);
        this.state.bP = (this.state.e | this.state.bP);
        this.state.av = (this.state.bU ^ this.state.av);
        this.state.by = (this.state.av ^ this.state.by);
        this.state.bP = (this.state.by ^ this.state.bP);
        // v accumulates bP; the lines after it take masks of L, v, f and aG to build bd, av, aH,
        // bg, aR, bP and bq.
        this.state.v = (this.state.bP ^ this.state.v);
        // bP = L & ~v, and by = L & ~bP reduces to L & v; bd still holds f | L at this point.
        this.state.bP = (this.state.L & ~this.state.v);
        this.state.by = (this.state.L & ~this.state.bP);
        this.state.bd = (this.state.bP ^ this.state.bd);
        this.state.bd &= ~this.state.aG;
        this.state.bd = (this.state.v ^ this.state.bd);
        this.state.av = (this.state.f | this.state.bP);
        this.state.av = (this.state.L ^ this.state.av);
        this.state.av = (this.state.aG | this.state.av);
        this.state.bU = (this.state.f | this.state.bP);
        this.state.bx = (this.state.bP & ~this.state.f);
        this.state.bj = (this.state.v & ~this.state.L);
        this.state.aH = (this.state.f | this.state.bj);
        this.state.n = (this.state.f | this.state.bj);
        this.state.n = (this.state.by ^ this.state.n);
        this.state.by = (this.state.L | this.state.bj);
        this.state.aH = (this.state.by ^ this.state.aH);
        this.state.aH = (this.state.aG | this.state.aH);
        this.state.by &= ~this.state.f;
        this.state.by = (this.state.v ^ this.state.by);
        this.state.aH = (this.state.by ^ this.state.aH);
        this.state.bj &= ~this.state.f;
        this.state.bj = (this.state.bP ^ this.state.bj);
        this.state.bg = (this.state.bj ^ this.state.bg);
        this.state.bj = (this.state.L | this.state.v);
        this.state.aR = (this.state.bj ^ this.state.aR);
        this.state.bj = (this.state.aG & ~this.state.aR);
        this.state.bj = (this.state.v ^ this.state.bj);
        this.state.av = (this.state.aR ^ this.state.av);
        // aR = v ^ f is used twice: ORed with aG into bP against bx, then ORed with aG in place
        // and XORed with n.
        this.state.aR = (this.state.v ^ this.state.f);
        this.state.bP = (this.state.aR | this.state.aG);
        this.state.bP = (this.state.bx ^ this.state.bP);
        this.state.aR |= this.state.aG;
        this.state.aR = (this.state.n ^ this.state.aR);
        this.state.n = (this.state.v ^ this.state.L);
        this.state.bU = (this.state.n ^ this.state.bU);
        this.state.bq = (this.state.bU ^ this.state.bq);
        // au is rebuilt from A, ci, Q & ~au, Y, bB, e and aB and XORed into af, the second update
        // of af in this call.
        this.state.bU = (this.state.A & this.state.ci);
        this.state.au = (this.state.bU ^ this.state.au);
        this.state.au = (this.state.Y & this.state.au);
        this.state.au = (this.state.bB ^ this.state.au);
        this.state.au &= ~this.state.e;
        this.state.au = (this.state.aB ^ this.state.au);
        this.state.af = (this.state.au ^ this.state.af);
        // With the new af: au and aB both equal af & ~P, bB, bU and by all equal af & P, bx = d &
        // (P ^ af), and n = af & d.
        this.state.au = (this.state.af & ~this.state.P);
        this.state.aB = (this.state.af & ~this.state.P);
        this.state.bB = (this.state.af & this.state.P);
        this.state.bU = (this.state.af & this.state.P);
        this.state.n = (this.state.af & this.state.d);
        this.state.bx = (this.state.P ^ this.state.af);
        this.state.bx = (this.state.d & this.state.bx);
        this.state.by = (this.state.af & this.state.P);
        // ci and bk are combined with Y, bJ, e and am into the value XORed into V.
        this.state.ci = (this.state.A & this.state.ci);
        this.state.ci = (this.state.bV ^ this.state.ci);
        this.state.bk = (this.state.ci ^ this.state.bk);
        this.state.bk = (this.state.Y & ~this.state.bk);
        this.state.bk = (this.state.bJ ^ this.state.bk);
        this.state.bk &= ~this.state.e;
        this.state.bk = (this.state.am ^ this.state.bk);
        this.state.V = (this.state.bk ^ this.state.V);
        // bk = bF & ~A and am = bk | A, which is A | bF; bJ then becomes bF ^ ((A | bF) & ~c).
        this.state.bk = (this.state.bF & ~this.state.A);
        this.state.am = (this.state.bk | this.state.A);
        this.state.bJ = (this.state.am & ~this.state.c);
        this.state.bJ = (this.state.bF ^ this.state.bJ);
        this.state.aI = (this.state.bJ ^ this.state.aI);
        this.state.bH = (this.state.aI ^ this.state.bH);
        this.state.bE = (this.state.bH ^ this.state.bE);
        // bE is XORed with z here; the four masks that follow pair it with bl, and bH and ci end
        // up equal, as do aI and bV.
        this.state.bE ^= this.state.z;
        this.state.bH = (this.state.bl | this.state.bE);
        this.state.aI = (this.state.bE & ~this.state.bl);
        this.state.ci = (this.state.bl | this.state.bE);
        this.state.bV = (this.state.bE & ~this.state.bl);
        this.state.ar = (this.state.bJ ^ this.state.ar);
        this.state.am &= ~this.state.c;
        this.state.am &= ~this.state.I;
        this.state.am = (this.state.bv ^ this.state.am);
        this.state.am = (this.state.k & ~this.state.am);
        this.state.bL = (this.state.bk ^ this.state.bL);
        this.state.bL |= this.state.I;
        this.state.bL = (this.state.c ^ this.state.bL);
        this.state.bL = (this.state.bb | this.state.bL);
        this.state.bv = (this.state.c | this.state.bk);
        this.state.bv = (this.state.bF ^ this.state.bv);
        this.state.aN = (this.state.I & this.state.bv);
        this.state.aN = (this.state.bW ^ this.state.aN);
        this.state.aN &= ~this.state.bb;
        this.state.aN = (this.state.W ^ this.state.aN);
        this.state.bv &= ~this.state.I;
        this.state.bv = (this.state.aT ^ this.state.bv);
        this.state.bL = (this.state.bv ^ this.state.bL);
        // bv = bk ^ (bk & ~c) reduces to bk & c, that is bF & ~A & c, before I, bo and bt are
        // folded in on the way to N.
        this.state.bv = (this.state.bk & ~this.state.c);
        this.state.bv = (this.state.bk ^ this.state.bv);
        this.state.bv = (this.state.I & this.state.bv);
        this.state.bv = (this.state.bo ^ this.state.bv);
        this.state.bt = (this.state.bv ^ this.state.bt);
        this.state.bt = (this.state.k & ~this.state.bt);
        this.state.bt = (this.state.aN ^ this.state.bt);
        // N accumulates bt, and the last lines leave masks of the new N and F in bt and bv (N &
        // ~F), bo and W (N & F) and aN (N ^ F), with ap = aT ^ (c | bk); these values stay in the
        // state for the next reader, including the next call of permute.
        this.state.N = (this.state.bt ^ this.state.N);
        this.state.bt = (this.state.N & ~this.state.F);
        this.state.aN = (this.state.F ^ this.state.N);
        this.state.bv = (this.state.N & ~this.state.F);
        this.state.bo = (this.state.N & this.state.F);
        this.state.W = (this.state.N & this.state.F);
        this.state.ap = (this.state.c | this.state.bk);
        this.state.ap = (this.state.aT ^ this.state.ap);
    }
	
}
