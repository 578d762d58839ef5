package ui.fling

/**
 * Returns the FlingDecayBehavior singleton every time, whatever node is passed in.
 */
fun rememberFlingBehavior(modifierNode: q1.h_2): x.v_2 {
    return FlingDecayBehavior
}
