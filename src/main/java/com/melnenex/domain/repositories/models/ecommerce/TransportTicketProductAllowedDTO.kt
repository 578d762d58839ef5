/*
 * Serializable record of a product code with its activation dates.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * Only the end date may be null.
 */
@Keep
data class TransportTicketProductAllowedDTO(val productCode: String, val activationDatetime: Date, val endActivationDatetime: Date?): Serializable
