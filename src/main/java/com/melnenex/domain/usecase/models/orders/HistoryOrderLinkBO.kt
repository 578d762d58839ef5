/*
 * Holds the base, self, next and previous link strings, each nullable, for paging order history.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HistoryOrderLinkBO(
    val base: String?,
    val next: String?,
    val prev: String?,
    val self: String?
) : Serializable
