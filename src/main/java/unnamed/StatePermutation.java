/*
 * Applies a fixed, straight-line boolean circuit in place to the fields of a LaneState. permute
 * reads and rewrites those fields using only AND, AND-NOT, OR and XOR, with no branches, loops or
 * data-dependent indexing. The operators are bitwise, so each bit position of the words is an
 * independent copy of the same circuit. The constructor keeps the reference it is given, so any
 * other holder of that LaneState sees every change, and each call starts from whatever the
 * previous call left. Many fields double as scratch registers that are overwritten and reused, so
 * the order of the statements is part of the function.
 */
package unnamed;

/**
 * Holds no state of its own beyond the LaneState reference, so two instances built on the same
 * LaneState act on the same words.
 */
final class StatePermutation implements Permutation {

    /**
     * The caller's object itself, not a copy; nothing in this class reassigns it after the
     * constructor.
     */
    private LaneState state;

    /**
     * There is no null check here; a null is stored as given and only fails with a
     * NullPointerException when permute first dereferences it.
     */
    StatePermutation(final LaneState state) {
        this.state = state;
    }

    /**
     * Runs one pass of the bitsliced boolean circuit over the shared state words.
     * The byte array arguments are not used.
     */
    @Override
    public final void permute(final byte[] input, final byte[] output) {

        // This XOR into s162 is consumed only by the next line, and s162 is replaced two lines
        // later. The net effect of the pair is that s30 gains the old s48 ^ s162.
        this.state.s162 = this.state.s48 ^ this.state.s162;
        this.state.s30 = this.state.s162 ^ this.state.s30;
        // s162 and s67 get the same s30 & s46, and s101 and s131 the same s30 & ~s46. Each copy is
        // a seed later combined with a different term: s162 with s167, s67 with s43, s101 with
        // s71, and s131 with s38. None of the four is written in between, so these values survive
        // across hundreds of lines.
        this.state.s162 = this.state.s30 & this.state.s46;
        this.state.s67 = this.state.s30 & this.state.s46;
        this.state.s101 = this.state.s30 & ~this.state.s46;
        this.state.s131 = this.state.s30 & ~this.state.s46;
        // s111 = s96 & s115 is read three ways before being overwritten: as a factor for s104, as
        // a term XORed into s146, and masked by ~s89 on the line that rewrites it.
        this.state.s111 = this.state.s96 & this.state.s115;
        // Builds s104 as ((((s111 & s134) ^ s102) & ~s9) ^ s116) | s63, then XORs in s48, all
        // using the incoming values of those fields. s102, s116 and s48 are reassigned only
        // further down, so this chain must run first.
        this.state.s104 = this.state.s111 & this.state.s134;
        this.state.s104 = this.state.s102 ^ this.state.s104;
        this.state.s104 &= ~this.state.s9;
        this.state.s104 = this.state.s116 ^ this.state.s104;
        this.state.s104 = this.state.s63 | this.state.s104;
        this.state.s104 = this.state.s48 ^ this.state.s104;
        // s26 is updated in place. From here, s26 and s4 drive a group of derived masks (s104,
        // s48, s116, s102, s125, s143, s80, s161, s58, s126) that are read again once s50 is
        // ready.
        this.state.s26 = this.state.s104 ^ this.state.s26;
        this.state.s104 = this.state.s26 & this.state.s4;
        // Overwrites s48 with s26 ^ s4. The incoming s48 was last read just above, so moving this
        // line upward would change s104 and s26.
        this.state.s48 = this.state.s26 ^ this.state.s4;
        this.state.s116 = this.state.s34 | this.state.s48;
        this.state.s102 = this.state.s4 | this.state.s26;
        this.state.s125 = this.state.s26 & ~this.state.s4;
        // s4 | (s26 & ~s4) reduces to s4 | s26, the same value s102 holds right now. The two
        // diverge later, when s102 is rebuilt from s50 and s143 from s149. Example per bit: s4 =
        // 0, s26 = 1 gives 0 | 1 = 1 for both.
        this.state.s143 = this.state.s4 | this.state.s125;
        this.state.s80 = this.state.s4 & ~this.state.s26;
        this.state.s161 = this.state.s34 | this.state.s80;
        // With s80 = s4 & ~s26, this is s4 & ~(s4 & ~s26) = s4 & s26, equal to s104. Example: s4 =
        // 1, s26 = 1 gives s80 = 0 and s58 = 1; s4 = 1, s26 = 0 gives s80 = 1 and s58 = 0.
        this.state.s58 = this.state.s4 & ~this.state.s80;
        this.state.s126 = this.state.s34 | this.state.s58;
        // Three chained XOR accumulations: s146 takes s111, s148 takes the new s146, and s106
        // takes the new s148. As a result, s106 gains s111 ^ old s146 ^ old s148.
        this.state.s146 = this.state.s111 ^ this.state.s146;
        this.state.s148 = this.state.s146 ^ this.state.s148;
        this.state.s106 = this.state.s148 ^ this.state.s106;
        // s111 is masked and XORed with the incoming s11 before s11 itself is overwritten on the
        // next line. Reversing these would feed the new s11 back into its own definition.
        this.state.s111 &= ~this.state.s89;
        this.state.s111 = this.state.s11 ^ this.state.s111;
        // s11 becomes (s134 & ~s111) ^ s157 and is then pushed through s97, s64 and s12 in turn.
        // So s12 gains the new s11 ^ old s97 ^ old s64.
        this.state.s11 = this.state.s134 & ~this.state.s111;
        this.state.s11 = this.state.s157 ^ this.state.s11;
        this.state.s97 = this.state.s11 ^ this.state.s97;
        this.state.s64 = this.state.s97 ^ this.state.s64;
        this.state.s12 = this.state.s64 ^ this.state.s12;
        // s40 gains ((s111 ^ s151) | s63) ^ s106, where s106 is the value just accumulated above.
        this.state.s151 = this.state.s111 ^ this.state.s151;
        this.state.s151 = this.state.s63 | this.state.s151;
        this.state.s151 = this.state.s106 ^ this.state.s151;
        this.state.s40 = this.state.s151 ^ this.state.s40;
        // More paired seeds: s151 and s106 both get s135 & s40, while s111 and s64 both get s135 &
        // ~s40. Each copy is later XORed with a different term, so they cannot be merged.
        this.state.s151 = this.state.s135 & this.state.s40;
        this.state.s106 = this.state.s135 & this.state.s40;
        this.state.s111 = this.state.s135 & ~this.state.s40;
        this.state.s64 = this.state.s135 & ~this.state.s40;
        this.state.s153 = this.state.s73 ^ this.state.s153;
        this.state.s27 = this.state.s153 ^ this.state.s27;
        // Together with the next line this yields s6 & ~s44, because (s6 | s44) ^ s44 clears
        // exactly the bits where s44 is set. Example: s6 = 1, s44 = 1 gives 1 ^ 1 = 0; s6 = 1, s44
        // = 0 gives 1.
        this.state.s6 |= this.state.s44;
        this.state.s6 = this.state.s44 ^ this.state.s6;
        // An XOR chain ending in s23. s88 gains the masked s6, and s152 accumulates s88. s152 is
        // then masked by the incoming ~s36, XORed with the s27 just formed, and folded into s23.
        this.state.s88 = this.state.s6 ^ this.state.s88;
        this.state.s152 = this.state.s88 ^ this.state.s152;
        this.state.s152 &= ~this.state.s36;
        this.state.s152 = this.state.s27 ^ this.state.s152;
        this.state.s23 = this.state.s152 ^ this.state.s23;
        // From here to the s54 update, s23 is the main input. Temporaries are formed as s23 & x or
        // s23 & ~x and then masked by s7, which is still its incoming value because s7 is only
        // rewritten much later.
        this.state.s152 = this.state.s23 & this.state.s114;
        this.state.s152 = this.state.s31 ^ this.state.s152;
        // s61 ^ (s23 & s61) is s61 & ~s23. Example: s61 = 1, s23 = 1 gives 0; s61 = 1, s23 = 0
        // gives 1.
        this.state.s27 = this.state.s23 & this.state.s61;
        this.state.s27 = this.state.s61 ^ this.state.s27;
        this.state.s27 &= ~this.state.s7;
        this.state.s27 = this.state.s103 ^ this.state.s27;
        // s15 is OR-ed in here and in two later terms while it still holds its incoming value; s15
        // is only updated after s24 is formed.
        this.state.s27 = this.state.s15 | this.state.s27;
        this.state.s88 = this.state.s23 & this.state.s103;
        this.state.s88 = this.state.s164 ^ this.state.s88;
        // Same pattern as s27: s109 ^ (s23 & s109) leaves s109 & ~s23, and then s7 is XORed in.
        this.state.s153 = this.state.s23 & this.state.s109;
        this.state.s153 = this.state.s109 ^ this.state.s153;
        this.state.s153 ^= this.state.s7;
        this.state.s27 = this.state.s153 ^ this.state.s27;
        this.state.s153 = this.state.s23 & ~this.state.s103;
        this.state.s153 = this.state.s72 ^ this.state.s153;
        this.state.s153 ^= this.state.s7;
        // s139 gains (s23 & ~s103) ^ s72 ^ s7. It is then XORed into s81 below before being reused
        // as a scratch register.
        this.state.s139 = this.state.s153 ^ this.state.s139;
        this.state.s153 = this.state.s23 & ~this.state.s31;
        this.state.s153 = this.state.s103 ^ this.state.s153;
        this.state.s73 = this.state.s23 & ~this.state.s61;
        this.state.s73 = this.state.s164 ^ this.state.s73;
        // s137 gains (s7 & (s28 ^ (s23 & ~s72))) ^ s114 and is then OR-ed with the incoming s39.
        this.state.s97 = this.state.s23 & ~this.state.s72;
        this.state.s97 = this.state.s28 ^ this.state.s97;
        this.state.s97 = this.state.s7 & this.state.s97;
        this.state.s97 = this.state.s114 ^ this.state.s97;
        this.state.s137 = this.state.s97 ^ this.state.s137;
        this.state.s137 |= this.state.s39;
        // Recomputes s23 & s61. The identical value formed earlier in s27 has since been
        // overwritten, so it cannot be reused.
        this.state.s97 = this.state.s23 & this.state.s61;
        this.state.s97 = this.state.s72 ^ this.state.s97;
        this.state.s97 &= ~this.state.s7;
        this.state.s97 = this.state.s88 ^ this.state.s97;
        this.state.s81 = this.state.s97 ^ this.state.s81;
        this.state.s81 &= ~this.state.s39;
        this.state.s81 = this.state.s139 ^ this.state.s81;
        // Through the lines above, s122 gains s139 ^ ((s97 ^ s81) & ~s39). It then becomes the
        // selector, together with s56 and s108, for the temporaries that follow.
        this.state.s122 = this.state.s81 ^ this.state.s122;
        // Each temporary here is a small function of s56, s108 and s122, plus s18 and s20. Several
        // start equal and split later; for example, s97 and s88 both take s56 & s139.
        this.state.s81 = this.state.s56 & ~this.state.s122;
        this.state.s139 = this.state.s108 & ~this.state.s122;
        this.state.s97 = this.state.s56 & this.state.s139;
        this.state.s88 = this.state.s56 & this.state.s139;
        this.state.s72 = this.state.s18 & ~this.state.s122;
        this.state.s114 = this.state.s122 & ~this.state.s108;
        this.state.s120 = this.state.s114 ^ this.state.s120;
        this.state.s114 = this.state.s56 & this.state.s114;
        this.state.s114 = this.state.s108 ^ this.state.s114;
        this.state.s28 = this.state.s122 & this.state.s20;
        this.state.s11 = this.state.s122 ^ this.state.s108;
        this.state.s157 = this.state.s11 ^ this.state.s56;
        this.state.s148 = this.state.s56 & this.state.s11;
        this.state.s148 = this.state.s122 ^ this.state.s148;
        this.state.s88 = this.state.s11 ^ this.state.s88;
        // s11 ^ (s56 & s11) is s11 & ~s56, with s11 now s122 ^ s108. The earlier s146 was already
        // consumed into s148 near the top.
        this.state.s146 = this.state.s56 & this.state.s11;
        this.state.s146 = this.state.s11 ^ this.state.s146;
        this.state.s118 = this.state.s56 & ~this.state.s11;
        this.state.s117 = this.state.s56 & this.state.s122;
        this.state.s117 = this.state.s139 ^ this.state.s117;
        this.state.s139 = this.state.s56 & this.state.s122;
        this.state.s139 = this.state.s11 ^ this.state.s139;
        // s100 = s108 | s122 feeds s118 and s97 first. The next lines reduce it to s74 = s11 ^
        // (s56 & ~(s122 & ~s108)), since (s108 | s122) & ~s108 is s122 & ~s108.
        this.state.s100 = this.state.s108 | this.state.s122;
        this.state.s118 = this.state.s100 ^ this.state.s118;
        this.state.s97 = this.state.s100 ^ this.state.s97;
        this.state.s74 = this.state.s100 & ~this.state.s108;
        this.state.s74 = this.state.s56 & ~this.state.s74;
        this.state.s74 = this.state.s11 ^ this.state.s74;
        // s11 is overwritten with s122 & s18 only after its last read as s122 ^ s108 on the line
        // before.
        this.state.s11 = this.state.s122 & this.state.s18;
        this.state.s94 = this.state.s56 & this.state.s122;
        // s66 = s122 & s108 is the base for s87, s128, s95 and s25. s95 and s25 start equal (s56 &
        // s66), and s25 is then XORed with s122.
        this.state.s66 = this.state.s122 & this.state.s108;
        this.state.s87 = this.state.s56 & ~this.state.s66;
        this.state.s87 = this.state.s66 ^ this.state.s87;
        this.state.s128 = this.state.s108 & ~this.state.s66;
        this.state.s81 = this.state.s128 ^ this.state.s81;
        this.state.s95 = this.state.s56 & this.state.s66;
        this.state.s25 = this.state.s56 & this.state.s66;
        this.state.s25 = this.state.s122 ^ this.state.s25;
        // s76 = s103 ^ (s23 & ~s109) is kept for the s152 term a few lines down. s109 here is
        // still its incoming value.
        this.state.s76 = this.state.s23 & ~this.state.s109;
        this.state.s76 = this.state.s103 ^ this.state.s76;
        // s164 is XORed with s23 only now, after its incoming value was read into s88 and s73. The
        // s164 lines below then select with s7 and s15.
        this.state.s164 ^= this.state.s23;
        this.state.s69 = this.state.s164 | this.state.s7;
        this.state.s69 = this.state.s152 ^ this.state.s69;
        this.state.s152 = this.state.s164 | this.state.s7;
        this.state.s152 = this.state.s76 ^ this.state.s152;
        this.state.s152 = this.state.s15 | this.state.s152;
        // s164 & ~s7 comes after the two OR forms above have read the same s164 ^ s23. The AND-NOT
        // must come last because it overwrites s164.
        this.state.s164 &= ~this.state.s7;
        this.state.s164 = this.state.s73 ^ this.state.s164;
        this.state.s164 = this.state.s15 | this.state.s164;
        this.state.s164 = this.state.s69 ^ this.state.s164;
        // s69 is rebuilt from scratch; its previous value has just been read into s164, so the
        // register is free.
        this.state.s69 = this.state.s23 & ~this.state.s103;
        this.state.s69 = this.state.s109 ^ this.state.s69;
        this.state.s69 &= ~this.state.s7;
        this.state.s69 = this.state.s153 ^ this.state.s69;
        // s54 gains s164 ^ ((s69 ^ s152) & ~s39), combining the three branches above.
        this.state.s152 = this.state.s69 ^ this.state.s152;
        this.state.s152 &= ~this.state.s39;
        this.state.s152 = this.state.s164 ^ this.state.s152;
        this.state.s54 = this.state.s152 ^ this.state.s54;
        // s152 = s54 | s30 and s164 = s54 & ~s46 are parked here. Neither register is written
        // again until the s38 and s0 stages, where each is combined with other terms.
        this.state.s152 = this.state.s54 | this.state.s30;
        this.state.s164 = this.state.s54 & ~this.state.s46;
        // s23 & ~s103 is computed again here, as in the s153 and first s69 steps, because each
        // earlier copy was consumed in place.
        this.state.s69 = this.state.s23 & ~this.state.s103;
        this.state.s69 &= ~this.state.s7;
        this.state.s69 = this.state.s73 ^ this.state.s69;
        // Through this XOR chain, s50 gains s69 ^ old s141 ^ old s137. s50 then acts as the
        // selector over the s26/s4/s34 masks built near the top.
        this.state.s141 = this.state.s69 ^ this.state.s141;
        this.state.s137 = this.state.s141 ^ this.state.s137;
        this.state.s50 = this.state.s137 ^ this.state.s50;
        // s137 = s143 ^ (s50 | s26), where s143 still equals s4 | s26. s141 then takes the bits of
        // s34 where s137 is clear, and s137 drops the bits of s34. The AND-NOT on s137 must
        // follow, since s141 reads the unmasked value.
        this.state.s137 = this.state.s50 | this.state.s26;
        this.state.s137 = this.state.s143 ^ this.state.s137;
        this.state.s141 = this.state.s34 & ~this.state.s137;
        this.state.s137 &= ~this.state.s34;
        this.state.s69 = this.state.s125 & ~this.state.s50;
        this.state.s69 = this.state.s104 ^ this.state.s69;
        this.state.s69 &= ~this.state.s34;
        this.state.s69 = this.state.s50 ^ this.state.s69;
        this.state.s73 = this.state.s50 | this.state.s102;
        this.state.s73 = this.state.s58 ^ this.state.s73;
        this.state.s73 = this.state.s34 & this.state.s73;
        // s4 ^ (s4 & ~s50) is s4 & s50, and s116 gains it. Example: s4 = 1, s50 = 0 gives 1 ^ 1 =
        // 0; s4 = 1, s50 = 1 gives 1 ^ 0 = 1.
        this.state.s153 = this.state.s4 & ~this.state.s50;
        this.state.s153 = this.state.s4 ^ this.state.s153;
        this.state.s116 = this.state.s153 ^ this.state.s116;
        // s4 & ~s50 is recomputed because the previous copy in s153 was turned into s4 & s50. Here
        // it is XORed with s48 (still s26 ^ s4) and fed to both s126 and s73.
        this.state.s153 = this.state.s4 & ~this.state.s50;
        this.state.s153 = this.state.s48 ^ this.state.s153;
        this.state.s126 = this.state.s153 ^ this.state.s126;
        this.state.s73 = this.state.s153 ^ this.state.s73;
        // From here to the s80 lines, each mask from the top block is combined with s50 through OR
        // or AND-NOT. The masks are read before the lines that finally rewrite them in place.
        this.state.s153 = this.state.s50 | this.state.s48;
        this.state.s153 = this.state.s102 ^ this.state.s153;
        this.state.s153 &= ~this.state.s34;
        this.state.s109 = this.state.s50 | this.state.s58;
        this.state.s109 = this.state.s48 ^ this.state.s109;
        this.state.s76 = this.state.s50 | this.state.s125;
        this.state.s76 = this.state.s48 ^ this.state.s76;
        this.state.s77 = this.state.s125 & ~this.state.s50;
        this.state.s77 = this.state.s26 ^ this.state.s77;
        this.state.s77 &= this.state.s34;
        this.state.s163 = this.state.s143 & ~this.state.s50;
        this.state.s163 = this.state.s104 ^ this.state.s163;
        this.state.s163 &= ~this.state.s34;
        // s58 still holds s4 & s26 from the top block. In one register, s50 | s58 is XORed with
        // s26, saved into s141, then masked by ~s34 and XORed with s50.
        this.state.s58 = this.state.s50 | this.state.s58;
        this.state.s58 = this.state.s26 ^ this.state.s58;
        this.state.s141 = this.state.s58 ^ this.state.s141;
        this.state.s58 &= ~this.state.s34;
        this.state.s58 = this.state.s50 ^ this.state.s58;
        this.state.s104 = this.state.s50 | this.state.s125;
        this.state.s104 = this.state.s26 ^ this.state.s104;
        // s112 takes s34 & s104 before s104 is widened to s34 | s104 on the next line. Swapping
        // the two would make s112 equal s34 & (s34 | s104), which is just s34.
        this.state.s112 = this.state.s34 & this.state.s104;
        this.state.s104 = this.state.s34 | this.state.s104;
        this.state.s104 = this.state.s109 ^ this.state.s104;
        this.state.s102 = this.state.s50 | this.state.s102;
        this.state.s102 = this.state.s125 ^ this.state.s102;
        this.state.s153 = this.state.s102 ^ this.state.s153;
        this.state.s112 = this.state.s102 ^ this.state.s112;
        // s125 & ~s50 is applied only after every OR with s125 above has read the unmasked value.
        // s48 and s80 are masked the same way just after their last reads.
        this.state.s125 &= ~this.state.s50;
        this.state.s163 = this.state.s125 ^ this.state.s163;
        this.state.s161 = this.state.s125 ^ this.state.s161;
        this.state.s48 &= ~this.state.s50;
        this.state.s48 = this.state.s143 ^ this.state.s48;
        this.state.s48 &= ~this.state.s34;
        this.state.s48 = this.state.s80 ^ this.state.s48;
        this.state.s80 &= ~this.state.s50;
        this.state.s137 = this.state.s80 ^ this.state.s137;
        // First write to s103 in this pass, so every earlier use of s103 in the s23 block saw its
        // incoming value.
        this.state.s103 = this.state.s23 & this.state.s103;
        this.state.s103 &= ~this.state.s7;
        // s32 gains s27 ^ (s39 | (s144 ^ (s23 & s103 & ~s7))), with s27 the value formed in the
        // s23 block.
        this.state.s144 = this.state.s103 ^ this.state.s144;
        this.state.s144 = this.state.s39 | this.state.s144;
        this.state.s144 = this.state.s27 ^ this.state.s144;
        this.state.s32 = this.state.s144 ^ this.state.s32;
        // s144 now holds s16 & s32. It is not written again until the s0 stage, where it is XORed
        // with s0 | s32.
        this.state.s144 = this.state.s16 & this.state.s32;
        // s32, s40, s135 and s149 drive this block. s27 = s32 & ~s40 yields s135 & s27 in s103
        // and, through s151 (still s135 & s40), the s149-masked seeds s80 and s143.
        this.state.s27 = this.state.s32 & ~this.state.s40;
        this.state.s103 = this.state.s135 & this.state.s27;
        this.state.s151 = this.state.s27 ^ this.state.s151;
        this.state.s80 = this.state.s149 & this.state.s151;
        this.state.s143 = this.state.s149 & this.state.s151;
        // s151 ^ (s149 & ~s151) is s151 | s149. Example: s151 = 0, s149 = 1 gives 1; s151 = 1
        // gives 1 whatever s149 is.
        this.state.s125 = this.state.s149 & ~this.state.s151;
        this.state.s125 = this.state.s151 ^ this.state.s125;
        this.state.s27 = this.state.s135 & this.state.s27;
        this.state.s102 = this.state.s16 & ~this.state.s32;
        this.state.s102 &= this.state.s8;
        // s109 is rebuilt as s32 | s40; its incoming value was last read in the s23 block.
        this.state.s109 = this.state.s32 | this.state.s40;
        this.state.s111 = this.state.s109 ^ this.state.s111;
        this.state.s93 = this.state.s149 & this.state.s111;
        this.state.s90 = this.state.s149 & ~this.state.s111;
        this.state.s90 = this.state.s151 ^ this.state.s90;
        // s111 loses its s149 bits only after s93 and s90 have read the unmasked value.
        this.state.s111 &= ~this.state.s149;
        this.state.s151 = this.state.s149 & ~this.state.s109;
        this.state.s150 = this.state.s135 & this.state.s109;
        this.state.s151 = this.state.s150 ^ this.state.s151;
        this.state.s150 = this.state.s109 ^ this.state.s135;
        this.state.s150 &= ~this.state.s149;
        this.state.s92 = this.state.s135 & ~this.state.s109;
        this.state.s92 = this.state.s40 ^ this.state.s92;
        this.state.s143 = this.state.s92 ^ this.state.s143;
        // (s32 | s40) & ~s40 is s32 & ~s40, and s1 is that XOR s135. s78 must read s149 & ~s1
        // before the next line replaces s1 with s149 & s1.
        this.state.s92 = this.state.s109 & ~this.state.s40;
        this.state.s1 = this.state.s92 ^ this.state.s135;
        this.state.s78 = this.state.s149 & ~this.state.s1;
        this.state.s1 = this.state.s149 & this.state.s1;
        this.state.s103 = this.state.s92 ^ this.state.s103;
        this.state.s111 = this.state.s103 ^ this.state.s111;
        this.state.s13 = this.state.s103 ^ this.state.s13;
        // s32 ^ (s16 & ~s32) is s16 | s32, so s92 ends as s8 & ~(s16 | s32). Example: s16 = 1, s32
        // = 0 gives 0 ^ 1 = 1, so s92 is 0 whatever s8 is.
        this.state.s92 = this.state.s16 & ~this.state.s32;
        this.state.s92 = this.state.s32 ^ this.state.s92;
        this.state.s92 = this.state.s8 & ~this.state.s92;
        this.state.s86 = this.state.s16 & this.state.s32;
        // s166 = s135 & s40 & s32 is read once, on the s27 line below, and s166 is then reused for
        // s8 & ~s32.
        this.state.s166 = this.state.s40 & this.state.s32;
        this.state.s166 = this.state.s135 & this.state.s166;
        // s167 = s32 ^ s40 feeds s168, s64, s106 and s109. Here s64 and s106 still hold the s135 &
        // ~s40 and s135 & s40 seeds from earlier.
        this.state.s167 = this.state.s32 ^ this.state.s40;
        this.state.s168 = this.state.s135 & ~this.state.s167;
        this.state.s64 = this.state.s167 ^ this.state.s64;
        this.state.s64 ^= this.state.s149;
        this.state.s106 = this.state.s167 ^ this.state.s106;
        this.state.s80 = this.state.s106 ^ this.state.s80;
        this.state.s106 = this.state.s135 & ~this.state.s167;
        this.state.s106 = this.state.s109 ^ this.state.s106;
        this.state.s106 = this.state.s149 & this.state.s106;
        this.state.s109 = this.state.s135 & ~this.state.s167;
        this.state.s109 = this.state.s167 ^ this.state.s109;
        this.state.s78 = this.state.s109 ^ this.state.s78;
        // s109 = s40 & ~s32 is shared by s168 and s27, and s27 then spreads into s150, s1 and s93.
        this.state.s109 = this.state.s40 & ~this.state.s32;
        this.state.s168 = this.state.s109 ^ this.state.s168;
        this.state.s106 = this.state.s168 ^ this.state.s106;
        this.state.s27 = this.state.s109 ^ this.state.s27;
        this.state.s150 = this.state.s27 ^ this.state.s150;
        this.state.s1 = this.state.s27 ^ this.state.s1;
        this.state.s93 = this.state.s27 ^ this.state.s93;
        // s27 becomes s166 ^ (s149 & ~(s135 & ~s32)), reading s166 as s135 & s40 & s32 before s166
        // is overwritten on the next line.
        this.state.s27 = this.state.s135 & ~this.state.s32;
        this.state.s27 = this.state.s149 & ~this.state.s27;
        this.state.s27 = this.state.s166 ^ this.state.s27;
        this.state.s166 = this.state.s8 & ~this.state.s32;
        // s3 gains old s98 ^ s60' ^ (s52 & ~(s60 & ~s6)), where s60' = (s6 & s60) ^ s83 and s6 is
        // s6 & ~s44 from the top. Both products read the incoming s60 before it is replaced.
        this.state.s109 = this.state.s60 & ~this.state.s6;
        this.state.s109 = this.state.s52 & ~this.state.s109;
        this.state.s60 = this.state.s6 & this.state.s60;
        this.state.s60 = this.state.s83 ^ this.state.s60;
        this.state.s109 = this.state.s60 ^ this.state.s109;
        this.state.s98 = this.state.s109 ^ this.state.s98;
        this.state.s3 = this.state.s98 ^ this.state.s3;
        // From here to the s36 update, s3 is the main selector, combined with s134, s49, s96, s41,
        // s57 and s154. s147 reads s35 before s35 is rewritten three lines down.
        this.state.s147 &= ~this.state.s3;
        this.state.s147 = this.state.s35 ^ this.state.s147;
        this.state.s147 = this.state.s154 & ~this.state.s147;
        this.state.s35 = this.state.s142 & ~this.state.s3;
        this.state.s35 = this.state.s19 ^ this.state.s35;
        this.state.s35 &= this.state.s154;
        this.state.s98 = this.state.s49 & this.state.s3;
        this.state.s98 &= ~this.state.s96;
        // s109 = s134 & s3. s60 takes s49 & s109 & ~s96, and s109 is then narrowed to s49 & s134 &
        // s3.
        this.state.s109 = this.state.s134 & this.state.s3;
        this.state.s60 = this.state.s49 & this.state.s109;
        this.state.s60 &= ~this.state.s96;
        this.state.s109 = this.state.s49 & this.state.s109;
        this.state.s136 = this.state.s3 | this.state.s136;
        this.state.s136 = this.state.s123 ^ this.state.s136;
        this.state.s17 = this.state.s3 | this.state.s17;
        this.state.s17 = this.state.s133 ^ this.state.s17;
        this.state.s82 &= ~this.state.s3;
        this.state.s82 = this.state.s68 ^ this.state.s82;
        this.state.s82 = this.state.s154 & ~this.state.s82;
        this.state.s82 = this.state.s136 ^ this.state.s82;
        // s136 was consumed into s82 above and is now s134 & ~s3. The OR a few lines down turns it
        // into s3 | (s134 & ~s3) = s3 | s134.
        this.state.s136 = this.state.s134 & ~this.state.s3;
        this.state.s68 = this.state.s49 & this.state.s136;
        this.state.s133 = this.state.s49 & this.state.s136;
        this.state.s109 = this.state.s136 ^ this.state.s109;
        this.state.s109 &= ~this.state.s96;
        this.state.s136 = this.state.s3 | this.state.s136;
        // s123 and s136 both get s49 & (s3 | s134). s136 is XORed with s3 straight away, while
        // s123 waits for the s145 XOR much later.
        this.state.s123 = this.state.s49 & this.state.s136;
        this.state.s136 = this.state.s49 & this.state.s136;
        this.state.s136 = this.state.s3 ^ this.state.s136;
        this.state.s98 = this.state.s136 ^ this.state.s98;
        this.state.s136 = this.state.s3 & ~this.state.s134;
        this.state.s68 = this.state.s136 ^ this.state.s68;
        this.state.s68 = this.state.s96 & this.state.s68;
        this.state.s68 = this.state.s3 ^ this.state.s68;
        this.state.s68 = this.state.s41 & this.state.s68;
        this.state.s83 = this.state.s49 & ~this.state.s136;
        this.state.s6 = this.state.s136 & ~this.state.s96;
        // With s136 = s3 & ~s134, s3 & ~s136 reduces to s3 & s134. Example: s3 = 1, s134 = 0 gives
        // s136 = 1 and s52 = 0.
        this.state.s52 = this.state.s3 & ~this.state.s136;
        this.state.s168 = this.state.s49 & ~this.state.s52;
        this.state.s167 = this.state.s49 & ~this.state.s136;
        this.state.s167 = this.state.s136 ^ this.state.s167;
        this.state.s169 = this.state.s96 & ~this.state.s167;
        this.state.s169 = this.state.s167 ^ this.state.s169;
        this.state.s169 = this.state.s41 & this.state.s169;
        this.state.s6 = this.state.s167 ^ this.state.s6;
        this.state.s65 = this.state.s136 ^ this.state.s65;
        this.state.s65 = this.state.s41 & ~this.state.s65;
        this.state.s65 = this.state.s6 ^ this.state.s65;
        this.state.s65 = this.state.s57 & ~this.state.s65;
        // s6 is reused. s134 | s3 goes into s136 (OR s96) and is then narrowed to s134 ^ (s49 &
        // ~(s134 | s3)).
        this.state.s6 = this.state.s134 | this.state.s3;
        this.state.s136 = this.state.s6 | this.state.s96;
        this.state.s6 = this.state.s49 & ~this.state.s6;
        this.state.s6 = this.state.s134 ^ this.state.s6;
        this.state.s167 = this.state.s6 & ~this.state.s96;
        this.state.s167 = this.state.s134 ^ this.state.s167;
        this.state.s167 = this.state.s41 & ~this.state.s167;
        // s170 = (s49 & s3) ^ s52, where s52 is s3 & s134. s52 must read s170 ^ s96 before s170 is
        // OR-ed with s96.
        this.state.s170 = this.state.s49 & this.state.s3;
        this.state.s170 = this.state.s52 ^ this.state.s170;
        this.state.s52 = this.state.s170 ^ this.state.s96;
        this.state.s170 |= this.state.s96;
        this.state.s171 = this.state.s49 & this.state.s3;
        this.state.s171 = this.state.s134 ^ this.state.s171;
        this.state.s136 = this.state.s171 ^ this.state.s136;
        this.state.s136 = this.state.s41 & ~this.state.s136;
        // s59 reads s145 before s145 is reused for s134 ^ s3 on the next line.
        this.state.s59 &= ~this.state.s3;
        this.state.s59 = this.state.s145 ^ this.state.s59;
        this.state.s145 = this.state.s134 ^ this.state.s3;
        this.state.s171 = this.state.s49 & ~this.state.s145;
        this.state.s171 = this.state.s96 & this.state.s171;
        this.state.s171 = this.state.s3 ^ this.state.s171;
        this.state.s171 = this.state.s41 & ~this.state.s171;
        this.state.s171 = this.state.s52 ^ this.state.s171;
        this.state.s52 = this.state.s145 & ~this.state.s96;
        this.state.s52 = this.state.s6 ^ this.state.s52;
        this.state.s52 = this.state.s41 & this.state.s52;
        this.state.s52 = this.state.s60 ^ this.state.s52;
        this.state.s52 = this.state.s57 & ~this.state.s52;
        this.state.s168 = this.state.s145 ^ this.state.s168;
        this.state.s170 = this.state.s168 ^ this.state.s170;
        this.state.s68 = this.state.s170 ^ this.state.s68;
        this.state.s83 = this.state.s145 ^ this.state.s83;
        this.state.s136 = this.state.s83 ^ this.state.s136;
        this.state.s136 &= this.state.s57;
        this.state.s136 = this.state.s171 ^ this.state.s136;
        // s36 gains the combined s3-stage result. Every read of s36 before this point (the mask on
        // s152) used its incoming value, and the fan-out below uses the new one.
        this.state.s36 = this.state.s136 ^ this.state.s36;
        // This block combines s36 with s122, s132, s18, s20 and the s56/s108 temporaries. Most
        // lines form s36 | x or x & ~s36, then XOR and mask by s132 or s12.
        this.state.s114 = this.state.s36 | this.state.s114;
        this.state.s114 = this.state.s120 ^ this.state.s114;
        this.state.s114 = this.state.s132 & this.state.s114;
        this.state.s95 = this.state.s36 | this.state.s95;
        this.state.s95 = this.state.s88 ^ this.state.s95;
        this.state.s88 = this.state.s36 | this.state.s157;
        this.state.s88 = this.state.s25 ^ this.state.s88;
        this.state.s88 = this.state.s132 & ~this.state.s88;
        this.state.s128 = this.state.s36 | this.state.s128;
        this.state.s128 = this.state.s81 ^ this.state.s128;
        this.state.s100 = this.state.s36 | this.state.s100;
        this.state.s100 = this.state.s120 ^ this.state.s100;
        this.state.s100 = this.state.s132 & ~this.state.s100;
        this.state.s100 = this.state.s128 ^ this.state.s100;
        this.state.s128 = this.state.s139 & ~this.state.s36;
        this.state.s128 = this.state.s74 ^ this.state.s128;
        this.state.s88 = this.state.s128 ^ this.state.s88;
        // s127 = s122 | ((s127 & ~s36) ^ s18), reading s18 while it still holds its incoming
        // value; s18 is only rebuilt near the end of this block.
        this.state.s127 &= ~this.state.s36;
        this.state.s127 = this.state.s18 ^ this.state.s127;
        this.state.s127 = this.state.s122 | this.state.s127;
        this.state.s128 = this.state.s36 | this.state.s18;
        this.state.s128 = this.state.s20 ^ this.state.s128;
        this.state.s128 = this.state.s122 & this.state.s128;
        this.state.s81 = this.state.s36 | this.state.s81;
        this.state.s81 = this.state.s87 ^ this.state.s81;
        this.state.s81 = this.state.s132 & this.state.s81;
        // s87 reads s113 masked by ~s36 before s113 itself is masked the same way and XORed with
        // s140 further down.
        this.state.s87 = this.state.s113 & ~this.state.s36;
        this.state.s87 = this.state.s18 ^ this.state.s87;
        this.state.s146 = this.state.s36 | this.state.s146;
        this.state.s146 = this.state.s157 ^ this.state.s146;
        this.state.s119 = this.state.s36 | this.state.s119;
        this.state.s119 = this.state.s20 ^ this.state.s119;
        this.state.s11 = this.state.s119 ^ this.state.s11;
        this.state.s11 = this.state.s12 & ~this.state.s11;
        this.state.s157 = this.state.s36 | this.state.s140;
        this.state.s157 = this.state.s155 ^ this.state.s157;
        this.state.s72 = this.state.s157 ^ this.state.s72;
        this.state.s72 = this.state.s12 & ~this.state.s72;
        this.state.s28 = this.state.s157 ^ this.state.s28;
        // s157 = s97 ^ (s132 & ~(s97 ^ s36)), where s97 is s100 ^ (s56 & s139) from the s122
        // block.
        this.state.s157 = this.state.s97 ^ this.state.s36;
        this.state.s157 = this.state.s132 & ~this.state.s157;
        this.state.s157 = this.state.s97 ^ this.state.s157;
        // s97 is reused as (s36 | s18) ^ s4 for s155 and s127.
        this.state.s97 = this.state.s36 | this.state.s18;
        this.state.s97 = this.state.s4 ^ this.state.s97;
        this.state.s155 = this.state.s97 & ~this.state.s122;
        this.state.s155 = this.state.s4 ^ this.state.s155;
        this.state.s155 = this.state.s12 & this.state.s155;
        this.state.s127 = this.state.s97 ^ this.state.s127;
        this.state.s72 = this.state.s127 ^ this.state.s72;
        // s127 must take s72 & s124 before s72 becomes s124 | s72. The s113/s11 pair below reads
        // before it overwrites in the same way.
        this.state.s127 = this.state.s72 & this.state.s124;
        this.state.s72 = this.state.s124 | this.state.s72;
        this.state.s94 &= this.state.s36;
        this.state.s94 = this.state.s132 & ~this.state.s94;
        this.state.s94 = this.state.s95 ^ this.state.s94;
        this.state.s113 &= ~this.state.s36;
        this.state.s113 = this.state.s140 ^ this.state.s113;
        this.state.s113 = this.state.s122 | this.state.s113;
        this.state.s113 = this.state.s87 ^ this.state.s113;
        this.state.s11 = this.state.s113 ^ this.state.s11;
        this.state.s113 = this.state.s124 | this.state.s11;
        this.state.s11 &= this.state.s124;
        // (s36 | s18) ^ s18 is s36 & ~s18. Example: s36 = 1, s18 = 1 gives 1 ^ 1 = 0; s36 = 1, s18
        // = 0 gives 1.
        this.state.s87 = this.state.s36 | this.state.s18;
        this.state.s87 = this.state.s18 ^ this.state.s87;
        // s18 is overwritten only here, after its last read as an input above.
        this.state.s18 = this.state.s87 | this.state.s122;
        this.state.s18 = this.state.s119 ^ this.state.s18;
        this.state.s155 = this.state.s18 ^ this.state.s155;
        this.state.s127 = this.state.s155 ^ this.state.s127;
        // s53, s63, s75 and s11 receive this block's results, and s11 is then XORed with s49. s53
        // and s63 share the s155 term.
        this.state.s53 = this.state.s127 ^ this.state.s53;
        this.state.s72 = this.state.s155 ^ this.state.s72;
        this.state.s63 = this.state.s72 ^ this.state.s63;
        this.state.s128 = this.state.s87 ^ this.state.s128;
        this.state.s128 = this.state.s12 & ~this.state.s128;
        this.state.s128 = this.state.s28 ^ this.state.s128;
        this.state.s113 = this.state.s128 ^ this.state.s113;
        this.state.s75 = this.state.s113 ^ this.state.s75;
        this.state.s11 = this.state.s128 ^ this.state.s11;
        this.state.s11 ^= this.state.s49;
        // s66 still holds s122 & s108, so s36 & ~s66 selects s36 outside that product before the
        // XOR with s139.
        this.state.s66 = this.state.s36 & ~this.state.s66;
        this.state.s66 = this.state.s139 ^ this.state.s66;
        this.state.s114 = this.state.s66 ^ this.state.s114;
        this.state.s117 &= ~this.state.s36;
        this.state.s117 = this.state.s118 ^ this.state.s117;
        this.state.s117 = this.state.s132 & ~this.state.s117;
        this.state.s139 = this.state.s36 | this.state.s139;
        this.state.s139 = this.state.s56 ^ this.state.s139;
        this.state.s81 = this.state.s139 ^ this.state.s81;
        this.state.s148 &= ~this.state.s36;
        this.state.s148 = this.state.s132 & ~this.state.s148;
        this.state.s148 = this.state.s146 ^ this.state.s148;
        // Through this chain, s105 gains the XOR of s145, s123, s109, s167 and s52 as they stand
        // after the s3 block.
        this.state.s123 = this.state.s145 ^ this.state.s123;
        this.state.s109 = this.state.s123 ^ this.state.s109;
        this.state.s167 = this.state.s109 ^ this.state.s167;
        this.state.s52 = this.state.s167 ^ this.state.s52;
        this.state.s105 = this.state.s52 ^ this.state.s105;
        // s71 = (s105 ^ s71) & ~s2. From here to the s33 update, s105 selects among s10, s34, s26,
        // s2 and s135.
        this.state.s71 = this.state.s105 ^ this.state.s71;
        this.state.s71 &= ~this.state.s2;
        this.state.s52 = this.state.s10 & ~this.state.s105;
        this.state.s52 = this.state.s105 ^ this.state.s52;
        this.state.s52 = this.state.s26 & this.state.s52;
        this.state.s167 = this.state.s10 & ~this.state.s105;
        this.state.s109 = this.state.s34 ^ this.state.s105;
        this.state.s123 = this.state.s10 & ~this.state.s109;
        this.state.s146 = this.state.s10 & this.state.s105;
        this.state.s139 = this.state.s26 & ~this.state.s105;
        // s118 = s34 | s105 is read by s71, s66, s128, s113, s123 and s28. The AND-NOT below then
        // reduces it to (s34 | s105) & ~s105 = s34 & ~s105.
        this.state.s118 = this.state.s34 | this.state.s105;
        this.state.s71 = this.state.s118 ^ this.state.s71;
        this.state.s71 = this.state.s26 & this.state.s71;
        this.state.s66 = this.state.s118 & ~this.state.s2;
        this.state.s128 = this.state.s118 ^ this.state.s10;
        this.state.s113 = this.state.s10 & this.state.s118;
        this.state.s123 = this.state.s118 ^ this.state.s123;
        this.state.s123 = this.state.s2 & ~this.state.s123;
        this.state.s28 = this.state.s10 & this.state.s118;
        this.state.s28 = this.state.s105 ^ this.state.s28;
        this.state.s28 = this.state.s2 | this.state.s28;
        this.state.s28 = this.state.s128 ^ this.state.s28;
        this.state.s128 = this.state.s10 & ~this.state.s118;
        this.state.s128 &= ~this.state.s2;
        this.state.s118 &= ~this.state.s105;
        this.state.s167 = this.state.s118 ^ this.state.s167;
        this.state.s87 = this.state.s2 | this.state.s167;
        this.state.s43 = this.state.s167 ^ this.state.s43;
        this.state.s43 = this.state.s26 & this.state.s43;
        // s167 = s105 & s34 is reused by s158, s113, s70, s123 and s146. It is then XORed with s10
        // for the s72 and s28 terms.
        this.state.s167 = this.state.s105 & this.state.s34;
        this.state.s158 = this.state.s167 ^ this.state.s158;
        this.state.s158 &= ~this.state.s2;
        this.state.s158 = this.state.s118 ^ this.state.s158;
        this.state.s113 = this.state.s167 ^ this.state.s113;
        // s118 becomes s2 | s113 once its s34 & ~s105 value has been folded into s167 and s158.
        this.state.s118 = this.state.s2 | this.state.s113;
        this.state.s70 = this.state.s167 ^ this.state.s70;
        this.state.s72 = this.state.s70 & ~this.state.s2;
        this.state.s155 = this.state.s2 | this.state.s70;
        this.state.s155 = this.state.s26 & ~this.state.s155;
        this.state.s155 = this.state.s158 ^ this.state.s155;
        this.state.s155 = this.state.s135 & ~this.state.s155;
        this.state.s158 = this.state.s70 & ~this.state.s2;
        this.state.s158 = this.state.s167 ^ this.state.s158;
        this.state.s70 &= ~this.state.s2;
        this.state.s70 = this.state.s113 ^ this.state.s70;
        this.state.s70 = this.state.s26 & this.state.s70;
        this.state.s70 = this.state.s123 ^ this.state.s70;
        this.state.s70 = this.state.s135 & ~this.state.s70;
        this.state.s123 = this.state.s10 & this.state.s167;
        this.state.s123 = this.state.s167 ^ this.state.s123;
        this.state.s146 = this.state.s167 ^ this.state.s146;
        this.state.s87 = this.state.s146 ^ this.state.s87;
        this.state.s139 = this.state.s87 ^ this.state.s139;
        this.state.s70 = this.state.s139 ^ this.state.s70;
        // s39 changes here. Every earlier mask by s39 in this method saw the incoming value, and
        // the s7/s39 combinations further down use this new one.
        this.state.s39 = this.state.s70 ^ this.state.s39;
        this.state.s167 ^= this.state.s10;
        this.state.s72 = this.state.s167 ^ this.state.s72;
        this.state.s72 = this.state.s26 & ~this.state.s72;
        this.state.s72 = this.state.s28 ^ this.state.s72;
        this.state.s28 = this.state.s167 & ~this.state.s2;
        this.state.s28 = this.state.s123 ^ this.state.s28;
        this.state.s28 = this.state.s26 & this.state.s28;
        this.state.s28 = this.state.s158 ^ this.state.s28;
        this.state.s28 = this.state.s135 & ~this.state.s28;
        this.state.s28 = this.state.s72 ^ this.state.s28;
        // s134 is updated here. Earlier ANDs with s134 (s104, s11, the s3 block) used its incoming
        // value, while the s161/s117 stages below see the new one.
        this.state.s134 = this.state.s28 ^ this.state.s134;
        this.state.s66 = this.state.s167 ^ this.state.s66;
        this.state.s71 = this.state.s66 ^ this.state.s71;
        this.state.s155 = this.state.s71 ^ this.state.s155;
        this.state.s45 = this.state.s155 ^ this.state.s45;
        // s155 = s105 & ~s34 is multiplied by s10 twice. One product is XORed with s34 into s71,
        // the other with s109 (s34 ^ s105) into s155 itself.
        this.state.s155 = this.state.s105 & ~this.state.s34;
        this.state.s71 = this.state.s10 & this.state.s155;
        this.state.s71 = this.state.s34 ^ this.state.s71;
        this.state.s128 = this.state.s71 ^ this.state.s128;
        this.state.s43 = this.state.s128 ^ this.state.s43;
        this.state.s43 = this.state.s135 & this.state.s43;
        this.state.s155 = this.state.s10 & this.state.s155;
        this.state.s155 = this.state.s109 ^ this.state.s155;
        this.state.s118 = this.state.s155 ^ this.state.s118;
        this.state.s52 = this.state.s118 ^ this.state.s52;
        this.state.s43 = this.state.s52 ^ this.state.s43;
        this.state.s33 = this.state.s43 ^ this.state.s33;
        // s49 gains s145 (s134 ^ s3, formed with the incoming s134) and s96. s14 then gains the
        // s169 ^ s65 terms built from it.
        this.state.s49 = this.state.s145 ^ this.state.s49;
        this.state.s49 ^= this.state.s96;
        this.state.s169 = this.state.s49 ^ this.state.s169;
        this.state.s65 = this.state.s169 ^ this.state.s65;
        this.state.s14 = this.state.s65 ^ this.state.s14;
        this.state.s107 &= ~this.state.s14;
        this.state.s107 = this.state.s56 ^ this.state.s107;
        // s65 reads s79, and s79 is then replaced by s3 & ~s79. The s160, s59 and s147 lines below
        // likewise read their own incoming value once before overwriting it.
        this.state.s65 = this.state.s3 | this.state.s79;
        this.state.s65 = this.state.s130 ^ this.state.s65;
        this.state.s65 = this.state.s154 & ~this.state.s65;
        this.state.s65 = this.state.s17 ^ this.state.s65;
        this.state.s65 &= ~this.state.s129;
        this.state.s79 = this.state.s3 & ~this.state.s79;
        this.state.s160 &= ~this.state.s3;
        this.state.s160 = this.state.s154 & ~this.state.s160;
        this.state.s160 = this.state.s59 ^ this.state.s160;
        this.state.s59 = this.state.s3 & ~this.state.s156;
        this.state.s59 = this.state.s142 ^ this.state.s59;
        this.state.s59 = this.state.s154 & ~this.state.s59;
        this.state.s165 &= ~this.state.s3;
        this.state.s147 = this.state.s165 ^ this.state.s147;
        this.state.s147 = this.state.s129 | this.state.s147;
        this.state.s110 = this.state.s3 | this.state.s110;
        this.state.s110 = this.state.s91 ^ this.state.s110;
        this.state.s138 = this.state.s110 ^ this.state.s138;
        this.state.s65 = this.state.s138 ^ this.state.s65;
        // s42 gains the XOR of s65, s138 and (s3 | s110) ^ s91. s42 then selects among the
        // s50-stage masks.
        this.state.s42 = this.state.s65 ^ this.state.s42;
        this.state.s126 &= ~this.state.s42;
        this.state.s126 = this.state.s137 ^ this.state.s126;
        this.state.s126 = this.state.s124 | this.state.s126;
        this.state.s153 &= ~this.state.s42;
        this.state.s153 = this.state.s141 ^ this.state.s153;
        this.state.s48 = this.state.s42 | this.state.s48;
        this.state.s48 = this.state.s73 ^ this.state.s48;
        this.state.s126 = this.state.s48 ^ this.state.s126;
        // s7 is rewritten only here; all the s7 masks in the s23 block used its incoming value.
        this.state.s7 = this.state.s126 ^ this.state.s7;
        // Several of these coincide: s48 = (s7 | s39) & ~s39 = s7 & ~s39 equals s73, and s137 =
        // s39 & ~(s7 & s39) = s39 & ~s7 equals s65. Example: s7 = 1, s39 = 0 gives s126 = 1, s48 =
        // 1 and s73 = 1.
        this.state.s126 = this.state.s7 | this.state.s39;
        this.state.s48 = this.state.s126 & ~this.state.s39;
        this.state.s73 = this.state.s7 & ~this.state.s39;
        this.state.s141 = this.state.s7 & this.state.s39;
        this.state.s137 = this.state.s39 & ~this.state.s141;
        this.state.s65 = this.state.s39 & ~this.state.s7;
        this.state.s138 = this.state.s7 ^ this.state.s39;
        // (s42 | s76) ^ s76 is s42 & ~s76, with s76 still s48 ^ (s50 | s125) from the s50 block.
        this.state.s110 = this.state.s42 | this.state.s76;
        this.state.s110 = this.state.s76 ^ this.state.s110;
        this.state.s110 = this.state.s124 | this.state.s110;
        this.state.s110 = this.state.s153 ^ this.state.s110;
        this.state.s21 = this.state.s110 ^ this.state.s21;
        this.state.s116 &= ~this.state.s42;
        this.state.s116 = this.state.s58 ^ this.state.s116;
        this.state.s116 = this.state.s124 | this.state.s116;
        this.state.s77 = this.state.s42 | this.state.s77;
        this.state.s77 = this.state.s112 ^ this.state.s77;
        this.state.s161 = this.state.s42 | this.state.s161;
        this.state.s161 = this.state.s163 ^ this.state.s161;
        this.state.s161 &= ~this.state.s124;
        this.state.s161 = this.state.s77 ^ this.state.s161;
        // s161 takes s57 after the s42/s124 selection. Its product with s11 and the s134-masked
        // XOR feed the s117 stage.
        this.state.s161 ^= this.state.s57;
        this.state.s77 = this.state.s161 & this.state.s11;
        this.state.s163 = this.state.s11 ^ this.state.s161;
        this.state.s163 = this.state.s134 & ~this.state.s163;
        this.state.s69 &= ~this.state.s42;
        this.state.s69 = this.state.s104 ^ this.state.s69;
        this.state.s116 = this.state.s69 ^ this.state.s116;
        this.state.s47 = this.state.s116 ^ this.state.s47;
        // s116 and s69 both get s47 & ~s39, and s69 ^ s39 then gives s39 | s47. Example: s39 = 0,
        // s47 = 1 gives 1; s39 = 1 gives 1 whatever s47 is.
        this.state.s116 = this.state.s47 & ~this.state.s39;
        this.state.s69 = this.state.s47 & ~this.state.s39;
        this.state.s69 = this.state.s39 ^ this.state.s69;
        this.state.s104 = this.state.s47 & this.state.s39;
        this.state.s159 = this.state.s3 | this.state.s159;
        this.state.s159 = this.state.s156 ^ this.state.s159;
        this.state.s35 = this.state.s159 ^ this.state.s35;
        this.state.s147 = this.state.s35 ^ this.state.s147;
        this.state.s38 = this.state.s147 ^ this.state.s38;
        // s38 drives this block, with s30, s46, s54, s56, s132, s14 and s22. s147 and s35 form s30
        // & ~s38 and s30 & s38, which are then combined with s54.
        this.state.s147 = this.state.s30 & ~this.state.s38;
        this.state.s147 = this.state.s54 | this.state.s147;
        this.state.s35 = this.state.s30 & this.state.s38;
        this.state.s131 = this.state.s38 ^ this.state.s131;
        this.state.s131 = this.state.s54 & this.state.s131;
        this.state.s159 = this.state.s38 ^ this.state.s132;
        this.state.s159 ^= this.state.s14;
        this.state.s156 = this.state.s56 ^ this.state.s38;
        this.state.s112 = this.state.s132 & ~this.state.s156;
        this.state.s156 ^= this.state.s132;
        // s38 ^ (s132 & ~s38) is s38 | s132. Example: s38 = 0, s132 = 1 gives 1.
        this.state.s58 = this.state.s132 & ~this.state.s38;
        this.state.s58 = this.state.s38 ^ this.state.s58;
        this.state.s110 = this.state.s14 & this.state.s38;
        this.state.s153 = this.state.s46 | this.state.s38;
        // s76 and s165 both take s30 & ~(s46 | s38), and each is later XORed with a different
        // term.
        this.state.s76 = this.state.s30 & ~this.state.s153;
        this.state.s165 = this.state.s30 & ~this.state.s153;
        this.state.s142 = this.state.s132 & ~this.state.s38;
        this.state.s17 = this.state.s56 & ~this.state.s38;
        this.state.s130 = this.state.s132 & this.state.s17;
        this.state.s130 = this.state.s14 | this.state.s130;
        this.state.s169 = this.state.s132 & ~this.state.s17;
        this.state.s49 = this.state.s132 & this.state.s17;
        this.state.s49 = this.state.s17 ^ this.state.s49;
        this.state.s49 = this.state.s14 & this.state.s49;
        this.state.s49 = this.state.s30 | this.state.s49;
        // s17 held s56 & ~s38, so s38 | s17 is s38 | s56.
        this.state.s17 = this.state.s38 | this.state.s17;
        this.state.s145 = this.state.s17 ^ this.state.s132;
        this.state.s145 = this.state.s14 & this.state.s145;
        this.state.s112 = this.state.s17 ^ this.state.s112;
        this.state.s17 = this.state.s30 & this.state.s38;
        this.state.s17 = this.state.s153 ^ this.state.s17;
        // s38 ^ (s30 & s46 & s38) is s38 & ~(s30 & s46).
        this.state.s43 = this.state.s46 & this.state.s38;
        this.state.s43 = this.state.s30 & this.state.s43;
        this.state.s43 = this.state.s38 ^ this.state.s43;
        this.state.s52 = this.state.s46 ^ this.state.s38;
        this.state.s118 = this.state.s30 & this.state.s52;
        this.state.s118 = this.state.s38 ^ this.state.s118;
        // s155 reads s54 & ~s118 before s118 is widened to s54 | s118.
        this.state.s155 = this.state.s54 & ~this.state.s118;
        this.state.s118 = this.state.s54 | this.state.s118;
        this.state.s109 = this.state.s30 & ~this.state.s52;
        // s128 and the new s109 hold the same value, s30 & ~(s46 ^ s38) & ~s54. s109 is then XORed
        // with s43.
        this.state.s128 = this.state.s109 & ~this.state.s54;
        this.state.s109 &= ~this.state.s54;
        this.state.s109 = this.state.s43 ^ this.state.s109;
        this.state.s43 = this.state.s46 & ~this.state.s38;
        // s43 is s46 & ~s38 here, so s38 | s43 is s38 | s46. s101 still holds the s30 & ~s46 seed
        // from the top.
        this.state.s71 = this.state.s38 | this.state.s43;
        this.state.s66 = this.state.s30 & this.state.s71;
        this.state.s101 = this.state.s71 ^ this.state.s101;
        this.state.s71 = this.state.s30 & ~this.state.s43;
        this.state.s71 = this.state.s52 ^ this.state.s71;
        // s67 still holds the s30 & s46 seed. It is XORed with s43 and read masked by ~s54, and
        // only then XORed with s54 itself.
        this.state.s67 = this.state.s43 ^ this.state.s67;
        this.state.s52 = this.state.s67 & ~this.state.s54;
        this.state.s52 = this.state.s71 ^ this.state.s52;
        this.state.s67 ^= this.state.s54;
        this.state.s165 = this.state.s43 ^ this.state.s165;
        this.state.s71 = this.state.s165 & ~this.state.s54;
        this.state.s71 = this.state.s17 ^ this.state.s71;
        this.state.s165 &= ~this.state.s54;
        // s17 and s43 take the same s30 & ~s43. s17 waits for s153, while s43 is combined with
        // s153, s54 and s101 right away.
        this.state.s17 = this.state.s30 & ~this.state.s43;
        this.state.s43 = this.state.s30 & ~this.state.s43;
        this.state.s43 = this.state.s153 ^ this.state.s43;
        this.state.s43 = this.state.s54 | this.state.s43;
        this.state.s43 = this.state.s101 ^ this.state.s43;
        // s167 = s38 & ~(s38 & ~s46) is s38 & s46. It is XORed into the s162 seed (s30 & s46) and
        // from there into s152 and s147.
        this.state.s153 = this.state.s38 & ~this.state.s46;
        this.state.s167 = this.state.s38 & ~this.state.s153;
        this.state.s162 = this.state.s167 ^ this.state.s162;
        this.state.s152 = this.state.s162 ^ this.state.s152;
        this.state.s147 = this.state.s162 ^ this.state.s147;
        this.state.s118 = this.state.s167 ^ this.state.s118;
        this.state.s35 = this.state.s167 ^ this.state.s35;
        this.state.s155 = this.state.s35 ^ this.state.s155;
        this.state.s35 = this.state.s54 | this.state.s35;
        this.state.s66 = this.state.s153 ^ this.state.s66;
        this.state.s128 = this.state.s66 ^ this.state.s128;
        this.state.s66 = this.state.s30 & this.state.s153;
        this.state.s66 &= ~this.state.s54;
        this.state.s66 = this.state.s76 ^ this.state.s66;
        this.state.s17 = this.state.s153 ^ this.state.s17;
        this.state.s165 = this.state.s17 ^ this.state.s165;
        this.state.s131 = this.state.s17 ^ this.state.s131;
        // s38 ^ (s30 & ~s38) is s38 | s30, so s17 ends as s101 ^ (s54 & ~(s38 | s30)).
        this.state.s17 = this.state.s30 & ~this.state.s38;
        this.state.s17 = this.state.s38 ^ this.state.s17;
        this.state.s17 = this.state.s54 & ~this.state.s17;
        this.state.s17 = this.state.s101 ^ this.state.s17;
        // s101 is reused as s56 & s38 now that its accumulated value has gone into s43 and s17.
        this.state.s101 = this.state.s56 & this.state.s38;
        this.state.s153 = this.state.s132 & this.state.s101;
        this.state.s99 = this.state.s101 ^ this.state.s99;
        this.state.s99 &= ~this.state.s14;
        this.state.s99 = this.state.s112 ^ this.state.s99;
        this.state.s99 &= ~this.state.s30;
        this.state.s169 = this.state.s101 ^ this.state.s169;
        this.state.s169 &= ~this.state.s30;
        this.state.s101 = this.state.s38 | this.state.s56;
        this.state.s142 = this.state.s101 ^ this.state.s142;
        this.state.s142 |= this.state.s14;
        this.state.s142 = this.state.s58 ^ this.state.s142;
        this.state.s112 = this.state.s101 | this.state.s30;
        this.state.s112 = this.state.s153 ^ this.state.s112;
        // s22 masks several terms here (s112, s169 and the s110 chain), each time with its
        // incoming value.
        this.state.s112 &= ~this.state.s22;
        this.state.s153 = this.state.s38 & ~this.state.s56;
        this.state.s76 = this.state.s132 & ~this.state.s153;
        this.state.s76 = this.state.s101 ^ this.state.s76;
        this.state.s169 = this.state.s76 ^ this.state.s169;
        this.state.s169 |= this.state.s22;
        this.state.s145 = this.state.s76 ^ this.state.s145;
        this.state.s49 = this.state.s145 ^ this.state.s49;
        this.state.s145 = this.state.s132 & ~this.state.s153;
        this.state.s76 = this.state.s14 & ~this.state.s145;
        this.state.s76 = this.state.s58 ^ this.state.s76;
        this.state.s76 &= ~this.state.s30;
        this.state.s145 &= ~this.state.s14;
        this.state.s145 = this.state.s156 ^ this.state.s145;
        this.state.s76 = this.state.s145 ^ this.state.s76;
        this.state.s112 = this.state.s76 ^ this.state.s112;
        // s29 gains s112. s112 is then rebuilt from s132 & s153, s30, s107 and s22, and finally
        // XORed with s96, which is still the incoming s96 at this point.
        this.state.s29 = this.state.s112 ^ this.state.s29;
        this.state.s112 = this.state.s132 & this.state.s153;
        this.state.s112 = this.state.s30 | this.state.s112;
        this.state.s112 = this.state.s107 ^ this.state.s112;
        this.state.s112 = this.state.s22 | this.state.s112;
        this.state.s153 = this.state.s132 & this.state.s153;
        this.state.s153 = this.state.s56 ^ this.state.s153;
        this.state.s107 = this.state.s14 & ~this.state.s153;
        this.state.s107 = this.state.s56 ^ this.state.s107;
        this.state.s107 = this.state.s30 | this.state.s107;
        this.state.s107 = this.state.s159 ^ this.state.s107;
        this.state.s112 = this.state.s107 ^ this.state.s112;
        this.state.s112 ^= this.state.s96;
        this.state.s110 = this.state.s153 ^ this.state.s110;
        this.state.s110 &= ~this.state.s30;
        this.state.s110 = this.state.s142 ^ this.state.s110;
        this.state.s110 = this.state.s22 | this.state.s110;
        this.state.s110 = this.state.s49 ^ this.state.s110;
        // s55 gains the s110 chain, and s110 is then rebuilt as s63 | (s47 & ~s55).
        this.state.s55 = this.state.s110 ^ this.state.s55;
        this.state.s110 = this.state.s47 & ~this.state.s55;
        this.state.s110 = this.state.s63 | this.state.s110;
        this.state.s49 = this.state.s132 & ~this.state.s38;
        this.state.s49 = this.state.s56 ^ this.state.s49;
        this.state.s130 = this.state.s49 ^ this.state.s130;
        this.state.s99 = this.state.s130 ^ this.state.s99;
        this.state.s169 = this.state.s99 ^ this.state.s169;
        // s51 gains s169 ^ s99 ^ s130 ^ (s56 ^ (s132 & ~s38)). s169 is then parked as s33 | s51
        // until the s5 block.
        this.state.s51 = this.state.s169 ^ this.state.s51;
        this.state.s169 = this.state.s33 | this.state.s51;
        // s24 gains s160 ^ (s129 | (s59 ^ (s3 & ~s91))). s24 then selects among the s32/s40/s149
        // temporaries, each masked by s2.
        this.state.s91 = this.state.s3 & ~this.state.s91;
        this.state.s59 = this.state.s91 ^ this.state.s59;
        this.state.s59 = this.state.s129 | this.state.s59;
        this.state.s59 = this.state.s160 ^ this.state.s59;
        this.state.s24 = this.state.s59 ^ this.state.s24;
        this.state.s103 = this.state.s24 & ~this.state.s103;
        this.state.s103 = this.state.s1 ^ this.state.s103;
        this.state.s125 = this.state.s24 & this.state.s125;
        this.state.s125 = this.state.s64 ^ this.state.s125;
        this.state.s80 = this.state.s24 & ~this.state.s80;
        this.state.s80 = this.state.s27 ^ this.state.s80;
        this.state.s80 = this.state.s2 | this.state.s80;
        this.state.s80 = this.state.s125 ^ this.state.s80;
        this.state.s89 = this.state.s80 ^ this.state.s89;
        this.state.s13 = this.state.s24 & this.state.s13;
        this.state.s13 = this.state.s143 ^ this.state.s13;
        this.state.s13 &= ~this.state.s2;
        this.state.s106 = this.state.s24 & this.state.s106;
        this.state.s106 = this.state.s111 ^ this.state.s106;
        this.state.s106 = this.state.s2 | this.state.s106;
        this.state.s111 = this.state.s24 & ~this.state.s78;
        this.state.s111 = this.state.s78 ^ this.state.s111;
        this.state.s111 &= ~this.state.s2;
        this.state.s111 = this.state.s103 ^ this.state.s111;
        // s15 is rewritten only here; its earlier OR masks saw the incoming value.
        this.state.s15 = this.state.s111 ^ this.state.s15;
        this.state.s111 = this.state.s15 & ~this.state.s39;
        this.state.s103 = this.state.s138 ^ this.state.s15;
        this.state.s92 = this.state.s24 & this.state.s92;
        this.state.s93 = this.state.s24 & ~this.state.s93;
        this.state.s93 = this.state.s90 ^ this.state.s93;
        this.state.s106 = this.state.s93 ^ this.state.s106;
        this.state.s19 = this.state.s106 ^ this.state.s19;
        this.state.s151 = this.state.s24 & ~this.state.s151;
        this.state.s151 = this.state.s150 ^ this.state.s151;
        this.state.s13 = this.state.s151 ^ this.state.s13;
        // s37 gains s13, and s13 is then reused as s29 ^ s37.
        this.state.s37 = this.state.s13 ^ this.state.s37;
        this.state.s13 = this.state.s29 ^ this.state.s37;
        // s151, s90 and s125 all take s21 | s37, and s106 and s143 both reduce to s29 & s37. s1 =
        // s37 | (s29 & ~s37) equals s27 = s29 | s37.
        this.state.s151 = this.state.s21 | this.state.s37;
        this.state.s150 = this.state.s37 & ~this.state.s21;
        this.state.s106 = this.state.s29 & this.state.s37;
        this.state.s93 = this.state.s53 & this.state.s106;
        this.state.s90 = this.state.s21 | this.state.s37;
        this.state.s78 = this.state.s37 & ~this.state.s29;
        this.state.s143 = this.state.s37 & ~this.state.s78;
        this.state.s80 = this.state.s53 & this.state.s37;
        this.state.s125 = this.state.s21 | this.state.s37;
        this.state.s27 = this.state.s29 | this.state.s37;
        this.state.s64 = this.state.s29 & ~this.state.s37;
        this.state.s1 = this.state.s37 | this.state.s64;
        // s44 gains s82 ^ (s129 | (s79 ^ (s3 & ~s85 & s154))). The reads of s44 near the top used
        // its incoming value.
        this.state.s85 = this.state.s3 & ~this.state.s85;
        this.state.s85 &= this.state.s154;
        this.state.s85 = this.state.s79 ^ this.state.s85;
        this.state.s85 = this.state.s129 | this.state.s85;
        this.state.s85 = this.state.s82 ^ this.state.s85;
        this.state.s44 = this.state.s85 ^ this.state.s44;
        // s117 = s3 ^ s94 ^ (s44 & ~s117). It then selects with s11, s161, the already updated
        // s134, and s112.
        this.state.s117 = this.state.s44 & ~this.state.s117;
        this.state.s117 = this.state.s94 ^ this.state.s117;
        this.state.s117 ^= this.state.s3;
        this.state.s94 = this.state.s117 | this.state.s11;
        this.state.s85 = this.state.s161 & ~this.state.s94;
        this.state.s82 = this.state.s94 & ~this.state.s134;
        this.state.s79 = this.state.s94 ^ this.state.s161;
        this.state.s79 &= this.state.s134;
        this.state.s59 = this.state.s161 & this.state.s94;
        this.state.s59 = this.state.s134 & ~this.state.s59;
        this.state.s59 = this.state.s161 ^ this.state.s59;
        // s94 is s117 | s11, so s94 & ~s11 is s117 & ~s11. Example: s117 = 1, s11 = 1 gives 0.
        this.state.s160 = this.state.s94 & ~this.state.s11;
        this.state.s91 = this.state.s161 & ~this.state.s160;
        this.state.s91 = this.state.s117 ^ this.state.s91;
        this.state.s91 &= this.state.s134;
        this.state.s99 = this.state.s161 & ~this.state.s160;
        this.state.s85 = this.state.s160 ^ this.state.s85;
        this.state.s85 = this.state.s134 & ~this.state.s85;
        this.state.s160 = this.state.s161 & ~this.state.s94;
        this.state.s130 = this.state.s161 & this.state.s117;
        this.state.s130 = this.state.s94 ^ this.state.s130;
        // s94 is rewritten as s11 & ~s117 after its s117 | s11 value was last read above.
        this.state.s94 = this.state.s11 & ~this.state.s117;
        this.state.s49 = this.state.s161 & ~this.state.s117;
        this.state.s49 = this.state.s11 ^ this.state.s49;
        this.state.s49 = this.state.s134 & ~this.state.s49;
        this.state.s142 = this.state.s117 & this.state.s134;
        this.state.s153 = this.state.s117 & this.state.s11;
        this.state.s107 = this.state.s161 & this.state.s153;
        this.state.s107 = this.state.s134 & ~this.state.s107;
        // With s153 = s117 & s11, s11 & ~s153 is s11 & ~s117, the same value s94 now holds.
        this.state.s159 = this.state.s11 & ~this.state.s153;
        this.state.s76 = this.state.s134 & ~this.state.s159;
        this.state.s76 = this.state.s130 ^ this.state.s76;
        this.state.s76 = this.state.s112 & ~this.state.s76;
        this.state.s160 = this.state.s159 ^ this.state.s160;
        this.state.s160 = this.state.s134 | this.state.s160;
        this.state.s160 = this.state.s161 ^ this.state.s160;
        this.state.s76 = this.state.s160 ^ this.state.s76;
        this.state.s160 = this.state.s153 ^ this.state.s161;
        this.state.s159 = this.state.s160 & this.state.s134;
        this.state.s159 = this.state.s11 ^ this.state.s159;
        this.state.s159 = this.state.s112 & this.state.s159;
        this.state.s82 = this.state.s160 ^ this.state.s82;
        this.state.s99 = this.state.s153 ^ this.state.s99;
        this.state.s163 = this.state.s99 ^ this.state.s163;
        this.state.s99 = this.state.s161 & ~this.state.s117;
        this.state.s79 = this.state.s99 ^ this.state.s79;
        this.state.s79 = this.state.s112 & ~this.state.s79;
        this.state.s79 = this.state.s59 ^ this.state.s79;
        this.state.s59 = this.state.s161 & this.state.s117;
        this.state.s59 &= this.state.s134;
        this.state.s159 = this.state.s59 ^ this.state.s159;
        this.state.s59 = this.state.s112 & ~this.state.s59;
        this.state.s99 = this.state.s117 & ~this.state.s11;
        this.state.s49 = this.state.s99 ^ this.state.s49;
        this.state.s49 = this.state.s112 & this.state.s49;
        this.state.s49 = this.state.s163 ^ this.state.s49;
        this.state.s99 = this.state.s161 & this.state.s99;
        this.state.s99 = this.state.s153 ^ this.state.s99;
        this.state.s163 = this.state.s134 | this.state.s99;
        this.state.s163 = this.state.s112 & ~this.state.s163;
        this.state.s163 = this.state.s82 ^ this.state.s163;
        this.state.s142 = this.state.s99 ^ this.state.s142;
        this.state.s142 = this.state.s112 & ~this.state.s142;
        // s99 = s117 ^ s11 feeds s77 and s107, and s91 ends as the s107 term XORed with s112.
        this.state.s99 = this.state.s117 ^ this.state.s11;
        this.state.s77 = this.state.s99 ^ this.state.s77;
        this.state.s107 = this.state.s77 ^ this.state.s107;
        this.state.s59 = this.state.s107 ^ this.state.s59;
        this.state.s107 = this.state.s161 & this.state.s99;
        this.state.s107 = this.state.s153 ^ this.state.s107;
        this.state.s91 = this.state.s107 ^ this.state.s91;
        this.state.s91 ^= this.state.s112;
        this.state.s99 = this.state.s161 & ~this.state.s99;
        this.state.s99 = this.state.s94 ^ this.state.s99;
        this.state.s85 = this.state.s99 ^ this.state.s85;
        this.state.s142 = this.state.s85 ^ this.state.s142;
        // s5 gains s114 ^ (s100 & s44). From here to the end of this block, s5 selects with s33
        // and s51.
        this.state.s100 &= this.state.s44;
        this.state.s100 = this.state.s114 ^ this.state.s100;
        this.state.s5 = this.state.s100 ^ this.state.s5;
        this.state.s100 = this.state.s5 & ~this.state.s33;
        this.state.s114 = this.state.s33 | this.state.s5;
        this.state.s85 = this.state.s5 ^ this.state.s51;
        // s99 and s94 both take s33 | s85, with s85 = s5 ^ s51. s94 then becomes s33 & ~s85.
        // Example: s33 = 1, s85 = 0 gives 0 ^ 1 = 1.
        this.state.s99 = this.state.s33 | this.state.s85;
        this.state.s94 = this.state.s33 | this.state.s85;
        this.state.s94 = this.state.s85 ^ this.state.s94;
        this.state.s107 = this.state.s85 ^ this.state.s33;
        this.state.s100 = this.state.s85 ^ this.state.s100;
        this.state.s85 = this.state.s51 & ~this.state.s5;
        // s85 is now s51 & ~s5, and s85 ^ (s85 & ~s33) is s85 & s33.
        this.state.s153 = this.state.s85 & ~this.state.s33;
        this.state.s153 = this.state.s85 ^ this.state.s153;
        this.state.s77 = this.state.s5 & ~this.state.s51;
        this.state.s82 = this.state.s77 & ~this.state.s33;
        // s160 = s5 & s51 and s130 = s51 & ~s5. Three registers (s145, s156, s58) take s33 | s130,
        // and each is XORed with a different term.
        this.state.s160 = this.state.s5 & this.state.s51;
        this.state.s130 = this.state.s51 & ~this.state.s160;
        this.state.s145 = this.state.s33 | this.state.s130;
        this.state.s145 = this.state.s160 ^ this.state.s145;
        this.state.s156 = this.state.s33 | this.state.s130;
        this.state.s156 = this.state.s130 ^ this.state.s156;
        this.state.s58 = this.state.s33 | this.state.s130;
        this.state.s58 = this.state.s5 ^ this.state.s58;
        this.state.s101 = this.state.s160 ^ this.state.s33;
        this.state.s167 = this.state.s160 & ~this.state.s33;
        // s162 is reused as s51 | s5 once its seed value was consumed in the s38 block. s130 must
        // be read for s28 before it becomes (s33 | s162) ^ s162 = s33 & ~s162.
        this.state.s162 = this.state.s51 | this.state.s5;
        this.state.s28 = this.state.s162 & ~this.state.s33;
        this.state.s28 = this.state.s130 ^ this.state.s28;
        this.state.s130 = this.state.s33 | this.state.s162;
        this.state.s130 = this.state.s162 ^ this.state.s130;
        this.state.s72 = this.state.s162 & ~this.state.s33;
        this.state.s72 = this.state.s160 ^ this.state.s72;
        this.state.s169 = this.state.s162 ^ this.state.s169;
        // s162 & ~s51 is s5 & ~s51, the value s77 held above.
        this.state.s158 = this.state.s162 & ~this.state.s51;
        this.state.s123 = this.state.s33 | this.state.s158;
        this.state.s123 = this.state.s51 ^ this.state.s123;
        this.state.s158 = this.state.s33 | this.state.s158;
        this.state.s158 = this.state.s77 ^ this.state.s158;
        this.state.s99 = this.state.s162 ^ this.state.s99;
        this.state.s77 = this.state.s5 & ~this.state.s33;
        this.state.s77 = this.state.s162 ^ this.state.s77;
        this.state.s162 = this.state.s5 & ~this.state.s33;
        this.state.s162 = this.state.s85 ^ this.state.s162;
        // s23 gains s148 ^ (s44 & s157); its many earlier uses as a selector all saw the incoming
        // value.
        this.state.s157 = this.state.s44 & this.state.s157;
        this.state.s157 = this.state.s148 ^ this.state.s157;
        this.state.s23 = this.state.s157 ^ this.state.s23;
        this.state.s81 = this.state.s44 & ~this.state.s81;
        this.state.s81 = this.state.s88 ^ this.state.s81;
        // s115 gains the s81 term. With s81 = s115 & ~s134, s115 & ~s81 reduces to s115 & s134,
        // equal to s157, and s148 | s115 reduces to s134 | s115, equal to s70.
        this.state.s115 = this.state.s81 ^ this.state.s115;
        this.state.s81 = this.state.s115 & ~this.state.s134;
        this.state.s88 = this.state.s115 & ~this.state.s81;
        this.state.s157 = this.state.s115 & this.state.s134;
        this.state.s148 = this.state.s134 & ~this.state.s115;
        this.state.s85 = this.state.s148 | this.state.s115;
        this.state.s70 = this.state.s134 | this.state.s115;
        this.state.s139 = this.state.s89 & this.state.s115;
        // s96 changes only here, so every earlier mask by s96 used its incoming value. s0 gains
        // s68 ^ (s57 & (s98 ^ (s41 & ~(s133 ^ (s3 & ~s96))))).
        this.state.s96 = this.state.s3 & ~this.state.s96;
        this.state.s96 = this.state.s133 ^ this.state.s96;
        this.state.s96 = this.state.s41 & ~this.state.s96;
        this.state.s96 = this.state.s98 ^ this.state.s96;
        this.state.s96 = this.state.s57 & this.state.s96;
        this.state.s96 = this.state.s68 ^ this.state.s96;
        this.state.s0 = this.state.s96 ^ this.state.s0;
        // s71, s66, s43 and s118 are each combined with s0 by OR or AND-NOT and XORed with a term
        // from the s38 block. s121 gains (((s128 & ~s0) ^ s152) & s62) ^ s43.
        this.state.s71 = this.state.s0 | this.state.s71;
        this.state.s71 = this.state.s67 ^ this.state.s71;
        this.state.s66 = this.state.s0 | this.state.s66;
        this.state.s66 = this.state.s147 ^ this.state.s66;
        this.state.s128 &= ~this.state.s0;
        this.state.s128 = this.state.s152 ^ this.state.s128;
        this.state.s128 &= this.state.s62;
        this.state.s43 = this.state.s0 | this.state.s43;
        this.state.s43 = this.state.s165 ^ this.state.s43;
        this.state.s128 = this.state.s43 ^ this.state.s128;
        this.state.s121 = this.state.s128 ^ this.state.s121;
        // s43 = s32 | (s0 & ~s32) is s32 | s0. It is then ANDed with s16 and XORed with s0, and
        // s102 takes it under s24.
        this.state.s128 = this.state.s0 & ~this.state.s32;
        this.state.s43 = this.state.s32 | this.state.s128;
        this.state.s43 = this.state.s16 & this.state.s43;
        this.state.s43 = this.state.s0 ^ this.state.s43;
        this.state.s102 = this.state.s43 ^ this.state.s102;
        this.state.s102 = this.state.s24 & this.state.s102;
        // s165 and s147 both take s16 & s128. s147 then reduces to s128 & ~s16, with s128 = s0 &
        // ~s32.
        this.state.s165 = this.state.s16 & this.state.s128;
        this.state.s152 = this.state.s8 & ~this.state.s128;
        this.state.s147 = this.state.s16 & this.state.s128;
        this.state.s147 = this.state.s128 ^ this.state.s147;
        this.state.s118 &= ~this.state.s0;
        this.state.s118 = this.state.s164 ^ this.state.s118;
        this.state.s118 = this.state.s62 & ~this.state.s118;
        this.state.s164 = this.state.s0 | this.state.s32;
        // s128 is reused as s16 & ~(s0 | s32) only after s165, s152 and s147 have read its
        // previous value.
        this.state.s128 = this.state.s16 & ~this.state.s164;
        this.state.s166 = this.state.s128 ^ this.state.s166;
        this.state.s92 = this.state.s166 ^ this.state.s92;
        this.state.s92 = this.state.s62 & ~this.state.s92;
        this.state.s144 = this.state.s164 ^ this.state.s144;
        this.state.s144 = this.state.s8 & ~this.state.s144;
        this.state.s164 ^= this.state.s16;
        this.state.s164 = this.state.s8 & ~this.state.s164;
        // s32 & ~(s32 & ~s0) is s32 & s0, which is XORed into s86 (still s16 & s32).
        this.state.s166 = this.state.s32 & ~this.state.s0;
        this.state.s67 = this.state.s32 & ~this.state.s166;
        this.state.s86 = this.state.s67 ^ this.state.s86;
        this.state.s96 = this.state.s16 & this.state.s166;
        // s166 is XORed with s16 and read twice. Only then is it masked by ~s8 and combined with
        // s128 and s24.
        this.state.s166 ^= this.state.s16;
        this.state.s68 = this.state.s166 & ~this.state.s8;
        this.state.s68 = this.state.s24 & ~this.state.s68;
        this.state.s152 = this.state.s166 ^ this.state.s152;
        this.state.s166 &= ~this.state.s8;
        this.state.s166 = this.state.s128 ^ this.state.s166;
        this.state.s166 = this.state.s24 & this.state.s166;
        // s0 ^ (s16 & s0) is s0 & ~s16.
        this.state.s57 = this.state.s16 & this.state.s0;
        this.state.s57 = this.state.s0 ^ this.state.s57;
        // s133 ends as s43 ^ (s8 & (s0 ^ s32 ^ s16)), the last write of the pass.
        this.state.s98 = this.state.s0 ^ this.state.s32;
        this.state.s133 = this.state.s98 ^ this.state.s16;
        this.state.s133 &= this.state.s8;
        this.state.s133 = this.state.s43 ^ this.state.s133;
    }
}
