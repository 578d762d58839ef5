package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep
import bc.JsonKey
import java.util.Date

@Keep
data class ServiceAlertDTO(

    @JsonKey("TMBApp")
    var tmbApp : Boolean = false,

    @JsonKey("Titulo")
    val title: String?,

    @JsonKey("Texto")
    val message: String?,

    @JsonKey("version")
    val remoteVersion: String?,

    val pubDate: Date?,

    val expDate: Date?,

    @JsonKey("external_url")
    val externalUrl: String?,

    @JsonKey("Aviso")
    var aviso: String?

) {

    companion object {
        const val CRITICAL = "critic"
        const val INFO = "info"
    }

}
