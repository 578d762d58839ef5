/*
 * Loads a shopping-cart order for display by fetching the full catalog and the super products
 * concurrently on IO, asking the order repository to apply discounts, and pushing the result to
 * the view through LiveData. submitOrder applies initial discounts, while selectProductOrder
 * rechecks discounts using the stored coupon codes. Both methods set discountsChecked once the
 * repository answers and bracket their work with showLoading and hideLoading. publishOrder is the
 * only place that writes the order, its item groups and the discount list.
 */
package app.orders2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogRepository
import app.catalog2.SuperproductDetails
import app.config3.ErrorType
import app.config3.Result
import app.orders.ItemGroup
import app.orders.collectDiscounts
import app.orders.toItemGroups
import app.ui.BaseViewModel
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.DiscountConceptBO
import com.melnenex.domain.usecase.models.orders.FinalDiscountBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tickets.orders.TicketOrderRepository

class ShoppingCartProductsPresenter(
    private val ordersUsecase: TicketOrderRepository,
    private val catalogUseCase: CatalogRepository
) : BaseViewModel(), OrderSummaryView {

    private val messageLiveData = MutableLiveData<String>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<ApiEcommerceErrorBO>()
    private val productOrderLiveData = MutableLiveData<ProductOrderBO>()
    private val itemsLiveData = MutableLiveData<List<ItemGroup>>()
    private val discountsLiveData = MutableLiveData<List<FinalDiscountBO>>()
    private val couponsLiveData = MutableLiveData<List<DiscountConceptBO>>()
    /**
     * Set to true as soon as a discount check returns, whether that check succeeded or failed.
     */
    private var discountsChecked = false

    /**
     * getDiscountCouponCodes returns this same instance, so codes a caller adds to it are used by
     * the next selectProductOrder call.
     */
    private val couponsList = arrayListOf<String>()


    override fun getProductOrder(): MutableLiveData<ProductOrderBO> = productOrderLiveData

    override fun getIsLoading(): MutableLiveData<Boolean> = loadingLiveData

    override fun getDiscountCouponCodes(): ArrayList<String> = couponsList

    override fun getApiError(): MutableLiveData<ApiEcommerceErrorBO> = errorLiveData

    override fun submitOrder(productOrderBO: ProductOrderBO) {
        //initial discounts
        loadingLiveData.value = false
        // The false written just before this line clears any true left behind by an earlier
        // DISCOUNT_NOT_APPLIED result.
        showLoading()
        // Both async calls start before either is awaited, so the two catalog requests run in
        // parallel.
        val catalogCall = viewModelScope.async(Dispatchers.IO) {
            catalogUseCase.getEntireCatalog()
        }
        val superProductsCall = viewModelScope.async(Dispatchers.IO) {
            catalogUseCase.getSuperProducts()
        }

        viewModelScope.launch {
            val catalogResult = catalogCall.await()
            val superproductsResult = superProductsCall.await()

            // If either fetch fails, the order is published unchanged and without super product
            // details, so products is null.
            if (catalogResult is Result.Success && superproductsResult is Result.Success) {
                val productOrder = withContext(dispatcher) {
                    ordersUsecase.checkInitialDiscounts(productOrderBO, catalogResult.data)
                }
                discountsChecked = true
                if (productOrder is Result.Success) {
                    // keep the booking availability of the original first item
                    if(!productOrder.data.items.isNullOrEmpty() && !productOrderBO.items.isNullOrEmpty()){
                        // The discounted order replaces the input, so the first item's
                        // availableBooking is copied from the input. This happens only for index
                        // 0, and only when both item lists are non-empty.
                        productOrder.data.items!![0].availableBooking = productOrderBO.items!![0].availableBooking
                    }
                    publishOrder(productOrder.data, superproductsResult.data)


                } else {
                    // The discount check failed, so the original order is still shown, together
                    // with the super product details.
                    publishOrder(productOrderBO, superproductsResult.data)
                }
            } else {
                publishOrder(productOrderBO)
            }

            hideLoading()
        }
    }

    override fun selectProductOrder(productOrderBO: ProductOrderBO) {
        loadingLiveData.value = false
        showLoading()
        // Get the discounts

        val catalogCall = viewModelScope.async(Dispatchers.IO) {
            catalogUseCase.getEntireCatalog()
        }

        val superProductsCall = viewModelScope.async(Dispatchers.IO) {
            catalogUseCase.getSuperProducts()
        }

        viewModelScope.launch {
            val catalogResult = catalogCall.await()
            val superproductsResult = superProductsCall.await()

            if (catalogResult is Result.Success && superproductsResult is Result.Success) {
                val productOrder = withContext(dispatcher) {
                    // Sends the current coupon codes with the order so the repository can apply
                    // them.
                    ordersUsecase.checkDiscounts(productOrderBO, catalogResult.data, couponsList)
                }
                discountsChecked = true
                if (productOrder is Result.Success) {
                    val products: List<SuperproductDetails> = superproductsResult.data
                    publishOrder(productOrder.data, products)

                } else if (productOrder is Result.GenericError && productOrder.code == ErrorType.DISCOUNT_NOT_APPLIED) {
                    // Only DISCOUNT_NOT_APPLIED sets this flag to true. Any other error, or a
                    // failed catalog fetch, publishes nothing, so the LiveData values from before
                    // stay as they were.
                    loadingLiveData.value = true
                }
            }
            // Runs on every path inside the launch block, so the loading indicator is always
            // dismissed.
            hideLoading()
        }
    }

    override fun getMessage(): MutableLiveData<String> = messageLiveData

    override fun getFinalDiscounts(): MutableLiveData<List<FinalDiscountBO>> = discountsLiveData

    override fun getOrderItems(): MutableLiveData<List<ItemGroup>> = itemsLiveData

    /**
     * Runs on the launch dispatcher, so the value setters below are called there. products is null
     * when the catalog fetch failed.
     */
    private fun publishOrder(productOrderBO: ProductOrderBO, products: List<SuperproductDetails>? = null) {
        // load product order
        productOrderLiveData.value = productOrderBO

        // Get the total list of items

        val itemGroupList = productOrderBO.toItemGroups(products)
        itemsLiveData.value = itemGroupList

        // update discounts
        val discountAmount = productOrderBO.discountAmount
        // compareTo is used because BigDecimal.equals checks scale: 0.00 equals ZERO is false, but
        // 0.00 compareTo ZERO is 0. A null or zero discount leaves the previous discount list in
        // place.
        if (discountAmount != null && discountAmount.compareTo(BigDecimal.ZERO) != 0) {
            discountsLiveData.value = itemGroupList.collectDiscounts()
        }
    }

}
