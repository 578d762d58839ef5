package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import bc.c_2
import java.util.Date

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
@Keep
data class SusDTO(
    val number: Long?,
    val issuer: Long?,
    @c_2("issuer_name") val issuerName: String?,
    @c_2("template_name") val templateName: String?,
    @c_2("init_date") val initDate: Date?,
    @c_2("end_date") val endDate: Date?,
    @c_2("is_valid") val isValid: Boolean?,
    @c_2("template_id") val templateId: Long?
)
