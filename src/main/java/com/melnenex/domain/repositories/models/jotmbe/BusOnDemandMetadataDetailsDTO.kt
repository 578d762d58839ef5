package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import json.JsonKey
import java.io.Serializable

/**
 * This must stay Serializable because BusOnDemandMetadataDTO holds it. All three fields are
 * non-null.
 */
@Keep
data class BusOnDemandMetadataDetailsDTO(

    @JsonKey("codiLinia")
    val lineCode: Int,

    @JsonKey("nomLinia")
    val lineName: String,

    @JsonKey("descLinia")
    val lineDescription: String

) : Serializable
