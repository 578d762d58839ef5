/*
 * Holds an optional discount value with nullable activation and end dates. Only value defaults to
 * null.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class DiscountPriceBO(val value: Float? = null,
                           val activationDateTime: Date?,
                           val endActivationDatetime: Date?) : Serializable
