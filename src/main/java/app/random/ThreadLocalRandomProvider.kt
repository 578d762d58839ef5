/*
 * Returns the calling thread's ThreadLocalRandom whenever a RandomProvider is asked for a Random.
 */
package app.random

import random.base.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun provideRandom(): Random = ThreadLocalRandom.current()
}
