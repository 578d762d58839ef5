/*
 * Service alert model: @SerializedName binds the JSON keys TMBApp, Titulo, Texto, version,
 * external_url and Aviso to these properties. pubDate and expDate have no annotation, so they bind
 * to keys with their own names.
 */
package com.melnenex.domain.repositories.models.portlet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class ServiceAlertDTO(

    @SerializedName("TMBApp")
    var tmbApp : Boolean = false,

    @SerializedName("Titulo")
    val title: String?,

    @SerializedName("Texto")
    val message: String?,

    @SerializedName("version")
    val remoteVersion: String?,

    val pubDate: Date?,

    val expDate: Date?,

    @SerializedName("external_url")
    val externalUrl: String?,

    @SerializedName("Aviso")
    var aviso: String?

) {

    companion object {
        /**
         * Companion string constants, readable without an instance.
         */
        const val CRITICAL = "critic"
        const val INFO = "info"
    }

}
