package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

/**
 * teoricTime is nullable, so a missing value differs from false, while arrivalTime is required.
 */
@Keep
data class BusTimeDTO(
    @c_2("temps_arribada") val arrivalTime: Date,
    @c_2("temps_teoric") val teoricTime: Boolean?
)
