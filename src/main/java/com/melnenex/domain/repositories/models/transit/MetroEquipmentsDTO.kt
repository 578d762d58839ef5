package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2

/**
 * Fields are mutable and non-null, and their annotated keys differ from the property names.
 */
@Keep
data class MetroEquipmentsDTO(
        @c_2("timestamp")
        var timestamp: Long,
        @c_2("linies")
        var lines: List<MetroEquipmentsLinesDTO>)
