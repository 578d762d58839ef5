/*
 * Declares the analytics operations the app calls. They report screen views, catalog item views
 * and selections, purchases, refunds, item-list events and free-form events. They also set user
 * properties for language, login, buyer and wallet state. Callers depend only on this contract, so
 * they can be given any implementation.
 */
package app.analytics2

import com.melnenex.domain.usecase.models.catalog.SuperproductAnalyticBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import mobile.noresidents.tmb.cat.models.CatalogTypeVO
import navigation.NavigationType

interface AnalyticsTracker {
    fun setupUserProperties()
    fun setNavigationType(type: NavigationType)
    fun trackPurchase(order: ProductOrderBO)
    fun trackSelectItem(product: SuperproductAnalyticBO, index: Int, productType: CatalogTypeVO)
    fun setLanguageProperty()
    fun trackScreenView(screenName: String?, screenClass: String, contentGroup: String)
    fun trackViewItemList(products: List<SuperproductAnalyticBO>, productType: CatalogTypeVO)
    fun trackViewItem(product: SuperproductAnalyticBO)
    fun setBuyerProperty(hasBoughtSomething: Boolean)
    fun trackRefund(order: ProductOrderBO)
    fun setWalletLinkedProperty(walletLinked: Boolean)
    fun trackEvent(eventName: String, category: String?, label: String?)
    fun setLoggedInProperty()
    fun logItemsEvent(eventName: String, items: List<TicketsOrderItemBO>)
}
