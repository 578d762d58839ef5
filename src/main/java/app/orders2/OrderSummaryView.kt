/*
 * Declares what an order summary screen reads and calls. Most getters return nullable LiveData
 * streams for items, discounts, errors and loading state. The two trailing methods select or
 * submit a ProductOrderBO.
 */
package app.orders2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.orders.ItemGroup
import app.ui.UiStateProvider
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.FinalDiscountBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO

interface OrderSummaryView : UiStateProvider {

    fun getOrderItems(): LiveData<List<ItemGroup>>?
    fun getMessage(): LiveData<String>?
    fun getFinalDiscounts(): LiveData<List<FinalDiscountBO>>?
    fun getIsLoading(): MutableLiveData<Boolean>?
    fun getProductOrder(): LiveData<ProductOrderBO>?
    fun getApiError(): LiveData<ApiEcommerceErrorBO>?
    fun getDiscountCouponCodes(): ArrayList<String>
    fun selectProductOrder(order: ProductOrderBO)
    fun submitOrder(order: ProductOrderBO): Unit

}
