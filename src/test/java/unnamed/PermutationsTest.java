/*
 * Runs one property check against three Permutation implementations over LaneState. Every declared
 * field of LaneState is read and written by reflection as an int word. Two random states are made
 * to agree in bit 5 of each word and both are permuted. The check passes only if bit 5 still
 * agrees in every word and the first state has changed, which holds when each output bit 5 depends
 * only on the input words' bit 5.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

public class PermutationsTest {
    /**
     * One array serves every read and write, so index i names the same field in each words()
     * snapshot.
     */
    private static final Field[] WORDS = LaneState.class.getDeclaredFields();

    private interface Network {
        Permutation over(LaneState state);
    }

    private static int[] words(LaneState state) throws Exception {
        int[] values = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getInt(state);
        }
        return values;
    }

    private static LaneState randomState(Random random) throws Exception {
        LaneState state = new LaneState();
        for (Field word : WORDS) {
            word.setInt(state, random.nextInt());
        }
        return state;
    }

    /**
     * Two states agree in bit 5 of every word and differ at random elsewhere; after one pass they
     * still agree in bit 5, and the pass has changed the state.
     */
    private static void checkLaneByLane(Network network) throws Exception {
        // A fixed seed makes both states, and so any failure, repeatable.
        Random random = new Random(11);
        LaneState first = randomState(random);
        LaneState second = randomState(random);
        int bit = 1 << 5;
        for (Field word : WORDS) {
            // Copies bit 5 (mask 32) of each first word into the second and keeps the second's
            // other bits: a second word of 0 and a first of 32 give 32.
            word.setInt(second, (word.getInt(second) & ~bit) | (word.getInt(first) & bit));
        }
        int[] before = words(first);
        network.over(first).permute(new byte[0], new byte[0]);
        // The second pass gets null arrays and the first gets empty ones; bit 5 must agree either
        // way, and null must not throw.
        network.over(second).permute(null, null);
        int[] after = words(first);
        int[] other = words(second);
        // Without this, a pass that changed nothing would meet the bit-5 check trivially.
        assertNotEquals(java.util.Arrays.toString(before), java.util.Arrays.toString(after));
        for (int i = 0; i < WORDS.length; i++) {
            assertEquals(WORDS[i].getName(), after[i] & bit, other[i] & bit);
        }
    }

    @Test
    public void permutationRoundWorksLaneByLane() throws Exception {
        checkLaneByLane(new Network() {
            public Permutation over(LaneState state) {
                return new PermutationRound(state);
            }
        });
    }

    @Test
    public void permuterWorksLaneByLane() throws Exception {
        checkLaneByLane(new Network() {
            public Permutation over(LaneState state) {
                return new Permuter(state);
            }
        });
    }

    @Test
    public void statePermutationWorksLaneByLane() throws Exception {
        checkLaneByLane(new Network() {
            public Permutation over(LaneState state) {
                return new StatePermutation(state);
            }
        });
    }
}
