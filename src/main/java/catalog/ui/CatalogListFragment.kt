/*
 * Shows one catalog page, products or excursions, as a list of superproducts taken from an
 * OrdersViewModel held in the hosting activity's view model store, so the activity and every page
 * share it. onViewCreated reads the catalog type from the arguments and then builds the list:
 * products use expandable superproducts and excursions use leaf superproducts. Tapping an item
 * stores it in the shared view model, tracks it and opens the order configuration screen with a
 * shared image transition. The info action opens the product detail screen.
 */
package catalog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import app.catalog.mapper.toSuperproductAnalytics
import app.catalog2.SuperproductDetails
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.payment.ui.PaymentMethodsContent
import app.sharing.setFallDownLayoutAnimation
import app.sharing.startFragmentActivityWithSlide
import app.sharing.startFragmentWithSharedElements
import app.theme.ThemeColors
import app.ui.binding.CatalogListContentFragmentBinding
import com.holabarcelona.R
import extras.getSerializableFromBundle
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.CatalogTypeVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.orders.configOrder.ConfigOrderActivity
import mobile.noresidents.tmb.cat.ui.orders.productDetail.ProductDetailActivity
import scope.ext.getScope
import viewmodel.factory.createViewModelFactory

class CatalogListFragment : BaseScreenFragment() {

    private var _binding: CatalogListContentFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Stays PRODUCTS when the arguments carry no catalog type.
     */
    private var catalogType = CatalogTypeVO.PRODUCTS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = CatalogListContentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Uses the list from the latest configView of any instance, because the field lives in the
        // companion, and pairs it with this page's own catalogType.
        lastSuperproducts?.let { analyticsTracker.trackViewItemList(it.toSuperproductAnalytics(), catalogType) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: configView branches on catalogType, which readArguments must set first.
        readArguments()
        configView()
    }

    /**
     * Returns an empty value when the fragment is detached. With arguments, the name comes from
     * the stored type: for example, EXCURSIONS gives the analytic_catalog_view string plus " -
     * excursions". PRODUCTS also fires a catalog_screen_view event. Without arguments, the
     * products name is used.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        activity?.let {
            var screenName = ""
            arguments?.let { args ->
                (args.getSerializableFromBundle("catalog_type_arg") as CatalogTypeVO?)?.let { sData ->
                    if (sData == CatalogTypeVO.PRODUCTS) analyticsTracker.trackEvent("catalog_screen_view", "", "")
                    screenName = when (sData as CatalogTypeVO) { // cast to ensure when is exhaustive
                        CatalogTypeVO.PRODUCTS -> getString(R.string.analytic_catalog_view) + " - products"
                        CatalogTypeVO.EXCURSIONS -> getString(R.string.analytic_catalog_view) + " - excursions"
                    }
                }
            } ?: run {
                screenName = getString(R.string.analytic_catalog_view) + " - products"
            }
            return ScreenAnalyticsVO(screenName, it.localClassName, ScreenGroupContentVO.CATALOG)
        }
        return ScreenAnalyticsVO.empty()
    }

    // Shared with the hosting activity's view model store
    private val viewModel: OrdersView by getScope().let { scope ->
        createViewModelLazy(
            OrdersViewModel::class,
            { requireActivity().viewModelStore },
            factoryProducer = { createViewModelFactory(requireActivity(), OrdersViewModel::class, null, null, null, scope) }
        )
    }

    /**
     * Reads the type stored by newInstance; a missing key leaves the default in place.
     */
    private fun readArguments() {
        arguments?.let { sData ->
            (sData.getSerializableFromBundle("catalog_type_arg") as CatalogTypeVO?)?.let {
                catalogType = it
            }
        }
    }

    private fun configView() {
        binding.rvCatalog.setFallDownLayoutAnimation(requireContext())
        val superProducts = when (catalogType) {
            CatalogTypeVO.PRODUCTS -> viewModel.getExpandableSuperProducts()
            CatalogTypeVO.EXCURSIONS -> viewModel.getLeafSuperProducts()
        }
        // On a tap the item is stored in the shared view model first. Selection is tracked only
        // when the item has analytics data, and then the order screen opens from the tapped view.
        val adapter = SuperProductAdapter(superProducts, onClickSuperProduct =  { superproduct, sharedView, position ->
            viewModel.setSuperProduct(superproduct)
            superproduct.analytic?.let {
                analyticsTracker.trackSelectItem(it, position, catalogType)
            }
            onBuyClicked(sharedView)
        }, onClickSuperProductToShowInfo = { superproduct ->
            startFragmentActivityWithSlide(
                ProductDetailActivity.createIntent(requireContext(), superproduct.getDescription(), superproduct.getWarning(), superproduct.text)
            )

        })
        binding.rvCatalog.adapter = adapter
        // Kept for the view-item-list tracking in onResume.
        lastSuperproducts = superProducts

        binding.composePaymentMethods.setContent {
            PaymentMethodsContent(paymentMethods = viewModel.getPaymentMethods(), color = ThemeColors.accentColor)
        }
    }

    companion object {
        /**
         * Companion state, shared by every fragment instance rather than held per page.
         */
        private var lastSuperproducts: List<SuperproductDetails>? = null
        fun newInstance(catalogType: CatalogTypeVO): CatalogListFragment {
            val fragment = CatalogListFragment()
            // The key must match the one read by readArguments and getScreenAnalytics.
            val bundle = bundleOf("catalog_type_arg" to catalogType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun onBuyClicked(sharedView: View) {
        analyticsTracker.trackEvent("buy_button", "Botón de compra", "")
        // The tapped view is paired with the transition name catalog.product.image so the product
        // image animates into the order screen.
        startFragmentWithSharedElements(
            ConfigOrderActivity.createIntent(requireActivity()),
            androidx.core.util.Pair(sharedView, "catalog.product.image")
        )
    }

}
