/*
 * Builds an information screen on the metro route to the airport. onCreate inflates the binding,
 * sets the toolbar, wires clicks, subscribes to the presenter's LiveData and fills the fixed lists
 * before asking for the user's location. Data flows one way from the presenter: loading flags
 * toggle a dialog, station names and a schedule label rebuild their lists, and a failure shows an
 * error dialog. A loaded product opens the order screen and a non-empty error message opens the
 * closed-sales screen. A global layout listener keeps the separator as tall as the call-to-action
 * card.
 */
package mobile.noresidents.tmb.cat.ui.transportInfo.comego

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.holabarcelona.R
import app.airport.ComeGoAirportData
import app.location.getUserLocation
import app.orders.view.OrdersView
import app.orders.view.OrdersViewModel
import app.sharing.applyPageTransformer
import app.sharing.hasLocationPermission
import app.sharing.showUnableToLoadInfoDialog
import app.sharing.startActivityWithSlide
import app.transit.TransitType
import app.transport5.openStopDetails
import app.util2.HtmlUtils
import app.transportinfo.ComeGoContract
import app.transportinfo.ComeGoPresenter
import app.transportinfo.SpannableListAdapter
import app.transportinfo.StringListAdapter
import app.transportinfo.TransportItemAdapter
import ui.ResourceIconAdapter
import ui.StopsAdapter
import app.ui.binding.ComeAndGoActivityBinding
import app.ui.UiStateProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment.LocationListener
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.orders.configOrder.ConfigOrderActivity
import mobile.noresidents.tmb.cat.ui.orders.salesChannelClosed.SalesChannelClosedActivity
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity

/**
 * Receives location fixes as a LocationListener, and holds two view models that Koin creates
 * lazily, each tied to this activity.
 */
class ComeGoActivity : BaseActivity(), LocationListener {

    /**
     * Set in onCreate before any setup method runs; every helper below reads it, so calling one
     * earlier would throw.
     */
    private lateinit var binding: ComeAndGoActivityBinding

    /**
     * Typed as the contract while Koin builds a ComeGoPresenter; it serves the loading, station,
     * label, product, failure and error streams, plus the default location and station lookups.
     */
    private val transportViewModel: ComeGoContract by viewModel<ComeGoPresenter>()

    /**
     * Only receives the loaded product through setSuperProduct, just before the order
     * configuration screen opens.
     */
    private val ticketViewModel: OrdersView by viewModel<OrdersViewModel>()

    // Matches the separator height to the call-to-action card.
    private fun resizeBanner() {
        // Setting the same size again would ask for another layout pass, and so on without end.
        if (binding.separator.layoutParams?.height == binding.ctaCard.height) return
        // A fresh LayoutParams replaces the old one, so the width is reset to MATCH_PARENT along
        // with the new height.
        binding.separator.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            binding.ctaCard.height
        )
    }

    /**
     * Lights the dot for the selected gallery page: position 0 turns indicator1 on and indicator2
     * off, position 1 does the reverse, and any other position leaves both off.
     */
    private fun updatePageIndicators(position: Int) {
        binding.indicator1.setImageResource(
            if (position == 0)
                R.drawable.ic_oval_page_indicator_on
            else R.drawable.ic_oval_page_indicator_off
        )
        binding.indicator2.setImageResource(
            if (position == 1)
                R.drawable.ic_oval_page_indicator_on
            else R.drawable.ic_oval_page_indicator_off
        )
    }

    private fun setupGlobalLayoutListener() {
        // The listener is never removed, so it runs on every layout pass for the activity's life
        // and follows later changes in the card's height.
        binding.separator.viewTreeObserver.addOnGlobalLayoutListener { resizeBanner() }
    }

    private fun setupAdapters() {
        // Starts loading the metro data; results come back through the LiveData already observed
        // in observeViewModel.
        transportViewModel.loadMetroAirport()
        // Each of the three rows takes a highlighted part and a full string, turns the result of
        // getHighlightedText into a string, parses it with HtmlUtils.fromHtml and wraps it in a
        // SpannableString.
        binding.section2List.adapter = SpannableListAdapter(
            listOf(
                SpannableString.valueOf(
                    HtmlUtils.fromHtml(
                        HtmlUtils.getHighlightedText(
                            this@ComeGoActivity,
                            R.string.transport_info_come_and_go_option_1_part_blue_color_section_2,
                            R.string.transport_info_come_and_go_option_1_section_2,
                            R.color.black
                        ).toString()
                    )
                ),
                SpannableString.valueOf(
                    HtmlUtils.fromHtml(
                        HtmlUtils.getHighlightedText(
                            this@ComeGoActivity,
                            R.string.transport_info_come_and_go_option_2_part_blue_color_section_2,
                            R.string.transport_info_come_and_go_option_2_section_2,
                            R.color.black
                        ).toString()
                    )
                ),
                SpannableString.valueOf(
                    HtmlUtils.fromHtml(
                        HtmlUtils.getHighlightedText(
                            this@ComeGoActivity,
                            R.string.transport_info_come_and_go_option_3_part_blue_color_section_2,
                            R.string.transport_info_come_and_go_option_3_section_2,
                            R.color.black
                        ).toString()
                    )
                )
            )
        )
        binding.alternativesList.adapter = StringListAdapter(
            listOf(
                getString(R.string.transport_info_come_and_go_metro_alternative_option_1),
                getString(R.string.transport_info_come_and_go_metro_alternative_option_2),
                getString(R.string.transport_info_come_and_go_metro_alternative_option_3),
                getString(R.string.transport_info_come_and_go_metro_alternative_option_4)
            )
        )
        // Two sign drawables, matching the two page indicators; a third image would have no dot of
        // its own.
        binding.galleryPager.adapter = ResourceIconAdapter(
            listOf(
                R.drawable.ic_metro_airport_sign_1,
                R.drawable.ic_metro_airport_sign_2
            )
        )
        binding.galleryPager.applyPageTransformer()
        // With one page kept on each side, both pages of this two-page gallery stay laid out.
        binding.galleryPager.offscreenPageLimit = 1
        // Sets the dots for page 0, the page the gallery starts on.
        updatePageIndicators(0)
    }

    private fun onRoutePlanClick(view: View) {
        // defaultLocation may be null. The alias is set only on a non-null value, which changes
        // the presenter's own object, and the planner opens with it as origin and no destination.
        val originLocation = transportViewModel.defaultLocation
        originLocation?.apply { alias = getString(R.string.trip_planner_destination_airport_alias) }
        startActivityWithSlide(this, PlannerActivity.newIntentWithPlaces(this, originLocation, null))
    }

    private fun onAltRoutePlanClick(view: View) {
        val destinationLocation = transportViewModel.defaultLocation
        destinationLocation?.apply { alias = getString(R.string.trip_planner_destination_airport_alias) }
        // With location permission the airport goes in as destination and the origin is left
        // empty; without it the airport is passed as origin instead.
        if (hasLocationPermission()) {
            startActivityWithSlide(this, PlannerActivity.newIntentWithPlaces(this, null, destinationLocation))
        } else {
            startActivityWithSlide(this, PlannerActivity.newIntentWithPlaces(this, destinationLocation, null))
        }
    }

    private fun onBuyClick(view: View) {
        // The event is sent before the product request, whatever that load later returns.
        analyticsTracker.trackEvent(
            "buy_button",
            "Bot\u00f3n de compra",
            ""
        )
        // The result arrives through productsLiveData or errorMessageLiveData, both observed in
        // observeViewModel.
        transportViewModel.loadTravelCardProduct()
    }

    fun setupClickListeners() {
        binding.tripPlannerFromButton.setOnClickListener { onRoutePlanClick(it) }
        binding.tripPlannerToButton.setOnClickListener { onAltRoutePlanClick(it) }
        // Keeps the dots in step with swipes through the gallery.
        binding.galleryPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageIndicators(position)
            }
        })
        binding.buyTicketsButton.setOnClickListener { onBuyClick(it) }
    }

    fun observeViewModel() {
        transportViewModel.loading.observe(this, Observer {
            // A null value is ignored; true shows the loading dialog and false hides it.
            if (it != null) {
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
        })
        transportViewModel.stationNamesLiveData.observe(this, Observer {
            // Each emission builds a new adapter; a tapped row's index is mapped back through
            // getMetroStation to its station, whose code opens the metro stop details.
            val adapter = StopsAdapter(it, ContextCompat.getColor(this, R.color.tourist_metro_orange), { index ->
                val metroStation = transportViewModel.getMetroStation(index)
                openStopDetails(TransitType.metro, metroStation.code.toString())
            })
            binding.stopsList.adapter = adapter
        })
        transportViewModel.stationLabelLiveData.observe(this, Observer {
            // Rebuilt on every label emission: three rows take their text from string resources,
            // while the schedule row passes 0 in place of a description and the emitted label as
            // its content.
            binding.section3List.adapter = TransportItemAdapter(
                this,
                listOf(
                    ComeGoAirportData(
                        R.drawable.ic_duration,
                        R.string.transport_info_come_and_go_section_3_duration_title,
                        R.string.transport_info_come_and_go_section_3_duration_description,
                        null
                    ),
                    ComeGoAirportData(
                        R.drawable.ic_location_black,
                        R.string.transport_info_come_and_go_section_3_location_title,
                        R.string.transport_info_come_and_go_section_3_location_description,
                        null
                    ),
                    ComeGoAirportData(
                        R.drawable.ic_clock_frequency,
                        R.string.transport_info_come_and_go_section_3_frequency_title,
                        R.string.transport_info_come_and_go_section_3_frequency_description,
                        null
                    ),
                    ComeGoAirportData(
                        R.drawable.ic_clock_black,
                        R.string.transport_info_come_and_go_section_3_schedule_title,
                        0,
                        it
                    )
                )
            )
        })
        transportViewModel.failureLiveData.observe(this, Observer {
            showUnableToLoadInfoDialog()
        })
        transportViewModel.productsLiveData.observe(this, Observer {
            // A non-null product is handed to the order view model first, then the configuration
            // screen opens.
            if (it != null) {
                ticketViewModel.setSuperProduct(it)
                val config = ConfigOrderActivity.createIntent(this)
                startActivityWithSlide(this, config)
            }
        })
        transportViewModel.errorMessageLiveData.observe(this, Observer {
            // Only a non-null, non-empty message opens the closed-sales screen, carrying that
            // message.
            if (it != null) {
                if (!it.isEmpty()) {
                    startActivityWithSlide(this, SalesChannelClosedActivity.createIntent(this, it))
                }
            }
        })
    }

    override fun onLocationReceived(location: Location) {
        // Forwards the fix's coordinates, with this activity as context, to the presenter's
        // setUserLocation.
        location?.let {
            transportViewModel.setUserLocation(this, it.latitude, it.longitude)
        }
    }

    override fun getViewModels(): List<UiStateProvider> {
        return listOf()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        // Reports the screen under the transport-info group, naming it by a string resource and
        // this class's local name.
        return ScreenAnalyticsVO(
            getString(R.string.analytic_transport_info_come_and_go_view),
            localClassName,
            ScreenGroupContentVO.TRANSPORT_INFO
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ComeAndGoActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setToolbar(
            binding.toolbar,
            getString(R.string.transport_info_come_and_go_title_topbar),
            true,
            BaseActivity.ToolbarElevation.DISABLED
        )

        // Listeners and observers go in before setupAdapters calls loadMetroAirport, and the
        // layout listener is added after the adapters.
        setupClickListeners()
        observeViewModel()
        setupAdapters()
        setupGlobalLayoutListener()

        // Requested last; this activity is the listener, so fixes arrive in onLocationReceived.
        getUserLocation(true, this)
    }

    companion object {
        /**
         * Returns a plain explicit intent with no extras; callers start it themselves.
         */
        fun createIntent(activity: Activity): Intent =
                Intent(activity, ComeGoActivity::class.java)
    }
}
