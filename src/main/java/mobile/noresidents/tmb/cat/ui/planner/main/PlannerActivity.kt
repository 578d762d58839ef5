/*
 * Runs a trip-planning screen where the origin and destination fields, the filter icon and the
 * time controls each feed the planner view model. Search and filter screens report back through
 * activity-result launchers, and a picker dialog reports times through onTimeSelected. The view
 * model's live data drives the rest: each new list of transport options rebuilds a horizontal
 * filter list and applies its first entry, which shows that entry's itineraries in a fragment
 * inside the navigation host, or an empty-results fragment when it has none. The origin comes from
 * the launching intent or, failing that, from the device location after a permission request.
 */
package mobile.noresidents.tmb.cat.ui.planner.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseViewModel
import com.holabarcelona.R
import app.ui.binding.TripPlannerBinding
import app.util2.formatTime
import app.timepicker.TripTimePickerDialog
import app.sharing.getSerializableExtraCompat
import app.sharing.startActivityWithSlide
import app.planner.filter.TransportFilterAdapter
import app.location.getUserLocation
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.planner.PlanItinararyVO
import mobile.noresidents.tmb.cat.models.planner.TransportFilterVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.ui.lines.main.LinesActivity
import mobile.noresidents.tmb.cat.ui.planner.details.transport.TransportDetailsActivity
import mobile.noresidents.tmb.cat.ui.planner.filter.PlanerFilterActivity
import mobile.noresidents.tmb.cat.ui.search.main.SearchActivity
import mobile.noresidents.tmb.cat.ui.search.main.SearchScreenVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import itinerary.ItineraryModel
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment.LocationListener
import app.planner.PlannerPresenter
import app.planner.PlannerView
import tripplanner2.TimeType
import tripplanner2.TransportMode
import tripplanner2.hasItineraries
import app.view.makeGone
import app.view.makeVisible
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The time picker dialog reports the chosen time back through onTimeSelected, because this
 * activity registers itself as the dialog's listener.
 */
class PlannerActivity : BaseActivity(), TripTimePickerDialog.OnTimeSelectedListener {

    companion object {
        /**
         * An intent built here carries no places, so handleIntentArguments falls back to
         * requesting the location permission to fill in the origin.
         */
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, PlannerActivity::class.java)
        }

        /**
         * The extra keys must match the ones handleIntentArguments reads back; either place may be
         * null.
         */
        fun newIntentWithPlaces(
            activity: Activity,
            origin: ItineraryModel?,
            destination: ItineraryModel?
        ): Intent {
            return Intent(activity, PlannerActivity::class.java).apply {
                putExtra("arg_origin", origin)
                putExtra("arg_destination", destination)
            }
        }
    }

    private lateinit var binding: TripPlannerBinding

    /**
     * Assigned in registerActivityResults during onCreate, because AndroidX requires
     * registerForActivityResult to run before the activity reaches the started state.
     */
    private lateinit var resultOriginLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultDestinationLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultFilterLauncher: ActivityResultLauncher<Intent>

    /**
     * Set in setupNavController; applyFilter and navigateToEmptyResults swap the hosted fragment
     * through it.
     */
    private lateinit var navController: NavController

    private val plannerViewModel: PlannerView by viewModel<PlannerPresenter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TripPlannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back navigation simply closes the planner.
        setBackPressedCallback { finish() }

        // setupNavController runs before handleIntentArguments, so navController is ready when the
        // intent arguments are handled.
        setupClickListeners()
        observeViewModel()
        registerActivityResults()
        setupNavController()
        setupToolbar()
        updateSwapButtonState()
        handleIntentArguments()
    }

    override fun onDestroy() {
        // Detaching the adapter and clearing the field drops the adapter's click lambda, which
        // holds a reference to this activity.
        binding.filtersList.adapter = null
        adapter = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A filter result is delivered before onResume, so the badge already reflects
        // refreshRoutes from the filter screen.
        updateFiltersBadge()
    }

    /**
     * Called once at start and after every time change, so the decrease button keeps matching the
     * view model's current time.
     */
    private fun updateSwapButtonState() {
        // decreaseTimeText is enabled and fully opaque only while canDecreaseTime(10) holds, and
        // is drawn at half alpha otherwise.
        val isSelected = plannerViewModel.canDecreaseTime(10)
        binding.decreaseTimeText.isEnabled = isSelected
        binding.decreaseTimeText.alpha = if (isSelected) 1f else 0.5f
    }

    private fun requestLocationPermission() {
        // The anonymous object implements both the permission and the location callbacks, so it
        // can pass itself to getUserLocation once access is granted.
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            object : BaseActivity.PermissionListener, LocationListener {

                // The per-permission map is not used; only the empty and all-granted callbacks
                // act.
                override fun onPermissionsResult(permissions: Map<String, Boolean>) {
                }

                // With no permission outcome, the hints are refreshed so the origin falls back to
                // a stored name or the placeholder.
                override fun onPermissionsEmpty() {
                    updateSearchHints()
                }

                override fun onAllPermissionsGranted() {
                    // The location is looked up only when hasNoOrigin() is true.
                    if (plannerViewModel.hasNoOrigin()) {
                        getUserLocation(this@PlannerActivity, true, this)
                    }
                }

                override fun onLocationReceived(location: Location) {
                    // The coordinates become the origin in the view model, and the hints are
                    // refreshed after that.
                    location?.let { plannerViewModel.setOriginFromLocation(it.latitude, it.longitude) }
                    updateSearchHints()
                }
            }
        )
    }

    /**
     * Kept apart from the RecyclerView's own adapter so onDestroy can clear it; it is replaced
     * every time the transport options change.
     */
    private var adapter: TransportFilterAdapter? = null

    private fun setupTransportAdapter(list: List<TransportFilterVO>) {
        with(binding.filtersList) {
            // A horizontal grid with a span count of 1 lays the filters out as a single row that
            // scrolls sideways.
            layoutManager = GridLayoutManager(this@PlannerActivity, 1, GridLayoutManager.HORIZONTAL, false)

            // Inside with(binding.filtersList), this adapter refers to the RecyclerView's
            // property, so also copies the new adapter into the activity's field by hand.
            adapter = TransportFilterAdapter(filterList = list) { filter ->
                applyFilter(filter)
                binding.bbtCard.root.makeVisible()
            }.also { this@PlannerActivity.adapter = it }
        }
    }

    private fun setupToolbar() {
        // The close icon stands in for the up arrow, and the content description lets screen
        // readers announce it as a close action.
        setToolbar(binding.toolbar, getString(R.string.trip_planner_main_title), true)
        setActionBarTitle(R.drawable.ic_close_white)
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.white, theme))
        supportActionBar?.setHomeActionContentDescription(R.string.actions_close)
    }

    /**
     * Runs after each change to origin or destination. For example, with no current-location flag
     * and an origin name of "Plaça", the origin field shows the from-hint and "Plaça".
     */
    private fun updateSearchHints() {
        // Origin text is the current-location default when the origin is the current location,
        // otherwise the origin name, otherwise a placeholder with an empty hint.
        if (plannerViewModel.isOriginCurrent()) {
            binding.originText.setHintText(getString(R.string.trip_planner_route_guide_from))
            binding.originText.setSearchText(getString(R.string.trip_planner_default_current_location_origin))
        } else if (plannerViewModel.getOriginName().isNotEmpty()) {
            binding.originText.setHintText(getString(R.string.trip_planner_route_guide_from))
            binding.originText.setSearchText(plannerViewModel.getOriginName())
        } else {
            binding.originText.setHintText("")
            binding.originText.setSearchText(getString(R.string.trip_planner_origin_placeholder))
        }

        // Destination follows the same pattern, using isDestinationCurrent and the destination name.
        if (plannerViewModel.isDestinationCurrent()) {
            binding.destinationText.setHintText(getString(R.string.trip_planner_route_guide_to))
            binding.destinationText.setSearchText(getString(R.string.trip_planner_default_current_location_destination))
        } else if (plannerViewModel.getDestinationName().isNotEmpty()) {
            binding.destinationText.setHintText(getString(R.string.trip_planner_route_guide_to))
            binding.destinationText.setSearchText(plannerViewModel.getDestinationName())
        } else {
            binding.destinationText.setHintText("")
            binding.destinationText.setSearchText(getString(R.string.trip_planner_destination_placeholder))
        }
    }

    /**
     * Origin and destination extras are handled independently; only a missing origin triggers the
     * location lookup.
     */
    private fun handleIntentArguments() {
        val extraOrigin: ItineraryModel? =
            getSerializableExtraCompat(intent, "arg_origin", ItineraryModel::class.java)
        val extraDestination: ItineraryModel? =
            getSerializableExtraCompat(intent, "arg_destination", ItineraryModel::class.java)

        if (extraOrigin != null) {
            plannerViewModel.setOrigin(placeSubscription = extraOrigin, isMyLocation = false)
            binding.originText.setSearchText(plannerViewModel.getOriginName())
        } else {
            requestLocationPermission()
        }

        if (extraDestination != null) {
            plannerViewModel.setDestination(placeSubscription = extraDestination, isMyLocation = false)
            binding.destinationText.setSearchText(plannerViewModel.getDestinationName())
        }
    }

    private fun setupNavController() {
        // The container must hold a NavHostFragment, because the cast throws a ClassCastException
        // otherwise.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_trip_planner_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    /**
     * with(binding) lets the view names below resolve against the binding.
     */
    private fun setupClickListeners() = with(binding) {
        originText.setOnClickListener {
            // The screen mode tells the search screen which field it serves, and the result
            // returns to the launcher for that field.
            resultOriginLauncher.launch(SearchActivity.createIntent(this@PlannerActivity, SearchScreenVO.TRIP_PLANNER_ORIGIN))
        }
        destinationText.setOnClickListener {
            resultDestinationLauncher.launch(SearchActivity.createIntent(this@PlannerActivity, SearchScreenVO.TRIP_PLANNER_DESTINATION))
        }
        leavingTimeText.setOnClickListener {
            // A new dialog is created on every tap and reports back to this activity.
            val tripTimePickerDialog = TripTimePickerDialog()
            tripTimePickerDialog.setListener(this@PlannerActivity)
            tripTimePickerDialog.show(this@PlannerActivity.supportFragmentManager, "")
        }
        switchOriginCard.setOnClickListener {
            // Swapping changes both fields, so both hints are recomputed.
            plannerViewModel.swapOriginDestination()
            updateSearchHints()
        }
        // Both time buttons move the selected time and then refresh the enabled state so it
        // matches the new value.
        decreaseTimeText.setOnClickListener {
            plannerViewModel.decreaseTime(10)
            updateSwapButtonState()
        }
        increaseTimeText.setOnClickListener {
            plannerViewModel.increaseTime(10)
            updateSwapButtonState()
        }
        filtersIcon.setOnClickListener {
            // A confirmed result from this screen leads to refreshRoutes in resultFilterLauncher.
            resultFilterLauncher.launch(PlanerFilterActivity.newIntent(this@PlannerActivity))
        }
        bbtCard.ivCloseBbt.setOnClickListener {
            // The card stays hidden until a filter is tapped or a new options list containing
            // itineraries arrives.
            bbtCard.root.makeGone()
        }
        bbtCard.btnMoreInfo.setOnClickListener {
            // Opens the lines screen with the BRASALIO_BUS filter type.
            startActivityWithSlide(
                LinesActivity.createIntent(
                    this@PlannerActivity,
                    LineFilterTypeVO.BRASALIO_BUS
                )
            )
        }
    }

    /**
     * No view models are handed to the base class.
     */
    override fun getViewModels(): List<BaseViewModel> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    private fun observeViewModel() {
        // Only a true value navigates; false or null leaves the current fragment in place.
        plannerViewModel.getNoResults().observe(this) { state ->
            state?.let {
                if (it) navigateToEmptyResults()
            }
        }
        // Every date emission rewrites the leaving-time text with the current time-type label.
        plannerViewModel.getSelectedDate().observe(this) {
            it?.let { calendar ->
                updateTimeText(calendar)
            }
        }
        // Each emission rebuilds the adapter, refreshes the badge and applies the first option, so
        // the first filter is the one shown by default.
        plannerViewModel.getTransportOptions().observe(this) {
            it?.let { list ->
                setupTransportAdapter(list)
                updateFiltersBadge()
                applyFilter(list.first())
                // The brasalio bus card is visible only when the options contain itineraries, and
                // tapping any filter shows it again after it has been dismissed.
                binding.bbtCard.root.visibility =
                    if (list.hasItineraries()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun registerActivityResults() {
        // Only RESULT_OK with data counts. A missing address keeps the previous origin, but the
        // hints are refreshed anyway.
        resultOriginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val isMyLocation = intent.getBooleanExtra("extra_my_location", false)
                    val address =
                        getSerializableExtraCompat(intent, "extra_selected_address", ItineraryModel::class.java)
                    address?.let { plannerViewModel.setOrigin(placeSubscription = it, isMyLocation = isMyLocation) }
                    updateSearchHints()
                }
            }
        }

        // Mirrors the origin launcher, but it also writes the destination name directly before the
        // hints are refreshed.
        resultDestinationLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val isMyLocation = intent.getBooleanExtra("extra_my_location", false)
                    val address =
                        getSerializableExtraCompat(intent, "extra_selected_address", ItineraryModel::class.java)
                    address?.let { destination ->
                        plannerViewModel.setDestination(placeSubscription = destination, isMyLocation = isMyLocation)
                        // updateSearchHints below rewrites this field again, with the same name or
                        // the current-location label.
                        binding.destinationText.setSearchText(plannerViewModel.getDestinationName())
                    }
                    updateSearchHints()
                }
            }
        }
        resultFilterLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a confirmed filter screen searches the routes again.
                plannerViewModel.refreshRoutes()
            }
        }
    }

    /**
     * Called from onResume and on every options update. refreshItinerary runs first so the count
     * reflects the latest state; for example, a count of 2 shows the badge with "2".
     */
    private fun updateFiltersBadge() = with(binding) {
        plannerViewModel.refreshItinerary()
        val totalRoutes = plannerViewModel.getActiveFilterCount()

        // The badge shows the value of getActiveFilterCount after refreshItinerary and is hidden
        // when that value is zero.
        if (totalRoutes != 0) {
            filtersBall.makeVisible()
            filtersBallValue.text = totalRoutes.toString()
        } else {
            filtersBall.makeGone()
        }
    }

    /**
     * Every call shows the time buttons and the filter list. An option with no itineraries goes to
     * the empty screen; otherwise the view model applies the option and the results fragment is
     * chosen by transport mode.
     */
    private fun applyFilter(filterVo: TransportFilterVO) {
        binding.timeButtons.visibility = View.VISIBLE
        // Each call adds a one-shot layout listener that removes itself after its first pass.
        attachLayoutListener()

        binding.filtersList.visibility = View.VISIBLE

        if (filterVo.itineraries.isEmpty()) {
            navigateToEmptyResults()
        } else {
            plannerViewModel.applyTransportFilter(filterVo)

            // With no destination, nothing is navigated.
            plannerViewModel.getDestination()?.let { place ->
                val bundle = Bundle().apply {
                    // The list is copied into an ArrayList because putSerializable needs a
                    // Serializable value, which the List interface does not guarantee.
                    putSerializable("arg_itineraries_list", ArrayList(filterVo.itineraries))
                    putSerializable("arg_destination_place", place)
                }
                // Only the WALKING branch passes arguments to its destination, and that bundle
                // holds only arg_is_walking. Modes other than TRANSIT and WALKING navigate
                // nowhere.
                when (filterVo.filterModeVO) {
                    TransportMode.TRANSIT -> {
                        navController.navigate(R.id.tripPlannerResultsFragment)
                    }

                    TransportMode.WALKING -> {
                        val bundle = Bundle().apply {
                            putSerializable("arg_is_walking", true)
                        }
                        navController.navigate(R.id.tripPlannerWalkingResultsFragment, bundle)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Opens the details screen for one chosen plan, using the slide transition.
     */
    fun openTransportDetails(plan: PlanItinararyVO) {
        val intent = TransportDetailsActivity.newIntent(
            plan,
            this,
        )
        startActivityWithSlide(intent)
    }

    // Matches the width of the decrease button to the increase button once laid out
    private fun attachLayoutListener() {
        binding.timeButtons.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // This read happens during a global layout pass, so the increase button
                    // already has a measured width.
                    val originTextWidth = binding.increaseTimeText.width
                    val lp = binding.decreaseTimeText.layoutParams
                    lp.width = originTextWidth
                    binding.decreaseTimeText.layoutParams = lp
                    // Removing the listener here makes the width copy run once per attach rather
                    // than on every later layout.
                    binding.timeButtons.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun navigateToEmptyResults() {
        // Time buttons appear even when there is no destination to navigate with.
        binding.timeButtons.makeVisible()
        attachLayoutListener()

        // The empty screen is shown only when a destination exists; otherwise only the time
        // buttons change.
        plannerViewModel.getDestination()?.let { place ->
            val bundle = Bundle().apply {
                putSerializable("arg_destination_place", place)
            }
            navController.navigate(R.id.tripPlannerEmptyFragment, bundle)
        }
    }

    private fun updateTimeText(calendar: Calendar) {
        // The "%s" pattern passes the formatTime result through unchanged.
        val formattedDate = String.format(
            Locale.getDefault(),
            "%s",
            formatTime(calendar.time)
        )
        // The label resource comes from the view model, so it follows the last time type set in
        // onTimeSelected.
        val timeTypeTitle = plannerViewModel.getTimeTypeTitleRes()
        // getTimeTypeTitleRes supplies a string resource id, giving text such as
        // "<departure or arrival label>: <time>".
        val textToShow = "${getString(timeTypeTitle)}: $formattedDate"
        binding.leavingTimeText.text = textToShow
    }

    /**
     * Public entry point that sets the destination as a plain place, never as the current
     * location, and shows its name.
     */
    fun setDestinationPlace(placeSubscription: ItineraryModel) {
        plannerViewModel.setDestination(placeSubscription = placeSubscription, isMyLocation = false)
        binding.destinationText.setSearchText(plannerViewModel.getDestinationName())
    }

    /**
     * A null calendar is ignored entirely, leaving both the text and the view model untouched.
     */
    override fun onTimeSelected(
        calendar: Calendar?,
        mode: TripTimePickerDialog.TimeType?,
        modeString: String?,
        useDefault: Boolean
    ) {
        calendar?.let {
            val formattedDate = String.format(
                Locale.getDefault(),
                "%s",
                formatTime(it.time)
            )
            // With useDefault the field shows the default start label instead of "mode: time", but
            // the chosen date is still stored below.
            if (useDefault) {
                binding.leavingTimeText.text =
                    getString(R.string.trip_planner_leaving_time_default_start_option)
            } else {
                val textToShow = "$modeString: $formattedDate"
                binding.leavingTimeText.text = textToShow
            }

            // Departure and arrival both leave "now" mode, and only departure sets accessible; any
            // other mode changes only the text and date.
            when (mode) {
                // DEPARTURE sets accessible to true and ARRIVAL sets it to false, so each pick
                // overwrites the other's setting.
                TripTimePickerDialog.TimeType.DEPARTURE -> {
                    plannerViewModel.setUseNow(false)
                    plannerViewModel.setAccessible(true)
                    plannerViewModel.setTimeType(TimeType.DEPARTURE)
                }
                TripTimePickerDialog.TimeType.ARRIVAL -> {
                    plannerViewModel.setUseNow(false)
                    plannerViewModel.setAccessible(false)
                    plannerViewModel.setTimeType(TimeType.ARRIVAL)
                }
                else -> {}
            }
            // The date is stored after the time type, and the decrease button is then re-checked
            // against the new start date.
            plannerViewModel.setStartDate(it)
            updateSwapButtonState()
        }
    }
}
