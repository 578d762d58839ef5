/*
 * Holds susNumber, susUid and a lifeLimit Date as one immutable value.
 */
package com.melnenex.domain.usecase.models.tmobilitat.wus

import androidx.annotation.Keep
import java.util.Date

@Keep
data class SusItemBO(
    val susNumber: Int,
    val susUid: Int,
    val lifeLimit: Date
)
