/*
 * Runs a fixed network of AND, OR, AND-NOT and XOR operations over the numbered words held in a
 * shared CipherState and writes the results back in place. BlockMixer keeps only a reference to
 * that state, so everything transform writes is seen by any other holder of the same CipherState,
 * and any word transform reads before writing it carries whatever was stored there before the
 * call. Many words are reused as scratch values and overwritten several times within one call, so
 * what a word holds depends on where in the sequence it is read, and the statements must run in
 * exactly the order given. Every operator acts on each bit position separately, so one call
 * evaluates the same circuit on all bit positions of the words at once.
 */
package com.google.android.gms.crypto;

/**
 * Implements RoundFunction through transform alone; it holds no data of its own beyond the state
 * reference, so all per-call results live in CipherState.
 */
final class BlockMixer implements com.google.android.gms.crypto.RoundFunction
{

    /**
     * Set once in the constructor and never reassigned; Java assignment stores the reference, so
     * this object and its creator work on the same words with no copy in between.
     */
    final CipherState state;

    /**
     * Performs no null check; a null argument is stored as given, and the first state access in
     * transform then throws NullPointerException.
     */
    BlockMixer(CipherState cipherstate)
    {
        state = cipherstate;
    }

    // One bitsliced mixing step over the shared state words; the byte arrays are not read here.
    @Override
    public void transform(byte input[], byte output[])
    {
        // Opening block: derives scratch values from w2, w3, w5 and w6 only. w1 here is w2 with
        // the bits of w3 cleared, e.g. w2=1, w3=0 gives 1; it is used once to toggle w4 and then
        // replaced.
        state.w1 = state.w2 & ~state.w3;
        state.w4 = state.w1 ^ state.w4;
        state.w1 = state.w5 | state.w3;
        state.w1 = state.w6 ^ state.w1;
        // w7 is the XOR of w2 and w3, and w8 adds w5, so w8 holds the parity of w2, w3 and w5; w9
        // keeps the bits of w7 where w5 is clear.
        state.w7 = state.w3 ^ state.w2;
        state.w8 = state.w7 ^ state.w5;
        state.w9 = state.w7 & ~state.w5;
        state.w10 = state.w3 & state.w2;
        // These two steps reduce to w10 AND w5, because x ^ (x & ~y) equals x & y: with w10=1,
        // w5=0 the temporary is 1 and the result 0, with w5=1 the temporary is 0 and the result 1.
        state.w11 = state.w10 & ~state.w5;
        state.w11 = state.w10 ^ state.w11;
        state.w12 = state.w5 | state.w10;
        state.w12 = state.w6 ^ state.w12;
        state.w13 = state.w5 | state.w10;
        // Since w10 is w3 AND w2, clearing those bits from w2 leaves w2 AND NOT w3; for w2=1, w3=1
        // the result is 0, for w2=1, w3=0 it is 1.
        state.w14 = state.w2 & ~state.w10;
        state.w15 = state.w5 | state.w14;
        state.w15 = state.w6 ^ state.w15;
        state.w16 = state.w10 & ~state.w5;
        state.w16 = state.w3 ^ state.w16;
        state.w17 = state.w10 & ~state.w5;
        state.w17 = state.w2 ^ state.w17;
        // From here on, words such as w18, w19, w20, w21, w22 and w42 are read before this method
        // writes them, so their incoming values come from the state as the previous call or other
        // code left it; moving any of these statements below later writes to the same words would
        // change the output.
        state.w18 = state.w18 & ~state.w19;
        state.w18 = state.w20 ^ state.w18;
        state.w21 = state.w19 | state.w21;
        state.w21 = state.w42 ^ state.w21;
        state.w21 = state.w22 & ~state.w21;
        state.w21 = state.w18 ^ state.w21;
        // The w21 built just above is folded into w23, and the updated w23 then acts as a bit mask
        // in many later steps, so this update has to come before them.
        state.w23 = state.w21 ^ state.w23;
        state.w21 = state.w24 & state.w19;
        state.w21 = state.w25 ^ state.w21;
        state.w26 = state.w21 ^ state.w26;
        // Three chained XORs: each one uses the word the step before has just updated, so a set
        // bit in the new w26 travels into w27, w28 and finally w29. With new w26=1 and old w27 and
        // w28 both 0, w27 and w28 become 1 and w29 is toggled.
        state.w27 = state.w26 ^ state.w27;
        state.w28 = state.w27 ^ state.w28;
        state.w29 = state.w28 ^ state.w29;
        // w28 is reused as scratch only after the chain above has consumed it, so this overwrite
        // must stay below that chain.
        state.w28 = state.w30 & ~state.w29;
        state.w27 = state.w29 | state.w30;
        // The OR followed by XOR with w30 reduces to w29 AND NOT w30: w29=1, w30=0 gives 1^0=1,
        // while w29=1, w30=1 gives 1^1=0. w27 keeps the plain OR for a later step.
        state.w26 = state.w29 | state.w30;
        state.w26 = state.w30 ^ state.w26;
        state.w26 = state.w31 & ~state.w26;
        state.w26 = state.w26 & ~state.w32;
        state.w33 = state.w29 | state.w33;
        // Same pattern as the w18 update: incoming w34 masked by NOT w19, XOR w35, then folded
        // into w36 and on into w37, so w37 picks up a change only after w36 has it.
        state.w34 = state.w34 & ~state.w19;
        state.w34 = state.w35 ^ state.w34;
        state.w36 = state.w34 ^ state.w36;
        state.w37 = state.w36 ^ state.w37;
        // w36 is replaced by w37 AND w38 after its old value has gone into w37; later steps that
        // read w36 see this AND, not the earlier chain value.
        state.w36 = state.w37 & state.w38;
        state.w39 = state.w36 ^ state.w39;
        state.w39 = state.w39 | state.w40;
        state.w39 = state.w37 ^ state.w39;
        // w36 XOR (w31 AND w36) equals w36 AND NOT w31; for w36=1 the result is 1 when w31=0 and 0
        // when w31=1.
        state.w34 = state.w31 & state.w36;
        state.w34 = state.w36 ^ state.w34;
        state.w41 = state.w34 ^ state.w41;
        state.w41 = state.w29 | state.w41;
        // Because w36 is w37 AND w38 at this point, w38 AND NOT w36 reduces to w38 AND NOT w37.
        state.w34 = state.w38 & ~state.w36;
        // w35 and w21 receive the same value here; they then take different paths (w21 is masked
        // into w40 next, w35 is XORed with w48 further down), so both assignments are needed.
        state.w35 = state.w31 & ~state.w34;
        state.w21 = state.w31 & ~state.w34;
        state.w21 = state.w40 & ~state.w21;
        state.w18 = state.w34 ^ state.w31;
        // w42 is rebuilt as w31 AND w38 AND NOT w37; the incoming w42 was already consumed near
        // the top of the method, and w20 is derived from the new value right after.
        state.w42 = state.w38 & ~state.w37;
        state.w42 = state.w31 & state.w42;
        state.w20 = state.w40 & ~state.w42;
        state.w43 = state.w37 ^ state.w43;
        // w44 becomes w45 OR (w43 XOR (w29 OR w43 OR w40)); any bit set in w45 forces the result
        // to 1 whatever the other words hold. w43 is replaced by w31 AND w37 only afterwards.
        state.w44 = state.w43 | state.w40;
        state.w44 = state.w29 | state.w44;
        state.w44 = state.w43 ^ state.w44;
        state.w44 = state.w45 | state.w44;
        state.w43 = state.w31 & state.w37;
        state.w50 = state.w43 & ~state.w40;
        state.w46 = state.w37 & ~state.w38;
        state.w49 = state.w46 ^ state.w49;
        state.w46 = state.w40 & state.w49;
        state.w46 = state.w29 | state.w46;
        // w47 is the OR of w37 and w38 and is mixed into w48; w48 then joins w21 and, through w21,
        // w41 before w48 itself is replaced by w37 XOR w38.
        state.w47 = state.w37 | state.w38;
        state.w48 = state.w47 ^ state.w48;
        state.w21 = state.w48 ^ state.w21;
        state.w41 = state.w21 ^ state.w41;
        state.w20 = state.w47 ^ state.w20;
        state.w20 = state.w20 & ~state.w29;
        state.w21 = state.w40 & ~state.w37;
        state.w48 = state.w37 ^ state.w38;
        // w51 is built in eight steps that alternately mask and XOR one more word in. Any bit
        // where w45 is 1 makes the OR step yield 1, so there the result is NOT w41 and the XOR
        // into w52 toggles w52 by NOT w41.
        state.w51 = state.w31 & state.w48;
        state.w51 = state.w34 ^ state.w51;
        state.w51 = state.w40 & ~state.w51;
        state.w51 = state.w43 ^ state.w51;
        state.w51 = state.w51 & ~state.w29;
        state.w51 = state.w50 ^ state.w51;
        state.w51 = state.w45 | state.w51;
        state.w51 = state.w41 ^ state.w51;
        state.w52 = state.w51 ^ state.w52;
        state.w53 = state.w48 ^ state.w53;
        state.w53 = state.w53 ^ state.w40;
        // w35 is rebuilt from w48, w40 and w18, feeds w33, is rebuilt once more for w20, and a
        // third time for the w46 chain; each rebuild has to follow the read of the value before
        // it.
        state.w35 = state.w48 ^ state.w35;
        state.w35 = state.w35 & ~state.w40;
        state.w35 = state.w18 ^ state.w35;
        state.w33 = state.w35 ^ state.w33;
        state.w35 = state.w40 & state.w48;
        state.w35 = state.w18 ^ state.w35;
        state.w20 = state.w35 ^ state.w20;
        state.w35 = state.w31 & state.w48;
        state.w35 = state.w36 ^ state.w35;
        state.w35 = state.w35 | state.w40;
        state.w35 = state.w49 ^ state.w35;
        state.w46 = state.w35 ^ state.w46;
        state.w46 = state.w46 & ~state.w45;
        state.w46 = state.w33 ^ state.w46;
        // Result of the w46 chain goes into w54, which later serves as a mask together with w109
        // and w134.
        state.w54 = state.w46 ^ state.w54;
        state.w46 = state.w31 & ~state.w48;
        state.w46 = state.w47 ^ state.w46;
        state.w46 = state.w46 | state.w40;
        state.w46 = state.w42 ^ state.w46;
        state.w46 = state.w46 & ~state.w29;
        state.w46 = state.w53 ^ state.w46;
        state.w44 = state.w46 ^ state.w44;
        state.w55 = state.w44 ^ state.w55;
        state.w56 = state.w48 ^ state.w56;
        state.w21 = state.w56 ^ state.w21;
        state.w21 = state.w29 | state.w21;
        state.w21 = state.w39 ^ state.w21;
        state.w21 = state.w21 | state.w45;
        state.w21 = state.w20 ^ state.w21;
        state.w57 = state.w21 ^ state.w57;
        // Reads w57 only after the XOR just above has updated it, so w21 here includes this call's
        // contribution.
        state.w21 = state.w58 | state.w57;
        // w62 is updated here and then acts as a selector. In the form x = y ^ (w62 & ~x), a bit
        // where w62 is 0 makes x equal y, and a bit where w62 is 1 makes x equal y XOR NOT x; the
        // same pattern recurs for w65, w68, w70, w94, w96, w115 and the final w62 update.
        state.w59 = state.w60 | state.w59;
        state.w59 = state.w61 ^ state.w59;
        state.w62 = state.w59 ^ state.w62;
        // Keeps only those bits of the incoming w63 where w62 is set before XOR with w64; e.g.
        // w63=1, w62=0, w64=1 gives 0^1=1.
        state.w63 = state.w63 & state.w62;
        state.w63 = state.w64 ^ state.w63;
        state.w65 = state.w62 & ~state.w65;
        state.w65 = state.w66 ^ state.w65;
        state.w65 = state.w65 & ~state.w67;
        state.w68 = state.w62 & ~state.w68;
        state.w68 = state.w69 ^ state.w68;
        state.w70 = state.w62 & ~state.w70;
        state.w70 = state.w71 ^ state.w70;
        state.w70 = state.w67 | state.w70;
        state.w70 = state.w63 ^ state.w70;
        state.w72 = state.w70 ^ state.w72;
        // Uses w6 and w73 before either is rewritten further down, so this must run before those
        // rewrites; the result is masked by w23, so bits where w23 is 0 stay 0.
        state.w70 = state.w72 | state.w6;
        state.w70 = state.w73 ^ state.w70;
        state.w70 = state.w23 & ~state.w70;
        state.w8 = state.w8 ^ state.w72;
        state.w73 = state.w72 & ~state.w74;
        state.w73 = state.w11 ^ state.w73;
        // w73 XOR (w73 AND w23) equals w73 AND NOT w23, so w63 ends as w75 AND NOT (w73 AND NOT
        // w23); with w75=1 it is 1 unless w73=1 and w23=0.
        state.w63 = state.w73 & state.w23;
        state.w63 = state.w73 ^ state.w63;
        state.w63 = state.w75 & ~state.w63;
        state.w13 = state.w72 | state.w13;
        state.w13 = state.w9 ^ state.w13;
        state.w13 = state.w23 & state.w13;
        state.w12 = state.w12 & ~state.w72;
        state.w12 = state.w76 ^ state.w12;
        state.w12 = state.w23 & ~state.w12;
        state.w1 = state.w72 & ~state.w1;
        state.w1 = state.w74 ^ state.w1;
        state.w12 = state.w1 ^ state.w12;
        state.w77 = state.w77 & ~state.w72;
        state.w77 = state.w5 ^ state.w77;
        state.w70 = state.w77 ^ state.w70;
        state.w70 = state.w75 & state.w70;
        state.w11 = state.w11 & ~state.w72;
        state.w11 = state.w10 ^ state.w11;
        state.w11 = state.w23 & ~state.w11;
        state.w11 = state.w8 ^ state.w11;
        state.w70 = state.w11 ^ state.w70;
        // w25 absorbs the w70 result, and the block below rebuilds w70, w11, w77, w8 and w1 from
        // w78 and w25 only after their earlier values have been used.
        state.w25 = state.w70 ^ state.w25;
        // w70, w11 and w77 all become w78 OR w25, w8 becomes w78 AND NOT w25, and w1 reduces to
        // w25 AND NOT w78. For w78=0, w25=1: the three ORs give 1, w8 is 0 and w1 is 1.
        state.w70 = state.w78 | state.w25;
        state.w11 = state.w78 | state.w25;
        state.w8 = state.w78 & ~state.w25;
        state.w77 = state.w78 | state.w25;
        state.w1 = state.w25 | state.w78;
        state.w1 = state.w78 ^ state.w1;
        state.w6 = state.w72 | state.w6;
        state.w6 = state.w4 ^ state.w6;
        state.w15 = state.w72 | state.w15;
        state.w15 = state.w74 ^ state.w15;
        state.w13 = state.w15 ^ state.w13;
        state.w15 = state.w79 & ~state.w72;
        state.w74 = state.w74 & ~state.w72;
        state.w74 = state.w16 ^ state.w74;
        // w16 first holds w72 OR w80 and is then cut to w72 AND NOT w80; for w72=1, w80=0, w79=1
        // both w16 and w4 are 1, their XOR is 0, and the final mask leaves w4 equal to w2.
        state.w16 = state.w72 | state.w80;
        state.w4 = state.w79 & state.w16;
        state.w76 = state.w79 & state.w16;
        state.w16 = state.w16 & ~state.w80;
        state.w4 = state.w16 ^ state.w4;
        state.w4 = state.w2 & ~state.w4;
        state.w16 = state.w79 & ~state.w72;
        state.w73 = state.w79 & state.w72;
        state.w71 = state.w80 & ~state.w72;
        state.w76 = state.w71 ^ state.w76;
        state.w81 = state.w76 ^ state.w81;
        state.w81 = state.w82 & state.w81;
        state.w71 = state.w79 & state.w71;
        state.w71 = state.w80 ^ state.w71;
        state.w76 = state.w72 & state.w80;
        state.w73 = state.w76 ^ state.w73;
        state.w73 = state.w2 & ~state.w73;
        state.w73 = state.w71 ^ state.w73;
        state.w69 = state.w79 & state.w76;
        state.w69 = state.w2 & ~state.w69;
        state.w69 = state.w83 ^ state.w69;
        state.w81 = state.w69 ^ state.w81;
        // w69 must be taken from w81 before the next statement overwrites w81 with w84 AND w81;
        // reversing these two would give w69 equal to w81 AND w84 alone.
        state.w69 = state.w81 | state.w84;
        state.w81 = state.w84 & state.w81;
        state.w83 = state.w79 & ~state.w76;
        state.w83 = state.w2 & ~state.w83;
        state.w66 = state.w79 & ~state.w76;
        state.w66 = state.w72 ^ state.w66;
        state.w85 = state.w66 ^ state.w85;
        state.w85 = state.w82 & ~state.w85;
        state.w16 = state.w76 ^ state.w16;
        state.w66 = state.w2 & state.w16;
        state.w66 = state.w71 ^ state.w66;
        state.w66 = state.w82 & ~state.w66;
        state.w16 = state.w2 & state.w16;
        state.w76 = state.w80 & ~state.w76;
        state.w15 = state.w76 ^ state.w15;
        state.w16 = state.w15 ^ state.w16;
        state.w16 = state.w82 & ~state.w16;
        state.w16 = state.w73 ^ state.w16;
        state.w76 = state.w79 & ~state.w76;
        state.w76 = state.w72 ^ state.w76;
        state.w4 = state.w76 ^ state.w4;
        state.w85 = state.w4 ^ state.w85;
        // w4 combines w16, w85 OR w84 and the gating word w62; w77 is then cleared wherever w4 is
        // 1, and w85 is recomputed with AND in place of OR before it is folded into w19.
        state.w4 = state.w85 | state.w84;
        state.w4 = state.w16 ^ state.w4;
        state.w4 = state.w4 ^ state.w62;
        state.w77 = state.w4 & ~state.w77;
        state.w85 = state.w84 & state.w85;
        state.w85 = state.w16 ^ state.w85;
        // w19 changes here; the reads near the top of the method used its incoming value, while
        // the reads further down use this updated one.
        state.w19 = state.w85 ^ state.w19;
        state.w85 = state.w1 & ~state.w19;
        state.w83 = state.w76 ^ state.w83;
        state.w66 = state.w83 ^ state.w66;
        state.w81 = state.w66 ^ state.w81;
        state.w86 = state.w81 ^ state.w86;
        state.w69 = state.w66 ^ state.w69;
        state.w87 = state.w69 ^ state.w87;
        // (w87 AND NOT w54) XOR w54 equals w87 OR w54: where w54 is 1 the result is 0^1=1, and
        // otherwise it is w87. w66 holds the matching AND.
        state.w69 = state.w87 & ~state.w54;
        state.w69 = state.w54 ^ state.w69;
        state.w66 = state.w87 & state.w54;
        state.w7 = state.w72 | state.w7;
        state.w7 = state.w17 ^ state.w7;
        state.w7 = state.w23 & ~state.w7;
        state.w7 = state.w74 ^ state.w7;
        state.w63 = state.w7 ^ state.w63;
        state.w88 = state.w63 ^ state.w88;
        state.w89 = state.w72 | state.w89;
        state.w89 = state.w9 ^ state.w89;
        state.w89 = state.w23 & ~state.w89;
        state.w89 = state.w14 ^ state.w89;
        state.w89 = state.w75 & ~state.w89;
        state.w89 = state.w13 ^ state.w89;
        state.w90 = state.w89 ^ state.w90;
        // These statements split the two words w90 and w91 into their cases: w13 and w63 both end
        // as w91 AND NOT w90, w14 and w81 as w90 AND NOT w91, w74 as their XOR and w17 as their
        // OR.
        state.w89 = state.w90 & state.w91;
        state.w13 = state.w91 & ~state.w89;
        state.w14 = state.w90 & ~state.w91;
        state.w9 = state.w14 & ~state.w57;
        state.w63 = state.w91 & ~state.w90;
        state.w7 = state.w57 & state.w63;
        state.w74 = state.w90 ^ state.w91;
        state.w17 = state.w91 | state.w90;
        state.w81 = state.w17 & ~state.w91;
        state.w10 = state.w72 | state.w10;
        state.w10 = state.w92 ^ state.w10;
        state.w10 = state.w10 & state.w23;
        state.w10 = state.w6 ^ state.w10;
        state.w10 = state.w10 & state.w75;
        state.w10 = state.w12 ^ state.w10;
        state.w93 = state.w10 ^ state.w93;
        // Second use of the w62 gate, for w94 and w96; w96 then feeds w65, w98 and a fresh w65
        // equal to w98 XOR w99, in that order.
        state.w94 = state.w62 & ~state.w94;
        state.w94 = state.w95 ^ state.w94;
        state.w94 = state.w67 | state.w94;
        state.w96 = state.w62 & ~state.w96;
        state.w96 = state.w97 ^ state.w96;
        state.w65 = state.w96 ^ state.w65;
        state.w98 = state.w65 ^ state.w98;
        state.w65 = state.w98 ^ state.w99;
        state.w96 = state.w65 & state.w100;
        state.w96 = state.w101 ^ state.w96;
        state.w102 = state.w96 ^ state.w102;
        // w101 reduces to (w75 OR w98) AND NOT w99, and w97 reduces to w98 AND NOT w75 AND w99 AND
        // w100, because w96 XOR (w96 AND NOT w99) equals w96 AND w99.
        state.w96 = state.w98 & ~state.w75;
        state.w101 = state.w75 | state.w96;
        state.w101 = state.w101 & ~state.w99;
        state.w97 = state.w96 & ~state.w99;
        state.w97 = state.w96 ^ state.w97;
        state.w97 = state.w97 & state.w100;
        state.w95 = state.w96 ^ state.w99;
        state.w95 = state.w100 & state.w95;
        state.w96 = state.w99 | state.w96;
        state.w10 = state.w98 ^ state.w75;
        state.w103 = state.w10 ^ state.w103;
        state.w12 = state.w98 & ~state.w99;
        state.w104 = state.w12 ^ state.w104;
        state.w104 = state.w104 & ~state.w105;
        // Recomputes w98 AND NOT w99 into w12, because the same value taken just above was already
        // folded into w104.
        state.w12 = state.w98 & ~state.w99;
        state.w12 = state.w10 ^ state.w12;
        state.w12 = state.w12 & state.w100;
        state.w12 = state.w101 ^ state.w12;
        state.w12 = state.w105 | state.w12;
        state.w101 = state.w98 | state.w75;
        state.w6 = state.w100 & ~state.w101;
        state.w6 = state.w65 ^ state.w6;
        state.w106 = state.w6 ^ state.w106;
        // (w99 OR w98 OR w75) XOR w98 reduces to (w99 OR w75) AND NOT w98; where w98 is 1 the
        // result is always 0.
        state.w101 = state.w99 | state.w101;
        state.w101 = state.w98 ^ state.w101;
        // w65 first reduces to w75 AND w98, since w6 is w75 AND NOT w98 and clearing it from w75
        // leaves their common bits.
        state.w6 = state.w75 & ~state.w98;
        state.w65 = state.w75 & ~state.w6;
        state.w65 = state.w99 | state.w65;
        state.w65 = state.w6 ^ state.w65;
        state.w65 = state.w100 & state.w65;
        state.w65 = state.w10 ^ state.w65;
        state.w107 = state.w65 ^ state.w107;
        state.w108 = state.w6 ^ state.w108;
        state.w108 = state.w108 & ~state.w105;
        state.w108 = state.w97 ^ state.w108;
        state.w108 = state.w23 & ~state.w108;
        state.w108 = state.w106 ^ state.w108;
        state.w109 = state.w108 ^ state.w109;
        // With w108 = w109 AND NOT w93, both w106 and w65 come to w109 AND w93; w83 is w93 AND NOT
        // w109, w76 is their OR and w16 their XOR, giving the later steps every case of these two
        // words.
        state.w108 = state.w109 & ~state.w93;
        state.w106 = state.w109 & ~state.w108;
        state.w97 = state.w54 | state.w109;
        state.w65 = state.w109 & state.w93;
        state.w10 = state.w65 & state.w54;
        state.w92 = state.w93 | state.w109;
        state.w83 = state.w93 & ~state.w109;
        state.w76 = state.w83 | state.w109;
        state.w16 = state.w93 ^ state.w109;
        state.w73 = state.w54 | state.w16;
        state.w6 = state.w99 | state.w6;
        state.w95 = state.w6 ^ state.w95;
        state.w110 = state.w95 ^ state.w110;
        state.w110 = state.w23 & state.w110;
        state.w110 = state.w107 ^ state.w110;
        state.w22 = state.w110 ^ state.w22;
        state.w110 = state.w98 & state.w75;
        state.w96 = state.w110 ^ state.w96;
        state.w96 = state.w100 | state.w96;
        state.w96 = state.w111 ^ state.w96;
        state.w112 = state.w96 ^ state.w112;
        state.w112 = state.w112 & state.w23;
        state.w112 = state.w102 ^ state.w112;
        state.w113 = state.w112 ^ state.w113;
        // The case split of w113, w58 and w57: w112 is w57 with no bit of w113 or w58, w95 is w58
        // AND NOT w113, and w107 and w111 both come to w58 AND NOT w113 AND NOT w57, since w107
        // reads w111 before w111 is masked.
        state.w112 = state.w113 | state.w58;
        state.w112 = state.w57 & ~state.w112;
        state.w102 = state.w113 | state.w57;
        state.w96 = state.w113 | state.w58;
        state.w111 = state.w58 & ~state.w113;
        state.w107 = state.w111 & ~state.w57;
        state.w111 = state.w111 & ~state.w57;
        state.w95 = state.w58 & ~state.w113;
        state.w110 = state.w110 & ~state.w99;
        state.w6 = state.w110 & state.w100;
        state.w6 = state.w103 ^ state.w6;
        state.w104 = state.w6 ^ state.w104;
        state.w104 = state.w23 & ~state.w104;
        state.w110 = state.w100 & ~state.w110;
        state.w110 = state.w101 ^ state.w110;
        state.w12 = state.w110 ^ state.w12;
        state.w104 = state.w12 ^ state.w104;
        // w114 takes the w104 result, and w104 is reused right away for w114 AND NOT w54.
        state.w114 = state.w104 ^ state.w114;
        state.w104 = state.w114 & ~state.w54;
        // Third use of the w62 gate; its result updates w117, which then acts in about twenty
        // steps as the selector, together with the masks w119, w37 and w127, to build w131, w132
        // and w134.
        state.w115 = state.w62 & ~state.w115;
        state.w115 = state.w116 ^ state.w115;
        state.w94 = state.w115 ^ state.w94;
        state.w117 = state.w94 ^ state.w117;
        state.w94 = state.w40 & ~state.w117;
        state.w94 = state.w118 ^ state.w94;
        state.w94 = state.w94 & ~state.w119;
        state.w120 = state.w117 | state.w120;
        state.w120 = state.w121 ^ state.w120;
        state.w120 = state.w120 ^ state.w119;
        state.w115 = state.w122 & ~state.w117;
        state.w115 = state.w123 ^ state.w115;
        state.w116 = state.w117 | state.w121;
        state.w116 = state.w40 ^ state.w116;
        state.w124 = state.w116 ^ state.w124;
        state.w116 = state.w125 & ~state.w117;
        state.w116 = state.w122 ^ state.w116;
        state.w116 = state.w116 & state.w119;
        // w12 and w110 start from the same w117 OR w125 value but are combined differently
        // afterwards, so each needs its own copy.
        state.w12 = state.w117 | state.w125;
        state.w12 = state.w121 ^ state.w12;
        state.w12 = state.w119 | state.w12;
        state.w110 = state.w117 | state.w125;
        state.w101 = state.w123 ^ state.w117;
        state.w101 = state.w119 & ~state.w101;
        state.w101 = state.w110 ^ state.w101;
        state.w101 = state.w37 | state.w101;
        state.w110 = state.w40 & ~state.w117;
        state.w110 = state.w119 | state.w110;
        state.w6 = state.w118 & ~state.w117;
        state.w6 = state.w118 ^ state.w6;
        state.w126 = state.w6 ^ state.w126;
        state.w126 = state.w37 | state.w126;
        state.w94 = state.w6 ^ state.w94;
        state.w94 = state.w37 | state.w94;
        state.w116 = state.w6 ^ state.w116;
        state.w116 = state.w116 & ~state.w37;
        state.w116 = state.w117 ^ state.w116;
        state.w116 = state.w127 & ~state.w116;
        state.w128 = state.w6 ^ state.w128;
        state.w6 = state.w119 | state.w117;
        state.w101 = state.w6 ^ state.w101;
        state.w101 = state.w127 & ~state.w101;
        state.w6 = state.w123 & ~state.w117;
        state.w6 = state.w125 ^ state.w6;
        state.w6 = state.w6 & state.w119;
        state.w6 = state.w125 ^ state.w6;
        state.w6 = state.w37 | state.w6;
        state.w103 = state.w117 | state.w121;
        state.w118 = state.w118 & ~state.w117;
        state.w118 = state.w122 ^ state.w118;
        state.w129 = state.w118 ^ state.w129;
        state.w129 = state.w129 & ~state.w37;
        state.w129 = state.w120 ^ state.w129;
        state.w120 = state.w130 & ~state.w117;
        state.w120 = state.w40 ^ state.w120;
        state.w120 = state.w120 & state.w119;
        state.w120 = state.w103 ^ state.w120;
        state.w126 = state.w120 ^ state.w126;
        state.w123 = state.w123 & ~state.w117;
        state.w123 = state.w121 ^ state.w123;
        state.w121 = state.w119 & ~state.w123;
        state.w121 = state.w115 ^ state.w121;
        state.w6 = state.w121 ^ state.w6;
        state.w101 = state.w6 ^ state.w101;
        state.w131 = state.w101 ^ state.w131;
        state.w110 = state.w123 ^ state.w110;
        state.w94 = state.w110 ^ state.w94;
        state.w116 = state.w94 ^ state.w116;
        state.w132 = state.w116 ^ state.w132;
        state.w133 = state.w117 | state.w133;
        state.w133 = state.w130 ^ state.w133;
        state.w12 = state.w133 ^ state.w12;
        state.w12 = state.w12 & ~state.w37;
        state.w12 = state.w128 ^ state.w12;
        state.w12 = state.w127 & ~state.w12;
        state.w12 = state.w126 ^ state.w12;
        state.w134 = state.w12 ^ state.w134;
        // From here w134, w25, w78 and w4 are crossed in many masked combinations; w4 most often
        // enters as a final AND NOT or OR mask, e.g. w6 keeps only bits of w76 where both w78 and
        // w4 are 0.
        state.w12 = state.w25 | state.w134;
        state.w70 = state.w12 ^ state.w70;
        state.w77 = state.w70 ^ state.w77;
        state.w77 = state.w109 & ~state.w77;
        state.w12 = state.w78 | state.w12;
        state.w12 = state.w4 | state.w12;
        state.w76 = state.w134 & state.w76;
        state.w76 = state.w109 ^ state.w76;
        state.w126 = state.w78 | state.w134;
        state.w128 = state.w134 & state.w83;
        // w94 here is w25 XOR (w130 AND NOT w78) with w130 = w25 XOR w134; for w25=1, w134=0,
        // w78=0 that is 1^1=0.
        state.w130 = state.w25 ^ state.w134;
        state.w116 = state.w4 | state.w130;
        state.w94 = state.w130 & ~state.w78;
        state.w94 = state.w25 ^ state.w94;
        state.w110 = state.w130 ^ state.w78;
        state.w123 = state.w130 & ~state.w78;
        state.w101 = state.w134 & state.w109;
        state.w101 = state.w54 | state.w101;
        state.w101 = state.w76 ^ state.w101;
        state.w76 = state.w25 & ~state.w134;
        state.w6 = state.w76 & ~state.w78;
        state.w6 = state.w6 & ~state.w4;
        state.w12 = state.w76 ^ state.w12;
        state.w12 = state.w109 & ~state.w12;
        state.w121 = state.w76 | state.w134;
        state.w115 = state.w121 ^ state.w78;
        state.w6 = state.w115 ^ state.w6;
        state.w76 = state.w76 & ~state.w4;
        state.w76 = state.w70 ^ state.w76;
        state.w76 = state.w109 & state.w76;
        state.w76 = state.w6 ^ state.w76;
        state.w6 = state.w134 & state.w25;
        state.w70 = state.w6 & ~state.w4;
        state.w70 = state.w94 ^ state.w70;
        state.w70 = state.w109 & ~state.w70;
        // w6 XOR (w6 AND NOT w78) reduces to w6 AND w78, which here means w134 AND w25 AND w78.
        state.w115 = state.w6 & ~state.w78;
        state.w115 = state.w6 ^ state.w115;
        state.w116 = state.w115 ^ state.w116;
        state.w116 = state.w109 & ~state.w116;
        state.w115 = state.w115 & ~state.w4;
        state.w115 = state.w126 ^ state.w115;
        state.w70 = state.w115 ^ state.w70;
        state.w6 = state.w4 | state.w6;
        state.w6 = state.w110 ^ state.w6;
        state.w12 = state.w6 ^ state.w12;
        state.w6 = state.w16 ^ state.w134;
        state.w110 = state.w134 & ~state.w83;
        state.w110 = state.w65 ^ state.w110;
        state.w115 = state.w134 & state.w65;
        state.w73 = state.w115 ^ state.w73;
        state.w115 = state.w134 & ~state.w78;
        state.w11 = state.w134 ^ state.w11;
        state.w126 = state.w4 & ~state.w11;
        state.w126 = state.w94 ^ state.w126;
        state.w116 = state.w126 ^ state.w116;
        state.w126 = state.w134 & ~state.w16;
        state.w126 = state.w16 ^ state.w126;
        state.w92 = state.w134 & ~state.w92;
        state.w92 = state.w83 ^ state.w92;
        // With w94 = w134 AND NOT w25, clearing it from w134 leaves w120 = w134 AND w25; two steps
        // later w120 is replaced by w94 AND w78, through the same x ^ (x & ~y) reduction.
        state.w94 = state.w134 & ~state.w25;
        state.w120 = state.w134 & ~state.w94;
        state.w103 = state.w78 | state.w120;
        state.w103 = state.w130 ^ state.w103;
        state.w103 = state.w103 & ~state.w4;
        state.w103 = state.w11 ^ state.w103;
        state.w77 = state.w103 ^ state.w77;
        state.w123 = state.w120 ^ state.w123;
        state.w115 = state.w120 ^ state.w115;
        state.w120 = state.w94 & ~state.w78;
        state.w120 = state.w94 ^ state.w120;
        state.w103 = state.w109 & ~state.w120;
        // (w78 OR w94) XOR w94 reduces to w78 AND NOT w94 before the w4 mask is applied.
        state.w11 = state.w78 | state.w94;
        state.w11 = state.w94 ^ state.w11;
        state.w11 = state.w4 & ~state.w11;
        state.w11 = state.w130 ^ state.w11;
        state.w103 = state.w11 ^ state.w103;
        state.w11 = state.w4 | state.w94;
        state.w11 = state.w115 ^ state.w11;
        state.w11 = state.w109 & state.w11;
        state.w11 = state.w120 ^ state.w11;
        state.w94 = state.w78 | state.w94;
        state.w94 = state.w121 ^ state.w94;
        state.w94 = state.w4 | state.w94;
        state.w94 = state.w123 ^ state.w94;
        state.w94 = state.w94 ^ state.w109;
        // w121 must read w123 before the next statement overwrites w123 with w108 XOR (w54 OR
        // w123).
        state.w123 = state.w134 & ~state.w108;
        state.w123 = state.w106 ^ state.w123;
        state.w121 = state.w54 | state.w123;
        state.w121 = state.w92 ^ state.w121;
        state.w123 = state.w54 | state.w123;
        state.w123 = state.w108 ^ state.w123;
        state.w92 = state.w134 & ~state.w109;
        state.w92 = state.w83 ^ state.w92;
        state.w92 = state.w54 | state.w92;
        state.w92 = state.w110 ^ state.w92;
        state.w106 = state.w134 & ~state.w106;
        state.w106 = state.w16 ^ state.w106;
        state.w106 = state.w54 | state.w106;
        state.w106 = state.w128 ^ state.w106;
        // (w134 AND NOT w109) XOR w109 reduces to w134 OR w109; w16 then keeps its bits where w54
        // is 0, XORed with w134.
        state.w128 = state.w134 & ~state.w109;
        state.w128 = state.w109 ^ state.w128;
        state.w16 = state.w128 & ~state.w54;
        state.w16 = state.w134 ^ state.w16;
        state.w128 = state.w54 | state.w128;
        state.w108 = state.w134 & state.w108;
        state.w108 = state.w109 ^ state.w108;
        state.w128 = state.w108 ^ state.w128;
        state.w110 = state.w54 | state.w108;
        state.w110 = state.w6 ^ state.w110;
        state.w83 = state.w134 & ~state.w109;
        state.w83 = state.w54 | state.w83;
        state.w83 = state.w126 ^ state.w83;
        state.w65 = state.w134 & state.w65;
        state.w65 = state.w93 ^ state.w65;
        state.w65 = state.w54 & state.w65;
        state.w65 = state.w6 ^ state.w65;
        // w136 is formed from w133, w37, w124, w127 and w129; the block below splits w136 against
        // w58 and w113 into its cases.
        state.w135 = state.w133 ^ state.w135;
        state.w135 = state.w37 | state.w135;
        state.w135 = state.w124 ^ state.w135;
        state.w135 = state.w135 & state.w127;
        state.w135 = state.w129 ^ state.w135;
        state.w136 = state.w135 ^ state.w136;
        // w135 is w136 AND NOT w58 and w129 is w58 AND NOT w136; w6 is their XOR, w120 their AND
        // and w115 reduces to w58 AND NOT w136, as it clears the common bits from w58.
        state.w135 = state.w136 & ~state.w58;
        state.w129 = state.w58 & ~state.w136;
        state.w124 = state.w129 & ~state.w113;
        state.w124 = state.w129 ^ state.w124;
        state.w124 = state.w124 & ~state.w57;
        state.w129 = state.w129 & ~state.w113;
        state.w129 = state.w135 ^ state.w129;
        state.w133 = state.w129 & ~state.w57;
        state.w129 = state.w129 & ~state.w57;
        state.w6 = state.w136 ^ state.w58;
        state.w126 = state.w6 & ~state.w113;
        state.w120 = state.w136 & state.w58;
        state.w115 = state.w58 & ~state.w120;
        state.w102 = state.w115 ^ state.w102;
        state.w130 = state.w113 | state.w115;
        state.w130 = state.w135 ^ state.w130;
        state.w130 = state.w130 ^ state.w57;
        state.w96 = state.w115 ^ state.w96;
        state.w118 = state.w96 & ~state.w57;
        state.w129 = state.w96 ^ state.w129;
        state.w95 = state.w120 ^ state.w95;
        state.w107 = state.w95 ^ state.w107;
        state.w122 = state.w120 & ~state.w113;
        state.w122 = state.w122 & ~state.w57;
        state.w122 = state.w115 ^ state.w122;
        state.w115 = state.w113 | state.w120;
        // w15 is w58 OR w136; (w113 OR w15) XOR w15 reduces to w113 AND NOT w15 before w57 is
        // XORed in.
        state.w15 = state.w58 | state.w136;
        state.w71 = state.w15 & ~state.w113;
        state.w64 = state.w113 | state.w15;
        state.w64 = state.w15 ^ state.w64;
        state.w64 = state.w64 ^ state.w57;
        state.w59 = state.w113 | state.w15;
        state.w59 = state.w135 ^ state.w59;
        state.w21 = state.w59 ^ state.w21;
        state.w59 = state.w15 & ~state.w113;
        state.w59 = state.w120 ^ state.w59;
        state.w59 = state.w59 & ~state.w57;
        state.w135 = state.w15 & ~state.w58;
        state.w133 = state.w135 ^ state.w133;
        state.w126 = state.w135 ^ state.w126;
        state.w111 = state.w126 ^ state.w111;
        state.w126 = state.w57 & ~state.w126;
        state.w126 = state.w96 ^ state.w126;
        state.w96 = state.w113 | state.w135;
        state.w96 = state.w120 ^ state.w96;
        state.w118 = state.w96 ^ state.w118;
        state.w71 = state.w135 ^ state.w71;
        state.w71 = state.w57 | state.w71;
        state.w71 = state.w95 ^ state.w71;
        state.w15 = state.w113 | state.w15;
        state.w15 = state.w6 ^ state.w15;
        state.w59 = state.w15 ^ state.w59;
        // Last read of the w62 that was formed earlier in this call; after this statement w62
        // holds a new value, and the later reads of w62 use that value.
        state.w62 = state.w137 & state.w62;
        state.w62 = state.w138 ^ state.w62;
        state.w67 = state.w62 | state.w67;
        state.w67 = state.w68 ^ state.w67;
        state.w139 = state.w67 ^ state.w139;
        // w67 is w30 AND w139, so w68 reduces to w30 AND NOT w139 before w29 and w31 are applied.
        state.w67 = state.w30 & state.w139;
        state.w68 = state.w30 & ~state.w67;
        state.w68 = state.w29 | state.w68;
        state.w68 = state.w31 & state.w68;
        state.w27 = state.w67 ^ state.w27;
        state.w27 = state.w31 & ~state.w27;
        state.w26 = state.w27 ^ state.w26;
        state.w26 = state.w140 | state.w26;
        state.w27 = state.w67 & ~state.w29;
        state.w27 = state.w67 ^ state.w27;
        state.w67 = state.w31 & state.w27;
        state.w27 = state.w31 & ~state.w27;
        // w137 is (w29 OR w62) XOR w62, i.e. w29 AND NOT w62, and w15 just below reduces to w62
        // AND w29 by the x ^ (x & ~y) rule.
        state.w62 = state.w139 ^ state.w30;
        state.w138 = state.w29 | state.w62;
        state.w137 = state.w29 | state.w62;
        state.w137 = state.w62 ^ state.w137;
        state.w137 = state.w31 & ~state.w137;
        state.w15 = state.w62 & ~state.w29;
        state.w15 = state.w62 ^ state.w15;
        state.w67 = state.w15 ^ state.w67;
        state.w68 = state.w15 ^ state.w68;
        state.w28 = state.w62 ^ state.w28;
        state.w137 = state.w28 ^ state.w137;
        state.w137 = state.w32 | state.w137;
        state.w137 = state.w68 ^ state.w137;
        state.w137 = state.w140 | state.w137;
        state.w68 = state.w31 & state.w28;
        state.w28 = state.w28 & ~state.w31;
        state.w62 = state.w29 | state.w62;
        state.w62 = state.w139 ^ state.w62;
        state.w15 = state.w139 & ~state.w30;
        state.w15 = state.w15 ^ state.w29;
        state.w28 = state.w15 ^ state.w28;
        state.w6 = state.w29 | state.w139;
        state.w6 = state.w31 & ~state.w6;
        state.w6 = state.w62 ^ state.w6;
        state.w6 = state.w6 & ~state.w32;
        // w62 is taken first as w139 OR w30 for w95 and then reduced to w139 AND NOT w30; w95 must
        // be computed between those two steps.
        state.w62 = state.w139 | state.w30;
        state.w95 = state.w31 & state.w62;
        state.w95 = state.w15 ^ state.w95;
        state.w6 = state.w95 ^ state.w6;
        state.w62 = state.w62 & ~state.w30;
        state.w68 = state.w62 ^ state.w68;
        state.w68 = state.w32 | state.w68;
        state.w68 = state.w67 ^ state.w68;
        state.w68 = state.w140 & state.w68;
        // w143 absorbs w142 XOR (w139 OR w141) and then serves as the selector for the block that
        // follows.
        state.w141 = state.w139 | state.w141;
        state.w141 = state.w142 ^ state.w141;
        state.w143 = state.w141 ^ state.w143;
        state.w141 = state.w132 | state.w143;
        state.w111 = state.w143 & ~state.w111;
        state.w111 = state.w129 ^ state.w111;
        state.w102 = state.w143 & state.w102;
        state.w102 = state.w124 ^ state.w102;
        state.w102 = state.w102 | state.w86;
        // w124 is w143 AND NOT w88, so w129 = w88 OR w124 reduces to w88 OR w143.
        state.w124 = state.w143 & ~state.w88;
        state.w129 = state.w88 | state.w124;
        state.w112 = state.w143 & ~state.w112;
        state.w112 = state.w118 ^ state.w112;
        state.w115 = state.w143 & ~state.w115;
        state.w115 = state.w133 ^ state.w115;
        state.w115 = state.w86 | state.w115;
        state.w133 = state.w88 | state.w143;
        state.w122 = state.w143 & state.w122;
        state.w122 = state.w130 ^ state.w122;
        state.w102 = state.w122 ^ state.w102;
        // w40 changes here after many earlier reads; the masks above used its incoming value and
        // the steps below use this one.
        state.w40 = state.w102 ^ state.w40;
        state.w59 = state.w143 & ~state.w59;
        state.w59 = state.w126 ^ state.w59;
        state.w115 = state.w59 ^ state.w115;
        state.w115 = state.w115 ^ state.w30;
        // w126 is w88 AND NOT w143, so w122 = w88 AND NOT w126 reduces to w88 AND w143.
        state.w59 = state.w143 & state.w88;
        state.w126 = state.w88 & ~state.w143;
        state.w102 = state.w132 & ~state.w126;
        state.w122 = state.w88 & ~state.w126;
        state.w21 = state.w143 & state.w21;
        state.w21 = state.w64 ^ state.w21;
        state.w21 = state.w86 | state.w21;
        state.w21 = state.w112 ^ state.w21;
        state.w105 = state.w21 ^ state.w105;
        state.w107 = state.w143 & state.w107;
        state.w107 = state.w71 ^ state.w107;
        state.w107 = state.w107 & ~state.w86;
        state.w107 = state.w111 ^ state.w107;
        state.w80 = state.w107 ^ state.w80;
        state.w107 = state.w143 ^ state.w88;
        state.w144 = state.w139 | state.w144;
        state.w144 = state.w145 ^ state.w144;
        state.w146 = state.w144 ^ state.w146;
        state.w144 = state.w139 & ~state.w29;
        state.w144 = state.w30 ^ state.w144;
        state.w27 = state.w144 ^ state.w27;
        state.w144 = state.w29 | state.w139;
        state.w144 = state.w139 ^ state.w144;
        state.w145 = state.w31 & ~state.w144;
        state.w145 = state.w138 ^ state.w145;
        state.w145 = state.w32 | state.w145;
        state.w147 = state.w139 | state.w147;
        state.w147 = state.w148 ^ state.w147;
        // w149 is updated and then selects, word by word, between w101, w73, w108, w83, w128, w16
        // and w97 before they are folded into w38, w127, w100 and w82.
        state.w149 = state.w147 ^ state.w149;
        state.w101 = state.w149 & state.w101;
        state.w101 = state.w123 ^ state.w101;
        state.w101 = state.w87 & state.w101;
        state.w73 = state.w149 & state.w73;
        state.w73 = state.w106 ^ state.w73;
        state.w73 = state.w73 | state.w87;
        state.w108 = state.w149 & state.w108;
        state.w108 = state.w10 ^ state.w108;
        state.w108 = state.w87 | state.w108;
        state.w83 = state.w149 & state.w83;
        state.w83 = state.w121 ^ state.w83;
        state.w83 = state.w83 & ~state.w87;
        state.w128 = state.w149 & state.w128;
        state.w128 = state.w92 ^ state.w128;
        state.w108 = state.w128 ^ state.w108;
        state.w38 = state.w108 ^ state.w38;
        state.w16 = state.w149 & ~state.w16;
        state.w16 = state.w110 ^ state.w16;
        state.w73 = state.w16 ^ state.w73;
        state.w127 = state.w73 ^ state.w127;
        // w80 XOR (w80 AND NOT w127) reduces to w80 AND w127; w110, w108 and w128 give the OR, XOR
        // and w80-only cases of the same two words.
        state.w73 = state.w80 & ~state.w127;
        state.w73 = state.w80 ^ state.w73;
        state.w110 = state.w127 | state.w80;
        state.w108 = state.w80 ^ state.w127;
        state.w128 = state.w80 & ~state.w127;
        state.w101 = state.w16 ^ state.w101;
        state.w100 = state.w101 ^ state.w100;
        state.w97 = state.w149 & state.w97;
        state.w97 = state.w65 ^ state.w97;
        state.w83 = state.w97 ^ state.w83;
        state.w82 = state.w83 ^ state.w82;
        state.w83 = state.w80 | state.w82;
        state.w97 = state.w80 & ~state.w82;
        state.w150 = state.w150 & ~state.w139;
        state.w150 = state.w151 ^ state.w150;
        state.w152 = state.w150 ^ state.w152;
        // w121 is w152 AND NOT w19, so w10 = w152 AND NOT w121 reduces to w152 AND w19.
        state.w150 = state.w131 & state.w152;
        state.w151 = state.w19 ^ state.w152;
        state.w65 = state.w131 & state.w151;
        state.w101 = state.w19 & ~state.w152;
        state.w16 = state.w152 | state.w101;
        state.w92 = state.w19 | state.w152;
        state.w121 = state.w152 & ~state.w19;
        state.w10 = state.w152 & ~state.w121;
        state.w106 = state.w22 & ~state.w121;
        state.w123 = state.w139 & ~state.w29;
        state.w147 = state.w123 & ~state.w31;
        state.w147 = state.w32 | state.w147;
        state.w147 = state.w28 ^ state.w147;
        state.w26 = state.w147 ^ state.w26;
        state.w153 = state.w26 ^ state.w153;
        state.w11 = state.w153 & ~state.w11;
        state.w11 = state.w103 ^ state.w11;
        // w98 absorbs the w11 result and immediately sets three masks: w11 is w98 AND NOT w105,
        // w103 is w100 OR w98, and w26 is w98 AND w105.
        state.w98 = state.w11 ^ state.w98;
        state.w11 = state.w98 & ~state.w105;
        state.w103 = state.w100 | state.w98;
        state.w26 = state.w98 & state.w105;
        state.w76 = state.w153 & ~state.w76;
        state.w76 = state.w77 ^ state.w76;
        state.w76 = state.w76 ^ state.w139;
        state.w77 = state.w76 & state.w115;
        state.w116 = state.w153 & ~state.w116;
        state.w116 = state.w94 ^ state.w116;
        state.w72 = state.w116 ^ state.w72;
        state.w116 = state.w72 & ~state.w80;
        state.w94 = state.w80 | state.w72;
        state.w70 = state.w153 & state.w70;
        state.w70 = state.w12 ^ state.w70;
        state.w117 = state.w70 ^ state.w117;
        state.w70 = state.w117 & ~state.w127;
        state.w12 = state.w127 | state.w117;
        state.w123 = state.w31 & state.w123;
        state.w123 = state.w144 ^ state.w123;
        state.w123 = state.w32 | state.w123;
        state.w123 = state.w27 ^ state.w123;
        state.w68 = state.w123 ^ state.w68;
        state.w24 = state.w68 ^ state.w24;
        state.w68 = state.w24 & ~state.w92;
        state.w68 = state.w131 & state.w68;
        state.w27 = state.w24 & ~state.w152;
        state.w27 = state.w131 | state.w27;
        // (w19 OR w152) XOR w24 is written back into w92 because w92 held w19 OR w152 from
        // earlier; w68 takes it after the w131 and w24 masks.
        state.w92 = state.w92 ^ state.w24;
        state.w68 = state.w92 ^ state.w68;
        state.w144 = state.w24 & state.w19;
        state.w144 = state.w152 ^ state.w144;
        state.w144 = state.w131 & state.w144;
        state.w147 = state.w24 & ~state.w121;
        state.w147 = state.w101 ^ state.w147;
        state.w28 = state.w131 & state.w147;
        state.w28 = state.w10 ^ state.w28;
        state.w148 = state.w24 & state.w16;
        state.w148 = state.w19 ^ state.w148;
        state.w150 = state.w148 ^ state.w150;
        state.w150 = state.w22 & state.w150;
        // w148 first is w78 OR w24, and then (w25 OR w148) XOR w24 reduces to (w25 OR w78) AND NOT
        // w24.
        state.w148 = state.w78 | state.w24;
        state.w138 = state.w25 | state.w148;
        state.w148 = state.w25 | state.w148;
        state.w148 = state.w24 ^ state.w148;
        state.w111 = state.w24 & ~state.w19;
        state.w111 = state.w151 ^ state.w111;
        state.w71 = state.w131 & state.w111;
        state.w111 = state.w111 & ~state.w131;
        state.w21 = state.w24 & ~state.w10;
        state.w21 = state.w152 ^ state.w21;
        state.w112 = state.w24 & state.w78;
        state.w64 = state.w112 & ~state.w19;
        state.w64 = state.w1 ^ state.w64;
        state.w64 = state.w64 & ~state.w52;
        state.w130 = state.w112 & ~state.w25;
        state.w118 = state.w112 ^ state.w25;
        state.w118 = state.w118 | state.w19;
        state.w118 = state.w112 ^ state.w118;
        state.w118 = state.w52 | state.w118;
        state.w142 = state.w24 & ~state.w121;
        state.w142 = state.w121 ^ state.w142;
        state.w142 = state.w142 & ~state.w131;
        state.w142 = state.w147 ^ state.w142;
        state.w106 = state.w142 ^ state.w106;
        state.w142 = state.w78 ^ state.w24;
        state.w138 = state.w142 ^ state.w138;
        state.w147 = state.w19 & state.w138;
        state.w147 = state.w52 | state.w147;
        state.w138 = state.w19 & ~state.w138;
        state.w67 = state.w25 | state.w142;
        state.w62 = state.w67 | state.w19;
        state.w62 = state.w148 ^ state.w62;
        state.w118 = state.w62 ^ state.w118;
        state.w118 = state.w146 & state.w118;
        state.w67 = state.w67 & ~state.w19;
        state.w62 = state.w24 & ~state.w78;
        state.w85 = state.w62 ^ state.w85;
        state.w85 = state.w85 & ~state.w52;
        state.w148 = state.w62 ^ state.w25;
        state.w62 = state.w24 & ~state.w62;
        state.w62 = state.w25 | state.w62;
        state.w62 = state.w112 ^ state.w62;
        state.w62 = state.w19 & ~state.w62;
        state.w62 = state.w142 ^ state.w62;
        state.w95 = state.w24 & state.w121;
        state.w95 = state.w121 ^ state.w95;
        state.w95 = state.w131 & ~state.w95;
        state.w95 = state.w92 ^ state.w95;
        state.w150 = state.w95 ^ state.w150;
        state.w95 = state.w24 & ~state.w19;
        state.w95 = state.w152 ^ state.w95;
        state.w111 = state.w95 ^ state.w111;
        state.w111 = state.w22 & ~state.w111;
        state.w92 = state.w131 & ~state.w95;
        state.w92 = state.w21 ^ state.w92;
        state.w92 = state.w22 & state.w92;
        state.w21 = state.w24 & ~state.w151;
        state.w21 = state.w151 ^ state.w21;
        state.w65 = state.w21 ^ state.w65;
        state.w65 = state.w22 & ~state.w65;
        state.w65 = state.w28 ^ state.w65;
        state.w65 = state.w90 | state.w65;
        state.w21 = state.w131 & ~state.w21;
        state.w28 = state.w24 & ~state.w101;
        state.w28 = state.w151 ^ state.w28;
        state.w28 = state.w131 | state.w28;
        state.w28 = state.w95 ^ state.w28;
        state.w92 = state.w28 ^ state.w92;
        state.w65 = state.w92 ^ state.w65;
        // w23 changes here after serving as a mask in many earlier steps; those used its value as
        // set near the top of the method.
        state.w23 = state.w65 ^ state.w23;
        state.w103 = state.w23 & state.w103;
        state.w65 = state.w24 & ~state.w19;
        state.w65 = state.w10 ^ state.w65;
        state.w10 = state.w131 & ~state.w65;
        state.w10 = state.w65 ^ state.w10;
        state.w65 = state.w24 & state.w152;
        state.w65 = state.w151 ^ state.w65;
        state.w151 = state.w131 & state.w65;
        state.w151 = state.w19 ^ state.w151;
        state.w151 = state.w22 & state.w151;
        state.w151 = state.w144 ^ state.w151;
        state.w151 = state.w90 | state.w151;
        state.w27 = state.w65 ^ state.w27;
        state.w111 = state.w27 ^ state.w111;
        state.w151 = state.w111 ^ state.w151;
        state.w79 = state.w151 ^ state.w79;
        // w151 is w72 AND NOT w79, so w111 = w72 AND NOT w151 reduces to w72 AND w79.
        state.w151 = state.w72 & ~state.w79;
        state.w111 = state.w72 & ~state.w151;
        state.w94 = state.w151 ^ state.w94;
        state.w94 = state.w94 & ~state.w82;
        state.w94 = state.w79 ^ state.w94;
        state.w27 = state.w80 | state.w151;
        state.w27 = state.w72 ^ state.w27;
        state.w27 = state.w82 | state.w27;
        state.w65 = state.w80 | state.w151;
        state.w144 = state.w151 & ~state.w80;
        state.w92 = state.w79 & ~state.w72;
        state.w28 = state.w80 | state.w92;
        state.w95 = state.w80 | state.w92;
        state.w95 = state.w111 ^ state.w95;
        state.w111 = state.w72 | state.w92;
        state.w28 = state.w111 ^ state.w28;
        state.w28 = state.w82 | state.w28;
        state.w111 = state.w111 & ~state.w80;
        state.w111 = state.w79 ^ state.w111;
        state.w28 = state.w111 ^ state.w28;
        state.w92 = state.w92 & ~state.w80;
        state.w92 = state.w151 ^ state.w92;
        state.w97 = state.w92 ^ state.w97;
        state.w92 = state.w72 | state.w79;
        state.w116 = state.w92 ^ state.w116;
        state.w92 = state.w82 & ~state.w116;
        state.w92 = state.w79 ^ state.w92;
        state.w27 = state.w116 ^ state.w27;
        state.w116 = state.w79 ^ state.w80;
        state.w151 = state.w116 | state.w82;
        state.w151 = state.w144 ^ state.w151;
        state.w116 = state.w116 | state.w82;
        state.w116 = state.w95 ^ state.w116;
        state.w95 = state.w79 ^ state.w72;
        state.w65 = state.w95 ^ state.w65;
        state.w83 = state.w65 ^ state.w83;
        state.w65 = state.w24 & state.w16;
        state.w21 = state.w65 ^ state.w21;
        state.w21 = state.w22 & state.w21;
        state.w21 = state.w68 ^ state.w21;
        state.w21 = state.w21 & ~state.w90;
        state.w21 = state.w106 ^ state.w21;
        // After w37 is updated, w21 and w106 both come to w37 AND NOT w38, and w68, w65 and w111
        // to w37 AND w38; each copy is combined differently later, so none of them can be dropped.
        state.w37 = state.w21 ^ state.w37;
        state.w21 = state.w37 & ~state.w38;
        state.w106 = state.w37 & ~state.w38;
        state.w68 = state.w37 & state.w38;
        state.w65 = state.w37 & state.w38;
        state.w95 = state.w37 & state.w40;
        state.w144 = state.w38 ^ state.w37;
        state.w144 = state.w40 & state.w144;
        state.w111 = state.w37 & state.w38;
        state.w16 = state.w24 & state.w16;
        state.w16 = state.w101 ^ state.w16;
        state.w71 = state.w16 ^ state.w71;
        state.w71 = state.w22 & ~state.w71;
        state.w71 = state.w10 ^ state.w71;
        state.w71 = state.w71 & ~state.w90;
        state.w71 = state.w150 ^ state.w71;
        state.w154 = state.w71 ^ state.w154;
        // w71 is w78 AND NOT w24, so w150 = w71 OR w24 reduces to w78 OR w24 before the w25 mask.
        state.w71 = state.w78 & ~state.w24;
        state.w150 = state.w71 | state.w24;
        state.w10 = state.w150 & ~state.w25;
        state.w10 = state.w78 ^ state.w10;
        state.w67 = state.w10 ^ state.w67;
        state.w147 = state.w67 ^ state.w147;
        state.w118 = state.w147 ^ state.w118;
        state.w118 = state.w118 ^ state.w29;
        // w147 and w16 both get w115 OR w118, and w67 and w101 both get w118 AND NOT w115.
        state.w147 = state.w115 | state.w118;
        state.w67 = state.w118 & ~state.w115;
        state.w16 = state.w115 | state.w118;
        state.w101 = state.w118 & ~state.w115;
        state.w138 = state.w10 ^ state.w138;
        state.w150 = state.w150 & ~state.w25;
        state.w150 = state.w150 & ~state.w19;
        state.w150 = state.w130 ^ state.w150;
        state.w150 = state.w146 & ~state.w150;
        state.w8 = state.w71 ^ state.w8;
        state.w8 = state.w8 | state.w19;
        state.w8 = state.w25 ^ state.w8;
        state.w8 = state.w52 | state.w8;
        state.w130 = state.w25 | state.w71;
        state.w130 = state.w78 ^ state.w130;
        state.w121 = state.w19 & state.w130;
        state.w121 = state.w148 ^ state.w121;
        state.w121 = state.w121 & ~state.w52;
        state.w121 = state.w62 ^ state.w121;
        state.w130 = state.w130 & ~state.w19;
        state.w130 = state.w142 ^ state.w130;
        state.w8 = state.w130 ^ state.w8;
        // w71 XOR (w71 AND NOT w25) reduces to w71 AND w25 before it is masked by w19.
        state.w130 = state.w71 & ~state.w25;
        state.w130 = state.w71 ^ state.w130;
        state.w130 = state.w19 & state.w130;
        state.w130 = state.w1 ^ state.w130;
        state.w64 = state.w130 ^ state.w64;
        state.w64 = state.w146 & ~state.w64;
        state.w64 = state.w121 ^ state.w64;
        // Final update of w99, followed by its case split against w100: w64 and w130 hold w99 AND
        // NOT w100, w121 the XOR, w1 and w62 the AND.
        state.w99 = state.w64 ^ state.w99;
        state.w64 = state.w99 & ~state.w100;
        state.w121 = state.w100 ^ state.w99;
        state.w130 = state.w99 & ~state.w100;
        state.w1 = state.w99 & state.w100;
        state.w62 = state.w99 & state.w100;
        // Last step: w15 becomes w142 XOR (w25 OR w71). The method returns nothing; every word
        // written here stays in CipherState for the next caller.
        state.w15 = state.w25 | state.w71;
        state.w15 = state.w142 ^ state.w15;
    }
}
