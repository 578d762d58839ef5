/*
 * Shows the empty-wallet screen, with a card that opens the wallet sync form and a button that
 * opens the catalog. Both actions start the target activity with a slide and finish the host
 * activity. The view binding lives only between onCreateView and onDestroyView.
 */
package wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.sharing.startFragmentActivityWithSlide
import app.ui.binding.WalletEmptyBinding
import app.view.makeGone
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import mobile.noresidents.tmb.cat.ui.wallet.form.WalletFormMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletSyncFragment : BaseScreenFragment() {

    /**
     * create() takes no arguments, so the fragment carries no arguments bundle.
     */
    companion object Factory {
        fun create(): WalletSyncFragment = WalletSyncFragment()
    }

    /**
     * Throws if used before onCreateView assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private var _binding: WalletEmptyBinding? = null
    private val viewModel: OrdersView by viewModel<OrdersViewModel>()

    /**
     * Uses the host activity's class name as the screen class. It falls back to empty analytics
     * when the fragment is not attached.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO = activity?.let {
        ScreenAnalyticsVO(
            getString(R.string.analytic_wallet_empty_view),
            it.localClassName,
            ScreenGroupContentVO.WALLET
        )
    } ?: ScreenAnalyticsVO.empty()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WalletEmptyBinding.inflate(inflater, container, false)
        // Both calls read binding, so they must come after the inflate above.
        setupClickListeners()
        syncWalletVisibility()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun syncWalletVisibility() {
        // When sync is disabled, the description and sync card are hidden. Otherwise they keep
        // their layout visibility.
        if (!viewModel.showSynchronizeWalletEnabled()) {
            binding.emptyDescription.makeGone()
            binding.syncedCard.makeGone()
        }
    }

    private fun setupClickListeners() {
        binding.syncedCard.setOnClickListener { onWalletFormClick(it) }
        binding.emptyActionButton.setOnClickListener { onCatalogClick(it) }
    }

    private fun onWalletFormClick(view: View) {
        startFragmentActivityWithSlide(WalletFormMainActivity.createIntent(requireContext()))
        // Finishing the host removes the empty-wallet screen from the back stack once the form
        // opens.
        activity?.finish()
    }

    private fun onCatalogClick(view: View) {
        startFragmentActivityWithSlide(CatalogMainActivity.createIntent(requireContext()))
        activity?.finish()
        // Tracked after finish(). That call only schedules the close, so the analytics tracker is
        // still reachable here.
        analyticsTracker.trackEvent("buy_button", "Botón de compra", "")
    }
}
