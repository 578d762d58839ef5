/*
 * Requests a refund for a history order and publishes one outcome through the LiveData fields it
 * exposes as a RefundView. showLoading runs first, then the repository call. A success has its
 * items matched to catalog products and is posted to productOrder. One error code counts as a
 * finished refund, other listed codes become a localized message in refundError, and any other
 * result sets refundEnabled. Every branch calls hideLoading before it ends.
 */
package app.orders.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogRepository
import app.catalog2.findProductByCode
import app.config3.Result
import app.ecommerce.error.getLocalizedDescription
import app.language.LanguageManager
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tickets.orders.TicketOrderRepository

class RefundPresenter(private val ordersUsecase: TicketOrderRepository,
                      private val languageUseCase: LanguageManager,
                      private val catalogUseCase: CatalogRepository):
        BaseViewModel(), RefundView {

    /**
     * Set to true for an ecommerce error code missing from codes() and for any result that is
     * neither Success nor EcommerceError.
     */
    override val refundEnabled = MutableLiveData<Boolean>()
    override val refundError = MutableLiveData<String>()
    override val refundDone = MutableLiveData<Boolean>()
    override val productOrder = MutableLiveData<ProductOrderBO>()

    override fun createRefund(historyOrder: HistoryOrderBO) {
        viewModelScope.launch {
            showLoading()

            // The repository call runs on dispatcher; execution then resumes in viewModelScope,
            // where the LiveData fields are set.
            val createRefundResponse = withContext(dispatcher) {
                ordersUsecase.createRefund(historyOrder)
            }

            // Only Success falls through to the catalog step, so response below is the success
            // case. Every other branch sets one field, hides loading and returns from the
            // coroutine.
            val response = when (createRefundResponse) {
                is Result.Success -> createRefundResponse
                is Result.EcommerceError -> {
                    val errorCode = createRefundResponse.apiEcommerceError.code
                    // This code is reported through refundDone as a completed refund, not through
                    // refundError.
                    if (errorCode == ApiEcommerceErrorBO.MULTIPLE_DIGITAL_TICKET_REFUND_CODE_ERROR_TICKET) {
                        refundDone.value = true
                        hideLoading()
                        return@launch
                    } else {
                        // Listed codes get a description in the current language. Unlisted codes
                        // fall through to re-enabling the refund.
                        if (errorCode in ApiEcommerceErrorBO.codes()) {
                            refundError.value = createRefundResponse.apiEcommerceError.getLocalizedDescription(languageUseCase.getCurrentLanguage())
                            hideLoading()
                            return@launch
                        } else {
                            refundEnabled.value = true
                            hideLoading()
                            return@launch
                        }
                    }
                }
                else -> {
                    refundEnabled.value = true
                    hideLoading()
                    return@launch
                }
            }

            // If this lookup fails, items keep the product they already had and the order is still
            // posted.
            val superproductResponse = catalogUseCase.getSuperProducts()

            if (superproductResponse is Result.Success) {
                response.data.items?.forEach {
                    // An item without productCode is looked up with an empty code.
                    it.product = superproductResponse.data.findProductByCode(it.productCode ?: "")
                }
            }

            productOrder.value = response.data
            hideLoading()
        }
    }
}
