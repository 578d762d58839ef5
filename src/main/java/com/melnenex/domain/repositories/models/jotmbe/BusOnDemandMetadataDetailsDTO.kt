/*
 * Describes one line by numeric code, name and description, read from codiLinia, nomLinia and
 * descLinia.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Must stay Serializable because BusOnDemandMetadataDTO, which is Serializable, holds it.
 */
@Keep
data class BusOnDemandMetadataDetailsDTO(

    @SerializedName("codiLinia")
    val lineCode: Int,

    @SerializedName("nomLinia")
    val lineName: String,

    @SerializedName("descLinia")
    val lineDescription: String

) : Serializable
