package com.melnenex.domain.repositories.models.ws

import androidx.annotation.Keep
import bc.c_2

/**
 * One line groups stations; stations is declared non-null.
 */
@Keep
data class MetroStationElevatorsLineDTO(
    @c_2("estacions") val stations: List<MetroStationElevatorsStationDTO>
)
