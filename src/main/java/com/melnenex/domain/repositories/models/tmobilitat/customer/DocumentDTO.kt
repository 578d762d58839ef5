/*
 * Pairs a DocumentTypeTmobilitatDTO with non-null content type and file content strings.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep

@Keep
data class DocumentDTO (
    val documentType : DocumentTypeTmobilitatDTO,
    val contentType : String,
    val fileContent : String

)
