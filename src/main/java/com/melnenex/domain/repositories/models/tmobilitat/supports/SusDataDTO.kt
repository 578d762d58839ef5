package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

/**
 * Every field is nullable; callers must cope with missing sus, profiles or user.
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
    @c_2("last_trip") val lastTrip: LastTripDTO?
)
