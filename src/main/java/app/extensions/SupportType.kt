/*
 * Derives an order's support type from its items' detail entries. Each item reads only its first
 * MOBILE_DEVICE detail, and the order combines the item results with NTIU ranked above WUS and WUS
 * above NONE.
 */
package app.extensions

import com.melnenex.domain.repositories.models.tmobilitat.logs.SupportTypeEnum
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemDetailBO

fun ProductOrderBO.getSupportType(): SupportTypeEnum {
    return if (this.items.isNullOrEmpty()) {
        SupportTypeEnum.NONE
    } else {
        this.items!!.getSupportTypeFromItems()
    }
}

fun TicketsOrderItemBO.getItemSupportType(): SupportTypeEnum =
    this.itemDetails?.getSupportTypeFromDetails() ?: SupportTypeEnum.NONE

fun List<TicketsOrderItemDetailBO>.getSupportTypeFromDetails(): SupportTypeEnum {
    val mobileDevice = this.firstOrNull { it.type == "MOBILE_DEVICE" }

    return if (mobileDevice != null) {
        // A MOBILE_DEVICE detail whose value is anything other than WUS counts as NTIU.
        if (mobileDevice.value == "WUS") {
            SupportTypeEnum.WUS
        } else {
            SupportTypeEnum.NTIU
        }
    } else {
        SupportTypeEnum.NONE
    }
}

/**
 * For example, items resolving to WUS and NTIU give NTIU, while items that all resolve to NONE
 * give NONE.
 */
fun List<TicketsOrderItemBO>.getSupportTypeFromItems(): SupportTypeEnum =
    if (this.any { it.getItemSupportType() == SupportTypeEnum.NTIU }) {
        SupportTypeEnum.NTIU
    } else if (this.any { it.getItemSupportType() == SupportTypeEnum.WUS }) {
        SupportTypeEnum.WUS
    } else {
        SupportTypeEnum.NONE
    }
