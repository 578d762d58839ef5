/*
 * Decides what the cart container shows from the sales channel status in checkoutViewModel: the
 * cart, an empty-cart view or the closing message. onCreateView inflates the binding, registers
 * the observers and only then requests the status load. Every branch swaps its fragment into the
 * same child container with replace, so only one of the three views is ever present. A separate
 * loading flag shows or dismisses the progress dialog.
 */
package mobile.noresidents.tmb.cat.ui.orders.shoppingCart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.holabarcelona.R

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.orders2.ShoppingCartFragment
import app.ui.binding.ShoppingCartMainBinding
import emptycart.EmptyCartFragment
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import shoppingcart.presenter.Clearable
import shoppingcart.presenter.ShoppingCartPresenter
import shoppingcart.presenter.ShoppingCartView
import app.ui.storeclosed.StoreClosedDialog

import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

class ShoppingCartMainFragment : BaseScreenFragment(),
    Clearable {
    private var _binding: ShoppingCartMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Typed as the OrdersView interface while Koin supplies OrdersViewModel; it is only used here
     * to read the grouped item groups.
     */
    private val cartViewModel: OrdersView by viewModel<OrdersViewModel>()

    private val checkoutViewModel: ShoppingCartView by viewModel<ShoppingCartPresenter>()

    private fun setupListeners() { }

    private fun observeViewModels() {
        // When sales are open, show the cart or its empty state; otherwise show the closing message
        checkoutViewModel.salesStatus.observe(viewLifecycleOwner) {
            // The status is a pair whose first value says whether sales are open and whose second
            // carries the message shown when they are not.
            if (it.first) {
                val itemGroups = cartViewModel.getGroupedItemGroups()
                // For example, (true, _) with no item groups calls clear() and shows
                // EmptyCartFragment, while (false, "msg") shows StoreClosedDialog with "msg".
                if (itemGroups.isEmpty()) clear() else openCartFragment()
            } else {
                showCartMessage(it.second)
            }
        }
        checkoutViewModel.loading.observe(viewLifecycleOwner) {
            // A null loading value is ignored, so the dialog is neither shown nor dismissed.
            it ?: return@observe
            if (it) showDialog() else dismissDialog()
        }
    }

    private fun showCartMessage(message: String) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.shopping_cart_main_fragment, StoreClosedDialog.newInstance(message))
            .commit()
    }

    private fun openCartFragment() {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.shopping_cart_main_fragment, ShoppingCartFragment.newInstance())
            .commit()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ShoppingCartMainBinding.inflate(inflater, container, false)
        setupListeners()
        observeViewModels()
        // The status is requested again each time the view is created, not just once per fragment.
        checkoutViewModel.loadSalesChannelStatus()
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is gone, so the fragment does not keep the
        // destroyed view alive.
        _binding = null
    }

    /**
     * Implements Clearable by swapping in EmptyCartFragment; the status observer uses the same
     * path when sales are open and the cart has no item groups.
     */
    override fun clear() {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.shopping_cart_main_fragment, EmptyCartFragment.newInstance())
            .commit()
    }

    companion object {
        fun newInstance(): ShoppingCartMainFragment {
            return ShoppingCartMainFragment()
        }
    }
}
