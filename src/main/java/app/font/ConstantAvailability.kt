package app.font

import j0.f3_2

/**
 * Holds a fixed value; it is used once emoji loading has already succeeded.
 */
internal class ConstantAvailability(
    override val value: Boolean
) : f3_2<Boolean>
