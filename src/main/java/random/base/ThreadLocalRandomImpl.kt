package random.base

import java.util.Random

/**
 * The default random: one java.util.Random for each thread.
 */
class ThreadLocalRandomImpl : RandomProvider() {
    private val random = ThreadLocal.withInitial { Random() }

    override fun provideRandom(): Random = random.get()
}
