/*
 * Applies a fixed, straight-line boolean circuit to the word fields of a shared LaneState, one
 * field assignment at a time. Every step is a bitwise XOR, AND, OR or AND-NOT of two fields, so
 * each bit position of the words is computed independently, as a separate copy of the same
 * circuit. Many fields act as scratch registers that are overwritten and reread several times, so
 * the exact order of the statements is part of the result. The constructor binds one LaneState,
 * and each permute call advances that object by one pass; callers read the outcome from the same
 * object afterward.
 */
package unnamed;

/**
 * Bit-sliced boolean network that updates the shared {@link LaneState} in place.
 */
final class Permuter implements Permutation {
	/**
	 * The only state the network touches. Every read and write in permute goes through this
	 * reference, so the words left by a pass are visible to anything else holding the same
	 * LaneState.
	 */
	private LaneState state;

	/**
	 * Keeps the given reference as it is, without copying any words. A null argument is accepted
	 * here, but then the first field access in permute throws NullPointerException.
	 */
	Permuter(LaneState state) {
		this.state = state;
	}

	// Runs one pass of the network over the state words; the byte arrays are not used.
    @Override
	public final void permute(byte[] in, byte[] out) {
    	// Folds a nonlinear term into w31, namely w140 ^ (w164 & ~(w81 ^ w83)), using w83 as
    	// scratch. For one bit with w81=1, w83=0, w164=1 and w140=0, the term is 1 & ~1 = 0, then
    	// 0 ^ 0 = 0, so w31 keeps its bit. The incoming w81 and w140 must be read here, before
    	// later steps overwrite them.
    	state.w83 = state.w81 ^ state.w83;
    	state.w83 = state.w164 & ~state.w83;
    	state.w83 = state.w140 ^ state.w83;
    	state.w31 = state.w83 ^ state.w31;
    	// From here down, w31, w63 and w39 are combined into many small AND, OR and XOR terms held
    	// in scratch fields. Most of these terms are consumed only after w55 is updated, much
    	// further down.
    	state.w83 = state.w15 | state.w31;
    	state.w140 = state.w63 | state.w31;
    	// w81 holds w31 & w63 only until it is rebuilt from w31 & w15 a few steps later. The w18
    	// step and the w140 term both need this first value, so they must stay above that rebuild.
    	state.w81 = state.w31 & state.w63;
    	state.w18 = state.w39 & state.w81;
    	state.w155 = state.w63 ^ state.w31;
    	state.w153 = state.w39 & ~state.w155;
    	state.w153 = state.w140 ^ state.w153;
    	state.w48 = state.w39 & state.w155;
    	state.w48 = state.w155 ^ state.w48;
    	state.w160 = state.w39 & ~state.w155;
    	state.w95 = state.w155 ^ state.w39;
    	state.w58 = state.w39 & ~state.w31;
    	// Fields w178 through w187 are each written before they are read in this pass. Whatever
    	// they held on entry therefore has no effect on the result.
    	state.w178 = state.w39 & state.w31;
    	state.w178 = state.w140 ^ state.w178;
    	state.w140 = state.w39 & state.w31;
    	state.w140 = state.w81 ^ state.w140;
    	state.w81 = state.w31 & state.w15;
    	state.w179 = state.w63 & ~state.w31;
    	state.w180 = state.w39 & ~state.w179;
    	// Since w179 is w63 & ~w31, this OR simplifies to w63 | w31. For w63=1, w31=0 it gives 1;
    	// for w63=0, w31=1 it gives 1; only both zero gives 0.
    	state.w181 = state.w179 | state.w31;
    	state.w182 = state.w39 & state.w181;
    	state.w182 = state.w179 ^ state.w182;
    	// XORs the term into the incoming w147 instead of overwriting it, so w147 carries both its
    	// prior contents and this term into later steps.
    	state.w147 = state.w181 ^ state.w147;
    	state.w181 = state.w39 & state.w181;
    	state.w181 = state.w155 ^ state.w181;
    	state.w179 = state.w39 & ~state.w179;
    	state.w155 = state.w39 & state.w31;
    	state.w155 = state.w63 ^ state.w155;
    	state.w183 = state.w39 & ~state.w31;
    	state.w184 = state.w31 & ~state.w63;
    	// Since w184 is w31 & ~w63, the expression w31 & ~w184 reduces to w31 & w63. With w31=1
    	// and w63=0, w184 is 1 and the result is 0; with both equal to 1, w184 is 0 and the result
    	// is 1.
    	state.w185 = state.w31 & ~state.w184;
    	state.w180 = state.w185 ^ state.w180;
    	state.w85 = state.w185 ^ state.w85;
    	state.w185 = state.w39 & ~state.w184;
    	state.w185 = state.w184 ^ state.w185;
    	state.w183 = state.w184 ^ state.w183;
    	state.w186 = state.w39 & ~state.w184;
    	state.w186 = state.w31 ^ state.w186;
    	// w187 starts here as w184 ^ w39. It is later masked against w55 and then becomes one of
    	// the two inputs of the w22/w187 pair terms.
    	state.w187 = state.w184 ^ state.w39;
    	// A separate chain begins here. w24 is folded into w145, which feeds w188, w107 and w37,
    	// and through w25 and w103 ends in w89.
    	state.w145 = state.w24 ^ state.w145;
    	state.w188 = state.w145 & state.w149;
    	state.w188 = state.w62 ^ state.w188;
    	state.w188 = state.w40 & ~state.w188;
    	state.w188 = state.w170 ^ state.w188;
    	state.w107 = state.w188 ^ state.w107;
    	state.w37 = state.w107 ^ state.w37;
    	state.w120 = state.w145 ^ state.w120;
    	state.w120 = state.w40 & ~state.w120;
    	state.w120 = state.w77 ^ state.w120;
    	// At positions where w32 is set, w120 becomes 0 here. After the next XOR it equals w103 at
    	// those positions, so only w103 reaches w89 there.
    	state.w120 &= ~state.w32;
    	state.w25 = state.w145 ^ state.w25;
    	state.w103 = state.w25 ^ state.w103;
    	state.w120 = state.w103 ^ state.w120;
    	state.w89 = state.w120 ^ state.w89;
    	// w0 is masked with w129 as it stands on entry, because w129 is rewritten only much later.
    	// This masked w0 is reused unchanged when w19 is built and again when w71 is updated
    	// further down.
    	state.w0 &= ~state.w129;
    	state.w169 = state.w0 ^ state.w169;
    	state.w109 = state.w169 ^ state.w109;
    	state.w109 = state.w75 & ~state.w109;
    	state.w109 = state.w16 ^ state.w109;
    	// w42 gets its first update here. The run below combines the new w42 with w26 and w124 to
    	// produce the updates of w7, w47, w161 and w21.
    	state.w42 = state.w109 ^ state.w42;
    	state.w109 = state.w152 ^ state.w42;
    	state.w80 = state.w42 & ~state.w80;
    	state.w141 = state.w42 & state.w141;
    	state.w141 = state.w151 ^ state.w141;
    	state.w141 = state.w26 & ~state.w141;
    	state.w151 = state.w42 & ~state.w34;
    	state.w151 = state.w13 ^ state.w151;
    	state.w151 = state.w26 & state.w151;
    	state.w13 = state.w42 & state.w50;
    	state.w13 = state.w59 ^ state.w13;
    	state.w144 = state.w42 & state.w144;
    	state.w144 = state.w26 & state.w144;
    	state.w144 = state.w80 ^ state.w144;
    	// The OR forces these bits to one wherever w124 is set. At this point w124 still holds its
    	// entry value, because its own update comes later, after w55 is known.
    	state.w144 = state.w124 | state.w144;
    	state.w78 = state.w42 & state.w78;
    	state.w78 = state.w138 ^ state.w78;
    	state.w27 = state.w42 & state.w27;
    	state.w27 = state.w26 & ~state.w27;
    	state.w165 = state.w42 & ~state.w165;
    	state.w165 = state.w152 ^ state.w165;
    	state.w165 = state.w26 & ~state.w165;
    	state.w165 = state.w78 ^ state.w165;
    	state.w165 = state.w124 | state.w165;
    	state.w52 = state.w42 & ~state.w52;
    	state.w52 = state.w137 ^ state.w52;
    	state.w141 = state.w52 ^ state.w141;
    	state.w165 = state.w141 ^ state.w165;
    	state.w7 = state.w165 ^ state.w7;
    	// w81 still holds w31 & w15 from the rebuild above, so this step gives w7 & ~(w31 & w15).
    	state.w81 = state.w7 & ~state.w81;
    	// Builds the two-input terms of w7 and w37. By absorption, w141 & ~w37 equals w7 & ~w37:
    	// for w7=1, w37=0 both give 1, and for w7=0, w37=1, w141 is 1 but the result is 0.
    	state.w165 = state.w7 & ~state.w37;
    	state.w141 = state.w37 | state.w7;
    	state.w52 = state.w141 & ~state.w37;
    	state.w137 = state.w7 & state.w37;
    	state.w78 = state.w37 & ~state.w7;
    	state.w79 = state.w42 & state.w79;
    	state.w79 = state.w106 ^ state.w79;
    	state.w151 = state.w79 ^ state.w151;
    	state.w151 = state.w124 | state.w151;
    	state.w110 = state.w42 & ~state.w110;
    	state.w110 = state.w116 ^ state.w110;
    	state.w110 = state.w26 & state.w110;
    	state.w110 = state.w13 ^ state.w110;
    	state.w151 = state.w110 ^ state.w151;
    	state.w47 = state.w151 ^ state.w47;
    	state.w85 = state.w47 & ~state.w85;
    	state.w166 = state.w42 & state.w166;
    	state.w166 = state.w35 ^ state.w166;
    	state.w166 = state.w26 & state.w166;
    	state.w166 = state.w109 ^ state.w166;
    	state.w142 = state.w42 & ~state.w142;
    	state.w142 = state.w118 ^ state.w142;
    	state.w73 = state.w42 & ~state.w73;
    	state.w73 = state.w69 ^ state.w73;
    	state.w73 = state.w26 & ~state.w73;
    	state.w73 = state.w142 ^ state.w73;
    	state.w73 &= ~state.w124;
    	state.w73 = state.w166 ^ state.w73;
    	state.w161 = state.w73 ^ state.w161;
    	// w73 can be reused because its value was just folded into w161. Here it takes w161 |
    	// w134.
    	state.w73 = state.w161 | state.w134;
    	state.w3 &= ~state.w42;
    	state.w3 = state.w138 ^ state.w3;
    	state.w27 = state.w3 ^ state.w27;
    	state.w144 = state.w27 ^ state.w144;
    	state.w21 = state.w144 ^ state.w21;
    	// Masks w19 with the w0 computed above and then with the entry w117. The result is folded
    	// into w128 and then into w38, and the new w38 drives the next long block.
    	state.w19 &= ~state.w0;
    	state.w19 = state.w117 & ~state.w19;
    	state.w19 = state.w131 ^ state.w19;
    	state.w128 = state.w19 ^ state.w128;
    	state.w38 = state.w128 ^ state.w38;
    	// This block pairs the new w38 with w54, w76, w46, w132 and w56 to form terms. It feeds
    	// its outputs into w112, w51, w9, w55, w86, w10, w124, w129, w121, w61 and w29.
    	state.w128 = state.w38 & ~state.w66;
    	state.w128 = state.w43 ^ state.w128;
    	state.w19 = state.w128 & ~state.w54;
    	state.w128 = state.w54 | state.w128;
    	state.w131 = state.w157 ^ state.w38;
    	state.w144 = state.w131 & ~state.w54;
    	state.w111 = state.w131 ^ state.w111;
    	state.w27 = state.w125 ^ state.w38;
    	state.w27 &= ~state.w54;
    	state.w3 = state.w38 & state.w164;
    	state.w3 = state.w43 ^ state.w3;
    	// The OR reads the incoming w88. Later in the block, w88 is reused as scratch for w38 &
    	// w164, after this value has been consumed into w150.
    	state.w88 |= state.w38;
    	state.w88 = state.w17 ^ state.w88;
    	state.w143 = state.w38 | state.w143;
    	state.w143 = state.w104 ^ state.w143;
    	state.w143 = state.w132 | state.w143;
    	state.w104 = state.w57 ^ state.w38;
    	state.w100 = state.w104 ^ state.w100;
    	state.w104 = state.w38 & ~state.w164;
    	state.w104 = state.w157 ^ state.w104;
    	state.w90 |= state.w38;
    	state.w90 = state.w96 ^ state.w90;
    	state.w17 = state.w68 | state.w38;
    	state.w17 = state.w132 | state.w17;
    	state.w138 = state.w38 & state.w43;
    	state.w166 = state.w138 & ~state.w54;
    	state.w142 = state.w38 & state.w30;
    	state.w142 = state.w30 ^ state.w142;
    	state.w144 = state.w142 ^ state.w144;
    	state.w142 = state.w38 & ~state.w91;
    	state.w142 = state.w43 ^ state.w142;
    	state.w19 = state.w142 ^ state.w19;
    	state.w19 = state.w76 | state.w19;
    	state.w146 = state.w38 & state.w146;
    	state.w146 = state.w126 ^ state.w146;
    	state.w142 = state.w133 & ~state.w38;
    	state.w142 = state.w92 ^ state.w142;
    	state.w142 &= ~state.w132;
    	state.w142 = state.w113 ^ state.w142;
    	state.w142 = state.w56 & ~state.w142;
    	state.w142 = state.w100 ^ state.w142;
    	// w112 takes its update here. It is then used as an AND or OR mask in the w117 and w115
    	// blocks further down.
    	state.w112 = state.w142 ^ state.w112;
    	state.w142 = state.w38 & state.w30;
    	state.w142 &= ~state.w54;
    	state.w100 = state.w38 & ~state.w30;
    	state.w100 = state.w43 ^ state.w100;
    	state.w100 &= ~state.w54;
    	state.w100 = state.w104 ^ state.w100;
    	state.w100 &= ~state.w76;
    	state.w100 = state.w3 ^ state.w100;
    	state.w100 = state.w46 | state.w100;
    	state.w3 = state.w38 & state.w126;
    	state.w17 = state.w3 ^ state.w17;
    	state.w17 = state.w56 & state.w17;
    	state.w3 = state.w38 & ~state.w164;
    	state.w3 = state.w139 ^ state.w3;
    	state.w104 = state.w54 | state.w3;
    	state.w142 = state.w3 ^ state.w142;
    	state.w150 |= state.w38;
    	state.w150 = state.w87 ^ state.w150;
    	state.w150 &= ~state.w132;
    	state.w150 = state.w88 ^ state.w150;
    	state.w88 = state.w38 & state.w164;
    	state.w88 = state.w139 ^ state.w88;
    	state.w27 = state.w88 ^ state.w27;
    	state.w27 = state.w76 | state.w27;
    	state.w27 = state.w144 ^ state.w27;
    	state.w27 |= state.w46;
    	state.w144 = state.w38 & state.w157;
    	state.w144 = state.w139 ^ state.w144;
    	state.w65 = state.w38 & state.w65;
    	state.w65 = state.w70 ^ state.w65;
    	state.w143 = state.w65 ^ state.w143;
    	state.w65 = state.w38 & ~state.w139;
    	state.w65 = state.w157 ^ state.w65;
    	state.w148 = state.w65 ^ state.w148;
    	state.w166 = state.w65 ^ state.w166;
    	state.w166 &= ~state.w76;
    	state.w57 |= state.w38;
    	state.w57 = state.w70 ^ state.w57;
    	state.w57 = state.w132 | state.w57;
    	state.w57 = state.w90 ^ state.w57;
    	state.w57 = state.w56 & state.w57;
    	state.w57 = state.w143 ^ state.w57;
    	state.w51 = state.w57 ^ state.w51;
    	state.w57 = state.w38 & state.w30;
    	state.w57 = state.w91 ^ state.w57;
    	state.w91 = state.w54 & ~state.w57;
    	state.w91 = state.w65 ^ state.w91;
    	state.w91 &= ~state.w76;
    	state.w91 = state.w142 ^ state.w91;
    	state.w91 = state.w46 | state.w91;
    	state.w57 = state.w54 | state.w57;
    	state.w57 = state.w138 ^ state.w57;
    	state.w57 = state.w76 | state.w57;
    	state.w57 = state.w148 ^ state.w57;
    	state.w57 &= ~state.w46;
    	state.w148 = state.w38 & ~state.w66;
    	state.w148 = state.w54 | state.w148;
    	state.w148 = state.w144 ^ state.w148;
    	state.w19 = state.w148 ^ state.w19;
    	state.w100 = state.w19 ^ state.w100;
    	state.w9 = state.w100 ^ state.w9;
    	// w100 = w9 ^ w134 stays live until the w115 block, where it is read again and combined
    	// with w95.
    	state.w100 = state.w9 ^ state.w134;
    	state.w19 = state.w100 & ~state.w63;
    	// w148 and w138 both get w134 & ~w9. The two copies are used differently later: w148 is
    	// mixed with w142, and w138 is mixed with w115.
    	state.w148 = state.w134 & ~state.w9;
    	state.w144 = state.w148 & state.w63;
    	state.w138 = state.w134 & ~state.w9;
    	// (w134 & w9) ^ w9 reduces to w9 & ~w134. With w9=1, w134=1 it is 1 ^ 1 = 0; with w9=1,
    	// w134=0 it is 0 ^ 1 = 1.
    	state.w142 = state.w134 & state.w9;
    	state.w142 = state.w9 ^ state.w142;
    	state.w19 = state.w142 ^ state.w19;
    	state.w19 = state.w89 & ~state.w19;
    	state.w133 = state.w38 & ~state.w133;
    	state.w133 = state.w126 ^ state.w133;
    	state.w133 = state.w132 | state.w133;
    	state.w133 = state.w146 ^ state.w133;
    	state.w133 = state.w56 & ~state.w133;
    	state.w133 = state.w150 ^ state.w133;
    	// w55 receives its update here. The following run combines it with the scratch terms built
    	// from w31, w63 and w39 at the top, gated by w47 and w89.
    	state.w55 = state.w133 ^ state.w55;
    	// w140 still holds (w39 & w31) ^ (w31 & w63) from the first block, untouched through all
    	// the steps in between. Masking it with w55 here depends on that.
    	state.w140 &= state.w55;
    	state.w140 = state.w153 ^ state.w140;
    	state.w140 = state.w47 & ~state.w140;
    	state.w179 = state.w55 | state.w179;
    	state.w179 = state.w153 ^ state.w179;
    	state.w85 = state.w179 ^ state.w85;
    	state.w58 &= ~state.w55;
    	state.w58 = state.w147 ^ state.w58;
    	state.w58 = state.w47 & state.w58;
    	state.w179 = state.w180 & state.w55;
    	state.w179 = state.w160 ^ state.w179;
    	state.w140 = state.w179 ^ state.w140;
    	state.w140 = state.w89 & ~state.w140;
    	state.w140 = state.w85 ^ state.w140;
    	state.w86 = state.w140 ^ state.w86;
    	state.w140 = state.w55 & state.w147;
    	state.w140 = state.w63 ^ state.w140;
    	state.w187 = state.w55 & ~state.w187;
    	state.w187 = state.w8 ^ state.w187;
    	state.w187 = state.w47 & ~state.w187;
    	state.w184 &= state.w55;
    	state.w184 = state.w182 ^ state.w184;
    	state.w184 = state.w47 & ~state.w184;
    	state.w184 = state.w140 ^ state.w184;
    	state.w140 = state.w183 & state.w55;
    	state.w140 = state.w185 ^ state.w140;
    	state.w140 = state.w47 & state.w140;
    	state.w185 = state.w55 | state.w63;
    	state.w185 = state.w95 ^ state.w185;
    	state.w182 = state.w55 & ~state.w95;
    	state.w182 = state.w155 ^ state.w182;
    	state.w182 = state.w47 & state.w182;
    	state.w182 = state.w185 ^ state.w182;
    	state.w186 &= ~state.w55;
    	state.w186 = state.w147 ^ state.w186;
    	state.w180 = state.w55 & ~state.w180;
    	state.w180 = state.w63 ^ state.w180;
    	state.w187 = state.w180 ^ state.w187;
    	state.w187 = state.w89 & ~state.w187;
    	state.w187 = state.w182 ^ state.w187;
    	// XORs w56 into w187 so that the word later paired with w22 already includes it.
    	state.w187 ^= state.w56;
    	state.w178 = state.w55 & ~state.w178;
    	state.w178 = state.w95 ^ state.w178;
    	state.w58 = state.w178 ^ state.w58;
    	// Uses w18 = w39 & w81 from the first block, computed when w81 was still w31 & w63.
    	state.w18 &= state.w55;
    	state.w18 = state.w48 ^ state.w18;
    	state.w140 = state.w18 ^ state.w140;
    	state.w140 = state.w89 & ~state.w140;
    	state.w140 = state.w184 ^ state.w140;
    	state.w10 = state.w140 ^ state.w10;
    	state.w183 &= state.w55;
    	state.w183 = state.w181 ^ state.w183;
    	state.w183 = state.w47 & ~state.w183;
    	state.w183 = state.w186 ^ state.w183;
    	state.w183 = state.w89 & state.w183;
    	state.w183 = state.w58 ^ state.w183;
    	// The entry value of w124 has already been used as a mask above. From here on, later steps
    	// read the updated w124.
    	state.w124 = state.w183 ^ state.w124;
    	state.w96 = state.w38 & ~state.w96;
    	state.w96 = state.w68 ^ state.w96;
    	state.w96 &= ~state.w132;
    	state.w68 = state.w38 & ~state.w30;
    	state.w68 = state.w139 ^ state.w68;
    	state.w68 &= state.w54;
    	state.w68 = state.w131 ^ state.w68;
    	state.w131 = state.w38 & ~state.w164;
    	state.w131 = state.w125 ^ state.w131;
    	state.w104 = state.w131 ^ state.w104;
    	state.w166 = state.w104 ^ state.w166;
    	state.w57 = state.w166 ^ state.w57;
    	// w129 is updated only now, so every earlier read of w129, including the mask applied to
    	// w0, saw its entry value.
    	state.w129 = state.w57 ^ state.w129;
    	state.w125 = state.w38 & state.w125;
    	state.w125 = state.w30 ^ state.w125;
    	state.w125 = state.w54 | state.w125;
    	state.w125 = state.w3 ^ state.w125;
    	state.w125 &= ~state.w76;
    	state.w125 = state.w68 ^ state.w125;
    	state.w91 = state.w125 ^ state.w91;
    	state.w121 = state.w91 ^ state.w121;
    	state.w91 = state.w121 | state.w33;
    	state.w125 = state.w154 & ~state.w121;
    	state.w66 = state.w38 & ~state.w66;
    	state.w66 = state.w127 ^ state.w66;
    	state.w128 = state.w66 ^ state.w128;
    	state.w128 = state.w76 | state.w128;
    	state.w128 = state.w111 ^ state.w128;
    	state.w27 = state.w128 ^ state.w27;
    	// w61 receives its update. The run below forms two-input terms of w61 with w7, w37, w137,
    	// w31 and w15 before w29 is computed.
    	state.w61 = state.w27 ^ state.w61;
    	state.w27 = state.w61 & ~state.w7;
    	state.w128 = state.w61 & state.w7;
    	state.w128 = state.w37 ^ state.w128;
    	state.w111 = state.w61 & state.w137;
    	state.w66 = state.w61 & state.w7;
    	state.w66 = state.w141 ^ state.w66;
    	state.w127 = state.w31 & ~state.w61;
    	state.w68 = state.w61 & ~state.w15;
    	state.w3 = state.w61 & state.w78;
    	state.w3 = state.w137 ^ state.w3;
    	state.w57 = state.w61 & ~state.w7;
    	state.w57 = state.w137 ^ state.w57;
    	state.w166 = state.w61 & ~state.w37;
    	state.w166 = state.w141 ^ state.w166;
    	state.w104 = state.w52 ^ state.w61;
    	state.w131 = state.w61 | state.w31;
    	// (w61 | w31) & ~w31 reduces to w61 & ~w31. For w61=1 and w31=1 the OR is 1, but the mask
    	// clears it.
    	state.w139 = state.w131 & ~state.w31;
    	state.w183 = state.w15 | state.w131;
    	state.w58 = state.w131 & ~state.w15;
    	state.w186 = state.w61 & state.w31;
    	// w31 & ~(w61 & w31) is w31 & ~w61, so it is 1 only where w31 is set and w61 is not.
    	state.w181 = state.w31 & ~state.w186;
    	state.w140 = state.w181 & ~state.w15;
    	state.w184 = state.w15 | state.w181;
    	state.w18 = state.w141 ^ state.w61;
    	state.w48 = state.w61 & state.w7;
    	state.w178 = state.w61 ^ state.w31;
    	state.w95 = state.w61 & ~state.w137;
    	state.w95 = state.w7 ^ state.w95;
    	state.w52 = state.w61 & ~state.w52;
    	state.w52 = state.w37 ^ state.w52;
    	state.w182 = state.w61 & state.w78;
    	state.w182 = state.w7 ^ state.w182;
    	state.w180 = state.w61 & ~state.w31;
    	state.w180 &= ~state.w15;
    	state.w147 = state.w61 & state.w165;
    	state.w147 = state.w137 ^ state.w147;
    	state.w185 = state.w61 & state.w7;
    	state.w185 = state.w137 ^ state.w185;
    	// w137 is reused only after its last read as w7 & w37 in the terms above. Moving this step
    	// earlier would change those terms.
    	state.w137 = state.w38 & ~state.w30;
    	state.w137 = state.w113 ^ state.w137;
    	state.w96 = state.w137 ^ state.w96;
    	state.w17 = state.w96 ^ state.w17;
    	// w29 receives its update. The run below gates the w61 terms with w29, w53 and w45 to
    	// update w2, w159, w4 and w22.
    	state.w29 = state.w17 ^ state.w29;
    	state.w17 = state.w29 & ~state.w7;
    	state.w17 = state.w128 ^ state.w17;
    	state.w182 &= ~state.w29;
    	state.w182 = state.w18 ^ state.w182;
    	state.w18 = state.w111 & ~state.w29;
    	state.w18 = state.w37 ^ state.w18;
    	state.w18 &= ~state.w53;
    	state.w147 &= ~state.w29;
    	state.w147 = state.w48 ^ state.w147;
    	state.w141 |= state.w29;
    	state.w141 = state.w66 ^ state.w141;
    	state.w141 &= ~state.w53;
    	state.w66 = state.w185 & ~state.w29;
    	state.w66 = state.w78 ^ state.w66;
    	state.w66 &= ~state.w53;
    	state.w78 = state.w165 & ~state.w29;
    	state.w78 = state.w185 ^ state.w78;
    	state.w78 &= ~state.w53;
    	state.w78 = state.w147 ^ state.w78;
    	// Wherever w45 is 0 this term is 0, so in those bit positions w2 is updated by w166 alone.
    	state.w78 = state.w45 & ~state.w78;
    	state.w147 = state.w29 & ~state.w7;
    	state.w147 = state.w165 ^ state.w147;
    	state.w165 = state.w3 & ~state.w29;
    	state.w165 = state.w52 ^ state.w165;
    	state.w66 = state.w165 ^ state.w66;
    	state.w66 = state.w45 & ~state.w66;
    	state.w165 = state.w21 & ~state.w29;
    	state.w52 = state.w29 | state.w104;
    	state.w52 &= ~state.w53;
    	state.w166 |= state.w29;
    	state.w166 = state.w57 ^ state.w166;
    	state.w166 = state.w53 | state.w166;
    	state.w166 = state.w17 ^ state.w166;
    	state.w78 = state.w166 ^ state.w78;
    	state.w2 = state.w78 ^ state.w2;
    	state.w78 = state.w29 & state.w27;
    	state.w78 &= ~state.w53;
    	state.w78 = state.w147 ^ state.w78;
    	state.w78 = state.w45 & ~state.w78;
    	state.w147 = state.w95 & ~state.w29;
    	state.w147 = state.w128 ^ state.w147;
    	state.w52 = state.w147 ^ state.w52;
    	state.w66 = state.w52 ^ state.w66;
    	state.w159 = state.w66 ^ state.w159;
    	state.w111 = state.w29 & ~state.w111;
    	state.w111 = state.w95 ^ state.w111;
    	state.w18 = state.w111 ^ state.w18;
    	state.w104 = state.w29 & ~state.w104;
    	state.w104 = state.w128 ^ state.w104;
    	state.w141 = state.w104 ^ state.w141;
    	state.w141 = state.w45 & ~state.w141;
    	state.w141 = state.w18 ^ state.w141;
    	state.w4 = state.w141 ^ state.w4;
    	state.w27 = state.w29 & state.w27;
    	state.w27 = state.w3 ^ state.w27;
    	state.w27 = state.w53 | state.w27;
    	state.w27 = state.w182 ^ state.w27;
    	state.w78 = state.w27 ^ state.w78;
    	state.w22 = state.w78 ^ state.w22;
    	state.w78 = state.w187 | state.w22;
    	state.w27 = state.w187 ^ state.w22;
    	state.w182 = state.w187 & ~state.w22;
    	state.w3 = state.w182 | state.w22;
    	// w141 is w22 & ~w187, so w22 & ~w141 reduces to w22 & w187. That is the same value w104
    	// receives two steps later.
    	state.w141 = state.w22 & ~state.w187;
    	state.w18 = state.w22 & ~state.w141;
    	state.w104 = state.w22 & state.w187;
    	// w0 still holds the value masked with the entry w129 at the start of the method, because
    	// it has not been written since.
    	state.w71 = state.w0 ^ state.w71;
    	state.w114 = state.w71 ^ state.w114;
    	state.w114 = state.w117 & ~state.w114;
    	state.w114 = state.w94 ^ state.w114;
    	state.w102 = state.w114 ^ state.w102;
    	// w44 receives its update. The terms below combine it with w132, w122, w56, w36 and w108
    	// and lead to the updates of w23 and w117.
    	state.w44 = state.w102 ^ state.w44;
    	state.w102 = state.w44 & ~state.w132;
    	state.w114 = state.w102 & ~state.w122;
    	state.w102 &= ~state.w122;
    	state.w94 = state.w132 | state.w44;
    	state.w71 = state.w122 | state.w94;
    	// (w122 | w94) ^ w94 reduces to w122 & ~w94. Where w94 is 1 the OR is 1 and the XOR clears
    	// it; where w94 is 0 the result is w122.
    	state.w71 = state.w94 ^ state.w71;
    	state.w82 = state.w71 ^ state.w82;
    	state.w82 = state.w36 | state.w82;
    	state.w71 = state.w94 & ~state.w132;
    	state.w71 = state.w122 | state.w71;
    	state.w102 = state.w94 ^ state.w102;
    	state.w102 = state.w56 & ~state.w102;
    	state.w102 = state.w132 ^ state.w102;
    	state.w162 = state.w102 ^ state.w162;
    	state.w162 = state.w108 | state.w162;
    	state.w102 = state.w132 & ~state.w44;
    	state.w99 = state.w102 ^ state.w99;
    	state.w99 = state.w56 & state.w99;
    	state.w82 = state.w99 ^ state.w82;
    	state.w82 &= ~state.w108;
    	state.w99 = state.w102 & ~state.w122;
    	state.w99 &= ~state.w56;
    	state.w99 = state.w36 | state.w99;
    	state.w102 &= ~state.w122;
    	state.w102 = state.w94 ^ state.w102;
    	state.w101 = state.w102 ^ state.w101;
    	state.w101 = state.w36 | state.w101;
    	state.w102 = state.w44 ^ state.w132;
    	state.w0 = state.w122 | state.w102;
    	state.w0 = state.w94 ^ state.w0;
    	state.w128 = state.w56 & ~state.w0;
    	state.w114 = state.w102 ^ state.w114;
    	state.w114 = state.w56 | state.w114;
    	state.w111 = state.w44 & state.w132;
    	state.w72 = state.w111 ^ state.w72;
    	state.w72 = state.w36 | state.w72;
    	state.w95 = state.w111 & ~state.w122;
    	state.w95 = state.w94 ^ state.w95;
    	state.w95 = state.w36 | state.w95;
    	state.w66 = state.w122 | state.w111;
    	state.w66 = state.w111 ^ state.w66;
    	state.w163 = state.w66 ^ state.w163;
    	state.w163 = state.w36 | state.w163;
    	state.w66 = state.w111 & state.w56;
    	state.w52 = state.w122 | state.w111;
    	state.w52 = state.w102 ^ state.w52;
    	state.w66 = state.w52 ^ state.w66;
    	state.w99 = state.w66 ^ state.w99;
    	state.w66 = state.w132 & ~state.w111;
    	state.w52 = state.w122 | state.w66;
    	state.w52 = state.w56 & ~state.w52;
    	state.w147 = state.w122 | state.w66;
    	state.w147 = state.w94 ^ state.w147;
    	state.w52 = state.w147 ^ state.w52;
    	state.w95 = state.w52 ^ state.w95;
    	state.w95 &= ~state.w108;
    	state.w71 = state.w66 ^ state.w71;
    	state.w156 = state.w71 ^ state.w156;
    	state.w72 = state.w156 ^ state.w72;
    	state.w162 = state.w72 ^ state.w162;
    	// w23 receives its update. The following run builds terms of w23 with w61, w31, w131,
    	// w139, w178, w186 and w15, and ends in the updates of w32, w50 and w54.
    	state.w23 = state.w162 ^ state.w23;
    	state.w162 = state.w139 ^ state.w23;
    	state.w72 = state.w15 | state.w162;
    	state.w156 = state.w162 & state.w15;
    	state.w156 = state.w162 ^ state.w156;
    	state.w156 = state.w7 & ~state.w156;
    	state.w162 = state.w23 & ~state.w186;
    	state.w162 = state.w131 ^ state.w162;
    	state.w68 = state.w162 ^ state.w68;
    	state.w68 = state.w7 & ~state.w68;
    	state.w66 = state.w23 & state.w178;
    	state.w66 = state.w131 ^ state.w66;
    	state.w66 = state.w15 | state.w66;
    	state.w52 = state.w23 & ~state.w131;
    	state.w52 = state.w127 ^ state.w52;
    	state.w72 = state.w52 ^ state.w72;
    	state.w72 = state.w7 & ~state.w72;
    	state.w52 = state.w23 & state.w61;
    	state.w66 = state.w52 ^ state.w66;
    	state.w72 = state.w66 ^ state.w72;
    	state.w72 = state.w39 & state.w72;
    	state.w66 = state.w23 & ~state.w186;
    	state.w66 = state.w127 ^ state.w66;
    	state.w180 = state.w66 ^ state.w180;
    	state.w68 = state.w180 ^ state.w68;
    	state.w68 = state.w39 & state.w68;
    	state.w180 = state.w23 & state.w61;
    	state.w180 = state.w31 ^ state.w180;
    	state.w140 = state.w180 ^ state.w140;
    	state.w140 = state.w7 & state.w140;
    	state.w180 = state.w23 & ~state.w131;
    	state.w180 = state.w139 ^ state.w180;
    	state.w140 = state.w180 ^ state.w140;
    	state.w140 = state.w39 & ~state.w140;
    	state.w178 = state.w23 & ~state.w178;
    	state.w178 = state.w186 ^ state.w178;
    	state.w58 = state.w178 ^ state.w58;
    	state.w178 = state.w23 & state.w131;
    	state.w178 = state.w181 ^ state.w178;
    	state.w184 = state.w178 ^ state.w184;
    	state.w184 = state.w7 & state.w184;
    	state.w83 = state.w178 ^ state.w83;
    	state.w81 = state.w83 ^ state.w81;
    	state.w140 = state.w81 ^ state.w140;
    	state.w140 ^= state.w122;
    	state.w81 = state.w23 & state.w61;
    	state.w81 = state.w61 ^ state.w81;
    	state.w81 &= state.w15;
    	state.w81 = state.w7 & ~state.w81;
    	state.w81 = state.w58 ^ state.w81;
    	state.w58 = state.w23 & ~state.w131;
    	state.w58 = state.w131 ^ state.w58;
    	state.w183 = state.w58 ^ state.w183;
    	state.w183 = state.w7 & state.w183;
    	state.w183 = state.w39 & ~state.w183;
    	state.w183 = state.w81 ^ state.w183;
    	state.w32 = state.w183 ^ state.w32;
    	// The same value, w32 & ~w159, goes into three fields because each copy is changed
    	// differently later. w183 is XORed with w172, w81 is masked against w24, and w58 is XORed
    	// with w177.
    	state.w183 = state.w32 & ~state.w159;
    	state.w81 = state.w32 & ~state.w159;
    	state.w58 = state.w32 & ~state.w159;
    	// (w159 | w32) ^ w32 reduces to w159 & ~w32. With w159=1, w32=0 it is 1; with both equal
    	// to 1 it is 0.
    	state.w131 = state.w159 | state.w32;
    	state.w131 = state.w32 ^ state.w131;
    	state.w83 = state.w159 | state.w32;
    	state.w178 = state.w23 & ~state.w61;
    	state.w178 = state.w139 ^ state.w178;
    	state.w139 = state.w178 ^ state.w15;
    	state.w184 = state.w139 ^ state.w184;
    	state.w68 = state.w184 ^ state.w68;
    	state.w50 = state.w68 ^ state.w50;
    	// These terms of w4 and w50 are kept for the final block. w186 = w4 & ~(w4 & ~w50) equals
    	// w4 & w50: for w4=1, w50=1, w181 is 0 and w186 is 1.
    	state.w68 = state.w4 | state.w50;
    	state.w184 = state.w50 & state.w4;
    	state.w139 = state.w50 ^ state.w4;
    	state.w181 = state.w4 & ~state.w50;
    	state.w186 = state.w4 & ~state.w181;
    	state.w180 = state.w50 & ~state.w4;
    	state.w66 = state.w4 | state.w180;
    	state.w178 = state.w15 | state.w178;
    	state.w178 = state.w162 ^ state.w178;
    	state.w156 = state.w178 ^ state.w156;
    	state.w72 = state.w156 ^ state.w72;
    	state.w54 = state.w72 ^ state.w54;
    	state.w71 = state.w56 | state.w71;
    	state.w71 = state.w0 ^ state.w71;
    	state.w71 &= ~state.w36;
    	state.w111 = state.w56 | state.w111;
    	state.w163 = state.w111 ^ state.w163;
    	state.w163 = state.w108 | state.w163;
    	state.w163 = state.w99 ^ state.w163;
    	// w117 receives its update. The terms below use it with w134, w11, w161, w41 and w129 and
    	// feed the second update of w42.
    	state.w117 = state.w163 ^ state.w117;
    	state.w163 = state.w117 & ~state.w134;
    	state.w99 = state.w163 & ~state.w11;
    	state.w99 = state.w117 ^ state.w99;
    	state.w111 = state.w161 | state.w99;
    	state.w111 = state.w117 ^ state.w111;
    	state.w111 = state.w41 | state.w111;
    	state.w56 = state.w163 & ~state.w161;
    	state.w0 = state.w163 & ~state.w161;
    	state.w158 = state.w117 & ~state.w158;
    	state.w158 = state.w1 ^ state.w158;
    	state.w1 = state.w129 & state.w158;
    	state.w72 = state.w117 | state.w67;
    	state.w72 &= ~state.w129;
    	state.w72 = state.w158 ^ state.w72;
    	state.w158 = state.w134 & ~state.w117;
    	state.w156 = state.w158 & ~state.w11;
    	state.w178 = state.w156 & ~state.w161;
    	state.w156 = state.w161 | state.w156;
    	state.w130 = state.w117 | state.w130;
    	state.w130 = state.w64 ^ state.w130;
    	state.w1 = state.w130 ^ state.w1;
    	state.w130 = state.w134 | state.w117;
    	state.w162 = state.w11 | state.w130;
    	state.w127 = state.w161 | state.w130;
    	// (w161 | w130) ^ w130 reduces to w161 & ~w130.
    	state.w127 = state.w130 ^ state.w127;
    	state.w52 = state.w130 & ~state.w11;
    	state.w52 = state.w134 ^ state.w52;
    	state.w0 = state.w52 ^ state.w0;
    	state.w0 = state.w41 | state.w0;
    	state.w52 = state.w130 & ~state.w11;
    	state.w147 = state.w130 & ~state.w11;
    	state.w94 = state.w130 & ~state.w117;
    	state.w166 = state.w11 | state.w94;
    	state.w166 = state.w163 ^ state.w166;
    	state.w17 = state.w130 & ~state.w11;
    	state.w17 = state.w161 | state.w17;
    	state.w168 = state.w117 & state.w168;
    	state.w168 = state.w129 & ~state.w168;
    	state.w57 = state.w134 & state.w117;
    	state.w185 = state.w57 & ~state.w11;
    	state.w185 = state.w117 ^ state.w185;
    	state.w48 = state.w161 | state.w185;
    	state.w185 &= state.w161;
    	state.w185 = state.w117 ^ state.w185;
    	state.w185 = state.w41 | state.w185;
    	state.w96 = state.w117 & ~state.w57;
    	state.w137 = state.w11 | state.w96;
    	state.w137 = state.w130 ^ state.w137;
    	state.w156 = state.w137 ^ state.w156;
    	state.w111 = state.w156 ^ state.w111;
    	state.w147 = state.w96 ^ state.w147;
    	state.w73 = state.w147 ^ state.w73;
    	state.w73 &= ~state.w41;
    	state.w73 = state.w127 ^ state.w73;
    	state.w73 = state.w112 & ~state.w73;
    	state.w178 = state.w57 ^ state.w178;
    	state.w127 = state.w57 & ~state.w11;
    	state.w127 = state.w158 ^ state.w127;
    	state.w158 = state.w11 | state.w117;
    	state.w158 = state.w130 ^ state.w158;
    	state.w158 = state.w161 & ~state.w158;
    	state.w158 = state.w117 ^ state.w158;
    	state.w158 &= ~state.w41;
    	state.w6 &= ~state.w117;
    	state.w74 = state.w117 & state.w74;
    	state.w74 = state.w98 ^ state.w74;
    	state.w74 = state.w129 & state.w74;
    	// This step reads w176 as it stood on entry; w176 is overwritten with w134 ^ w117 only a
    	// few steps later.
    	state.w74 = state.w176 ^ state.w74;
    	state.w74 = state.w161 | state.w74;
    	state.w74 = state.w1 ^ state.w74;
    	// This is the second update of w42. The next steps and the final block read this new
    	// value, not the one used in the earlier run.
    	state.w42 = state.w74 ^ state.w42;
    	state.w74 = state.w42 & ~state.w186;
    	state.w74 = state.w50 ^ state.w74;
    	state.w74 = state.w124 | state.w74;
    	state.w1 = state.w42 & ~state.w180;
    	// w176 = w134 ^ w117 stays live across the w14 and w105 steps and is read again when w36
    	// is formed.
    	state.w176 = state.w134 ^ state.w117;
    	state.w98 = state.w176 & ~state.w11;
    	state.w98 = state.w57 ^ state.w98;
    	state.w48 = state.w98 ^ state.w48;
    	state.w185 = state.w48 ^ state.w185;
    	state.w162 = state.w176 ^ state.w162;
    	state.w17 = state.w162 ^ state.w17;
    	state.w0 = state.w17 ^ state.w0;
    	state.w73 = state.w0 ^ state.w73;
    	// w14 receives its update. Its terms with w187, w22 and the pair terms built from them
    	// follow.
    	state.w14 = state.w73 ^ state.w14;
    	state.w73 = state.w14 & state.w187;
    	state.w73 = state.w187 ^ state.w73;
    	state.w0 = state.w78 ^ state.w14;
    	state.w17 = state.w14 & state.w187;
    	state.w17 = state.w22 ^ state.w17;
    	state.w162 = state.w14 & state.w141;
    	state.w48 = state.w14 & ~state.w187;
    	state.w48 = state.w187 ^ state.w48;
    	state.w98 = state.w14 & state.w22;
    	state.w98 = state.w141 ^ state.w98;
    	state.w57 = state.w14 & state.w182;
    	// w57 must read w3 before the next step overwrites w3 with w14 & w3.
    	state.w57 = state.w3 ^ state.w57;
    	state.w3 = state.w14 & state.w3;
    	state.w3 = state.w104 ^ state.w3;
    	state.w130 = state.w14 & ~state.w27;
    	state.w130 = state.w141 ^ state.w130;
    	state.w147 = state.w14 & ~state.w187;
    	state.w147 = state.w22 ^ state.w147;
    	state.w96 = state.w14 & ~state.w187;
    	state.w96 = state.w182 ^ state.w96;
    	state.w156 = state.w14 & state.w27;
    	state.w156 = state.w27 ^ state.w156;
    	state.w137 = state.w14 & ~state.w78;
    	state.w137 = state.w104 ^ state.w137;
    	state.w104 = state.w14 & state.w187;
    	state.w104 = state.w182 ^ state.w104;
    	state.w182 = state.w176 & ~state.w11;
    	state.w182 = state.w163 ^ state.w182;
    	state.w56 = state.w182 ^ state.w56;
    	state.w56 &= ~state.w41;
    	state.w56 = state.w112 & ~state.w56;
    	state.w182 = state.w161 | state.w176;
    	state.w182 = state.w99 ^ state.w182;
    	state.w182 &= ~state.w41;
    	state.w182 = state.w178 ^ state.w182;
    	state.w182 = state.w112 & state.w182;
    	state.w182 = state.w111 ^ state.w182;
    	state.w105 = state.w182 ^ state.w105;
    	state.w52 = state.w176 ^ state.w52;
    	state.w52 = state.w161 | state.w52;
    	state.w52 = state.w166 ^ state.w52;
    	state.w158 = state.w52 ^ state.w158;
    	state.w56 = state.w158 ^ state.w56;
    	state.w36 = state.w56 ^ state.w36;
    	state.w172 &= ~state.w117;
    	state.w93 = state.w117 & state.w93;
    	state.w93 = state.w129 & state.w93;
    	state.w119 = state.w117 & ~state.w119;
    	state.w119 = state.w177 ^ state.w119;
    	state.w119 = state.w129 & state.w119;
    	state.w119 = state.w6 ^ state.w119;
    	state.w119 = state.w161 | state.w119;
    	state.w173 = state.w117 & state.w173;
    	state.w173 = state.w97 ^ state.w173;
    	state.w173 = state.w129 & state.w173;
    	state.w173 = state.w172 ^ state.w173;
    	state.w173 = state.w161 | state.w173;
    	state.w173 = state.w72 ^ state.w173;
    	// This second update of w38 relies on w72, which was built in the w117 block from w117,
    	// w67, w129 and w158 and left untouched since.
    	state.w38 = state.w173 ^ state.w38;
    	state.w173 = state.w161 | state.w117;
    	state.w173 = state.w127 ^ state.w173;
    	state.w173 = state.w41 | state.w173;
    	state.w174 = state.w117 & ~state.w174;
    	state.w174 = state.w60 ^ state.w174;
    	state.w60 = state.w11 | state.w117;
    	state.w60 = state.w161 | state.w60;
    	state.w60 = state.w94 ^ state.w60;
    	state.w173 = state.w60 ^ state.w173;
    	state.w173 = state.w112 & ~state.w173;
    	state.w173 = state.w185 ^ state.w173;
    	// w76 receives its update. The terms below combine it with w32 and w159, and then with the
    	// updated w24 and w86.
    	state.w76 = state.w173 ^ state.w76;
    	state.w173 = state.w32 | state.w76;
    	state.w185 = state.w159 | state.w173;
    	state.w173 = state.w159 | state.w173;
    	// The result is (w159 | w32 | w76) ^ w76. It is 1 only where w76 is 0 and w159 or w32 is
    	// 1.
    	state.w173 = state.w76 ^ state.w173;
    	state.w60 = state.w76 ^ state.w32;
    	state.w94 = state.w159 | state.w60;
    	state.w127 = state.w60 & ~state.w159;
    	state.w72 = state.w60 ^ state.w159;
    	state.w172 = state.w32 & ~state.w76;
    	// Since w172 is w32 & ~w76, the expression w32 & ~w172 reduces to w32 & w76.
    	state.w97 = state.w32 & ~state.w172;
    	state.w97 = state.w159 | state.w97;
    	state.w97 = state.w172 ^ state.w97;
    	state.w183 = state.w172 ^ state.w183;
    	state.w127 = state.w172 ^ state.w127;
    	state.w6 = state.w76 & state.w32;
    	state.w6 ^= state.w159;
    	state.w177 = state.w76 & ~state.w32;
    	state.w56 = state.w32 | state.w177;
    	state.w94 = state.w56 ^ state.w94;
    	state.w56 &= ~state.w159;
    	state.w56 = state.w76 ^ state.w56;
    	state.w158 = state.w159 | state.w177;
    	state.w158 = state.w60 ^ state.w158;
    	state.w60 = state.w177 & ~state.w159;
    	state.w58 = state.w177 ^ state.w58;
    	state.w171 = state.w117 & ~state.w171;
    	state.w171 = state.w154 ^ state.w171;
    	state.w171 = state.w129 & ~state.w171;
    	state.w171 = state.w174 ^ state.w171;
    	state.w119 = state.w171 ^ state.w119;
    	state.w24 = state.w119 ^ state.w24;
    	state.w173 &= ~state.w24;
    	state.w173 = state.w72 ^ state.w173;
    	state.w119 = state.w131 & state.w24;
    	state.w119 = state.w83 ^ state.w119;
    	state.w119 = state.w86 & ~state.w119;
    	state.w56 = state.w24 | state.w56;
    	state.w81 = state.w24 & ~state.w81;
    	state.w81 = state.w94 ^ state.w81;
    	state.w131 &= state.w24;
    	state.w131 = state.w185 ^ state.w131;
    	state.w119 = state.w131 ^ state.w119;
    	state.w131 = state.w172 & ~state.w24;
    	state.w131 = state.w172 ^ state.w131;
    	state.w131 = state.w86 & ~state.w131;
    	state.w131 = state.w81 ^ state.w131;
    	state.w158 = state.w24 & ~state.w158;
    	state.w158 = state.w72 ^ state.w158;
    	state.w83 = state.w24 & ~state.w83;
    	state.w83 = state.w127 ^ state.w83;
    	state.w83 = state.w86 & ~state.w83;
    	state.w83 = state.w56 ^ state.w83;
    	state.w172 = state.w24 & ~state.w172;
    	state.w172 = state.w76 ^ state.w172;
    	state.w172 = state.w86 & ~state.w172;
    	state.w172 = state.w173 ^ state.w172;
    	// XOR with the new w24 makes w97 equal to (w159 | (w32 & w76)) ^ (w32 & ~w76) ^ w24 before
    	// it enters the w173 term.
    	state.w97 ^= state.w24;
    	state.w173 = state.w24 & ~state.w6;
    	state.w173 = state.w76 ^ state.w173;
    	state.w173 &= state.w86;
    	state.w173 = state.w97 ^ state.w173;
    	state.w6 = state.w24 | state.w6;
    	state.w6 = state.w72 ^ state.w6;
    	state.w6 = state.w86 & ~state.w6;
    	state.w72 = state.w32 | state.w24;
    	state.w58 &= state.w24;
    	state.w58 = state.w183 ^ state.w58;
    	state.w58 = state.w86 & ~state.w58;
    	state.w58 = state.w158 ^ state.w58;
    	state.w158 = state.w24 & ~state.w32;
    	state.w60 &= state.w24;
    	state.w60 = state.w32 ^ state.w60;
    	state.w6 = state.w60 ^ state.w6;
    	state.w60 = state.w24 & ~state.w32;
    	state.w175 = state.w117 & state.w175;
    	state.w175 = state.w136 ^ state.w175;
    	state.w93 = state.w175 ^ state.w93;
    	state.w93 &= ~state.w161;
    	state.w64 = state.w117 & ~state.w64;
    	state.w64 = state.w167 ^ state.w64;
    	state.w168 = state.w64 ^ state.w168;
    	state.w93 = state.w168 ^ state.w93;
    	// w44 still holds the value from its update earlier in the pass. That same value is read
    	// here and in the w122 step that follows.
    	state.w93 ^= state.w44;
    	// w102 still holds w44 ^ w132, so this yields (w44 & ~w122) ^ w44 ^ w132. That equals (w44
    	// & w122) ^ w132, using the entry w122; for w44=1, w122=1, w132=0 it gives 1.
    	state.w122 = state.w44 & ~state.w122;
    	state.w122 = state.w102 ^ state.w122;
    	state.w114 = state.w122 ^ state.w114;
    	state.w71 = state.w114 ^ state.w71;
    	state.w95 = state.w71 ^ state.w95;
    	// w115 receives its update. The run below forms terms of w115, w9, w134 and w63, gated by
    	// w89 and w112, and produces the updates of w30, w40, w12 and w26.
    	state.w115 = state.w95 ^ state.w115;
    	state.w95 = state.w9 & ~state.w115;
    	state.w71 = state.w134 & state.w95;
    	state.w114 = state.w115 & state.w9;
    	state.w102 = state.w134 & state.w114;
    	state.w102 = state.w95 ^ state.w102;
    	state.w102 = state.w63 | state.w102;
    	state.w95 = state.w9 | state.w115;
    	state.w95 = state.w134 & ~state.w95;
    	state.w95 &= state.w63;
    	state.w95 = state.w100 ^ state.w95;
    	state.w100 = state.w115 & ~state.w9;
    	// (w134 & w100) ^ w100 is w100 & ~w134, where w100 here is w115 & ~w9. The result is then
    	// masked by w63.
    	state.w44 = state.w134 & state.w100;
    	state.w44 = state.w100 ^ state.w44;
    	state.w44 &= state.w63;
    	state.w71 = state.w100 ^ state.w71;
    	state.w168 = state.w63 | state.w71;
    	state.w71 &= state.w63;
    	state.w100 = state.w9 | state.w100;
    	state.w64 = state.w134 & state.w100;
    	state.w64 = state.w114 ^ state.w64;
    	state.w71 = state.w64 ^ state.w71;
    	state.w100 ^= state.w134;
    	state.w100 = state.w63 & state.w100;
    	state.w100 = state.w142 ^ state.w100;
    	state.w100 = state.w89 & ~state.w100;
    	state.w142 = state.w115 & ~state.w63;
    	state.w142 = state.w148 ^ state.w142;
    	state.w142 = state.w89 & ~state.w142;
    	state.w142 = state.w71 ^ state.w142;
    	state.w142 &= ~state.w112;
    	state.w71 = state.w115 ^ state.w9;
    	state.w144 = state.w71 ^ state.w144;
    	state.w144 = state.w89 & state.w144;
    	state.w144 = state.w95 ^ state.w144;
    	state.w95 = state.w134 & ~state.w71;
    	state.w95 = state.w9 ^ state.w95;
    	state.w148 = state.w63 | state.w95;
    	state.w95 = state.w63 | state.w95;
    	state.w64 = state.w134 & ~state.w71;
    	state.w64 = state.w115 ^ state.w64;
    	state.w95 = state.w64 ^ state.w95;
    	state.w95 = state.w89 & ~state.w95;
    	state.w95 = state.w168 ^ state.w95;
    	state.w95 &= ~state.w112;
    	state.w168 = state.w134 & ~state.w71;
    	state.w168 = state.w63 | state.w168;
    	state.w114 = state.w134 & ~state.w115;
    	state.w114 = state.w71 ^ state.w114;
    	state.w114 ^= state.w63;
    	state.w138 = state.w115 ^ state.w138;
    	state.w102 = state.w138 ^ state.w102;
    	state.w19 = state.w102 ^ state.w19;
    	state.w95 = state.w19 ^ state.w95;
    	state.w30 = state.w95 ^ state.w30;
    	// w17 still holds (w14 & w187) ^ w22 from the w14 block. This step clears it wherever the
    	// new w30 is set.
    	state.w17 &= ~state.w30;
    	state.w95 = state.w89 & state.w138;
    	state.w95 = state.w114 ^ state.w95;
    	state.w142 = state.w95 ^ state.w142;
    	// w40 receives its update. Its terms with w24 and w32 follow.
    	state.w40 = state.w142 ^ state.w40;
    	state.w142 = state.w40 ^ state.w24;
    	state.w95 = state.w32 | state.w40;
    	state.w95 = state.w142 ^ state.w95;
    	state.w114 = state.w40 & ~state.w24;
    	state.w19 = state.w114 & ~state.w32;
    	state.w102 = state.w114 & ~state.w32;
    	state.w167 = state.w24 | state.w114;
    	state.w175 = state.w167 & ~state.w32;
    	state.w136 = state.w167 & ~state.w32;
    	state.w136 = state.w24 ^ state.w136;
    	state.w60 = state.w114 ^ state.w60;
    	state.w183 = state.w114 & ~state.w32;
    	state.w183 = state.w24 ^ state.w183;
    	state.w97 = state.w40 | state.w24;
    	state.w72 = state.w97 ^ state.w72;
    	state.w97 = state.w40 & ~state.w32;
    	state.w56 = state.w24 & ~state.w40;
    	state.w102 = state.w56 ^ state.w102;
    	state.w127 = state.w24 & ~state.w56;
    	state.w175 = state.w127 ^ state.w175;
    	state.w81 = state.w32 | state.w127;
    	state.w81 = state.w56 ^ state.w81;
    	state.w185 = state.w56 & ~state.w32;
    	state.w185 = state.w167 ^ state.w185;
    	state.w167 = state.w56 ^ state.w32;
    	state.w94 = state.w40 & ~state.w32;
    	state.w94 = state.w40 ^ state.w94;
    	state.w171 = state.w40 & state.w24;
    	state.w171 &= ~state.w32;
    	state.w171 = state.w127 ^ state.w171;
    	state.w148 = state.w138 ^ state.w148;
    	state.w148 = state.w89 & state.w148;
    	state.w168 = state.w138 ^ state.w168;
    	state.w148 = state.w168 ^ state.w148;
    	state.w148 |= state.w112;
    	state.w148 = state.w144 ^ state.w148;
    	state.w12 = state.w148 ^ state.w12;
    	state.w148 = state.w134 & state.w115;
    	state.w148 = state.w71 ^ state.w148;
    	state.w71 = state.w63 & state.w148;
    	state.w71 = state.w138 ^ state.w71;
    	state.w100 = state.w71 ^ state.w100;
    	state.w148 = state.w63 & ~state.w148;
    	state.w148 = state.w64 ^ state.w148;
    	state.w148 = state.w89 & state.w148;
    	state.w148 = state.w44 ^ state.w148;
    	state.w148 = state.w112 | state.w148;
    	state.w148 = state.w100 ^ state.w148;
    	// w26 receives its update. The final block combines it with w4 and the w4/w50 terms from
    	// above, gated by the second w42 and by w124, and ends by folding into w74.
    	state.w26 = state.w148 ^ state.w26;
    	state.w148 = state.w26 & state.w4;
    	// w4 ^ (w26 & w4) is w4 & ~w26. With w4=1, w26=1 it is 0; with w4=1, w26=0 it is 1.
    	state.w148 = state.w4 ^ state.w148;
    	state.w148 = state.w42 & ~state.w148;
    	state.w100 = state.w26 & state.w180;
    	state.w100 = state.w4 ^ state.w100;
    	state.w44 = state.w42 & ~state.w100;
    	state.w100 = state.w42 & ~state.w100;
    	state.w64 = state.w4 ^ state.w26;
    	state.w64 = state.w42 & ~state.w64;
    	state.w71 = state.w26 & state.w139;
    	state.w71 = state.w139 ^ state.w71;
    	state.w138 = state.w42 & ~state.w26;
    	state.w144 = state.w26 & state.w4;
    	state.w144 = state.w186 ^ state.w144;
    	state.w144 = state.w42 & ~state.w144;
    	state.w168 = state.w26 & ~state.w180;
    	state.w168 = state.w181 ^ state.w168;
    	state.w138 = state.w168 ^ state.w138;
    	state.w148 = state.w168 ^ state.w148;
    	state.w148 &= ~state.w124;
    	state.w168 = state.w26 & ~state.w4;
    	state.w168 = state.w181 ^ state.w168;
    	state.w168 = state.w42 & state.w168;
    	state.w127 = state.w26 & state.w181;
    	state.w127 = state.w181 ^ state.w127;
    	state.w174 = state.w26 & ~state.w181;
    	state.w174 = state.w50 ^ state.w174;
    	state.w64 = state.w174 ^ state.w64;
    	state.w64 &= ~state.w124;
    	// w68 still holds w4 | w50 from above. This step keeps bits where w26 is set and neither
    	// w4 nor w50 is, then clears any where w42 is set.
    	state.w68 = state.w26 & ~state.w68;
    	state.w68 &= ~state.w42;
    	state.w68 = state.w124 | state.w68;
    	state.w68 = state.w138 ^ state.w68;
    	state.w138 = state.w26 & state.w50;
    	state.w138 = state.w186 ^ state.w138;
    	state.w138 = state.w42 & ~state.w138;
    	state.w174 = state.w26 & state.w4;
    	state.w174 = state.w42 & ~state.w174;
    	state.w174 = state.w71 ^ state.w174;
    	state.w174 &= ~state.w124;
    	state.w177 = state.w26 & ~state.w181;
    	state.w177 = state.w4 ^ state.w177;
    	// w1 still holds w42 & ~w180, set just after the second w42 update. w74 still holds w124 |
    	// ((w42 & ~w186) ^ w50) from that point. These last two steps fold the new term into w1
    	// and then w1 into w74.
    	state.w1 = state.w177 ^ state.w1;
    	state.w74 = state.w1 ^ state.w74;
    }
}
