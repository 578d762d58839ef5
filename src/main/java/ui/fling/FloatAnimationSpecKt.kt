package ui.fling

/**
 * Passes consume directly to x.i_2 and does nothing else here.
 */
fun toAnimationSpec(consume: (Float) -> Float): x.z_2 =
    x.i_2(consume)
