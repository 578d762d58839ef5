/*
 * Records an allowed product code with a required activation date and an end date that may be
 * null.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class TransportTicketProductAllowedBO(val productCode: String,
                                            val activationDatetime: Date,
                                            val endActivationDatetime: Date? ) : Serializable
