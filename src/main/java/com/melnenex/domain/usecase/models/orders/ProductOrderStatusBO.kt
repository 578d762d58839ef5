/*
 * Lists the status values an order can carry.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class ProductOrderStatusBO : Serializable {
    PENDENT_BESCANVI,
    BESCANVIAT,
    ANULLAT,
    REGULARITZAT,
    NULL
}
