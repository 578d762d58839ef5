package vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.sharing.startFragmentActivityWithSlide
import app.ui.binding.WalletVoucherListBinding
import app.vouchers.ui.VouchersAdapter
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import mobile.noresidents.tmb.cat.ui.wallet.details.BookingDetailsActivity
import mobile.noresidents.tmb.cat.ui.wallet.details.VoucherDetailsActivity
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import wallet.VoucherListContract
import wallet.WalletPresenter

/**
 * The wallet's vouchers and bookings, paged by the view model that WalletActivity shares with it.
 * A tap opens the voucher's or the booking's details.
 */
class VoucherListFragment : BaseScreenFragment() {

    private var _binding: WalletVoucherListBinding? = null
    private val binding get() = _binding!!

    private val viewModel: VoucherListContract by activityViewModel<WalletPresenter>()

    /** The hosting WalletActivity tracks the wallet's screen view. */
    override fun getScreenAnalytics(): ScreenAnalyticsVO? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WalletVoucherListBinding.inflate(inflater, container, false)
        val adapter = VouchersAdapter(
            loadNextPage = { viewModel.loadDeliverablesNextPage() },
            onVoucherClick = { startFragmentActivityWithSlide(VoucherDetailsActivity.createIntent(requireActivity(), it)) },
            onBookingClick = { startFragmentActivityWithSlide(BookingDetailsActivity.createIntent(requireActivity(), it)) },
            selectionMode = false,
            screenWidth = resources.displayMetrics.widthPixels
        )
        // A row of cards: with more than one, each takes 75% of the width, so the next one shows.
        binding.rvVouchers.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvVouchers.adapter = adapter
        binding.btBuyTickets.setOnClickListener { startFragmentActivityWithSlide(CatalogMainActivity.createIntent(requireContext())) }
        viewModel.getDeliverablesObservable().observe(viewLifecycleOwner) { adapter.updateDeliverables(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance() = VoucherListFragment()
    }
}
