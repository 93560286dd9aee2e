/*
 * A plain holder of int fields with no methods of its own. It has only the default constructor, so
 * every field starts at zero. Because the class is package-private and final, only classes in this
 * package can create it or read and write its fields, and no subclass can add to it. Each int is
 * 32 bits wide, so each word carries 32 lanes.
 */
package unnamed;

/**
 * The state words that PermutationRound, Permuter and StatePermutation read and write in place.
 * Each bit position of the words is one lane.
 */
final class LaneState {
    /**
     * No field is final or volatile and the class holds no lock, so one instance shared across
     * threads needs synchronization from outside.
     */
    int A, B, C, D, F, G, H, I, J, K, L, M;
    int N, O, P, Q, S, T, V, W, X, Y, a, aA;
    int aB, aC, aD, aE, aG, aH, aI, aJ, aK, aL, aN, aO;
    int aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa;
    int ab, ac, ae, af, ag, ah, ai, aj, ak, al, am, an;
    int ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az;
    int b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK;
    int bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV, bW, bX;
    int bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk;
    int bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw;
    int bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch, ci;
    int d, e, f, g, h, i, j, k, l, n, o, p;
    int q, r, s, s0, s1, s2, s3, s4, s5, s6, s7, s8;
    int s9, s10, s11, s12, s13, s14, s15, s16, s17, s18, s19, s20;
    int s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32;
    int s33, s34, s35, s36, s37, s38, s39, s40, s41, s42, s43, s44;
    int s45, s46, s47, s48, s49, s50, s51, s52, s53, s54, s55, s56;
    int s57, s58, s59, s60, s61, s62, s63, s64, s65, s66, s67, s68;
    int s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s80;
    int s81, s82, s83, s85, s86, s87, s88, s89, s90, s91, s92, s93;
    int s94, s95, s96, s97, s98, s99, s100, s101, s102, s103, s104, s105;
    int s106, s107, s108, s109, s110, s111, s112, s113, s114, s115, s116, s117;
    int s118, s119, s120, s121, s122, s123, s124, s125, s126, s127, s128, s129;
    int s130, s131, s132, s133, s134, s135, s136, s137, s138, s139, s140, s141;
    int s142, s143, s144, s145, s146, s147, s148, s149, s150, s151, s152, s153;
    int s154, s155, s156, s157, s158, s159, s160, s161, s162, s163, s164, s165;
    int s166, s167, s168, s169, s170, s171, t, u, v, w, w0, w1;
    int w2, w3, w4, w6, w7, w8, w9, w10, w11, w12, w13, w14;
    int w15, w16, w17, w18, w19, w21, w22, w23, w24, w25, w26, w27;
    int w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40;
    int w41, w42, w43, w44, w45, w46, w47, w48, w50, w51, w52, w53;
    int w54, w55, w56, w57, w58, w59, w60, w61, w62, w63, w64, w65;
    int w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77;
    int w78, w79, w80, w81, w82, w83, w85, w86, w87, w88, w89, w90;
    int w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102;
    int w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113, w114;
    int w115, w116, w117, w118, w119, w120, w121, w122, w124, w125, w126, w127;
    int w128, w129, w130, w131, w132, w133, w134, w136, w137, w138, w139, w140;
    int w141, w142, w143, w144, w145, w146, w147, w148, w149, w150, w151, w152;
    int w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163, w164;
    int w165, w166, w167, w168, w169, w170, w171, w172, w173, w174, w175, w176;
    int w177, w178, w179, w180, w181, w182, w183, w184, w185, w186, w187, w188;
    int x, y, z;
}
