/*
 * Records one past profile operation with its registration and validity dates; every field may be
 * null.
 */
package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.util.Date

@Keep
data class UserHistoricBonusBO(
    val profileName: String?,
    val operation: String?,
    val registerDate: Date?,
    val startValidity: Date?,
    val endValidity: Date?
)
