/*
 * Shows one transit line full screen on a map, with tappable stop markers, and hands an
 * origin/destination flag back to the caller. onCreate inflates the views, wires every exit to
 * finishWithResult and asks the map fragment for a ready callback; only onMapReady reads the
 * intent, so nothing is drawn before the map exists. handleIntentExtras picks one of three
 * payloads (line model, brasalio bus entry or funicular info) and sends it to its draw method, and
 * each draw method fills its own marker-to-stop map. For line payloads, the tabs or the direction
 * dropdown call selectRoute to redraw by route index, and onMarkerClick looks the tapped marker up
 * in the three maps to open the matching stop dialog.
 */
package mobile.noresidents.tmb.cat.ui.lines.details.publicLines.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.location.drawBusRoutes
import app.location.drawLineRoutes
import app.location.drawLineStopsRoute
import app.location.drawStopsRoute
import app.location.showLineDialog
import app.location.showStationDialog
import app.location.showTransitLineStopDialog
import app.sharing.registerBackAction
import app.sharing.setFabTints
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.sharing.startActivityWithSlide
import extras.getSerializableFromIntent
import app.transit.StopBO
import app.transit.GalleViaInfo
import app.transit.TransitType
import app.transit.TransportEntry
import app.transit.VehicleKind
import app.transport2.colorOf
import app.transport2.routeColorOf
import app.transport5.LineModel
import app.transport5.findDestinationByDirection
import app.transport5.openStopDetails
import app.ui.UiStateProvider
import app.ui.binding.PublicLinesMapBinding
import app.view.makeGone
import app.view.makeVisible
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import java.io.Serializable
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.stops.details.BrasalioStopsDetailsActivity

class PublicLinesMapActivity : BaseActivity(), BaseMapFragment.MapReadyListener,
    GoogleMap.OnMarkerClickListener {
    private lateinit var binding: PublicLinesMapBinding
    private var mapFragment: BaseMapFragment? = null
    private var googleMap: GoogleMap? = null
    private var lineDetail: LineModel? = null
    /**
     * Starts from the intent's arg_is_origin, is overwritten by each tab tap and is sent back as
     * the result, so the caller gets the last tab tapped.
     */
    private var isOrigin = false
    /**
     * Set to true the first time the second tab is styled as selected and never reset here, so a
     * visible second card is not restyled again after that.
     */
    private var originTabHighlighted = false
    /**
     * Kept only for onMarkerClick, which needs the whole entry for the line dialog and for the
     * vehicle type of the details screen.
     */
    private var busBrasalioLine: TransportEntry? = null

    /**
     * Marker-to-stop lookup handed to drawLineRoutes and drawLineStopsRoute and read in
     * onMarkerClick to find the tapped stop of a line payload.
     */
    private val stopMarkers: HashMap<Marker, LineStopBO> =
        HashMap<Marker, LineStopBO>()
    /**
     * Filled by drawBusRoutes for funicular payloads; onMarkerClick resolves these taps to a
     * station dialog.
     */
    private val funicularStopMarkers: HashMap<Marker, StopBO> =
        HashMap<Marker, StopBO>()
    /**
     * Filled by drawStopsRoute for brasalio bus payloads; taps on these markers need
     * busBrasalioLine to be set as well.
     */
    private val brasalioStopMarkers: HashMap<Marker, StopBO> =
        HashMap<Marker, StopBO>()

    /**
     * Called from onCreate before the map exists; the header back arrow and the fab both end in
     * finishWithResult.
     */
    fun setupViews() {
        binding.ivLinesDetailsOnDemandBack.setOnClickListener(View.OnClickListener { this.onExitClick(it) })
        binding.fabExitFullScreen.setOnClickListener(View.OnClickListener { this.onExitFullScreenClick(it) })
        setupTabClicks()
    }

    private fun setupTabClicks() {
        binding.customTabs.tvFirst.setOnClickListener(View.OnClickListener { this.onOriginTabClick(it) })
        binding.customTabs.tvSecond.setOnClickListener(View.OnClickListener { this.onDestinationTabClick(it) })
    }

    /**
     * The origin tab always draws route index 0 and the destination tab route index 1, whatever
     * the direction labels say.
     */
    private fun onOriginTabClick(view: View) {
        isOrigin = true
        setOriginTabSelected(true)
        selectRoute(0)
    }

    private fun onDestinationTabClick(view: View) {
        isOrigin = false
        setOriginTabSelected(false)
        selectRoute(1)
    }

    /**
     * Handles exit interactions from map controls.
     *
     * @param view source view that triggered the action.
     */
    private fun onExitFullScreenClick(view: View) {
        finishWithResult()
    }

    /**
     * Handles exit button click in the parent route header.
     *
     * @param view exit button view.
     */
    private fun onExitClick(view: View) {
        finishWithResult()
    }

    /**
     * Closes the fullscreen map and returns the selected origin/destination info.
     */
    private fun finishWithResult() {
        // Every exit path, including back, returns the same result. For brasalio and funicular
        // payloads isOrigin stays false.
        setResultWithOrigin(isOrigin)
        finish()
    }

    fun initOptionalFeatures() {
        // No optional features available
    }

    /**
     * Picks the direction control from the route count. A bad transit type with two or more
     * routes, or fewer than two routes, hides both controls. Exactly two routes show the tab bar,
     * labelled with the destinations of directions 1 and 2, but the bar is hidden when either
     * label is empty. More than two routes show a dropdown instead. Example: with three routes the
     * dropdown lists three destinations and starts on the first, matching route 0, which
     * handleIntentExtras has already drawn.
     */
    private fun bindLineTabs(lineModel: LineModel) {
        val hasBadLinesLogic =
            lineModel.line.transitType == TransitType.bad &&
                lineModel.routes.size >= 2
        if (hasBadLinesLogic) {
            hideRouteSelectors()
            return
        }

        val routes = lineModel.routes
        if (routes.size < 2) {
            hideRouteSelectors()
            return
        }

        if (routes.size == 2) {
            binding.customTabs.root.makeVisible()
            binding.customTabs.tvFirst.text = lineModel.findDestinationByDirection(1)
            binding.customTabs.tvSecond.text = lineModel.findDestinationByDirection(2)

            val destinationOrigin = lineModel.findDestinationByDirection(1)
            val destinationEnd = lineModel.findDestinationByDirection(2)
            val orAndDest = destinationOrigin.isNotEmpty() && destinationEnd.isNotEmpty()
            if (orAndDest) {
                binding.customTabs.tvFirst.text = destinationOrigin
                binding.customTabs.tvSecond.text = destinationEnd
            } else {
                binding.customTabs.root.visibility = View.GONE
            }
        } else if (lineModel.routes.size > 2) {
            binding.tilDirection.makeVisible()
            binding.customTabs.root.makeGone()

            val arrayVoStringDestination =
                ArrayList<String?>()
            for (lineRoute in lineModel.routes) {
                // A null destination becomes an empty entry rather than being skipped, so a list
                // position always equals the index into routes.
                val destinationText = lineRoute.destination ?: ""
                arrayVoStringDestination.add(destinationText)
            }
            val routesAdapter = ArrayAdapter<String?>(
                this,
                android.R.layout.simple_dropdown_item_1line,
                arrayVoStringDestination
            )
            binding.actvDirection.setAdapter(routesAdapter)
            // The false flag sets the text without filtering, so no suggestion list pops up while
            // the first destination is preselected.
            binding.actvDirection.setText(arrayVoStringDestination.get(0), false)
            // The click position is passed straight on as the route index; the item id is ignored.
            binding.actvDirection
                .setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, position, id ->
                    this.onRouteSelected(
                        adapterView,
                        position
                    )
                })
        } else {
            hideRouteSelectors()
        }
    }

    /**
     * Updates selected route and refreshes map markers accordingly.
     *
     * @param adapterView route selector view.
     * @param position selected route index.
     */
    private fun onRouteSelected(adapterView: AdapterView<*>?, position: Int) {
        selectRoute(position)
    }

    /**
     * For brasalio and funicular payloads lineDetail is null, so the whole tab bar is hidden
     * rather than showing empty labels.
     */
    private fun bindLineHeader() {
        lineDetail?.let {
            // Set directions from line data
            binding.customTabs.tvFirst.text = it.findDestinationByDirection(1)
            binding.customTabs.tvSecond.text = it.findDestinationByDirection(2)
        } ?: run {
            // If no line data but coming from brasalio/funicular, hide tabs
            binding.customTabs.root.makeGone()
        }

        // Tint the exit full screen button
        binding.fabExitFullScreen.setFabTints(R.color.color_blue_come_and_go, this)
    }

    /**
     * Draws the selected route and its stops.
     *
     * @param lineRoute route to draw.
     */
    private fun drawSelectedRoute(lineRoute: LineRouteBO?) {
        // Returns without drawing when no line is loaded, the route is null (for example an index
        // past the end), the line has no routes or its transit type is bad; the map then keeps
        // whatever was drawn before.
        val currentLineDetail = lineDetail ?: return
        if (lineRoute == null || currentLineDetail.routes.isEmpty()
            || currentLineDetail.line.transitType == TransitType.bad
        ) {
            return
        }

        // Bus lines are drawn from the whole line model; other lines are drawn only from the
        // route's shape points and stops.
        if (currentLineDetail.isBus) {
            val activityMap = mapFragment?.getGoogleMap()
            // With no map from the fragment the bounds stay null, and that null is still passed to
            // setFitBounds.
            val routeBoundsValue = activityMap?.let {
                drawLineRoutes(
                    it, this,
                    currentLineDetail, lineRoute, stopMarkers
                )
            }
            mapFragment?.setFitBounds(routeBoundsValue)
            mapFragment?.resetCameraToBounds()
            googleMap?.setOnMarkerClickListener(this)
        } else {
            // A null or empty shape draws nothing and leaves the camera alone, but the marker
            // listener below is still attached.
            if (lineRoute.shape?.isNotEmpty() ?: false) {
                lineRoute.shape?.let { shape ->
                    var routeBounds: LatLngBounds? = null
                    // The line's order value is passed as the route colour; when it is null no
                    // route is drawn and null bounds are set.
                    currentLineDetail.line.order?.let { color ->
                        val lineColor = color
                        routeBounds = mapFragment?.getGoogleMap()?.drawLineStopsRoute(
                            this,
                            shape,
                            lineColor, lineRoute.lineStops, stopMarkers
                        )
                    }
                    mapFragment?.setFitBounds(routeBounds)
                    mapFragment?.resetCameraToBounds()
                }
            }
            googleMap?.setOnMarkerClickListener(this)
        }
    }

    /**
     * Draws the route at the given index of the current line.
     *
     * @param routeIndex index of the route to draw.
     */
    private fun selectRoute(routeIndex: Int) {
        // getOrNull turns an out-of-range index into null, which drawSelectedRoute ignores; for
        // example, index 1 on a one-route line draws nothing.
        drawSelectedRoute(lineDetail?.routes?.getOrNull(routeIndex))
    }

    /**
     * Resolves incoming line/brasalio/funicular payloads and delegates rendering logic.
     */
    private fun handleIntentExtras() {
        when {
            // The line branch needs both keys; with only arg_line_detail_map it falls through to
            // the other checks. Branch order decides priority when several payloads are present:
            // line, then brasalio bus, then funicular.
            intent.hasExtra("arg_line_detail_map") && intent.hasExtra("arg_is_origin") -> {
                (intent.getSerializableFromIntent(
                    "arg_line_detail_map"
                ) as LineModel?)
                    ?.let {
                        // The field is assigned first because drawSelectedRoute, called through
                        // selectRoute, reads lineDetail instead of taking the model as an
                        // argument.
                        lineDetail = it
                        selectRoute(0)
                        // lineDetail was assigned the non-null payload two lines above, so the
                        // assertion holds here.
                        bindLineTabs(lineDetail!!)
                        bindLineHeader()
                    }
                // Runs even when the payload is null. The branch already requires the key, so the
                // default of true is not used.
                isOrigin = intent.getBooleanExtra("arg_is_origin", true)
                setOriginTabSelected(isOrigin)
            }

            // If a key is present but its payload comes back null, that branch draws nothing and
            // the error dialog does not show.
            intent.hasExtra("arg_bus_turistic") -> {
                (intent.getSerializableFromIntent("arg_bus_turistic") as TransportEntry?)
                    ?.let {
                        // Stored before drawing so that marker taps can reach the entry; funicular
                        // payloads are not stored, since their taps use only the stop.
                        busBrasalioLine = it
                        drawBusBrasalioLine(it)
                        bindLineHeader()
                    }
            }

            intent.hasExtra("arg_funicular") -> {
                (intent.getSerializableFromIntent("arg_funicular") as GalleViaInfo?)
                    ?.let {
                        drawFunicularLine(it)
                        bindLineHeader()
                    }
            }

            else -> showUnableToLoadInfoAndFinishDialog()
        }
    }

    private fun drawBusBrasalioLine(
        transport: TransportEntry
    ) {
        // The location list is produced once for the emptiness check and again for the points to
        // draw. With an empty list no route or camera change happens, but the marker listener is
        // still set.
        if (transport.locationsProvider.produce().isNotEmpty()) {
            val points = transport.locationsProvider.produce()
            val bounds = mapFragment?.getGoogleMap()?.let { map ->
                val color = transport.routeColorOf(this)
                val stops = transport.info.stops!!
                map.drawStopsRoute(this, points, color, stops, brasalioStopMarkers)
            }
            mapFragment?.setFitBounds(bounds)
            mapFragment?.resetCameraToBounds()
        }
        googleMap?.setOnMarkerClickListener(this)
    }

    private fun drawFunicularLine(
        transport: GalleViaInfo
    ) {
        // Null stops skip drawing and the camera. A stop with a missing latitude or longitude is
        // placed at 0.0 on that axis; for example, a null latitude with longitude 2.1 becomes
        // (0.0, 2.1).
        transport.stops?.let { stops ->
            val points =
                stops.map { stop ->
                    LocationBO.create(
                        stop.latitude?.toDouble() ?: 0.0,
                        stop.longitude?.toDouble() ?: 0.0
                    )
                }
            // Reads the googleMap field rather than the fragment, which is why onMapReady assigns
            // it before handleIntentExtras runs.
            val bounds = googleMap?.let { map ->
                map.drawBusRoutes(
                    this, points,
                    transport.stops,
                    funicularStopMarkers,
                    transport.colorOf(this),
                    true
                )
            }
            mapFragment?.setFitBounds(bounds)
            mapFragment?.resetCameraToBounds()
        }
        googleMap?.setOnMarkerClickListener(this)
    }

    /**
     * Hides route direction controls when route switching is not available.
     */
    private fun hideRouteSelectors() {
        binding.customTabs.root.makeGone()
        binding.tilDirection.makeGone()
    }

    /**
     * Initializes and binds embedded full screen map fragment.
     */
    private fun initMapFragment() {
        // The layout must hold a BaseMapFragment under this id, otherwise the non-null cast throws
        // during onCreate.
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.lines_details_full_map) as BaseMapFragment
        mapFragment?.let {
            it.setLocateButtonVisible(false)
            // Screen readers skip the map and all its children; stops are reached through the
            // dialogs instead.
            mapFragment?.getView()
                ?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            it.setNavigationButtonVisible(false)
            // Registering the listener is what leads to onMapReady and so to handleIntentExtras;
            // the intent is not read before this.
            it.setMapReadyListener(this)
        }
    }

    /**
     * Sets the result payload with the selected origin/destination flag.
     *
     * @param origin true when updating origin, false when destination.
     */
    private fun setResultWithOrigin(origin: Boolean) {
        val resultIntent = Intent()
        // Uses the same key as the incoming extra, so callers read the result under the name they
        // sent.
        resultIntent.putExtra("arg_is_origin", origin)
        setResult(RESULT_OK, resultIntent)
    }

    /**
     * No view models to observe and an empty analytics screen for this activity.
     */
    override fun getViewModels(): List<UiStateProvider?> = emptyList<UiStateProvider?>()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    /**
     * Applies the selected style to the origin or destination tab.
     *
     * @param origin true to highlight origin tab.
     */
    private fun setOriginTabSelected(origin: Boolean) {
        // Marks a tab as selected by showing its blue card and using the bold reversed text style,
        // and marks it unselected by hiding the card and using the regular style. Each card
        // changes only when its visibility differs from the target, so repeated calls with the
        // same flag change nothing. Example: origin true with the first card invisible and the
        // second visible shows and tints the first and hides the second.
        val tabs = binding.customTabs
        if (origin) {
            if (tabs.btnFirst.visibility == View.INVISIBLE) {
                tabs.btnFirst.visibility = View.VISIBLE
                tabs.btnFirst.setCardBackgroundColor(resources.getColor(R.color.color_blue_come_and_go, theme))
                tabs.tvFirst.setTextAppearance(R.style.BodyBoldText3Reversed)
            }
            if (tabs.btnSecond.visibility == View.VISIBLE) {
                tabs.btnSecond.visibility = View.INVISIBLE
                tabs.tvSecond.setTextAppearance(R.style.BodyRegularText3)
            }
        } else {
            if (tabs.btnFirst.visibility == View.VISIBLE) {
                tabs.btnFirst.visibility = View.INVISIBLE
                tabs.tvFirst.setTextAppearance(R.style.BodyRegularText3)
            }
            // The && binds tighter than ||, so the second card is styled when it is invisible, or
            // when it is visible but originTabHighlighted is still false, as on the first call.
            if (tabs.btnSecond.visibility == View.INVISIBLE || tabs.btnSecond.visibility == View.VISIBLE && !this.originTabHighlighted) {
                this.originTabHighlighted = true
                tabs.btnSecond.visibility = View.VISIBLE
                tabs.btnSecond.setCardBackgroundColor(resources.getColor(R.color.color_blue_come_and_go, theme))
                tabs.tvSecond.setTextAppearance(R.style.BodyBoldText3Reversed)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViews and initMapFragment, since both read it.
        binding = PublicLinesMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Routes system back through finishWithResult, so back returns the same result as the two
        // exit buttons.
        registerBackAction {
            this.finishWithResult()
        }
        setupViews()
        initMapFragment()
        initOptionalFeatures()
    }

    /**
     * Intent extras are read once the map callback comes; with no map (no Play services) the
     * header and tabs still show, with nothing drawn. googleMap is assigned first since
     * drawFunicularLine and the marker listeners read that field rather
     * than the fragment.
     */
    override fun onMapReady(map: GoogleMap?) {
        if (map != null) {
            googleMap = map
            // The map toolbar and the my-location button are turned on only when a map was
            // delivered.
            map.uiSettings.isMapToolbarEnabled = true
            map.uiSettings.isMyLocationButtonEnabled = true
        }
        handleIntentExtras()
    }

    /**
     * Checks the tapped marker against each of the three maps in turn. A lookup that misses, or
     * whose needed state (lineDetail, busBrasalioLine or googleMap) is null, does nothing.
     * Returning true consumes the click, so the map's default info window and camera move do not
     * happen.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        stopMarkers[marker]?.let { stop ->
            lineDetail?.let { currentLine ->
                googleMap?.let { map ->
                    map.showTransitLineStopDialog(
                        stop, this,
                        currentLine.line, marker, {
                            // Opens stop details by the stop's transit namespace type and code
                            // when the dialog's action runs.
                            openStopDetails(
                                stop.transitNamespaceType,
                                stop.code
                            )
                        }
                    )
                }
            }
        }

        funicularStopMarkers[marker]?.let { stop ->
            googleMap?.let { map ->
                map.showStationDialog(
                    stop, this, marker,
                    {
                        // Funicular stations always open the details screen with the FUNICULAR
                        // kind, since the funicular payload itself is not kept.
                        startActivityWithSlide(
                            BrasalioStopsDetailsActivity.createIntent(
                                stop,
                                VehicleKind.FUNICULAR,
                                this@PublicLinesMapActivity
                            )
                        )
                    }
                )
            }
        }

        brasalioStopMarkers[marker]?.let { stop ->
            busBrasalioLine?.let { line ->
                googleMap?.let { map ->
                    map.showLineDialog(
                        stop, this,
                        line, marker, {
                            // Brasalio stops open the details screen with the stored entry's own
                            // type.
                            startActivityWithSlide(
                                BrasalioStopsDetailsActivity.createIntent(
                                    stop,
                                    line.type,
                                    this@PublicLinesMapActivity
                                )
                            )
                        }
                    )
                }
            }
        }
        return true
    }

    /**
     * Creates navigation intents for public lines map activity.
     */
    companion object {
        /**
         * Creates intent for line details map route selection flow.
         *
         * @param activity context activity.
         * @param line line data.
         * @param isOrigin true if current selection is origin.
         * @return configured intent.
         */
        fun getLineDetailIntent(activity: Activity, line: LineModel, isOrigin: Boolean): Intent {
            // Puts in both keys, which the first branch of handleIntentExtras needs in order to
            // treat this as a line payload.
            val intent = Intent(activity, PublicLinesMapActivity::class.java)
            intent.putExtra(
                "arg_line_detail_map", line as Serializable
            )
            intent.putExtra("arg_is_origin", isOrigin)
            return intent
        }

        /**
         * Creates intent for brasalio bus line map.
         *
         * @param activity context activity.
         * @param busBrasalioLineVO brasalio line model.
         * @return configured intent.
         */
        fun forTransportEntry(
            activity: Activity, busBrasalioLineVO: TransportEntry
        ): Intent {
            // Only the brasalio key is set, so the origin flag is not read and the result always
            // carries false.
            val intent = Intent(activity, PublicLinesMapActivity::class.java)
            intent.putExtra(
                "arg_bus_turistic", busBrasalioLineVO as Serializable
            )
            return intent
        }

        /**
         * Creates intent for funicular map.
         *
         * @param activity context activity.
         * @param brasalioTransport funicular model.
         * @return configured intent.
         */
        fun forGalleViaInfo(activity: Activity, brasalioTransport: GalleViaInfo): Intent {
            // Only the funicular key is set, so this payload reaches its branch when no line or
            // brasalio keys are present.
            val intent = Intent(activity, PublicLinesMapActivity::class.java)
            intent.putExtra(
                "arg_funicular", brasalioTransport as Serializable
            )
            return intent
        }
    }
}
