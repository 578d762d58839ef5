/*
 * Record of number, issuer, template, validity flag and optional dates; only the two dates may be
 * null.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class SusBO(
    val number: Long,
    val issuer: Long,
    val issuerName: String,
    val templateName: String,
    val initDate: Date?,
    val endDate: Date?,
    val isValid: Boolean,
    val templateId: Long
) : Serializable
