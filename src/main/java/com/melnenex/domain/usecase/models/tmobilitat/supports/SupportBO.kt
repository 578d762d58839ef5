/*
 * Immutable support data plus one mutable flag outside the data-class fields.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SupportBO (
    val susData: SusDataBO,
    val susExpiration: Long,
    val susLocation: SusLocationEnumBO,
    val susUid: Long
) : Serializable {
    /**
     * Body property, so equals, hashCode, copy and toString ignore it.
     */
    var isTheActiveSus: Boolean = false

    fun isEmptySupport(): Boolean {
        return susUid == -1L
    }

    companion object
}
