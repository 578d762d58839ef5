/*
 * Lets the user pick and name a place over a map, then returns it to the caller as an
 * ItineraryModel. The current place is held in selectedPlace. It can be replaced from three
 * sources: the launching intent, the result of the search screen, or the presenter's selectedPlace
 * LiveData. Each replacement refreshes the alias and address fields. Map camera callbacks pass the
 * new centre coordinates to the presenter. Save is enabled only when both fields hold text. Saving
 * writes the alias back into the place, returns it with RESULT_OK, tracks an event and finishes.
 */
package mobile.noresidents.tmb.cat.ui.places

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.holabarcelona.R
import app.ui.binding.PlaceActivityBinding
import extras.getSerializableFromBundle
import extras.getSerializableFromIntent
import app.location.toLatLng
import app.mapcommon.isHotelPlace
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.search.main.SearchActivity
import mobile.noresidents.tmb.cat.ui.search.main.SearchScreenVO
import itinerary.ItineraryModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.places.presenter.PlacesPresenter
import app.ui.UiStateProvider

class PlacesActivity : BaseActivity(),
    BaseMapFragment.ButtonClickListener,
    BaseMapFragment.CameraChangeListener,
    BaseMapFragment.MapReadyListener {
    private lateinit var binding: PlaceActivityBinding
    private var mapFragment: BaseMapFragment? = null
    private var googleMap: GoogleMap? = null
    private lateinit var resultSearchPlaceLauncher: ActivityResultLauncher<Intent>
    private val viewModel: PlacesPresenter by viewModel<PlacesPresenter>()
    /**
     * Placeholder place used until one arrives from the intent, the search result or the
     * presenter.
     */
    private var selectedPlace: ItineraryModel = ItineraryModel(0L, "", "", null)

    /**
     * No UI state providers are registered for this screen.
     */
    override fun getViewModels(): List<UiStateProvider> {
        return emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlaceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launcher is registered first because registerForActivityResult must be called before
        // the activity reaches STARTED. setupToolbar runs last, and it is where mapFragment is
        // assigned. updateMapCamera and requestAddressFor dereference mapFragment with !!, so they
        // rely on that assignment having happened.
        registerSearchResultLauncher()
        startSlideAnimation()
        observeViewModel()
        setupListeners()
        readPlaceArgument()
        setupToolbar()
    }

    /**
     * Both fields must be non-empty. For example, alias "Home" with an empty address disables the
     * button.
     */
    private fun updateSaveButton() {
        val addressOk = binding.layoutMap.addressInput.text.isNotEmpty()
        val aliasOk = binding.layoutMap.aliasInput.text.isNotEmpty()
        binding.layoutMap.saveButton.isEnabled = addressOk && aliasOk
    }

    private fun setupToolbar() {
        setToolbar(binding.toolbar.toolbar, getString(R.string.add_place_title_topbar), backButton = true, elevation = BaseActivity.ToolbarElevation.DISABLED)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        // The cast throws if the fragment is missing or is not a BaseMapFragment.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
        mapFragment?.apply {
            AppCompatResources.getDrawable(this@PlacesActivity, R.drawable.ic_place_home_blue)?.let { btnDrawable ->
                setLocateButtonBackground(btnDrawable)
            }
            // The locate button stays hidden until a camera update or a camera callback shows it.
            setLocateButtonVisible(false)
            setMapReadyListener(this@PlacesActivity)
            setCameraChangeListener(this@PlacesActivity)
        }
    }

    /**
     * populateFields runs even without extras, so the save button state is always computed at
     * start-up.
     */
    private fun readPlaceArgument() {
        val bundle = intent.extras
        if (bundle != null) {
            bundle.getSerializableFromBundle(PLACE_ARG)?.let { this.selectedPlace = it as ItineraryModel }
        }
        populateFields()
    }

    private fun startSlideAnimation() {
        val slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_from_top)
        binding.layoutMap.root.animation = slideAnimation
    }

    private fun registerSearchResultLauncher() {
        resultSearchPlaceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            // A cancelled search, or one that returns no data, leaves the current place and fields
            // unchanged.
            if ((result.resultCode == Activity.RESULT_OK) && (data != null)) {
                val place = getSerializableFromIntent(data, "extra_selected_address")
                place?.let {
                    selectedPlace = place as ItineraryModel
                    // An alias the user has already typed is kept; only an empty alias field is
                    // filled. The address is always overwritten.
                    if (binding.layoutMap.aliasInput.text.toString().isEmpty()) {
                        binding.layoutMap.aliasInput.setText(selectedPlace.alias)
                    }
                    binding.layoutMap.addressInput.setText(selectedPlace.address)
                    updateMapCamera()
                }
            }
        }
    }

    /**
     * With a location, the camera jumps to it at zoom 16 with no tilt and no bearing. If the map
     * is not ready yet, googleMap is null and the move is skipped, but onMapReady calls this
     * again. Without a location, the fragment is told to follow the camera and enable my-location
     * instead.
     */
    private fun updateMapCamera() {
        if (selectedPlace.location != null) {
            selectedPlace.location?.toLatLng()?.let { latLng ->
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 16f, 0f, 0f)))
            }
        } else {
            mapFragment!!.setFollowCamera(true)
            mapFragment!!.setMyLocationEnabled(true)
        }
        mapFragment!!.setLocateButtonVisible(true)
    }

    /**
     * The map centre is passed as latitude and longitude to the presenter. Its answer comes back
     * through the observed selectedPlace.
     */
    private fun requestAddressFor(location: LatLng) {
        mapFragment!!.setLocateButtonVisible(true)
        viewModel.selectLocation(location.latitude, location.longitude)
    }

    /**
     * Replaces the whole place, then refreshes the fields, which re-evaluates the save button.
     */
    private fun setPlaceAndRefresh(place: ItineraryModel) {
        selectedPlace = place
        populateFields()
    }

    private fun trackSaveEvent(place: ItineraryModel) {
        // The analytics label is "hotel" or "place", depending on isHotelPlace.
        val label = if (place.isHotelPlace(this)) "hotel" else "place"
        analyticsTracker.trackEvent("save_favorite", "Guardar lugar/hotel en favoritos", label)
    }

    private fun launchSearch() {
        resultSearchPlaceLauncher.launch(SearchActivity.createIntent(this, SearchScreenVO.SUBSCRIPTION_PLACE))
    }

    /**
     * As with search results, a user-entered alias is never overwritten here. A null address
     * leaves the address field as it is.
     */
    private fun populateFields() {
        if (binding.layoutMap.aliasInput.text.toString().isEmpty()) {
            selectedPlace.alias?.let { binding.layoutMap.aliasInput.setText(it) }
        }
        selectedPlace.address?.let { binding.layoutMap.addressInput.setText(it) }

        updateSaveButton()
    }

    private fun setupListeners() {
        binding.layoutMap.saveButton.setOnClickListener {
            val returnIntent = Intent()
            // The alias from the input at save time overrides whatever alias the model carried.
            // The result uses the same PLACE_ARG key that is read on input.
            selectedPlace.alias = binding.layoutMap.aliasInput.text.toString()
            returnIntent.putExtra(PLACE_ARG, selectedPlace)
            setResult(RESULT_OK, returnIntent)
            trackSaveEvent(selectedPlace)
            finish()
        }

        binding.layoutMap.aliasInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                updateSaveButton()
            }
        })

        binding.layoutMap.addressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                updateSaveButton()
            }
        })

        // Focusing the address field opens the search screen instead of allowing typing
        binding.layoutMap.addressInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                launchSearch()
                // The field is disabled while the search screen is open, so no typing reaches it.
                // It is re-enabled once focus leaves.
                binding.layoutMap.addressInput.isEnabled = false
            } else {
                binding.layoutMap.addressInput.isEnabled = true
            }
        }
    }

    private fun observeViewModel() {
        // Null emissions are ignored, for loading and for selectedPlace alike.
        viewModel.loading.observe(this) { loading ->
            loading?.let {
                if (it) this.showLoadingDialog() else this.hideLoadingDialog()
            }
        }
        viewModel.selectedPlace.observe(this) { place ->
            place?.let { setPlaceAndRefresh(place) }
        }
    }

    /**
     * Stores the map and positions the camera for the place that is current at this point.
     */
    override fun onMapReady(map: GoogleMap?) {
        this.googleMap = map
        updateMapCamera()
    }

    /**
     * The locate button is shown only for animations that were not cancelled. A non-null centre is
     * still sent to the presenter either way.
     */
    override fun animateTo(center: LatLng?, cancelled: Boolean) {
        if (!cancelled) mapFragment?.setLocateButtonVisible(true)
        center?.let { requestAddressFor(it) }
    }

    override fun centerOn(center: LatLng?) {
        center?.let { requestAddressFor(it) }
    }

    override fun jumpTo(center: LatLng?) {
        center?.let { requestAddressFor(it) }
    }

    /**
     * Button clicks from the map fragment are ignored.
     */
    override fun onClick() {}

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        return ScreenAnalyticsVO(getString(R.string.analytic_favourite_places), localClassName, ScreenGroupContentVO.FAVOURITE_PLACE)
    }

    companion object {
        private const val PLACE_ARG = "placeArg"

        fun createIntent(activity: Activity) = Intent(activity, PlacesActivity::class.java)

        /**
         * With a null place, the intent carries no extra, so readPlaceArgument keeps the
         * placeholder, the same as with createIntent.
         */
        fun createIntentWithPlace(activity: Activity, place: ItineraryModel?) =
            Intent(activity, PlacesActivity::class.java).apply {
                place?.let { putExtra(PLACE_ARG, place) }
            }
    }
}
