/*
 * Wraps one nullable code string, printed under the label CauseBO.
 */
package app.transit

import java.io.Serializable

data class DisruptionCause(
    private val code: String?
) : Serializable {
    override fun toString(): String {
        return "CauseBO(" +
                "code=$code" +
                ")"
    }
}
