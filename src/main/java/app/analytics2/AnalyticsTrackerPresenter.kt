/*
 * Turns domain orders, catalog items and screen changes into Bundle payloads and passes them to
 * the analytics use case through logEvent, or sets user properties through setProperty. The
 * presenter keeps the last screen name and a pending navigation type between calls.
 * setNavigationType must be called before trackScreenView for the suffix to appear in the
 * previous-screen value. Item-based events give each item a 1-based index. Purchase, refund and
 * logItemsEvent log nothing when there are no items, but view_item_list is always logged.
 */
package app.analytics2

import analytics.AnalyticsTracker as AnalyticsUseCase
import android.os.Bundle
import androidx.lifecycle.ViewModel
import auth.usecase.AuthUseCase
import com.melnenex.domain.usecase.models.catalog.SuperproductAnalyticBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import app.language.LanguageManager
import mobile.noresidents.tmb.cat.models.CatalogTypeVO
import navigation.NavigationType
import app.orders.totalTax
import app.util2.HtmlUtils

class AnalyticsTrackerPresenter(
    private val analyticsUseCase: AnalyticsUseCase,
    private val authUseCase: AuthUseCase,
    private val languageUseCase: LanguageManager,
) : ViewModel(), AnalyticsTracker {

    /**
     * Starts empty, so the first screen view reports an empty previous screen, or only the suffix
     * when a non-normal navigation type was set.
     */
    private var screenName: String = ""
    private var screenNavigationType: NavigationType = NavigationType.NORMAL_NAVIGATION

    /**
     * Example: with screenName "Home" and SIDE_BAR_NAVIGATION this returns "Home - sidebar".
     */
    private fun getRealScreenName() =
        when (screenNavigationType) {
            NavigationType.NORMAL_NAVIGATION -> screenName
            NavigationType.SIDE_BAR_NAVIGATION -> "$screenName - sidebar"
            NavigationType.MENU_BAR_NAVIGATION -> "$screenName - menubar"
        }

    // Items without product analytics yield an empty bundle
    private fun createItemBundle(item: TicketsOrderItemBO, index: Long): Bundle {
        // Stays empty unless both the product and its analytics are non-null, so the caller still
        // adds one entry per item.
        var finalBundle = Bundle()
        item.product?.analytics?.let { productAnalytics ->
            val bundle = Bundle().apply {
                putString("item_id", productAnalytics.id)
                putString("item_name", productAnalytics.name)
                putString("item_category", productAnalytics.category)
                // A missing price is sent as 0.0 and a missing quantity as 0.
                putDouble("price", item.productPrice ?: 0.0)
                putLong("quantity", item.quantity?.toLong() ?: 0)
            }
            // Copies the item fields and adds the 1-based position that the caller passes in.
            finalBundle = Bundle(bundle).apply {
                putLong("index", index)
            }
        }
        return finalBundle
    }

    override fun logItemsEvent(eventName: String, items: List<TicketsOrderItemBO>) {

        val bundleList = arrayListOf<Bundle>()

        // Fill up GA items bundle array
        var index = 0L
        // Sums finalAmount over every item, including items without analytics, as a Float. For
        // example, amounts 10.5 and 4 give a value of 14.5.
        var totalAmount = 0f
        items.forEach {
            totalAmount += it.finalAmount?.toFloat() ?: 0f
            // Pre-increment, so the first item gets index 1.
            bundleList.add(createItemBundle(it, ++index))
        }

        // Every item adds a bundle, so this only skips the event when the item list is empty.
        if (bundleList.isNotEmpty()) {
            val eventBundle = Bundle().apply {
                putString("currency", "EUR")
                putFloat("value", totalAmount)
                putParcelableArrayList("items", bundleList)
            }
            analyticsUseCase.logEvent(eventName, eventBundle)
        }
    }

    override fun trackRefund(order: ProductOrderBO) {

        val bundleList = arrayListOf<Bundle>()

        // Fill up GA items bundle array
        var index: Long = 0
        // A null item list leaves bundleList empty, so no refund event is logged.
        order.items?.let {
            it.forEach { item ->
                bundleList.add(createItemBundle(item, ++index))
            }
        }

        if (bundleList.isNotEmpty()) {
            val orderBundle = Bundle().apply {
                putString("transaction_id", order.orderCode)
                putString("currency", "EUR")
                // The value comes from the order total, not from a sum over the items.
                putFloat("value", order.finalAmount?.toFloat() ?: 0f)
                putParcelableArrayList("items", bundleList)
            }

            analyticsUseCase.logEvent("refund", orderBundle)
        }
    }

    /**
     * Buyer and wallet are always reset to "no" here. Calling this after setBuyerProperty(true) or
     * setWalletLinkedProperty(true) overwrites those values.
     */
    override fun setupUserProperties() {
        setLanguageProperty()
        setLoggedInProperty()
        setBuyerProperty(false)
        setWalletLinkedProperty(false)
    }

    /**
     * Updates the navigation type for the next trackScreenView
     */
    override fun setNavigationType(type: NavigationType) {
        screenNavigationType = type
    }

    /**
     * Unlike the list events, the index here arrives zero-based and is sent as a String. For
     * example, index 0 becomes "1".
     */
    override fun trackSelectItem(product: SuperproductAnalyticBO, index: Int, productType: CatalogTypeVO) {
        val itemBundle = Bundle().apply {
            putString("item_id", product.id)
            putString("item_name", product.name)
            putString("item_category", product.category)
            when (productType) {
                CatalogTypeVO.PRODUCTS -> putString("item_list_name", "products")
                CatalogTypeVO.EXCURSIONS -> putString("item_list_name", "excursions")
            }
            putString("index", (index + 1).toString())
        }

        val bundle = Bundle().apply {
            putParcelableArrayList("items", arrayListOf(itemBundle))
        }

        analyticsUseCase.logEvent("select_item", bundle)
    }

    /**
     * Maps the current language code to a fixed label. Any code other than the five listed gets
     * the else label.
     */
    override fun setLanguageProperty() {
        val language: String = when (languageUseCase.getCurrentLanguage()) {
            "es" -> "castellà" //Spanish
            "fr" -> "francès"  //French
            "it" -> "italià"  //Italian
            "ca" -> "català"   //Catalan
            "de" -> "alemany"  //German
            else -> "anglès"   //English
        }
        analyticsUseCase.setProperty("idioma", language)
    }

    /**
     * A null or empty name logs nothing and leaves the stored state unchanged, so a pending
     * navigation type carries over to the next call.
     */
    override fun trackScreenView(screenName: String?, screenClass: String, contentGroup: String) {
        // Ensure the screen name isn't null or empty
        if (!screenName.isNullOrEmpty()) {
            // Truncate to 100 characters
            val nextScreenName = HtmlUtils.truncate(screenName, 100)

            // Build the previous screen name based on the current name and
            // the navigation type of the current screen
            val finalPreviousScreen = HtmlUtils.truncate(getRealScreenName(), 100)

            // The previous screen is built from the stored state before it is overwritten. For
            // example, stored "Home" with the sidebar type, then "Tickets", gives screen_name
            // "Tickets" and app_previous_screen "Home - sidebar".
            val category = Bundle().apply {
                putString("screen_name", nextScreenName) // Screen instance (Next)
                putString("screen_class", screenClass)   // Screen type
                putString("app_previous_screen", finalPreviousScreen) // Previous Screen instance
                putString("content_group", contentGroup) // Screen contentGroup
            }

            // Log the pageview activity
            analyticsUseCase.logEvent("screen_view", category)

            // Update for the next track event
            this.screenName = nextScreenName
            // Resetting here limits the suffix to the single screen view that follows
            // setNavigationType.
            screenNavigationType = NavigationType.NORMAL_NAVIGATION
        }
    }

    override fun trackViewItem(product: SuperproductAnalyticBO) {
        val itemBundle = Bundle().apply {
            putString("item_id", product.id)
            putString("item_name", product.name)
            putString("item_category", product.category)
        }
        val bundle = Bundle().apply {
            putParcelableArrayList("items", arrayListOf(itemBundle))
        }

        analyticsUseCase.logEvent("view_item", bundle)
    }

    override fun trackPurchase(order: ProductOrderBO) {

        val bundleList = arrayListOf<Bundle>()

        // Fill up GA items bundle array
        var index: Long = 0
        // This builds the item bundles inline instead of calling createItemBundle. An item without
        // analytics still adds an empty bundle.
        order.items?.let {
            it.forEach { item ->
                ++index
                var itemBundle = Bundle()
                item.product?.analytics?.let { productAnalytics ->
                    val bundle = Bundle().apply {
                        putString("item_id", productAnalytics.id)
                        putString("item_name", productAnalytics.name)
                        putString("item_category", productAnalytics.category)
                        // The price is the item's finalAmount as a Float, whereas createItemBundle
                        // sends productPrice as a Double.
                        putFloat("price", item.finalAmount?.toFloat() ?: 0f)
                        putLong("quantity", item.quantity?.toLong() ?: 0)
                    }
                    itemBundle = Bundle(bundle).apply {
                        putLong("index", index)
                    }
                }
                bundleList.add(itemBundle)
            }
        }
        // Each code is followed by a comma, so ["A","B"] becomes "A,B," and an empty list gives an
        // empty string.
        val discountCodes = order.discountCoupons.fold("") { acc, code -> acc + code + "," }

        if (bundleList.isNotEmpty()) {
            val orderBundle = Bundle().apply {
                putString("transaction_id", order.orderCode)
                putString("currency", "EUR")
                putFloat("value", order.finalAmount?.toFloat() ?: 0f)
                // Tax comes from the totalTax extension on the order, and shipping is always sent
                // as 0.
                putDouble("tax", order.totalTax().toDouble())
                putDouble("shipping", 0.toDouble())
                putString("coupon", discountCodes)
                putParcelableArrayList("items", bundleList)
            }
            analyticsUseCase.logEvent("purchase", orderBundle)
        }
    }

    /**
     * The event is logged even for an empty product list, with an empty items array.
     */
    override fun trackViewItemList(products: List<SuperproductAnalyticBO>, productType: CatalogTypeVO) {

        val bundleList = arrayListOf<Bundle>()

        var index = 0L
        products.forEach { product ->
            val itemAnalytics = Bundle().apply {
                putString("item_id", product.id)
                putString("item_name", product.name)
                putString("item_category", product.category)
            }

            // Copies the item fields and adds a 1-based Long index, so the first product gets 1.
            bundleList.add(Bundle (itemAnalytics).apply {
                putLong("index", ++index)
            })
        }

        val listName = when (productType) {
            CatalogTypeVO.PRODUCTS -> "products"
            CatalogTypeVO.EXCURSIONS -> "excursions"
        }

        val bundle = Bundle().apply {
            putString("item_list_name", listName)
            putParcelableArrayList("items", bundleList)
        }

        analyticsUseCase.logEvent("view_item_list", bundle)
    }

    override fun setBuyerProperty(hasBoughtSomething: Boolean) {
        analyticsUseCase.setProperty("comprador", if (hasBoughtSomething) "si" else "no")
    }

    /**
     * The category is sent under event_action, and the label is truncated to 100 characters. A
     * null or empty value leaves its key out, so the event may carry an empty bundle.
     */
    override fun trackEvent(eventName: String, category: String?, label: String?) {
        val bundle = Bundle().apply {
            if (!category.isNullOrEmpty()) {
                putString("event_action", category)
            }
            if (!label.isNullOrEmpty()) {
                putString("event_label", HtmlUtils.truncate(label, 100))
            }
        }
        analyticsUseCase.logEvent(eventName, bundle)
    }

    override fun setWalletLinkedProperty(walletLinked: Boolean) {
        analyticsUseCase.setProperty("vincular_wallet", if (walletLinked) "si" else "no")
    }

    override fun setLoggedInProperty() {
        // Reads the authentication state at call time, so the property must be set again after
        // login or logout to stay current.
        analyticsUseCase.setProperty("loguejat", if (authUseCase.isAuthenticated()) "si" else "no")
    }
}
