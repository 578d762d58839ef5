/*
 * Hosts the catalog screen: it places a CatalogMainFragment in the catalog container and shows a
 * toolbar with a shopping-cart icon whose badge tracks the total units of the current order. The
 * badge is seeded once from getProductOrder when the menu is built and then kept current by
 * observing getTotalUnits. Tapping the icon opens the shopping cart with a slide transition.
 */
package mobile.noresidents.tmb.cat.ui.catalog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.holabarcelona.R
import app.ui.binding.CatalogMainActivityBinding
import app.sharing.startActivityWithSlide
import extras.getSerializableFromIntent
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.CatalogTypeVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.orders.shoppingCart.ShoppingCartActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.ui.UiStateProvider

class CatalogMainActivity: BaseActivity() {

    private lateinit var binding: CatalogMainActivityBinding
    /**
     * Both this and the fragment's sharedViewModel are scoped to this activity, so they work on
     * the same orders state.
     */
    private val viewModel: OrdersView by viewModel<OrdersViewModel>()
    private var cartCountView: TextView? = null

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, CatalogMainActivity::class.java)
        }

        /**
         * The type travels under the same key that CatalogMainFragment reads from its arguments,
         * so setupInitialTab can hand it straight to newInstance.
         */
        fun createIntentForType(context: Context, type: CatalogTypeVO): Intent {
            return createIntent(context).apply {
                putExtra("arg_tab_catalog_type", type)
            }
        }

        private fun onCartIconClicked(activity: CatalogMainActivity, view: View) {
            activity.openShoppingCart()
        }
    }

    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CatalogMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment it already holds. Adding another would stack a second copy in the
        // container.
        if (savedInstanceState == null) setupInitialTab()
        observeProductsCount()
    }

    private fun setupToolbar() {
        setToolbar(binding.toolbar.toolbar, getString(R.string.catalog_screen_title), true)
    }

    private fun setupInitialTab() {
        // Without a requested tab the catalog opens on the products tab
        val tabPosition = intent.getSerializableFromIntent("arg_tab_catalog_type") as CatalogTypeVO?
        if (tabPosition == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.catalog_fragment, CatalogMainFragment.newInstance(CatalogTypeVO.PRODUCTS))
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.catalog_fragment, CatalogMainFragment.newInstance(tabPosition))
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.shopping_cart_toolbar_menu, menu)

        val shopMenuItem = menu.findItem(R.id.action_shop)
        val actionView = shopMenuItem.actionView
        // Until this line runs, cartCountView is null, so any setCartCount call made earlier by
        // the units observer changes nothing. For that reason the count is seeded here from the
        // current order, or set to 0 when there is none.
        cartCountView = actionView?.findViewById(R.id.tv_shopping_cart_count)
        if (viewModel.getProductOrder() == null) {
            setCartCount(0)
        } else {
            viewModel.getProductOrder()?.let { orderEntity ->
                setCartCount(orderEntity.totalUnids)
            }
        }
        actionView?.setOnClickListener { view -> onCartIconClicked(this, view) }
        return super.onCreateOptionsMenu(menu)
    }

    fun observeProductsCount(){
        viewModel.getTotalUnits().observe(this, Observer{ units ->
            setCartCount(units)
        })
    }

    private fun openShoppingCart() {
        startActivityWithSlide(this, ShoppingCartActivity.createIntent(this))
    }

    /**
     * A count of 0 hides the badge, and any other count, for example 3, shows it with the text
     * "3".
     */
    private fun setCartCount(cartCount: Int) {
        cartCountView?.visibility = if (cartCount == 0) View.GONE else View.VISIBLE
        cartCountView?.text = cartCount.toString()
    }

}
