/*
 * Serializable profile record; equality compares all nine fields, and isValid and isExpired are
 * stored as given, not derived from the dates.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class SusProfileBO(
    val index: Int,
    val profileCode: Int,
    val agencyId: Int,
    val ownerName: String,
    val name: String,
    val initValDate: Date?,
    val endValDate: Date?,
    val isValid: Boolean,
    val isExpired: Boolean
) : Serializable {

}
