/*
 * Holds nullable begin and end Longs plus a header and text in Ca, En and Es variants, all
 * nullable.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PublicationDTO(
    val begin_date: Long?,
    val end_date: Long?,
    val headerCa: String?,
    val headerEn: String?,
    val headerEs: String?,
    val textCa: String?,
    val textEn: String?,
    val textEs: String?
) : Serializable
