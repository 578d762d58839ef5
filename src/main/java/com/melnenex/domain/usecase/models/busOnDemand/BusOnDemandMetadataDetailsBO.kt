/*
 * Describes one line by its numeric code, name and description, none nullable.
 */
package com.melnenex.domain.usecase.models.busOnDemand

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusOnDemandMetadataDetailsBO(
    val lineCode: Int,
    val lineName: String,
    val lineDescription: String,
) : Serializable
