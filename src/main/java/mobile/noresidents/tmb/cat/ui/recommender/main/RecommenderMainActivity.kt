/*
 * Shows a list of recommendations and sends taps on them to the ordering, catalog,
 * points-of-interest and transit map screens. onCreate either requests the user's location, when
 * the presenter reports location as enabled, or starts at once. Both paths end in init, which
 * loads data and then subscribes to the presenter's live data. Recommendations replace the list
 * adapter, the loading flag toggles a dialog and touch blocking, and loadingState toggles the
 * error text. Product taps pass through openProduct, which stores the chosen superproduct on the
 * orders view model before opening the configuration screen, unless the sales channel is closed.
 */
package mobile.noresidents.tmb.cat.ui.recommender.main

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import app.catalog.mapper.createDraftFromProduct
import app.catalog2.SuperproductDetails
import app.location.getUserLocation
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.recommender.RecommenderAdapter
import app.recommender.RecommenderAdapter.RecommenderListener
import app.recommender.RecommenderMainPresenter
import app.recommender.RecommenderView
import app.sharing.setTouchable
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startActivityWithSharedElements
import app.sharing.startActivityWithSlide
import app.transit.PoiItem
import app.ui.UiStateProvider
import app.ui.binding.ActivityRecommenderMainBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.catalog.IProductBO
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.CatalogTypeVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import mobile.noresidents.tmb.cat.ui.orders.configOrder.ConfigOrderActivity
import mobile.noresidents.tmb.cat.ui.orders.salesChannelClosed.SalesChannelClosedActivity
import mobile.noresidents.tmb.cat.ui.garvovex.main.GarvoVexMainActivity
import mobile.noresidents.tmb.cat.ui.transportInfo.tourist.poiMap.TransportInfoPoiMapActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecommenderMainActivity : BaseActivity(), RecommenderListener, BaseMapFragment.LocationListener {

    companion object Navigator {
        /**
         * The intent has no extras, because the screen loads everything it needs itself.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RecommenderMainActivity::class.java)
        }
    }

    /**
     * The presenter holds the recommendations, location and channel state, while the orders view
     * model only receives the superproduct picked in openProduct.
     */
    private val viewModel: RecommenderView by viewModel<RecommenderMainPresenter>()
    private val sharedViewModel: OrdersView by viewModel<OrdersViewModel>()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
            screenName = getString(R.string.analytic_recommender_main_view),
            screenClass = this.localClassName,
            ScreenGroupContentVO.NOT_SET
        )

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    private lateinit var binding: ActivityRecommenderMainBinding

    /**
     * init is reached only after any location has been stored on the presenter, so loadData and
     * the adapter built in observeViewModel can use it.
     */
    private fun init() {
        viewModel.loadData(this)
        observeViewModel()
        onDataReady()
    }

    private fun openProduct(superProductView: SuperproductDetails, visualSharedView: View) {
        // The closed-channel check comes first. When the channel is closed, the orders view model
        // is left untouched and only the location name is passed on.
        if (viewModel.channelClosed) {
            startActivityWithSlide(this, SalesChannelClosedActivity.createIntent(this, viewModel.locationName))
        } else {
            // The superproduct is stored before the transition starts, since ConfigOrderActivity's
            // intent carries no product data.
            sharedViewModel.setSuperProduct(superProductView)

            // The shared element name must match the transition name on the target screen's image
            // for the animation to link the two views.
            startActivityWithSharedElements(ConfigOrderActivity.createIntent(this),
                Pair(visualSharedView, "catalog.product.image")
            )
        }
    }

    open fun onDataReady() {}

    override fun onRecommenderClicked(superProduct: SuperproductDetails, visualSharedView: View) {
        openProduct(superProduct, visualSharedView)
    }

    open fun observeViewModel() {
        with(viewModel) {
            recommendations.observe(this@RecommenderMainActivity) { items ->
                if (items.isNotEmpty()) {
                    binding.mainVerticalList.adapter = RecommenderAdapter(items, this@RecommenderMainActivity).apply {
                        viewModel.location?.let {
                            setLocation(it)
                        }
                    }
                    setupLinearRecyclerFallDown(binding.mainVerticalList)
                }
            }
            loading.observe(this@RecommenderMainActivity) {
                // A null value changes nothing. True shows the dialog and blocks touches, and
                // false hides it and unblocks them.
                it?.let {
                    if (it) {
                        showLoadingDialog()
                    } else {
                        hideLoadingDialog()
                    }
                    this@RecommenderMainActivity.setTouchable(!it)
                }
            }
            loadingState.observe(this@RecommenderMainActivity) { value ->
                value?.let { loading ->
                    binding.tvError.visibility = if (loading) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onProductClicked(product: IProductBO, visualSharedView: View) {
        // The product is turned into a draft superproduct so that product taps go through the same
        // closed-channel check as recommender taps.
        openProduct(
            product.createDraftFromProduct(),
            visualSharedView
        )
    }

    override fun onTypeClicked(typeItem: String?) {
        // Any other value, null included, opens the excursions catalog. Both catalog branches log
        // the same buy_button event, and the POI branch logs nothing.
        when (typeItem) {
            "TYPE_RECOMMENDER_POI" -> startActivityWithSlide(this, GarvoVexMainActivity.createIntent(this))
            "TYPE_RECOMMENDER_SUPER_PRODUCTS" -> {
                startActivityWithSlide(this, CatalogMainActivity.createIntentForType(this, CatalogTypeVO.PRODUCTS))
                analyticsTracker.trackEvent("buy_button", "Botón de compra", "")
            }
            else -> {
                startActivityWithSlide(this, CatalogMainActivity.createIntentForType(this, CatalogTypeVO.EXCURSIONS))
                analyticsTracker.trackEvent("buy_button", "Botón de compra", "")
            }
        }
    }

    override fun onLocationReceived(location: Location) {
        // The location is stored before init so that loadData and the adapter see it.
        location?.let {
            viewModel.setLocation(it)
        }
        init()
    }

    override fun onPoiClick(poiItem: PoiItem) {
        startActivityWithSlide(this, TransportInfoPoiMapActivity.createIntent(this, poiItem))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommenderMainBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setToolbar(
            binding.includeToolbar.toolbar,
            getString(R.string.recommender_title),
            true,
            ToolbarElevation.DISABLED
        )
        // With location disabled, init runs at once with no location set, and the adapter never
        // receives setLocation. Otherwise init is left to onLocationReceived.
        if (viewModel.isLocationEnabled) {
            getUserLocation(true, this)
        } else {
            init()
        }
    }
}
