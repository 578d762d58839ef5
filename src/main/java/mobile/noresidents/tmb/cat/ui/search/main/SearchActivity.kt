/*
 * Runs a place search screen where the user types or speaks a query, uses the current location or
 * picks a point on a map, and the chosen place goes back to the caller as an activity result,
 * while LINES mode opens line or stop detail screens instead. onCreate reads the mode extra,
 * starts loading recent searches and saved places, attaches LiveData observers, applies
 * mode-specific hints and visibility, registers the result launchers and then installs the text
 * watchers. Typing is debounced through one shared Handler: a two-second startup gate must open
 * before any search is posted, and after that each edit reposts a single pending Runnable one
 * second later. Observers rebuild or refill the adapter fields as data arrives. Selections end in
 * finishWithResult, finishWithPoi or the navigation event, each of which sets RESULT_OK with an
 * extra and finishes.
 */
package mobile.noresidents.tmb.cat.ui.search.main

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import itinerary.PlaceItem
import app.location.getUserLocation
import app.places.presenter.PlacesPresenter
import app.places.presenter.PlacesView
import app.search.PlaceAdapter
import app.search.PredictionsAdapter
import app.search.RecentSearchesAdapter
import app.search.SearchGroupsAdapter
import app.search.SearchPresenter
import app.search.SearchViewModel
import app.search.searchModeFor
import app.sharing.hasLocationPermission
import app.sharing.launchVoiceSearch
import app.sharing.setFallDownLayoutAnimation
import app.sharing.showLocationDeniedDialog
import app.sharing.startActivityWithSlide
import app.transit.busTypeOf
import app.transport5.toLineDetail
import app.transport5.toStopDetail
import app.ui.binding.SearchActivityBinding
import app.view.makeVisible
import com.google.android.material.textfield.TextInputLayout
import com.melnenex.domain.usecase.models.nearby.NearbyElementTypeBO
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO
import itinerary.ItineraryModel
import extras.getSerializableFromIntent
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.PublicLinesDetailsActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.details.StopsDetailsActivity
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.BrasalioLinesDetailsActivity
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.stops.details.BrasalioStopsDetailsActivity
import mobile.noresidents.tmb.cat.ui.search.map.SearchMapActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements BaseMapFragment.LocationListener so the activity itself can be handed to
 * getUserLocation and receive the fix in onLocationReceived.
 */
class SearchActivity : BaseActivity(), BaseMapFragment.LocationListener {
    /**
     * Stays null until placesOrder first emits; until then showPlaceList and updateVisibility skip
     * their adapter work but showPlaceList still sets visibility.
     */
    private var placesAdapter: RecentSearchesAdapter? = null
    private var subscriptionsAdapter: PlaceAdapter? = null
    private var suggestionsAdapter: PredictionsAdapter? = null
    /**
     * Holds the latest SearchGroupsAdapter attached to rvPois, kept only so onDestroy can null it.
     */
    private var recentSearchesAdapter: SearchGroupsAdapter? = null
    private lateinit var resultMapLauncher: ActivityResultLauncher<Intent>
    private lateinit var resultVoiceLauncher: ActivityResultLauncher<Intent>
    /**
     * Startup gate, false until the 2000 ms post in setupTextWatchers runs; while false,
     * scheduleSearch never posts a search.
     */
    private var delayElapsed = false
    private lateinit var binding: SearchActivityBinding
    /**
     * The same Runnable instance is reused for every debounced search, so handler.removeCallbacks
     * with it cancels whatever run is still waiting.
     */
    private var pendingSearch: Runnable? = null
    private val self = this
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the activity.
     */
    private val handler = Handler()
    private val searchViewModel: SearchViewModel by viewModel<SearchPresenter>()
    /**
     * A minimum of 1 means any non-empty query qualifies for a search.
     */
    private val MIN_SEARCH_LENGTH = 1
    private val resultViews: MutableList<View> = mutableListOf()
    private val subscriptionViewModel: PlacesView by viewModel<PlacesPresenter>()
    /**
     * Default used when the intent carries no mode; with this default the savedPlaces observer
     * never shows saved places.
     */
    private var screenMode: SearchScreenVO = SearchScreenVO.SUBSCRIPTION_PLACE

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()

    override fun getViewModels() = listOf(searchViewModel, subscriptionViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Finishing here sets no result, so the caller receives the activity's default canceled
        // result.
        onBackPressedDispatcher.addCallback(this) { finish() }
        setToolbar(binding.searchToolbar, "", true, BaseActivity.ToolbarElevation.ENABLED)
        supportActionBar?.setHomeAsUpIndicator(com.holabarcelona.R.drawable.ic_back_white)

        // Loads start before the observers are attached; LiveData hands its latest value to an
        // observer once it is active, so results set in the meantime still reach the screen.
        searchViewModel.loadRecentSearches()
        subscriptionViewModel.loadSavedPlaces()

        // Must run before configureForMode, which branches on screenMode right away.
        readScreenMode()
        // Created before the observers so the predictions observer has a non-null adapter to fill.
        createSuggestionsAdapter()

        observeViewModels()
        configureForMode()
        setupClickListeners()
        // The Activity Result API requires registration while the activity is being created,
        // before it starts.
        registerActivityLaunchers()
        setupTextWatchers()
    }

    override fun onDestroy() {
        // A null token removes every pending post, both the startup gate and any queued search, so
        // neither runs against a destroyed screen.
        handler.removeCallbacksAndMessages(null)
        // Detaching the adapters lets the RecyclerViews drop their references before the adapter
        // fields are cleared.
        binding.rvPois.adapter = null
        binding.rvRecentSearches.adapter = null
        binding.rvUserSubscriptions.adapter = null
        binding.rvGoogleSuggestions.adapter = null

        subscriptionsAdapter = null
        suggestionsAdapter = null
        placesAdapter = null
        recentSearchesAdapter = null

        super.onDestroy()
    }

    /**
     * The safe cast means a missing or differently typed extra leaves the default mode and the
     * view model's search mode unchanged.
     */
    private fun readScreenMode() {
        (intent.getSerializableFromIntent(MODE_EXTRA) as? SearchScreenVO)?.let { mode ->
            screenMode = mode
            searchViewModel.setSearchMode(mode.searchModeFor())
        }
    }

    private fun configureForMode() {
        // Hidden until showPlaceList decides, from its list and the mode, whether to reveal it.
        binding.tvRecentSearches.visibility = View.GONE
        setupRecyclerView(binding.rvUserSubscriptions)
        setupRecyclerView(binding.rvRecentSearches)
        setupRecyclerView(binding.rvGoogleSuggestions)
        setupRecyclerView(binding.rvPois)

        // Modes other than the three named ones, for example NEARBY and SUBSCRIPTION_PLACE, fall
        // through to the stop placeholder hint.
        when (screenMode) {
            SearchScreenVO.TRIP_PLANNER_ORIGIN -> binding.etDirection.hint =
                getString(com.holabarcelona.R.string.trip_planner_origin_field)
            SearchScreenVO.TRIP_PLANNER_DESTINATION -> binding.etDirection.hint =
                getString(com.holabarcelona.R.string.trip_planner_destination_field)
            // LINES hides the current-location and map shortcuts with their dividers, leaving only
            // the text field as input.
            SearchScreenVO.LINES -> {
                binding.tvCurrentLocation.visibility = View.GONE
                binding.tvLocateInMap.visibility = View.GONE
                binding.view1.visibility = View.GONE
                binding.view2.visibility = View.GONE
                binding.etDirection.hint =
                    getString(com.holabarcelona.R.string.search_place_lines_textfield_placeholder)
            }
            else -> binding.etDirection.hint =
                getString(com.holabarcelona.R.string.search_place_stop_textfield_placeholder)
        }
    }

    private fun observeViewModels() {
        // Each emission replaces placesAdapter without attaching it; it is attached on the next
        // showPlaceList call. Taps finish without saving, and null addresses are ignored.
        searchViewModel.placesOrder.observe(this) { orderList ->
            placesAdapter = RecentSearchesAdapter(orderList) { address: ItineraryModel? ->
                address?.let { selectAddress(false, it) }
            }
        }
        searchViewModel.recentSearches.observe(this) { recentList ->
            showPlaceList(recentList)
        }
        searchViewModel.predictions.observe(this) { prediction ->
            showSuggestionList(prediction)
        }
        searchViewModel.noResults.observe(this) { visible ->
            visible?.let {
                binding.layoutNoResult.root.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
        // Any place emitted here ends the screen at once as a normal, unsaved result.
        searchViewModel.selectedPlace.observe(this) { selected ->
            selectAddress(false, selected)
        }
        // Saved places are listed in every mode except SUBSCRIPTION_PLACE, and
        // showSubscriptionList still hides them in LINES.
        subscriptionViewModel.savedPlaces.observe(this) { subscriptions ->
            subscriptions?.let {
                if (screenMode != SearchScreenVO.SUBSCRIPTION_PLACE) {
                    showSubscriptionList(subscriptions)
                }
            }
        }
        // Works as a one-shot signal: it reapplies the search mode for the current screenMode,
        // then resets the value to null, and the observer ignores that null when it fires again.
        searchViewModel.refreshSearchMode.observe(this) { refresh ->
            refresh?.let {
                if (refresh) {
                    searchViewModel.setSearchMode(screenMode.searchModeFor())
                    searchViewModel.refreshSearchMode.value = null
                }
            }
        }
        // Every emission builds a fresh SearchGroupsAdapter and shows rvPois; a tapped entry is
        // routed to handlePoiSelection.
        searchViewModel.searchGroups.observe(this) { list: List<SearchGrupVO>? ->
            list?.let {
                val searchGroupsAdapter =
                    SearchGroupsAdapter(
                        it,
                        self
                    ) { poi -> handlePoiSelection(poi) }
                binding.rvPois.adapter = searchGroupsAdapter
                binding.rvPois.makeVisible()
                recentSearchesAdapter = searchGroupsAdapter
            }
        }
        // Returns the emitted subscription under EXTRA_SUBSCRIPTION and closes the screen.
        searchViewModel.navigationEvent.observe(this) { subscription ->
            subscription?.let {
                val result = Intent().apply {
                    putExtra(EXTRA_SUBSCRIPTION, subscription)
                }
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
    }

    /**
     * The card, title and list all follow list emptiness, and the adapter is reattached after new
     * predictions are submitted.
     */
    private fun showSuggestionList(list: List<PlaceItem>) {
        binding.cvGoogleSuggestions.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.tvGoogleSuggestions.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.rvGoogleSuggestions.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

        suggestionsAdapter?.submitPredictions(list)
        binding.rvGoogleSuggestions.adapter = suggestionsAdapter
    }

    /**
     * In LINES mode the recent section stays hidden whatever the list holds; otherwise it shows
     * only for a non-empty list.
     */
    private fun showPlaceList(placesList: List<ItineraryModel>) {
        binding.cvRecentSearches.visibility =
            if (placesList.isEmpty() || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
        binding.tvRecentSearches.visibility =
            if (placesList.isEmpty() || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
        binding.rvRecentSearches.visibility =
            if (placesList.isEmpty() || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
        placesAdapter?.let { adapter ->
            adapter.submitRecentSearches(placesList as ArrayList<ItineraryModel>)
            binding.rvRecentSearches.adapter = adapter
        }
    }

    /**
     * A new PlaceAdapter is built on every emission, and picking an entry finishes without saving
     * it.
     */
    private fun showSubscriptionList(subscriptions: List<ItineraryModel>) {
        binding.cvUserSubscriptions.visibility =
            if (subscriptions.isEmpty() || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
        binding.tvUserSubscriptions.visibility =
            if (subscriptions.isEmpty() || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
        binding.rvUserSubscriptions.visibility =
            if (subscriptions.isEmpty() || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
        subscriptionsAdapter = PlaceAdapter(subscriptions) { address ->
            selectAddress(false, address)
        }
        binding.rvUserSubscriptions.adapter = subscriptionsAdapter
    }

    /**
     * Callers pass true while a qualifying query is being searched, which hides the recent and
     * saved sections and the options row, and false to restore them. A section's title also needs
     * at least one item: with false, a mode other than LINES and an adapter holding 0 items, the
     * card and list become VISIBLE but the title stays GONE.
     */
    private fun updateVisibility(isEmpty: Boolean) {
        val places = placesAdapter
        if (places != null) {
            val resultsVisibility = places.itemCount > 0
            binding.cvRecentSearches.visibility =
                if (isEmpty || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
            binding.tvRecentSearches.visibility =
                if (isEmpty || !resultsVisibility || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
            binding.rvRecentSearches.visibility =
                if (isEmpty || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
        }

        val subscriptions = subscriptionsAdapter
        if (subscriptions != null) {
            val resultsVisibility = subscriptions.itemCount != 0
            binding.cvUserSubscriptions.visibility =
                if (isEmpty || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
            binding.tvUserSubscriptions.visibility =
                if (isEmpty || !resultsVisibility || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
            binding.rvUserSubscriptions.visibility =
                if (isEmpty || screenMode == SearchScreenVO.LINES) View.GONE else View.VISIBLE
        }
        // Unlike the sections above, this row does not depend on an adapter existing, so it
        // toggles even before any data arrives.
        binding.llSearchOptions.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Shared vertical setup applied to all four lists in configureForMode.
     */
    private fun setupRecyclerView(recycler: RecyclerView) {
        recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler.setFallDownLayoutAnimation(this)
    }

    /**
     * The chosen prediction is only handed to the view model; this method does not finish the
     * screen.
     */
    private fun createSuggestionsAdapter() {
        suggestionsAdapter = PredictionsAdapter { prediction ->
            searchViewModel.selectPrediction(prediction)
        }
    }

    companion object {
        /**
         * Private, so other classes set the mode through createIntent.
         */
        private const val MODE_EXTRA = "select_place_activity:mode"
        /**
         * Result key that is true only when the address came from a current-location fix through
         * finishWithPickedAddress.
         */
        const val EXTRA_MY_LOCATION = "extra_my_location"
        const val EXTRA_SELECTED_ADDRESS = "extra_selected_address"
        /**
         * Result key used only in NEARBY mode, holding the raw NearbyPoiBO.
         */
        const val EXTRA_SELECTED_POI = "extra_selected_poi"
        const val EXTRA_SUBSCRIPTION = "extra_subscription"

        private const val hiddenVisibility = View.GONE

        fun createIntent(activity: BaseActivity, mode: SearchScreenVO): Intent =
            Intent(activity, SearchActivity::class.java).apply {
                putExtra(MODE_EXTRA, mode)
            }
    }

    /**
     * Searches are only scheduled once the initial two second delay has elapsed.
     */
    private fun setupTextWatchers() {
        // The Runnable reads the field's text when it runs, not the query given to scheduleSearch,
        // so a debounced search uses whatever is in the field at that moment; it hides the
        // no-results layout first.
        pendingSearch = Runnable {
            binding.layoutNoResult.root.visibility = View.GONE
            searchViewModel.search(binding.etDirection.text.toString(), this)
        }
        // Text typed during the first two seconds is searched once the gate opens. Example:
        // "sants" typed at 1 s reaches the else branch of scheduleSearch; at 2 s this post opens
        // the gate, the length 5 passes, and the search runs at about 3 s.
        handler.postDelayed({
            // Inicializa el search a los 2 seg
            delayElapsed = true
            pendingSearch?.let {
                scheduleSearch(
                    binding.etDirection.text.toString(),
                    it,
                    handler
                )
            }
        }, 2000)

        // Debouncing watcher: every edit goes through scheduleSearch, which cancels and reposts
        // the pending search.
        binding.etDirection.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                pendingSearch?.let {
                    scheduleSearch(
                        s.toString(),
                        it,
                        handler
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // A second watcher swaps the end icon: the mic starts voice search when the field is
        // empty, and the close icon clears the text otherwise.
        binding.etDirection.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Actualizar el icono del end icon
                if (s.isNullOrEmpty()) {
                    binding.tilDirection.endIconDrawable = ContextCompat.getDrawable(
                        this@SearchActivity,
                        com.holabarcelona.R.drawable.ic_mic
                    )
                    binding.tilDirection.setEndIconOnClickListener {
                        launchVoiceSearch(resultVoiceLauncher)
                    }
                } else {
                    binding.tilDirection.endIconDrawable = ContextCompat.getDrawable(
                        this@SearchActivity,
                        com.holabarcelona.R.drawable.ic_close_white
                    )
                    binding.tilDirection.setEndIconOnClickListener {
                        // Clearing fires both watchers with empty text, which restores the mic
                        // icon and takes the empty-query path in scheduleSearch.
                        binding.etDirection.text?.clear()
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    /**
     * An empty query runs the first block and then the else branch, which restores the recent and
     * saved sections, hides suggestions and POIs, and cancels any pending search. Example: "a"
     * with the gate open hides those sections and posts a search for 1000 ms later.
     */
    private fun scheduleSearch(query: String, runnable: Runnable, handler: Handler) {
        if (query.isEmpty()) {
            updateVisibility(false)
            binding.nestedscrollviewSearches.visibility = View.VISIBLE
            binding.cvGoogleSuggestions.visibility = hiddenVisibility
            binding.tvGoogleSuggestions.visibility = hiddenVisibility
            binding.tvRecentSearches.visibility = hiddenVisibility
            binding.rvGoogleSuggestions.visibility = hiddenVisibility
            binding.rvPois.visibility = hiddenVisibility
        }
        // With MIN_SEARCH_LENGTH at 1 this is true for any non-empty query once the startup gate
        // is open.
        if (query.length >= MIN_SEARCH_LENGTH && delayElapsed) {
            resultViews.clear()
            updateVisibility(true)
            binding.nestedscrollviewSearches.visibility = View.VISIBLE
            // Cancelling before reposting keeps only the latest post; keystrokes at 0, 400 and 700
            // ms give one search at about 1700 ms.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 1000) //el delay en milis que quieras
        } else {
            binding.layoutNoResult.root.visibility = View.GONE
            updateVisibility(false)
            handler.removeCallbacks(runnable)
        }
    }

    private fun setupClickListeners() {
        binding.tvCurrentLocation.setOnClickListener {
            if (hasLocationPermission()) {
                // Passes the activity, which implements LocationListener; onLocationReceived turns
                // the fix into the result.
                getUserLocation(true, this)
            } else {
                showLocationDeniedDialog(false)
            }
        }

        // The point picked on the map comes back through resultMapLauncher.
        binding.tvLocateInMap.setOnClickListener {
            val mapIntent = Intent(this, SearchMapActivity::class.java)
            resultMapLauncher.launch(mapIntent)
        }

        // Initial voice action; the end-icon watcher replaces this listener after the first text
        // change.
        binding.tilDirection.setEndIconOnClickListener {
            launchVoiceSearch(resultVoiceLauncher)
        }

        binding.tilDirection.addOnEditTextAttachedListener { textInputLayout ->
            updateHintForEmpty(textInputLayout)
        }
    }

    private fun updateHintForEmpty(textInputLayout: TextInputLayout) {
        // The floating hint is set only in NEARBY mode when the EditText hint is empty; in every
        // other case it is cleared.
        if (binding.etDirection.hint != null && binding.etDirection.hint!!.isEmpty() && screenMode == SearchScreenVO.NEARBY) {
            binding.tilDirection.hint =
                getString(com.holabarcelona.R.string.search_place_stop_textfield_placeholder)
        } else {
            binding.tilDirection.hint = null
        }

    }

    private fun registerActivityLaunchers() {
        // The map result is read from latitude and longitude extras; Bundle.getDouble gives 0.0
        // for a missing key, so they are null only when the extras are null. The place is saved
        // before finishing.
        resultMapLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { intent ->
                        val lat = intent.extras?.getDouble("map_select_address_activity:extra:latitude")
                        val lng = intent.extras?.getDouble("map_select_address_activity:extra:longitude")
                        if (lat != null && lng != null) {
                            searchViewModel.toPlaceFromLocation(this, lat, lng)
                                ?.let { finishWithSavedAddress(it) }
                        }
                    }
                }
            }
        // The first recognised phrase is put into the field, which fires the watchers and so
        // starts the usual debounced search.
        resultVoiceLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        val spokenText =
                            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                        binding.etDirection.setText(spokenText)
                    }
                }
            }
    }

    /**
     * save is true only on the map path through finishWithSavedAddress; every other caller passes
     * false.
     */
    private fun selectAddress(save: Boolean, address: ItineraryModel) {
        if (save) {
            searchViewModel.selectPlace(address)
        }
        finishWithResult(myLocation = false, address = address)
    }

    private fun finishWithSavedAddress(address: ItineraryModel) {
        selectAddress(true, address)
    }

    /**
     * Used for the current-location fix, so the result reports myLocation as true.
     */
    private fun finishWithPickedAddress(address: ItineraryModel) {
        finishWithResult(myLocation = true, address = address)
    }

    private fun finishWithResult(myLocation: Boolean, address: ItineraryModel) {
        val result = android.content.Intent().apply {
            putExtra(SearchActivity.EXTRA_MY_LOCATION, myLocation)
            putExtra(SearchActivity.EXTRA_SELECTED_ADDRESS, address)
        }
        setResult(android.app.Activity.RESULT_OK, result)
        finish()
    }

    /**
     * If the conversion returns null, the screen stays open.
     */
    override fun onLocationReceived(location: Location) {
        if (location != null) {
            searchViewModel.toPlaceFromLocation(
                this,
                location.latitude,
                location.longitude
            )?.let { finishWithPickedAddress(it) }
        }
    }

    /* ── stop / POI selection ──────────────────────────────────────────────── */

    private fun handlePoiSelection(bo: NearbyPoiBO) {
        // Trip planner and subscription modes convert the POI to a place and finish, LINES opens a
        // detail screen and leaves this one open, NEARBY returns the raw POI, and any other mode
        // ignores the tap.
        when (screenMode) {
            SearchScreenVO.TRIP_PLANNER_ORIGIN,
            SearchScreenVO.TRIP_PLANNER_DESTINATION,
            SearchScreenVO.SUBSCRIPTION_PLACE -> selectAddress(false, searchViewModel.toPlace(this, bo))

            SearchScreenVO.LINES -> {
                when (bo.elementType) {
                    NearbyElementTypeBO.LINIES -> {
                        // BBT lines open the brasalio line screen keyed by busTypeOf(code); every
                        // other namespace opens the public line detail.
                        if (bo.transitNamespace == NearbyTransitNamespaceBO.BBT) {

                            startActivityWithSlide(
                                this,
                                BrasalioLinesDetailsActivity.forRouteType(self, busTypeOf(bo.code))
                            )
                        } else {
                            startActivityWithSlide(
                                this,
                                PublicLinesDetailsActivity.createLineDetailIntent(self, bo.toLineDetail())
                            )
                        }
                    }

                    else -> {
                        when (bo.transitNamespace) {
                            // Both BBT and FUNICULAR stops use the brasalio stop screen.
                            NearbyTransitNamespaceBO.BBT, NearbyTransitNamespaceBO.FUNICULAR -> {
                                startActivityWithSlide(
                                    this,
                                    BrasalioStopsDetailsActivity.newIntent(bo.toStopDetail(), this)
                                )
                            }

                            else -> {
                                // Stops in every namespace other than BBT and FUNICULAR open the
                                // public stop detail screen.
                                startActivityWithSlide(
                                    this,
                                    StopsDetailsActivity.newIntent(bo.toStopDetail(), this)
                                )
                            }
                        }
                    }
                }

            }

            SearchScreenVO.NEARBY -> finishWithPoi(bo)

            else -> {
            }
        }
    }

    /**
     * Only EXTRA_SELECTED_POI is set, so callers in NEARBY mode get no address or location flag.
     */
    private fun finishWithPoi(bo: NearbyPoiBO) {
        val result = Intent().apply { putExtra(EXTRA_SELECTED_POI, bo) }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

}
