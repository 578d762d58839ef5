/*
 * Shows the shopping cart's empty state from a view-bound layout whose button opens the catalog,
 * and reports empty screen analytics.
 */
package emptycart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.sharing.openCatalogMain
import app.ui.binding.OrdersEmptyCartBinding
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

/** Empty state of the shopping cart: its button opens the catalog. */
class EmptyCartFragment : BaseScreenFragment() {
    private var _binding: OrdersEmptyCartBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * at those times.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OrdersEmptyCartBinding.inflate(inflater, container, false)
        binding.openCatalogButton.setOnClickListener { openCatalogMain() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets the destroyed view be released while the fragment itself may
        // live on, for example on the back stack.
        _binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    companion object {
        fun newInstance(): EmptyCartFragment = EmptyCartFragment()
    }
}
