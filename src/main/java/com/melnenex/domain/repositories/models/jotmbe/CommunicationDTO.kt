package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import json.JsonKey
import java.util.Date

/**
 * Only the two dates are nullable, so either may be absent while the code, version and name fields
 * are always present.
 */
@Keep
data class CommunicationDTO(

    @JsonKey("codiVersioId") val versionCodeId: Int,
    @JsonKey("codiDocument") val documentCode: String,
    @JsonKey("codiVersio") val versionCode: String,
    @JsonKey("nomDocument") val documentName: String,
    @JsonKey("dataAltaAcceptacioDocument") val acceptDocumentDate: Date?,
    @JsonKey("dataBaixaAcceptacioDocument") val refuseDocumentDate: Date?

)
