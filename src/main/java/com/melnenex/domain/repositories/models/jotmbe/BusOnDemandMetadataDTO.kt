/*
 * Pairs optional line details for a trip's origin and destination, read from the fromInZone and
 * toInZone keys.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class BusOnDemandMetadataDTO(

    @SerializedName("fromInZone")
    val from: BusOnDemandMetadataDetailsDTO?,

    @SerializedName("toInZone")
    val to: BusOnDemandMetadataDetailsDTO?

) : Serializable
