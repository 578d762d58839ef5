/*
 * Holds one versioned document with the dates the customer's acceptance started and ended. Gson
 * fills it by the SerializedName keys, so the Kotlin property names can change without changing
 * the JSON.
 */
package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
data class CommunicationBO(

        @SerializedName("codiVersioId")
        val versionCodeId: Int,

        @SerializedName("codiDocument")
        val documentCode: String,

        @SerializedName("codiVersio")
        val versionCode: String,

        @SerializedName("nomDocument")
        val documentName: String,

        @SerializedName("dataAltaAcceptacioDocument")
        val acceptDocumentDate: Date?,

        @SerializedName("dataBaixaAcceptacioDocument")
        val refuseDocumentDate: Date?

)
