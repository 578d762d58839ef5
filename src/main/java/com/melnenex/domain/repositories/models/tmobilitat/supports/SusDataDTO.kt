/*
 * Bundles a support with its passes, profiles, user, atiu and last trip into one Gson-decoded
 * object; any part may be null.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * susLocation is a raw String here, not SusLocationEnumDTO.
 */
@Keep
data class SusDataDTO(
    val sus: SusDTO?,
    val passes: PasseDTO?,
    val susExpiration: Date?,
    val susLocation: String?,
    val susUid: Long?,
    val profiles: List<SusProfileDTO>?,
    val user: SusUserDTO?,
    val atiu: AtiuDTO?,
    @SerializedName("last_trip") val lastTrip: LastTripDTO?
)
