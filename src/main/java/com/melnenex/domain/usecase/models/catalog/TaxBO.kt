/*
 * Describes a tax by code, description, family, numeric value and application type, with an
 * activation window whose start and end may each be null; Java serialization works only if
 * FamilyBO and ApplicationTypeBO are serializable too.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class TaxBO (
    val code: String,
    val description: String,
    val family: FamilyBO,
    val value: Double,
    val applicationType: ApplicationTypeBO,
    val activationDateTime: Date?,
    val endActivationDatetime: Date?
): Serializable
