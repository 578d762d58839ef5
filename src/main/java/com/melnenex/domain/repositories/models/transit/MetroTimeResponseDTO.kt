package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

/**
 * lines may be null; timestamp is required and carries no key annotation.
 */
@Keep
data class MetroTimeResponseDTO(
        val timestamp: Date,
        @c_2("linies") val lines: List<MetroTimeLineDTO>?)
