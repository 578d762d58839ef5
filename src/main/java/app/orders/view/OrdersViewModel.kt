/*
 * Keeps order-flow state in a ViewModel and mirrors the cart of ticket items to
 * TicketOrderRepository. Add, update and remove calls change the current ProductOrderBO, rebuild
 * the grouped item list, push the new unit total to the totalUnits LiveData and persist the item
 * list. The saved list is cleared once there are no items or units left. Orders, super product,
 * item group and pending order are in-memory fields with setters, and resetOrder wipes the cart,
 * the selection and the saved list together.
 */
package app.orders.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.catalog2.SuperproductDetails
import app.interactor.PaymentMethodsSource
import app.orders.ItemGroup
import app.orders.getBookingDate
import app.orders.getBookingTag
import app.orders.getReturnBookingDate
import app.payment.mapper.toPaymentMethodItemVO
import com.belsanex.ui.composables.paymentMethods.PaymentMethodItemVO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import tickets.orders.TicketOrderRepository

class OrdersViewModel(
    private val ordersUsecase: TicketOrderRepository,
    private val customerTmobilitatUseCase: PaymentMethodsSource,
) : ViewModel(), OrdersView {

    private var products: List<IProductBO>? = null
    private var superProducts: List<SuperproductDetails>? = null
    private var superProduct: SuperproductDetails? = null
    private var productOrder: ProductOrderBO? = null
    /**
     * Holds the last total written by setProductOrder, createProductOrder or the item mutators, or
     * 0 after resetOrder; every write uses value, so these calls must run on the main thread.
     */
    private val totalUnits = MutableLiveData<Int>()
    override var searchQuery: String? = null
    private var pendingProductOrder: ProductOrderBO? = null
    private var itemGroup: ItemGroup? = null
    override var isBusy: Boolean = false
    private var order: HistoryOrderBO? = null
    private var returnOrder: HistoryOrderBO? = null
    private var historyOrder: HistoryOrderBO? = null
    private var groupedItemGroups = ArrayList<ItemGroup>()

    override fun clearOrder() {
        this.order = null
    }

    private fun clearProductOrder() {
        productOrder = null
    }

    private fun clearSavedProducts() {
        ordersUsecase.clearSavedProductList()
    }

    /**
     * Persists the current items, or clears the saved list when there is no order or it has no
     * item list, so storage does not keep a cart that memory has dropped.
     */
    private fun saveProductOrder() {
        val items = productOrder?.items
        if (items != null) {
            ordersUsecase.saveProductList(items)
        } else {
            clearSavedProducts()
        }
    }

    override fun clearItemGroup() {
        itemGroup = null
    }

    override fun getOrder(): HistoryOrderBO? = order

    override fun setOrder(order: HistoryOrderBO) {
        this.order = order
    }

    override fun setReturnOrder(order: HistoryOrderBO) {
        returnOrder = order
    }

    override fun clearHistoryOrder() {
        historyOrder = null
    }

    /**
     * While products is null, each call returns a new empty list.
     */
    override fun getProducts(): List<IProductBO> = products ?: arrayListOf()

    /**
     * Only methods whose show flag is true are mapped to view objects, and each call asks the
     * source again.
     */
    override fun getPaymentMethods(): List<PaymentMethodItemVO> =
        customerTmobilitatUseCase.getPaymentMethods().filter { it.show }.map { it.toPaymentMethodItemVO() }

    override fun getSuperProductCode(): String = superProduct?.code.orEmpty()

    override fun getSuperProductImage(): String = superProduct?.slug.orEmpty()

    override fun getSuperProductTitle(): String = superProduct?.getTitle().orEmpty()

    override fun getSuperProduct(): SuperproductDetails? = superProduct

    override fun setSuperProduct(superProduct: SuperproductDetails) {
        this.superProduct = superProduct
    }

    override fun getItemGroup(): ItemGroup? = itemGroup

    override fun setItemGroup(itemGroup: ItemGroup) {
        this.itemGroup = itemGroup
    }

    override fun getProductOrder(): ProductOrderBO? = productOrder

    /**
     * Updates the unit count and persists at once, unlike createProductOrder, which does not save.
     */
    override fun setProductOrder(productOrderBO: ProductOrderBO) {
        this.productOrder = productOrderBO
        totalUnits.value = productOrderBO.totalUnids
        saveProductOrder()
    }

    override fun getPendingProductOrder(): ProductOrderBO? = pendingProductOrder

    override fun setPendingProductOrder(productOrderBO: ProductOrderBO) {
        this.pendingProductOrder = productOrderBO
    }

    override fun getTotalUnits(): MutableLiveData<Int> = totalUnits

    /**
     * Removing the items also regroups, updates the total and persists; the selection is cleared
     * afterwards even when it was null or empty.
     */
    override fun removeSelectedGroupItems() {
        itemGroup?.items?.let { groupItems ->
            if (groupItems.isNotEmpty()) {
                removeTicketsOrderItems(groupItems)
            }
        }
        clearItemGroup()
    }

    override fun hasItemGroup(): Boolean = itemGroup != null

    override fun setSuperProducts(superProducts: List<SuperproductDetails>) {
        this.superProducts = superProducts
    }

    /**
     * Replaces any existing order outright, discarding its items, and updates the unit total.
     */
    override fun createProductOrder(items: ArrayList<TicketsOrderItemBO>) {
        val productOrderBO = ProductOrderBO(items)
        productOrder = productOrderBO
        totalUnits.value = productOrderBO.totalUnids
    }

    /**
     * totalUnits is set to 0 explicitly because clearing the order does not touch the LiveData.
     */
    override fun resetOrder() {
        clearProductOrder()
        clearItemGroup()
        clearSuperProduct()
        clearSavedProducts()
        totalUnits.value = 0
    }

    /**
     * Non-excursions here and excursions in getLeafSuperProducts split the list between them; a
     * null list gives an empty result.
     */
    override fun getExpandableSuperProducts(): List<SuperproductDetails> {
        return superProducts?.filter { item -> !item.isExcursion() }.orEmpty()
    }

    override fun getReturnOrder(): HistoryOrderBO? = returnOrder

    override fun getHistoryOrder(): HistoryOrderBO? = historyOrder

    override fun setHistoryOrder(order: HistoryOrderBO) {
        historyOrder = order
    }

    override fun clearReturnOrder() {
        this.returnOrder = null
    }

    override fun clearSuperProduct() {
        this.superProduct = null
    }


    // Groups the order items by parent product, booking tag and booking dates
    override fun getGroupedItemGroups(): ArrayList<ItemGroup> {
        // Stamps each item with its position in the order list; indexOf matches by equality, so
        // equal items all get the first matching index.
        productOrder?.items?.forEach { ticket ->
            ticket.productOrderIndex = productOrder?.items?.indexOf(ticket) ?: -1
        }
        // List keys compare by all four parts, and the linked map keeps groups in the order their
        // first item appears. Example: A(p1, t, d), B(p2, t, d), C(p1, t, d) give groups [A, C]
        // then [B].
        val itemsOrdersLinkedHashMap = linkedMapOf<List<Any?>, ArrayList<TicketsOrderItemBO>>()

        productOrder?.items?.forEach { item ->
            val key = listOf(
                item.parentProduct,
                item.getBookingTag(),
                item.getBookingDate(),
                item.getReturnBookingDate()
            )
            itemsOrdersLinkedHashMap.getOrPut(key) { arrayListOf() }.add(item)
        }

        val itemsGroup: ArrayList<ItemGroup> = arrayListOf()

        itemsOrdersLinkedHashMap.forEach { (key, value) ->
            itemsGroup.add(ItemGroup(ArrayList(value), key[0] as IProductBO))
        }
        // Groups of one item are left as they are; larger ones are ordered by productCode, so
        // within a group the position in the order list survives only in productOrderIndex.
        itemsGroup.forEach { item ->
            if (item.items?.size!! > 1)
                item.items?.sortWith(ProductCodeComparator())
        }
        return itemsGroup
    }


    override fun getSuperProductDescription(): String = superProduct?.getDescription().orEmpty()

    override fun updateProductOrderItems(items: ArrayList<TicketsOrderItemBO>) {
        // Edits the existing order in place, or builds a new one when none exists; then it
        // regroups, refreshes the total, persists and drops the item-group selection.
        productOrder = productOrder?.apply {
            editTicketsOrderItems(items)
        } ?: ProductOrderBO(items)
        groupedItemGroups= getGroupedItemGroups()
        totalUnits.value = productOrder?.totalUnids
        saveProductOrder()
        clearItemGroup()
    }

    override fun getLeafSuperProducts(): List<SuperproductDetails> {
        return superProducts?.filter { item -> item.isExcursion() }.orEmpty()
    }

    override fun removeTicketsOrderItems(items: ArrayList<TicketsOrderItemBO>) {
        // Removal matches items by equality; a fresh ProductOrderBO is then built from the
        // remaining items before the total is read.
        productOrder?.items?.removeAll(items.toSet())
        productOrder= productOrder?.items?.let { ProductOrderBO(it) }
        groupedItemGroups= getGroupedItemGroups()
        totalUnits.value = productOrder?.totalUnids
        // A zero total clears storage instead of saving an empty list; with no order at all the
        // check is false, and saveProductOrder clears storage itself.
        if (productOrder?.totalUnids == 0) {
            clearSavedProducts()
        } else {
            saveProductOrder()
        }
    }

    override fun showSynchronizeWalletEnabled(): Boolean =
        ordersUsecase.showSynchronizeWalletEnabled()
    /**
     * Uses compareValues, so null product codes sort before non-null ones.
     */
    class ProductCodeComparator : Comparator<TicketsOrderItemBO> {
        override fun compare(o1: TicketsOrderItemBO, o2: TicketsOrderItemBO): Int {
            return compareValues(o1.productCode, o2.productCode)
        }
    }
    override fun addTicketsOrderItems(items: ArrayList<TicketsOrderItemBO>) {
        // Appends to the existing order or starts a new one, then regroups, updates the total and
        // persists; unlike updateProductOrderItems, it keeps the item-group selection.
        productOrder = productOrder?.apply {
            addTicketsOrderItems(items)
        } ?: ProductOrderBO(items)
        groupedItemGroups= getGroupedItemGroups()
        totalUnits.value = productOrder?.totalUnids
        saveProductOrder()
    }
}
