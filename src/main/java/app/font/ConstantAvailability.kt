/*
 * A Compose State<Boolean> whose value is fixed at construction.
 */
package app.font

import androidx.compose.runtime.State

internal class ConstantAvailability(
    override val value: Boolean
) : State<Boolean>
