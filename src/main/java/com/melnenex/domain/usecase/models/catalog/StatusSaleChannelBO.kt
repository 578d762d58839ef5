/*
 * Pairs a sale channel code with its status and a nullable message list.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep

@Keep
data class StatusSaleChannelBO(
    val status: StatusBO,
    val saleChannelCode: String,
    val messages: List<LanguageSaleChannelBO>?
)
