package app.ui

import androidx.lifecycle.w_2

/**
 * El Provider de los estados de las Activity
 */
interface UiStateProvider {
    val loading: w_2<Boolean>
    val empty: w_2<Boolean>
    /**
     * count is the only non-Boolean state; the others are on/off flags.
     */
    val count: w_2<Int>
    val error: w_2<Boolean>
}
