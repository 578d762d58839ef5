package progression

/**
 * The last element that a progression from start by step reaches without passing end.
 */
object ProgressionMath {
    // (a - b) mod m, done so that no step overflows.
    private fun differenceModulo(a: Int, b: Int, m: Int): Int = mod(mod(a, m) - mod(b, m), m)

    private fun differenceModulo(a: Long, b: Long, m: Long): Long = mod(mod(a, m) - mod(b, m), m)

    private fun mod(a: Int, b: Int): Int = (a % b).let { if (it >= 0) it else it + b }

    private fun mod(a: Long, b: Long): Long = (a % b).let { if (it >= 0) it else it + b }

    fun lastElement(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }

    fun lastElement(start: Long, end: Long, step: Long): Long = when {
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}
