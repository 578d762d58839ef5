package app.paymentmapper

import com.melnenex.domain.repositories.models.tmobilitat.customer.PaymentMethodItemDTO
import com.melnenex.domain.usecase.models.tmobilitat.PaymentMethodItemBO
import com.melnenex.domain.usecase.models.tmobilitat.PaymentMethodItemTypeBO

/** Payment methods as the customer service sends them, read into the app's types. */
object PaymentMethodItemMapper {

    /** A payment name that no type has, or a missing item, reads as UNDEFINED. */
    fun toPaymentMethodItemBO(item: PaymentMethodItemDTO?): PaymentMethodItemBO = PaymentMethodItemBO(
        payment = PaymentMethodItemTypeBO.entries.firstOrNull { it != PaymentMethodItemTypeBO.UNDEFINED && it.value == item?.payment }
            ?: PaymentMethodItemTypeBO.UNDEFINED,
        show = item?.show ?: false
    )
}
