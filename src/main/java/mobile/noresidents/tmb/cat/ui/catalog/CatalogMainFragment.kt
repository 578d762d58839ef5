/*
 * Shows the catalog as two swipeable tabs, products and excursions, once the catalog has loaded.
 * On view creation it first registers observers on the CatalogPresenter and then asks it to load
 * the catalog. A products result is handed to the activity-scoped OrdersView, and only after that
 * are the pager, tab titles and tab-mode check set up. Errors reveal a sales-channel-closed panel,
 * and the two loading streams drive a progress dialog and a network error dialog.
 */
package mobile.noresidents.tmb.cat.ui.catalog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import catalog.ui.CatalogContract
import catalog.ui.CatalogPagerAdapter
import catalog.ui.CatalogPresenter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.holabarcelona.R
import app.ui.binding.CatalogMainFragmentBinding
import app.sharing.adjustTabLayoutForLargeFont
import app.sharing.showConfirmDialog
import extras.getSerializableFromBundle
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.CatalogTypeVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel

class CatalogMainFragment : BaseScreenFragment() {

    private var binding: CatalogMainFragmentBinding? = null

    private val tabsViewModel: CatalogContract by viewModel<CatalogPresenter>()
    private val catalogViewModel: OrdersView by sharedViewModel<OrdersViewModel>()


    companion object {

        fun newInstance(type: CatalogTypeVO): CatalogMainFragment {
            return CatalogMainFragment().apply {
                arguments = bundleOf("arg_tab_catalog_type" to type)
            }
        }

        private fun configureTab(
            owner: CatalogMainFragment,
            tabs: List<CatalogTypeVO>,
            tab: TabLayout.Tab,
            position: Int,
        ) {
            // The position indexes the same list that backs the pager adapter, so each tab's title
            // matches its page.
            tab.text = owner.getString(tabs[position].title)
        }

        // Switches to fixed tabs when all tabs fit on the screen
        private fun adjustTabModeOnLayout(
            owner: CatalogMainFragment,
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            val binding = owner.getBinding()
            // The code takes child 0 of the TabLayout as the strip holding one view per tab, and
            // sums and compares those views' widths.
            val tabLayoutStrip = binding.tabCatalogLayout.getChildAt(0) as ViewGroup
            val totalTabCount = binding.tabCatalogLayout.tabCount
            var totalTabWidth = 0
            var maxTabWidth = 0
            for (index in 0 until totalTabCount) {
                val tab = tabLayoutStrip.getChildAt(index)
                totalTabWidth += tab.width
                maxTabWidth = maxTabWidth.coerceAtLeast(tab.width)
            }
            val displayWidth = Resources.getSystem().displayMetrics.widthPixels
            // The display width is compared, not the TabLayout's own width. For example, at 1080
            // px, tabs of 300 and 400 sum to 700, and 1080 / 2 = 540 ≥ 400, so the tabs become
            // fixed. Tabs of 200 and 600 sum to 800 < 1080, but 540 < 600, so the mode is left
            // unchanged.
            if (totalTabWidth < displayWidth) {
                val averageTabSpaceAvailable = displayWidth / binding.tabCatalogLayout.tabCount
                if (averageTabSpaceAvailable >= maxTabWidth)
                    binding.tabCatalogLayout.tabMode = TabLayout.MODE_FIXED
            }
        }
    }

    private fun setupViewPager() {
        // The order of this list fixes the page positions, so PRODUCTS is page 0 and EXCURSIONS is
        // page 1, matching the when below.
        val tabs: List<CatalogTypeVO> = listOf(CatalogTypeVO.PRODUCTS, CatalogTypeVO.EXCURSIONS)

        getBinding().catalogPager.adapter = CatalogPagerAdapter(
            childFragmentManager,
            lifecycle,
            tabs,
        )

        val positionType: CatalogTypeVO? = arguments?.getSerializableFromBundle("arg_tab_catalog_type") as CatalogTypeVO?
        positionType?.let {
            // Without an argument, the pager stays on its first page, and any other CatalogTypeVO
            // value is ignored.
            when (positionType) {
                CatalogTypeVO.PRODUCTS -> getBinding().catalogPager.currentItem = 0
                CatalogTypeVO.EXCURSIONS -> getBinding().catalogPager.currentItem = 1
                else -> Unit
            }
        }

        TabLayoutMediator(
            getBinding().tabCatalogLayout,
            getBinding().catalogPager,
        ) { tab, position ->

            configureTab(
                owner = this,
                tabs = tabs,
                tab = tab,
                position = position,
            )
        }.attach()

        // The check repeats on every layout pass of the tab layout, so it sees the tab widths once
        // the titles have been measured.
        getBinding().tabCatalogLayout.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

            adjustTabModeOnLayout(
                owner = this,
                view = view,
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                oldLeft = oldLeft,
                oldTop = oldTop,
                oldRight = oldRight,
                oldBottom = oldBottom,
            )
        }
    }

    private fun getBinding(): CatalogMainFragmentBinding {
        // This throws when no view exists, that is, before onCreateView or after onDestroyView.
        return binding!!
    }

    private fun showTabs() {
        getBinding().tabCatalogLayout.visibility = View.VISIBLE
        requireActivity().adjustTabLayoutForLargeFont(getBinding().tabCatalogLayout)
        getBinding().catalogPager.visibility = View.VISIBLE
        // It is called after observeViewModels has registered its observers, so the results of
        // this load reach them.
        tabsViewModel.loadCatalog()
    }

    private fun observeViewModels() {
        tabsViewModel.getErrorLiveData().observe(viewLifecycleOwner) { error ->
            activity?.let {

                analyticsTracker.trackScreenView(
                    getString(R.string.analytic_tickets_sales_channel_closed_view),
                    it.localClassName,
                    ScreenGroupContentVO.CATALOG.groupContentAnalytics,
                )

            }
            // The panel is shown on every error, but the layout's message is replaced only when
            // the error text is not empty.
            getBinding().salesChannelClosedBinding.root.visibility = View.VISIBLE
            if (error.isNotEmpty()) {
                getBinding().salesChannelClosedBinding.sellClosedMessage.text = error
            }
        }

        tabsViewModel.getProductsLiveData().observe(viewLifecycleOwner) { superProductList ->
            superProductList?.let { it ->
                catalogViewModel.setSuperProducts(it)
                // The pager is built only after the products are stored in the shared OrdersView,
                // and this is repeated for each non-null emission.
                setupViewPager()
            }
        }

        tabsViewModel.loading.observe(viewLifecycleOwner) {  loading ->
           loading?.let { loadingValue ->
               if (loadingValue)
                showDialog()
            else
                dismissDialog()
            }
        }
        tabsViewModel.getLoadingLiveData().observe(viewLifecycleOwner) {  loading ->
            loading?.let { loadingValue ->
                if (loadingValue)
                    // A true value opens the network error dialog, and false does nothing.
                    showNetworkError()
            }
        }
    }

    private fun showNetworkError() {
        requireActivity().showConfirmDialog(
            getString(R.string.catalog_network_error_message),
            "",
            R.string.actions_accept,
            {},
            null,
            null,
            null,
            true,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CatalogMainFragmentBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment can outlive its view, and from here on
        // getBinding throws.
        binding = null
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        showTabs()
    }

}
