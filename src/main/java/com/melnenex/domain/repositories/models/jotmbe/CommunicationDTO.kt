/*
 * Represents one document version, with the dates its acceptance was recorded or withdrawn; each
 * date is null when unset.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson builds the two Date fields using the date format of whichever Gson instance parses the
 * JSON.
 */
@Keep
data class CommunicationDTO(

    @SerializedName("codiVersioId") val versionCodeId: Int,
    @SerializedName("codiDocument") val documentCode: String,
    @SerializedName("codiVersio") val versionCode: String,
    @SerializedName("nomDocument") val documentName: String,
    @SerializedName("dataAltaAcceptacioDocument") val acceptDocumentDate: Date?,
    @SerializedName("dataBaixaAcceptacioDocument") val refuseDocumentDate: Date?

)
