package mobile.noresidents.tmb.cat.models.payment

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.customer.CreditCardBO
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO

/**
 * Data Class to hold payment option details
 */
@Keep
data class PaymentVO(

    // Credit card details
    val creditCard: CreditCardBO?,

    // Card selection status
    var selected: Boolean,

    // Save card status
    var saveCard: Boolean,

    // Payment method
    val paymentMethod: PaymentMethodBO,

    var showTopDivider: Boolean = false,

    val showBottomDivider: Boolean = false
)
