/*
 * Holds one tax as an immutable, Java-serializable value whose activation start and end dates may
 * each be null.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class TaxDTO(
        val code: String,
        val description: String,
        val family: FamilyDTO,
        val value: Double,
        val applicationType: ApplicationTypeDTO,
        val activationDateTime: Date?,
        val endActivationDatetime: Date?,
) : Serializable
