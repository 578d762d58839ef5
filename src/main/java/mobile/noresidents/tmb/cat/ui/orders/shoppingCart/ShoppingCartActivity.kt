/*
 * Hosts the shopping cart screen, which takes no extras, so createIntent only targets this class.
 * onCreate inflates the binding and sets it as content, then setupToolbar titles the toolbar and
 * puts a ShoppingCartMainFragment into the shopping_cart_fragment container. That fragment decides
 * what the cart shows. Analytics for this screen is empty.
 */
package mobile.noresidents.tmb.cat.ui.orders.shoppingCart

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.holabarcelona.R

import app.ui.binding.OrdersShoppingCartActivityBinding
import app.ui.UiStateProvider

import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

class ShoppingCartActivity : BaseActivity() {
    private lateinit var binding: OrdersShoppingCartActivityBinding

    private fun setupToolbar() {
        setToolbar(binding.includeToolbar.toolbar,
            getString(R.string.tickets_checkout_actionbar_text),
            true)

        // replace removes whatever fragment is already in the container, so every onCreate leaves
        // exactly one fresh ShoppingCartMainFragment there.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.shopping_cart_fragment, ShoppingCartMainFragment.newInstance())
            .commit()
    }

    override fun getViewModels(): List<UiStateProvider> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrdersShoppingCartActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
    }

    companion object {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, ShoppingCartActivity::class.java)
        }
    }
}
