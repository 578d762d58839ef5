/*
 * Declares the contract for a holder of order-screen state: the super-product list and the
 * selected super product, the current and pending product orders built from ticket items, plain,
 * history and return orders, item groups, and search and busy flags. Ticket items change through
 * the update, create, add and remove calls. Most single-valued slots pair a nullable getter with a
 * setter and a clear call.
 */
package app.orders.view

import androidx.lifecycle.MutableLiveData
import app.catalog2.SuperproductDetails
import app.orders.ItemGroup
import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO

interface OrdersView {
    fun setSuperProducts(superProducts: List<SuperproductDetails>)
    fun updateProductOrderItems(list: ArrayList<TicketsOrderItemBO>)
    fun createProductOrder(ticketsOrderList: ArrayList<TicketsOrderItemBO>)
    fun removeTicketsOrderItems(list: ArrayList<TicketsOrderItemBO>)
    fun addTicketsOrderItems(ticketsOrderList: ArrayList<TicketsOrderItemBO>)
    /**
     * A Boolean query that the implementation answers on each call; in OrdersViewModel it is
     * passed through to the repository rather than kept as a field.
     */
    fun showSynchronizeWalletEnabled(): Boolean
    fun getProducts(): List<IProductBO>
    fun getSuperProductCode(): String
    fun getSuperProductDescription(): String
    fun getSuperProductImage(): String
    fun getSuperProductTitle(): String

    fun getExpandableSuperProducts(): List<SuperproductDetails>
    fun getLeafSuperProducts(): List<SuperproductDetails>
    /**
     * Exposes a MutableLiveData, so observers can follow the unit total and callers can also write
     * to it.
     */
    fun getTotalUnits(): MutableLiveData<Int>
    fun getPaymentMethods(): List<PaymentMethodItemVO>

    fun getOrder(): HistoryOrderBO?
    fun setOrder(order: HistoryOrderBO)
    fun getReturnOrder(): HistoryOrderBO?
    fun setReturnOrder(order: HistoryOrderBO)
    fun getPendingProductOrder(): ProductOrderBO?
    fun setPendingProductOrder(productOrderBO: ProductOrderBO)
    fun getProductOrder(): ProductOrderBO?
    fun setProductOrder(productOrderBO: ProductOrderBO)
    fun getHistoryOrder(): HistoryOrderBO?
    fun setHistoryOrder(order: HistoryOrderBO)
    fun getSuperProduct(): SuperproductDetails?
    fun setSuperProduct(superProduct: SuperproductDetails)
    var searchQuery: String?
    var isBusy: Boolean
    fun getItemGroup(): ItemGroup?
    fun setItemGroup(itemGroup: ItemGroup)

    fun hasItemGroup(): Boolean

    fun removeSelectedGroupItems()
    fun resetOrder()
    fun clearHistoryOrder()
    fun clearItemGroup()
    fun clearOrder()
    fun clearReturnOrder()
    fun clearSuperProduct()
    /**
     * In OrdersViewModel, each call rebuilds the groups from the current product order and
     * renumbers the items' order indexes.
     */
    fun getGroupedItemGroups(): ArrayList<ItemGroup>
}
