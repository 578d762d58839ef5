/*
 * Shows the details of one transit stop: a header, a small map with the stop's marker, header
 * images, address, schedule, links and nearby places, plus buttons for a full-screen map and the
 * trip planner. The screen opens with either a StopDetailVO (from newIntent) or a StopBO plus a
 * VehicleKind (from createIntent), and onCreate finishes at once if neither stop is present. The
 * StopDetailVO path goes through StopsDetailsPresenter, whose LineStopBO result sets the header
 * and adds a marker. The StopBO path goes through BelreRiaDetailsPresenter, whose StopBO result
 * fills the info views, and onMapReady draws that stop's marker.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.stops.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import app.location.addTransitIconMarker
import com.google.android.gms.maps.GoogleMap
import app.sharing.setFabTints
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.startActivityWithSlide
import app.transit.StopBO
import app.transit.TransitType
import app.transit.VehicleKind
import app.transit.toLineStop
import app.transport4.StopsDetailsPresenter
import app.transport4.TransportStopView
import app.ui.UiStateProvider
import app.ui.binding.BrasalioStopsDetailsBinding
import app.view.makeGone
import com.google.android.gms.maps.model.LatLng
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import extras.getSerializableFromIntent
import app.util2.toSpanned
import app.util2.withBaseUrl
import itinerary.ItineraryModel
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.details.map.StopsDetailsMapActivity
import mobile.noresidents.tmb.cat.ui.nearby.main.NearbyActivity
import mobile.noresidents.tmb.cat.ui.planner.main.PlannerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import belreRia.RouteStopsAdapter
import belreRia.BelreRiaDetailsView
import belreRia.BelreRiaDetailsPresenter

class BrasalioStopsDetailsActivity : BaseActivity(), BaseMapFragment.MapReadyListener {
    private lateinit var binding: BrasalioStopsDetailsBinding

    private var mapFragment: BaseMapFragment? = null

    private var googleMap: GoogleMap? = null

    /**
     * Set only when the screen is opened through newIntent.
     */
    private var stopDetail: StopDetailVO? = null

    /**
     * Set only when the screen is opened through createIntent; bindLineHeader, drawStopMarker and
     * both buttons read it.
     */
    private var stopInfo : StopBO? = null

    /**
     * Present only together with stopInfo. It picks the header icon, the marker type and the
     * full-screen map type.
     */
    private var touristType : VehicleKind? = null

    /**
     * Filled by the StopsDetailsPresenter observer. Until then the planner and full-screen buttons
     * fall back to stopInfo.
     */
    private var lineStop: LineStopBO? = null

    private var placesAdapter: RouteStopsAdapter? = null

    private val stopDetailsViewModel: TransportStopView by viewModel<StopsDetailsPresenter>()

    private val lineStopsViewModel: BelreRiaDetailsView by viewModel<BelreRiaDetailsPresenter>()


    /**
     * The extra keys below are shared by both builders and by readIntentExtras, so a renamed key
     * must change in all three places.
     */
    companion object Launcher {
        const val ARG_STOP_INFO = "arg_stop_info"
        const val ARG_TOURIST_TYPE = "arg_tourist_type"
        const val ARG_STOP_DETAIL = "arg_stop_detail"

        fun createIntent(stop: StopBO, type: VehicleKind, activity: Activity): Intent {
            val intent = Intent(activity, BrasalioStopsDetailsActivity::class.java)
            intent.putExtra(ARG_STOP_INFO, stop)
            intent.putExtra(ARG_TOURIST_TYPE, type)
            return intent
        }

        fun newIntent(stopsDetailsVO: StopDetailVO, context: Activity): Intent {
            val intent = Intent(context, BrasalioStopsDetailsActivity::class.java)
            intent.putExtra(ARG_STOP_DETAIL, stopsDetailsVO)
            return intent
        }

    }

    /**
     * Lists both presenters as UI state providers for BaseActivity.
     */
    override fun getViewModels(): List<UiStateProvider?> {
        return listOf(stopDetailsViewModel, lineStopsViewModel)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO? {
        return ScreenAnalyticsVO.empty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BrasalioStopsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The setup steps run only if the intent carried a usable stop. Otherwise the activity
        // closes before it binds any view or map.
        if(readIntentExtras()) {
            setupViews()
            setClickListeners()
            observeViewModels()
            setupTouchListener()
            setupMap()
        } else {
            finish()
        }
    }

    // Keeps the scroll view from stealing touch events while the map is being dragged
    private fun setupTouchListener() {
        binding.ivTransparent.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.scroll.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_UP -> {
                    binding.scroll.requestDisallowInterceptTouchEvent(false)
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    binding.scroll.requestDisallowInterceptTouchEvent(true)
                    false
                }
                else -> true
            }
        }
    }

    fun observeViewModels() {
        stopDetailsViewModel.getLineStopLiveData().observe(this, Observer { lineStopBO ->
            lineStopBO?.let {
                lineStop = it
                bindLineHeader()
                // Uses the map that onMapReady stored in googleMap.
                showStopOnMap(googleMap!!, lineStopBO.transitNamespaceType, LatLng(lineStopBO.location?.latitude?:0.0, lineStopBO.location?.longitude?:0.0))
            }
        })

        // Emits the StopBO that was requested by openStopDetail in readIntentExtras.
        lineStopsViewModel.liveStops().observe(this, Observer { stop ->
            stop?.let { bindStopInfo(it) }
        })

    }

    private fun setupMap() {
        // The map fragment is declared in the layout. Registering the listener last means
        // onMapReady is the only place that sets googleMap.
        mapFragment = supportFragmentManager.findFragmentById(R.id.stop_details_map) as BaseMapFragment
        mapFragment?.setLocateButtonVisible(false)
        mapFragment?.view?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        mapFragment?.setNavigationButtonVisible(false)
        mapFragment?.setMapReadyListener(this)
    }

    /**
     * Returns true when at least one of the two stop forms was found. For example, an intent with
     * only ARG_TOURIST_TYPE returns false even though openStopDetail was already called.
     */
    private fun readIntentExtras() : Boolean{
        (intent.getSerializableFromIntent(ARG_STOP_DETAIL) as StopDetailVO?)?.let {
            this.stopDetail = it
            stopDetailsViewModel.showStopDetail(it)
        }
        (intent.getSerializableFromIntent(ARG_STOP_INFO) as StopBO?)?.let {
            this.stopInfo = it
        }
        (intent.getSerializableFromIntent(ARG_TOURIST_TYPE) as VehicleKind?)?.let {
            this.touristType = it
            var type = TransitType.bbt
            // Only FUNICULAR maps to TransitType.funicular. Every other kind, BUS_BLUE included,
            // requests bbt here, whereas drawStopMarker and the full-screen button map BUS_BLUE to
            // TransitType.other.
            when (it) {
                VehicleKind.FUNICULAR -> type = TransitType.funicular
                VehicleKind.BUS_RED -> type = TransitType.bbt
                VehicleKind.BUS_BLUE -> type = TransitType.bbt
                VehicleKind.POI_ITEM -> type = TransitType.bbt
                VehicleKind.OTHER -> type = TransitType.bbt
            }
            lineStopsViewModel.openStopDetail(StopDetailVO(type, stopInfo?.id ?: ""))
        }
        return !(stopDetail == null && stopInfo == null)
    }

    fun setClickListeners() {
        // The destination comes from lineStop if it is loaded and from stopInfo if it is set.
        // Coordinates of stopInfo are converted to Double, and missing ones become 0.0.
        binding.fabPlanner.setOnClickListener {
            val itineraryModel = ItineraryModel()
            lineStop?.let {
                itineraryModel.location = it.location
                itineraryModel.name = it.elementName
                this.startActivityWithSlide(PlannerActivity.newIntentWithPlaces(this, null, itineraryModel))
            }
            stopInfo?.let {
                itineraryModel.location = LocationBO(it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0)
                itineraryModel.name = it.name
                this.startActivityWithSlide(PlannerActivity.newIntentWithPlaces(this, null, itineraryModel))
            }
        }

        binding.fabFullScreen.setOnClickListener {
            lineStop?.let {
                this.startActivityWithSlide(StopsDetailsMapActivity.newIntent(this, it))
            }
            // On the StopBO path the stop is converted with toLineStop so that
            // StopsDetailsMapActivity gets a line stop. OTHER and POI_ITEM open nothing.
            stopInfo?.let {
                if(touristType != null)
                   when(touristType!!) {
                            VehicleKind.FUNICULAR -> this.startActivityWithSlide(StopsDetailsMapActivity.newIntent(this, it.toLineStop(TransitType.funicular)))
                            VehicleKind.BUS_RED -> this.startActivityWithSlide(StopsDetailsMapActivity.newIntent(this, it.toLineStop(TransitType.bbt)))
                            VehicleKind.BUS_BLUE -> this.startActivityWithSlide(StopsDetailsMapActivity.newIntent(this, it.toLineStop(TransitType.other)))
                                else -> {}
                   }

            }
        }
    }

    private fun setupViews() {
        with(binding) {
            this@BrasalioStopsDetailsActivity.setupLinearRecyclerFallDown(rvStopPlaces)
            // Runs before any presenter data arrives, so on the StopDetailVO path the title comes
            // from a null stopInfo.
            bindLineHeader()
            fabFullScreen.setFabTints(R.color.color_blue_come_and_go, this@BrasalioStopsDetailsActivity)
            fabPlanner.setFabTints(R.color.color_blue_come_and_go, this@BrasalioStopsDetailsActivity)
            toolbar.shareIcon.makeGone()
        }
    }

    /**
     * Hides the multi-line icons and shows a single icon chosen by touristType. A null type or any
     * other kind leaves the layout's default icon. Called again when the LineStopBO arrives, but
     * the title is still taken only from stopInfo.
     */
    private fun bindLineHeader() {
        with(binding.toolbar) {
            lineIconsLayout.makeGone()
            when(touristType) {
                VehicleKind.FUNICULAR -> lineDetailIcon.setImageResource(R.drawable.ic_funicular_brasalio_line)
                VehicleKind.BUS_BLUE -> lineDetailIcon.setImageResource(R.drawable.ic_blue_transport)
                VehicleKind.BUS_RED -> lineDetailIcon.setImageResource(R.drawable.ic_red_transport)
                else -> Unit
            }
            lineNameText.text = stopInfo?.name
            backIcon.setOnClickListener { finish() }
        }
    }

    private fun showStopOnMap(googleMap: GoogleMap, type: TransitType, latLong: LatLng) {
        googleMap.addTransitIconMarker(type, latLong, this)
    }

    /**
     * Used only on the StopBO path. OTHER and POI_ITEM get no marker. Missing coordinates become
     * 0.0.
     */
    private fun drawStopMarker(type: VehicleKind) {
        when(type) {
            VehicleKind.OTHER -> {}
            VehicleKind.BUS_BLUE -> { showStopOnMap(googleMap!!, TransitType.other, LatLng(stopInfo?.latitude?.toDouble() ?: 0.0, stopInfo?.longitude?.toDouble() ?: 0.0)) }
            VehicleKind.POI_ITEM -> {}
            VehicleKind.FUNICULAR -> { showStopOnMap(googleMap!!, TransitType.funicular, LatLng(stopInfo?.latitude?.toDouble() ?: 0.0, stopInfo?.longitude?.toDouble() ?: 0.0)) }
            VehicleKind.BUS_RED -> { showStopOnMap(googleMap!!, TransitType.bbt, LatLng(stopInfo?.latitude?.toDouble() ?: 0.0, stopInfo?.longitude?.toDouble() ?: 0.0)) }
        }
    }

    /**
     * The parameter shadows the stopInfo field, so everything in this method reads the presenter's
     * StopBO and not the intent's.
     */
    private fun bindStopInfo(stopInfo: StopBO) {
        with(binding) {
            stopInfo.lines?.let { ivpHeaderImages.setImagesUri(it) }
            // A new adapter is built on each emission. Tapping a place opens NearbyActivity for
            // it. Without connections the list keeps whatever it already had.
            stopInfo.connections?.let {
                this@BrasalioStopsDetailsActivity.placesAdapter = RouteStopsAdapter(it) { routePlace ->
                    this@BrasalioStopsDetailsActivity.startActivityWithSlide(NearbyActivity.createBrasalioIntent(this@BrasalioStopsDetailsActivity, routePlace))
                }
                this@BrasalioStopsDetailsActivity.setupLinearRecyclerFallDown(binding.rvStopPlaces)
                binding.rvStopPlaces.adapter = this@BrasalioStopsDetailsActivity.placesAdapter
            }

            binding.tvBbtAddress.text = stopInfo.address?.toSpanned()
            // A null schedule hides both its label and its value instead of showing an empty row.
            if(stopInfo.schedule != null) {
                binding.tvBbtSchedule.text = stopInfo.schedule?.toSpanned()
            } else {
                binding.tvSchedule.makeGone()
                binding.tvBbtSchedule.makeGone()
            }
            // The phone, url and extra fields may carry HTML links. They are run through
            // withBaseUrl with the fixed site base, turned into spans, and given
            // LinkMovementMethod so the links can be tapped. A null field becomes an empty string.
            tvSubtitle.text = withBaseUrl(stopInfo.phone?: "", "https://www.sightseeing-line.example/").toSpanned()
            tvSubtitle.movementMethod = LinkMovementMethod.getInstance()

            tvBbtStartingPoint.text = withBaseUrl(stopInfo.url?: "", "https://www.sightseeing-line.example/").toSpanned()
            tvBbtStartingPoint.movementMethod = LinkMovementMethod.getInstance()

            tvBbtDetails.text = withBaseUrl(stopInfo.extra?: "", "https://www.sightseeing-line.example/").toSpanned()
            tvBbtDetails.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // A null map is ignored, which leaves googleMap unset.
        if (googleMap != null) {
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = true
            this.googleMap = googleMap
            // Only the StopBO path has touristType, so only that path draws a marker here. The
            // StopDetailVO path adds its marker later, in the LineStopBO observer.
            touristType?.let { drawStopMarker(it) }
        }
    }
}
