package unnamed;

/**
 * One pass of a permutation network.
 */
interface Permutation {
    /**
     * The caller supplies both arrays, and the result is written into output.
     */
    void permute(byte[] input, byte[] output);
}
