/*
 * Top-level Gson wrapper whose only field is the response page of suggestions.
 */
package com.melnenex.domain.repositories.models.tripPlanner

import androidx.annotation.Keep

@Keep
data class TransportInfoDTO(
    val response: ResponseDTO
)
