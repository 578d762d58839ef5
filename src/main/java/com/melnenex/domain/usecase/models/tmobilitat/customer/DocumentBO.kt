package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.io.Serializable

/**
 * This class represents the documentBO model
 *
 * @param documentType the document type
 * @param contentType the content Type
 * @param fileContent the content file
 */
@Keep
data class DocumentBO(
    var documentType: DocumentTypeTmobilitatBO,
    val contentType: String,
    var fileContent: String
) : Serializable
