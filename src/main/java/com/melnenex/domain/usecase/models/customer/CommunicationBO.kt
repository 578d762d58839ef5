package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

/**
 * Only the two dates may be null; every other field must be given at construction.
 */
@Keep
data class CommunicationBO(

        @c_2("codiVersioId")
        val versionCodeId: Int,

        @c_2("codiDocument")
        val documentCode: String,

        @c_2("codiVersio")
        val versionCode: String,

        @c_2("nomDocument")
        val documentName: String,

        @c_2("dataAltaAcceptacioDocument")
        val acceptDocumentDate: Date?,

        @c_2("dataBaixaAcceptacioDocument")
        val refuseDocumentDate: Date?

)
