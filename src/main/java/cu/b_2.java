/*
 * Adapts ThreadLocalRandom to Kotlin's Random by supplying nextBits and nextInt.
 */
package cu;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers from the calling thread's own generator, so threads do not contend.
 */
public final class b_2 extends kotlin.random.Random {
    /**
     * For bitCount 3 the int is shifted right by 29, giving 0 to 7. Zero is handled separately
     * because Java shifts by 32 leave the int unchanged.
     */
    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; none for a bit count of 0.
        return bitCount == 0 ? 0 : ThreadLocalRandom.current().nextInt() >>> (32 - bitCount);
    }

    @Override
    public int nextInt() {
        return ThreadLocalRandom.current().nextInt();
    }
}
