/*
 * Runs a payment screen's logic: it loads the user's saved cards into observable data, then pays
 * for an order using the stored card, method and save flag. Each outcome is pushed into one of
 * several LiveData fields, which the view reads through the observe methods. Both flows run as
 * coroutines that call the use cases on dispatcher and wrap the work in showLoading and
 * hideLoading.
 */
package app.orders.payment

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.ErrorType
import app.config3.Result
import app.customer.CustomerUseCase2
import app.payment2.PaymentUseCase
import app.payment4.buildPaymentOptions
import app.payment4.defaultPayments
import app.ui.BaseViewModel
import auth.usecase.AuthUseCase
import com.melnenex.domain.usecase.models.customer.PaymentMethodBO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.noresidents.tmb.cat.models.payment.PaymentVO

/**
 * Card choice and save flag live in fields and are read when startOrderPayment runs, so selectCard and
 * setSaveCard must be called before it.
 */
class PaymentPresenter(
    private val customerUseCase: CustomerUseCase2,
    private val authUseCase: AuthUseCase,
    private val paymentUseCase: PaymentUseCase,
) : BaseViewModel(), PaymentCardsView {

    /**
     * Stays null until selectCard is called, and is then passed to the payment as null.
     */
    private var selectedCard: String? = null
    /**
     * Stays CARD until selectCard replaces it together with the card.
     */
    private var selectedMethod = PaymentMethodBO.CARD
    private var isSaveCard = false

    private val creditCards = MutableLiveData<List<PaymentVO>>()
    /**
     * Set to false when card loading starts and to true only when fetching the tokenized cards
     * fails, so it marks a failed load even though observeLoading exposes it.
     */
    private val cardsLoading = MutableLiveData<Boolean>()
    /**
     * Set to true on every payment outcome that yields neither a code nor another signal, and
     * reset to false at the start of each payment.
     */
    private val paymentError = MutableLiveData<Boolean>()
    /**
     * Set to true only when a generic error's message matches one of two listed codes, and never
     * reset in this class.
     */
    private val duplicateFlag = MutableLiveData<Boolean>()
    /**
     * Receives the first booking code, the first voucher's electronic code, or the message of an
     * after-payment ecommerce error.
     */
    private val bookingCode = MutableLiveData<String>()
    private val ecommerceError = MutableLiveData<ApiEcommerceErrorBO>()

    override fun observeLoading(): MutableLiveData<Boolean> {
        return cardsLoading
    }

    override fun observePaymentMethods(): MutableLiveData<List<PaymentVO>> {
        return creditCards
    }

    /**
     * Exposes paymentError under this name.
     */
    override fun observeEnabled(): MutableLiveData<Boolean> {
        return paymentError
    }

    override fun observeToken(): MutableLiveData<String> {
        return bookingCode
    }

    override fun observeError(): MutableLiveData<ApiEcommerceErrorBO> {
        return ecommerceError
    }

    /**
     * Exposes duplicateFlag under this name.
     */
    override fun observeSuccess(): MutableLiveData<Boolean> {
        return duplicateFlag
    }

    override fun selectCard(selectedCard: String, paymentMethod: PaymentMethodBO) {
        this.selectedCard = selectedCard
        selectedMethod = paymentMethod
    }

    override fun setSaveCard(saveCard: Boolean) {
        isSaveCard = saveCard
    }

    override fun openPaymentFlow(context: Context) {
        // For an unauthenticated user nothing runs and no LiveData changes.
        if (authUseCase.isAuthenticated()) {
            viewModelScope.launch {
                cardsLoading.value = false
                showLoading()
                withContext(dispatcher) {
                    customerUseCase.getTokenizedCreditCards()
                }.also { result ->
                    when (result) {
                        is Result.Success -> creditCards.value = result.data.buildPaymentOptions(context)
                        else -> {
                            // On any non-success result the default payment options are still
                            // shown, so the screen keeps a list to choose from.
                            creditCards.value = defaultPayments()
                            cardsLoading.value = true
                        }
                    }
                }
                hideLoading()
            }
        }
    }

    override fun startOrderPayment(context: Context, productOrderBO: ProductOrderBO) {
        viewModelScope.launch {
            // Reset before each attempt so a failure from an earlier try does not stay visible.
            paymentError.value = false
            showLoading()
            withContext(dispatcher) {
                paymentUseCase.launchLorlavanPayment(context, productOrderBO, isSaveCard, selectedCard, selectedMethod)
            }.also { result ->
                when (result) {
                    is Result.Success -> {
                        val productOrder = result.data as ProductOrderBO
                        // Bookings take priority over vouchers: with no bookings and a first
                        // voucher whose electronicCode is null, the result is paymentError set to
                        // true.
                        if (productOrder.bookings.isNotEmpty()) {
                            productOrder.bookings.first().bookingCode.also { bookingCodeVo ->
                                bookingCode.value = bookingCodeVo
                            }
                        } else {
                            val vouchersData = productOrder.vouchers
                            if (!vouchersData.isNullOrEmpty()) {
                                val electronicCode = vouchersData.first().electronicCode
                                if (electronicCode != null) {
                                    bookingCode.value = electronicCode
                                } else {
                                    paymentError.value = true
                                }
                            } else {
                                paymentError.value = true
                            }
                        }
                    }
                    is Result.GenericError -> {
                        when {
                            // This code is checked first, so an after-payment error carries its
                            // message as the booking code even when that message matches a
                            // duplicate code.
                            result.code == ErrorType.ECOMMERCE_ERROR_AFTER_PAYMENT -> {
                                bookingCode.value = result.message
                            }
                            result.message in listOf("9915", "9673") -> {
                                duplicateFlag.value = true
                            }
                            else -> paymentError.value = true
                        }
                    }
                    is Result.EcommerceError -> {
                        // The ecommerce error object is forwarded unchanged for the view to
                        // present.
                        ecommerceError.value = result.apiEcommerceError
                    }
                    else -> {
                        // Covers any other Result subtype.
                        paymentError.value = true
                    }
                }
                // Runs after every handled outcome, success or error alike.
                hideLoading()
            }
        }
    }
}
