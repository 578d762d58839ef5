/*
 * Immutable Serializable holder grouping nullable sub-records with expiration, location text, UID
 * and profile list.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class SusDataBO(
    val sus: SusBO?,
    val passes: PasseBO?,
    val susExpiration: Date?,
    val susLocation: String,
    val susUid: Long,
    val profiles: List<SusProfileBO>,
    val user: SusUserBO?,
    val atiu: AtiuBO?,
    val lastTrip: LastTripBO?
) : Serializable
