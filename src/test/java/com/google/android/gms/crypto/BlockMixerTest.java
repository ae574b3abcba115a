package com.google.android.gms.crypto;

import static org.junit.Assert.assertEquals;

import java.util.Random;
import org.junit.Test;

public class BlockMixerTest {

  @Test
  public void transformMixesWordsAsItsStatementsSay() throws Exception {
    CipherState state = new CipherState();
    int[] in = new int[155];
    Random random = new Random(7);
    for (int i = 1; i <= 154; i++) {
      in[i] = random.nextInt();
    }
    // Masks that make w113 reachable by hand: w67 clears w65 at the first gate, w100 passes w65
    // into w96 and, by OR, turns the later w96 to NOT w111, which with w112 at 0 leaves 0 for the
    // w23 term.
    in[67] = in[100] = in[111] = -1;
    in[112] = 0;
    for (int i = 1; i <= 154; i++) {
      CipherState.class.getDeclaredField("w" + i).setInt(state, in[i]);
    }
    new BlockMixer(state).transform(new byte[0], new byte[0]);

    // w34 = (w34 & ~w19) ^ w35, w36 ^= w34, w37 ^= w36, then w36 = w37 & w38 and, last for w48,
    // w48 = w37 ^ w38 (w37 is rewritten only further down).
    int w37 = in[37] ^ in[36] ^ in[35] ^ (in[34] & ~in[19]);
    assertEquals(w37 & in[38], state.w36);
    assertEquals(w37 ^ in[38], state.w48);
    // w21 = w25 ^ (w24 & w19), then w26 ^= w21, w27 ^= w26, w28 ^= w27, w29 ^= w28, all before
    // w19 changes; nothing writes w29 later.
    assertEquals(in[29] ^ in[28] ^ in[27] ^ in[26] ^ in[25] ^ (in[24] & in[19]), state.w29);
    // Last writes: w142 = w78 ^ w24, w71 = w78 & ~w24 (w78 is never written, w24 not after
    // them), then w15 = w142 ^ (w25 | w71).
    assertEquals(in[78] ^ state.w24, state.w142);
    assertEquals(in[78] & ~state.w24, state.w71);
    assertEquals(state.w142 ^ (state.w25 | state.w71), state.w15);
    // The w62 gate on w96 has the form w96 = w97 ^ (w62 & ~w96), with w62 = w62 ^ w61 ^ (w60 |
    // w59); the chain through w65, w98, w65, w96 and w102 ends in w113, written once.
    int w62 = in[62] ^ in[61] ^ (in[60] | in[59]);
    assertEquals(in[113] ^ in[102] ^ in[101] ^ in[99] ^ in[98] ^ in[97] ^ (w62 & ~in[96]),
        state.w113);
  }
}
