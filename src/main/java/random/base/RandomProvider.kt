package random.base

import java.util.Random

/**
 * A [kotlin.random.Random] that draws every value from the java.util.Random that
 * [provideRandom] hands out.
 */
abstract class RandomProvider : kotlin.random.Random() {
    abstract fun provideRandom(): Random

    override fun nextBits(bitCount: Int): Int =
        provideRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
