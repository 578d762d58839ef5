/*
 * Extension getters that turn nullable WalletBookingBO and product text into non-null strings,
 * using an empty string when a value is missing.
 */
package app.orders

import com.melnenex.domain.usecase.models.orders.WalletBookingBO

fun WalletBookingBO.getSuperProductDescriptionOrEmpty(): String {
    return this.superProductDescription ?: ""
}

fun WalletBookingBO.getImageUrlOrEmpty(): String {
    return this.product?.imageUrl ?: ""
}

fun WalletBookingBO.getOriginalNameOrEmpty(): String {
    return this.product?.originalName ?: ""
}

fun WalletBookingBO.getDisplayName(): String {
    // The order of preference is superProductName, then the product's printName, then an empty
    // string.
    return this.superProductName ?: product?.printName ?: ""
}
