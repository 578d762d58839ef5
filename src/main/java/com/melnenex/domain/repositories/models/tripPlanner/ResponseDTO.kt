/*
 * Gson model of one search result page: the transports listed under "docs", plus the numFound and
 * start values.
 */
package com.melnenex.domain.repositories.models.tripPlanner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseDTO(
    @SerializedName("docs") val transports: List<SuggestTransportDTO>?,
    val numFound: Int,
    val start: Int
)
