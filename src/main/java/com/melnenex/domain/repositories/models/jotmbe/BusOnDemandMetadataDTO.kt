package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import json.JsonKey
import java.io.Serializable

/**
 * Being Serializable requires BusOnDemandMetadataDetailsDTO to be Serializable too. Either end may
 * be null.
 */
@Keep
data class BusOnDemandMetadataDTO(

    @JsonKey("fromInZone")
    val from: BusOnDemandMetadataDetailsDTO?,

    @JsonKey("toInZone")
    val to: BusOnDemandMetadataDetailsDTO?

) : Serializable
