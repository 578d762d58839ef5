/*
 * Shows a tourist route's stops on a map and in a list, fed either by a GalleViaInfo passed in the
 * intent or by a TransportEntry that the view model emits after a route type is selected. onCreate
 * wires up the map fragment, the views and the LiveData observer, but intent handling waits until
 * onMapReady, so drawing starts only after the map is reported ready. The GalleViaInfo path draws,
 * lists and binds the header straight away. The route-type path calls selectLine, and the observer
 * then does the same work for the line. transportInfo and lineInfo record which source is active
 * and steer the header, the full-screen map and the marker dialogs.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import app.ui.binding.BrasalioLinesDetailsBinding
import extras.getSerializableFromIntent
import app.location.drawStopsRoute
import app.location.showLineDialog
import app.location.showStationDialog
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.map.PublicLinesMapActivity
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.schedule.BrasalioLinesScheduleActivity
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.stops.details.BrasalioStopsDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sharing.setFabTints
import app.sharing.setupLinearRecyclerFallDown
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.sharing.startActivityWithSlide
import brasalio.BrasalioLinesDetailsPresenter
import brasalio.BrasalioStopsAdapter
import brasalio.BrasalioStopsViewModel
import app.transit.StopBO
import app.transit.GalleViaInfo
import app.transit.TransportEntry
import app.transit.VehicleKind
import app.transport2.colorOf
import app.transport2.routeColorOf
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import app.ui.UiStateProvider
import app.view.makeGone
import app.view.makeVisible

class BrasalioLinesDetailsActivity : BaseActivity(), BaseMapFragment.MapReadyListener, GoogleMap.OnMarkerClickListener {

    companion object {

        /**
         * Builds an intent whose route-type extra sends handleIntent down the view-model path;
         * only BUS_BLUE and BUS_RED lead to a selectLine call.
         */
        fun forRouteType(activity: Activity, type: VehicleKind): Intent {
            val decideIntent = Intent(activity, BrasalioLinesDetailsActivity::class.java)
            decideIntent.putExtra("EXTRA_BRASALIO_ROUTE_TYPE", type)
            return decideIntent
        }

        /**
         * Builds an intent carrying a GalleViaInfo; both handleIntent and setupViews check this
         * extra first, so it decides the screen if both extras are present.
         */
        fun forTransportInfo(activity: Activity, galleViaInfo: GalleViaInfo): Intent {
            val decideIntent = Intent(activity, BrasalioLinesDetailsActivity::class.java)
            decideIntent.putExtra("arg_tourist_transport_info", galleViaInfo)
            return decideIntent
        }
    }

    private lateinit var binding: BrasalioLinesDetailsBinding
    /**
     * Replaced each time a new stop list arrives, either from the observer or from setupStopList.
     */
    private var adapter: BrasalioStopsAdapter? = null
    /**
     * Set only in handleIntent from the intent extra; while it is non-null, bindHeader shows the
     * funicular header whatever lineInfo holds.
     */
    private var transportInfo : GalleViaInfo? = null
    /**
     * Set from each observed TransportEntry and read later by the adapter click, the full-screen
     * button and the line marker dialogs.
     */
    private var lineInfo : TransportEntry? = null
    private var mapFragment: BaseMapFragment? = null
    /**
     * The property is typed as BrasalioStopsViewModel, but Koin builds a
     * BrasalioLinesDetailsPresenter for it.
     */
    private val viewModel: BrasalioStopsViewModel by viewModel<BrasalioLinesDetailsPresenter>()
    /**
     * Assigned in onMapReady and null until then; the safe calls on it do nothing before that
     * point.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Two maps keep apart markers drawn from a GalleViaInfo and markers drawn from a line,
     * so each opens its own dialog and details type.
     */
    private val stopsMarkersMap = HashMap<Marker, StopBO>()
    private val linesMarkersMap = HashMap<Marker, StopBO>()

    /**
     * Order matters: setupMapFragment registers the ready listener that later runs handleIntent,
     * and setupObservers subscribes before any selectLine call can emit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BrasalioLinesDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupMapFragment()
        setupViews()
        setupFullScreenButton()
        setupObservers()
    }

    fun setupObservers() {
        // Null values are skipped, including the null that onDestroy posts.
        viewModel.observeLines().observe(this) { transportInfo ->
            transportInfo?.also {
                lineInfo = it
                // The click lambda reads lineInfo when a stop is clicked, not when the adapter is
                // built, so it uses the type of the latest observed line.
                adapter =
                    BrasalioStopsAdapter(it.routeColorOf(this))
                    { stopBO->
                        startActivityWithSlide(
                            BrasalioStopsDetailsActivity.createIntent(
                                stopBO,
                                lineInfo?.type!!,
                                this
                            )
                        )
                    }
                adapter?.submitList(it.info.stops)
                binding.routesRecyclerView.adapter = adapter
                // Draws the route and fills linesMarkersMap, then binds the header with lineInfo
                // already set.
                fitMapToLine(it)
                bindHeader()
                // With no schedule string the card gets no click listener; it is hidden and the
                // not-available card is shown instead.
                it.info.schedule?.let { schedule->
                    setupScheduleClick(schedule)
                }?: run {
                    binding.scheduleNotAvailableCard.makeVisible()
                    binding.scheduleCard.makeGone()
                }
            }
        }
    }


    fun setupFullScreenButton() {
        // lineInfo is checked first, then transportInfo, and each non-null one starts its own
        // full-screen map activity.
        binding.fullScreenFab.setOnClickListener {
            lineInfo?.also{
                startActivityWithSlide(PublicLinesMapActivity.forTransportEntry(this, it))
            }
            transportInfo?.also {
                startActivityWithSlide(PublicLinesMapActivity.forGalleViaInfo(this, it))
            }
        }
    }

    private fun setupMapFragment() {
        // The cast needs the layout to hold a BaseMapFragment under this id; the fragment is then
        // told not to request location and to hide its navigation and locate buttons.
        mapFragment = supportFragmentManager.findFragmentById(R.id.lines_details_map) as BaseMapFragment
        mapFragment?.setShouldRequestLocation(false)
        mapFragment?.setNavigationButtonVisible(false)
        mapFragment?.setMapReadyListener(this)
        mapFragment?.setLocateButtonVisible(false)
    }

    private fun setupScheduleClick(schedule: String) {
        binding.scheduleCard.setOnClickListener {
            startActivityWithSlide(
                BrasalioLinesScheduleActivity.createIntent(
                    this,
                    schedule
                )
            ) }
    }

    private fun setupViews() {
        setupLinearRecyclerFallDown(binding.routesRecyclerView)
        binding.fullScreenFab.setFabTints(R.color.color_blue_come_and_go, this)
        binding.toolbar.shareIcon.makeGone()
        // The label depends only on which extra is present: GalleViaInfo intents get the metro
        // stop text, every other intent gets the bus stop text.
        binding.typeText.text = getString(
            if(this.intent.hasExtra("arg_tourist_transport_info")){
            R.string.transport_info_alterations_header_metro_stop}
            else{
                R.string.transport_info_alterations_header_bus_stop
            }
        )
    }

    /**
     * A set transportInfo wins, then a BUS_BLUE line; every other case, including a null lineInfo,
     * gets the red route header.
     */
    private fun bindHeader(){
        val toolbar = binding.toolbar
        toolbar.lineIconsLayout.makeGone()
        when{
            transportInfo != null->{
                toolbar.lineDetailIcon.setImageResource(R.drawable.ic_funicular_brasalio_line)
                toolbar.lineNameText.text = getString(R.string.home_fragment_teleferic_link_title)
            }
            lineInfo?.type == VehicleKind.BUS_BLUE->{
                toolbar.lineDetailIcon.setImageResource(2131231112)
                toolbar.lineNameText.text = getString(R.string.transport_info_bus_turistic_route_blava)
            }
            else->{
                toolbar.lineDetailIcon.setImageResource(2131231424)
                toolbar.lineNameText.text = getString(R.string.transport_info_bus_turistic_route_vermella)
            }
        }
        toolbar.backIcon.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Draws the polyline and markers only when locationsProvider yields points, then fits the
     * camera to the returned bounds; markers go into linesMarkersMap so onMarkerClick can tell
     * them apart from GalleViaInfo markers.
     */
    private fun fitMapToLine(linesInfo : TransportEntry){
        if(linesInfo.locationsProvider.produce().isNotEmpty()){
            val points = linesInfo.locationsProvider.produce()
            // Draws through the fragment's own googleMap property rather than the field assigned
            // in onMapReady.
            val bounds = mapFragment?.googleMap?.drawStopsRoute(
                this,
                points,
                linesInfo.routeColorOf(this),
                linesInfo.info.stops!!,
                linesMarkersMap
            )
            mapFragment?.setFitBounds(bounds)
            mapFragment?.resetCameraToBounds()
        }
        // marker clicks are handled in onMarkerClick()
        googleMap?.setOnMarkerClickListener(this)
    }

    /**
     * A missing coordinate becomes 0.0 for that axis; for example, a stop with latitude 41.4 and
     * no longitude is drawn at (41.4, 0.0). A null stops list draws nothing, but the click
     * listener is still set.
     */
    private fun drawTransportStops(transportInfo : GalleViaInfo) {
        transportInfo.stops?.also {list->
            val points =list.mapTo(ArrayList()) {stop->
                LocationBO.create(stop.latitude?.toDouble()?:0.0, stop.longitude?.toDouble()?:0.0)
            }
            val bounds = googleMap?.drawStopsRoute(this,
                points,
                transportInfo.colorOf(this),
                list,
                stopsMarkersMap)
            mapFragment?.setFitBounds(bounds)
            mapFragment?.resetCameraToBounds()
        }
        // marker clicks are handled in onMarkerClick()
        googleMap?.setOnMarkerClickListener(this)
    }

    /**
     * Runs from onMapReady. A GalleViaInfo is drawn here directly, while a route type only
     * triggers selectLine, and drawing then happens when the observer receives the line.
     */
    private fun handleIntent() {
        when{
            this.intent.hasExtra("arg_tourist_transport_info")->{
                (this.intent.getSerializableFromIntent("arg_tourist_transport_info") as GalleViaInfo?)?.also {
                    this.transportInfo = it
                    drawTransportStops(it)
                    setupStopList(it)
                    bindHeader()
                    it.schedule?.let { schedule->
                        setupScheduleClick(schedule)
                    }?: run {
                        binding.scheduleCard.makeGone()
                        binding.scheduleNotAvailableCard.makeVisible()
                    }
                }
            }
            this.intent.hasExtra("EXTRA_BRASALIO_ROUTE_TYPE")->{
                (this.intent.getSerializableFromIntent("EXTRA_BRASALIO_ROUTE_TYPE") as VehicleKind?)?.also {
                    // Other vehicle kinds are ignored, so the list and the map stay empty.
                    when(it){
                        VehicleKind.BUS_BLUE,
                        VehicleKind.BUS_RED-> viewModel.selectLine(it)
                        else->{/*NoOp*/}
                    }
                }
            }
            else -> this.showUnableToLoadInfoAndFinishDialog()
        }
    }

    /**
     * Same adapter shape as in the observer, but colored with colorOf and opening details with the
     * GalleViaInfo's own type.
     */
    private fun setupStopList(transportInfo : GalleViaInfo) {
        adapter = BrasalioStopsAdapter(transportInfo.colorOf(this))
        { stopBO->
            startActivityWithSlide(
                BrasalioStopsDetailsActivity.createIntent(
                    stopBO,
                    transportInfo.type!!,
                    this
                )
            )
        }
        adapter?.submitList(transportInfo.stops)
        binding.routesRecyclerView.adapter = adapter
    }

    /**
     * The marker is looked up in both maps. Stop markers open a station dialog whose action opens
     * details as FUNICULAR, and line markers open a line dialog only while lineInfo is set.
     * Returning true consumes the click, so the map's default marker handling does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        stopsMarkersMap[marker]?.also { stop->
            googleMap?.also { map->
                map.showStationDialog(stop, this, marker) {
                    startActivityWithSlide(
                        BrasalioStopsDetailsActivity.createIntent(
                            stop,
                            VehicleKind.FUNICULAR,
                            this
                        )
                    )
                }
            }

        }
        linesMarkersMap[marker]?.also { stop->
            lineInfo?.also { transport->
                googleMap?.also { map->
                    map.showLineDialog(stop, this, transport, marker) {
                        startActivityWithSlide(
                            BrasalioStopsDetailsActivity.createIntent(
                                stop,
                                transport.type,
                                this
                            )
                        )
                    }
                }

            }
        }
        return true
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        // switch off the map's toolbar
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        // Intent handling waits for this callback so the drawing calls have a GoogleMap to draw
        // on.
        handleIntent()
    }

    /**
     * Returns this screen's single view model as its UiStateProvider for BaseActivity.
     */
    override fun getViewModels(): List<UiStateProvider> {
        return listOf(viewModel)
    }

    /**
     * Returns an empty analytics value for this screen.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO.empty()
    }

    override fun onDestroy() {
        // Resets the observed line to null before teardown; the observer ignores null values.
        viewModel.observeLines().value = null
        super.onDestroy()
    }
}
