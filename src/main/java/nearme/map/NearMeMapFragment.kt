/*
 * Shows nearby POIs as markers on a Google map, with a bottom sheet card giving the details of the
 * tapped one. onCreateView inflates the view and wires the bottom sheet and the child map
 * fragment. The map click handlers, button listeners and view model observers are installed only
 * once the map reports ready. The activity-scoped view model supplies the POI list and the sheet
 * state, keeps the last location, and holds the currently selected marker through bindSettings and
 * getSettings. Each POI list emission rebuilds every marker and the marker-to-POI lookup, which
 * showPoiDetails then reads when a marker is tapped.
 */
package nearme.map

import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.image.toBitmapDescriptor
import app.location.addBottomAnchoredMarker
import app.location.animateCameraToLatLngZoom
import app.location.disableMapGestures
import app.location.distanceKm
import app.location.moveCameraToLocationZoom
import app.location.resetCameraToCenter
import app.sharing.dpToPx
import app.sharing.openCustomTab
import app.sharing.runMarkerAnimation
import app.sharing.setFabTints
import app.transit.PoiItem
import app.ui.binding.NearMeMapBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.holabarcelona.R
import app.util2.toPlainText
import app.util2.toSpanned
import map.animation.BounceAnimator
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.garvovex.nearme.GarvoVexNearMeActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Registers itself with the child map fragment as both map-ready and location listener in
 * setupMapFragment, so both callbacks below come from that fragment.
 */
class NearMeMapFragment : BaseScreenFragment(), BaseMapFragment.MapReadyListener,
    BaseMapFragment.LocationListener {

    /** null si no hi ha item seleccionat */
    private var selectedPoi: PoiItem? = null

    /**
     * Scoped to the activity, so this view model is shared with the other screens of
     * GarvoVexNearMeActivity.
     */
    private val viewModel: NearMeContract by sharedViewModel<GarvoVexNearMePresenter>()

    /**
     * Stays null until setupBottomSheet runs, so collapseBottomSheet and the observers guard on it
     * instead of assuming it exists.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<MaterialCardView>? = null
    private lateinit var binding: NearMeMapBinding

    /**
     * Found in the inflated layout by setupMapFragment; touching it before onCreateView has run
     * throws because it is lateinit.
     */
    private lateinit var mapFragment: BaseMapFragment

    /** Lookup del POI per marcador del mapa  */
    private val mapMarkerPois = HashMap<Marker, PoiItem>()
    /**
     * Created together with its handler in configureMap, which onMapReady calls before installing
     * the marker click listener, so animateMarker never runs on an uninitialized animator.
     */
    private lateinit var markerAnimation: BounceAnimator
    private lateinit var markerAnimationHandler: Handler

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation must come first because setupMapUi reads binding and finds the child map
        // fragment inside the inflated layout.
        binding = NearMeMapBinding.inflate(layoutInflater, container, false)
        setupMapUi()
        return binding.rootView
    }

    /**
     * Falls back to ScreenAnalyticsVO.empty() when the fragment is detached, since both the string
     * lookup and the class name need an activity.
     */
    override fun getScreenAnalytics(): ScreenAnalyticsVO? {
        val activity: Activity? = this.activity
        var analyticsVO: ScreenAnalyticsVO
        if (activity == null) {
            analyticsVO = ScreenAnalyticsVO.empty()
        } else {
            analyticsVO = ScreenAnalyticsVO(
                getString(R.string.analytic_smart_guide_map_view),
                activity.localClassName, ScreenGroupContentVO.NEAR_ME)
        }
        return analyticsVO
    }

    /**
     * Does nothing when the map is null, so the click listeners and view model observers are then
     * never installed.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap != null) {
            googleMap.disableMapGestures()
            configureMap()
            // Returning true consumes the tap, so the Maps SDK skips its default info window and
            // camera move. The analytics title reads selectedPoi after selectMarker has updated
            // it.
            googleMap.setOnMarkerClickListener { marker: Marker ->
                selectMarker(marker)
                val activity: Activity? = this.activity
                if (activity != null) {
                    val pageTitle = getString(R.string.analytic_info_poi_view) + " - " + selectedPoi?.title
                    val screenName = activity.localClassName
                    analyticsTracker.trackScreenView(
                        pageTitle, screenName, ScreenGroupContentVO.POI_DETAIL.groupContentAnalytics)
                }
                true
            }
            // A tap on empty map hides the sheet and repaints the marker held by getSettings with
            // the unselected icon. That marker stays bound, then refresh asks the view model to
            // reload.
            googleMap.setOnMapClickListener { _ ->
                collapseBottomSheet()
                val settings = viewModel.getSettings()
                if (settings != null) {
                    val markerIcon =
                        ResourcesCompat.getDrawable(resources, R.drawable.poi_unselect_marker, null)
                    settings.setIcon(if (markerIcon != null) markerIcon.toBitmapDescriptor() else null)
                }
                viewModel.refresh()
            }
            // With location on, the camera is driven by onLocationReceived; otherwise it is reset
            // to the default centre.
            if (viewModel.isLocationEnabled()) {
                mapFragment.setMyLocationEnabled(true)
            } else {
                resetCameraToCenter(googleMap)
            }
            setupClickListeners()
            observeViewModel()
        }
    }

    /**
     * Hides the sheet and passes the fix to the view model only when location is enabled. It then
     * centres the camera at zoom 14 either way; selectMarker later zooms to 15 on a chosen marker.
     */
    override fun onLocationReceived(location: Location) {
        collapseBottomSheet()
        if (viewModel.isLocationEnabled()) {
            viewModel.onLocationReady(location)
        }
        val map: GoogleMap? = mapFragment.getGoogleMap()
        if (map != null) {
            map.moveCameraToLocationZoom(location, 14.0f)
        }
    }

    /**
     * Sets STATE_HIDDEN rather than collapsed, and the behavior then reports STATE_HIDDEN to
     * onStateChanged.
     */
    private fun collapseBottomSheet() {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun setupBottomSheet() {
        // BottomSheetBehavior.from needs the card to be a child of a CoordinatorLayout. The sheet
        // starts hidden with a transparent overlay.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomContent.cardView)
        bottomSheetBehavior?.let {
            it.state = BottomSheetBehavior.STATE_HIDDEN

            binding.backgroundOverlay.alpha = 0f
            it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when
                    // expanded. For example, 0.25 gives alpha 0.75 and a fully expanded sheet
                    // gives 0; onStateChanged then sets it back to 1.
                    binding.backgroundOverlay.alpha = 1 - slideOffset
                }

                // The toolbar gets 8 only when fully expanded and 0 in the other handled states.
                // The cast assumes the host is GarvoVexNearMeActivity and throws otherwise.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.bottomContent.closeIcon.visibility = View.INVISIBLE
                            binding.bottomContent.dragIndicator.visibility = View.VISIBLE
                            binding.backgroundOverlay.alpha = 1f
                            (activity as GarvoVexNearMeActivity).setToolbarVisibility(0)
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.bottomContent.closeIcon.visibility = View.VISIBLE
                            binding.bottomContent.dragIndicator.visibility = View.INVISIBLE
                            binding.backgroundOverlay.alpha = 1f
                            (activity as GarvoVexNearMeActivity).setToolbarVisibility(8)
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            collapseBottomSheet()
                            binding.backgroundOverlay.alpha = 0f
                            (activity as GarvoVexNearMeActivity).setToolbarVisibility(0)
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            binding.bottomContent.closeIcon.visibility = View.VISIBLE
                            binding.bottomContent.dragIndicator.visibility = View.INVISIBLE
                            binding.backgroundOverlay.alpha = 1f
                            (activity as GarvoVexNearMeActivity).setToolbarVisibility(0)
                        }
                    }
                    // Every state change, including unhandled ones such as dragging and settling,
                    // is forwarded to the view model.
                    viewModel.setCategory(newState)
                }
            })
        }

        binding.bottomContent.headerImagesPager.setPageLimit(1)
        binding.bottomContent.headerImagesPager.disableOverScroll()
    }

    private fun setupClickListeners() {
        // The close icon drops the sheet back to the collapsed peek rather than hiding it.
        binding.bottomContent.closeIcon.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.bottomContent.addressCard.setOnClickListener {
            // With no POI selected or a missing coordinate, directions are requested for 0.0, 0.0.
            val lat = selectedPoi?.latitude?.toDouble() ?: 0.0
            val lng = selectedPoi?.longitude?.toDouble() ?: 0.0
            viewModel.openDirections(requireContext(), lat, lng)
        }
    }

    private fun setupMapFragment() {
        // The cast fails if the layout holds no BaseMapFragment with id map_view.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_view) as BaseMapFragment
        mapFragment.let {
            it.setLocationListener(this)
            it.setMapReadyListener(this)
        }
    }

    private fun observeViewModel() {
        // Each emitted integer is applied directly as the bottom sheet state, so the view model
        // must emit BottomSheetBehavior state constants.
        viewModel.getItemCount().observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(state: Int) {
                bottomSheetBehavior?.setState(state)
            }
        })

        // Observar los POIs será lo que cause el addMarkers (PoiItem)
        viewModel.getPois().observe(viewLifecycleOwner, object : Observer<List<PoiItem>> {
            override fun onChanged(item: List<PoiItem>) {
                // Clearing the map removes every marker, including the bound one. Clearing the
                // lookup keeps it matched to the markers addMarkers is about to create.
                mapFragment.getGoogleMap()?.clear()
                mapMarkerPois.clear()
                addMarkers(item)

                collapseBottomSheet()

                showEmptyState(item)
            }
        })
    }

    /**
     * Shows a toast only; the map has already been cleared by the observer.
     */
    private fun showEmptyState(pois: List<PoiItem>) {
        if (pois.isEmpty()) Toast.makeText(
            requireContext(), R.string.smart_guide_near_me_none_items,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun animateMarker(marker: Marker) {
        marker.runMarkerAnimation(markerAnimation, markerAnimationHandler)
    }

    private fun addMarkers(items: List<PoiItem>) {
        // Markers are only added when the list is not empty and the fragment is added.
        if (items.isNotEmpty() && isAdded) {
            val bounds = LatLngBounds.Builder()
            for (poi in items) {
                // The non-null assertions require each POI to carry both coordinates; a missing
                // value throws and stops the loop.
                val lat = poi.latitude!!.toDouble()
                val lng = poi.longitude!!.toDouble()
                var m: Marker? = null
                val map = mapFragment.getGoogleMap()
                if (map != null) {
                    m = map.addBottomAnchoredMarker(
                        requireContext(), LatLng(lat, lng),
                        R.drawable.poi_unselect_marker
                    )
                }
                // Only markers actually added to the map get a lookup entry, so every marker
                // created here resolves to its POI in showPoiDetails.
                if (m != null) mapMarkerPois[m] = poi
                bounds.include(LatLng(lat, lng))
            }
        }
    }

    private fun showPoiDetails(marker: Marker) {
        // Needs the marker in the lookup and a last location from the view model; otherwise the
        // non-null assertions below throw.
        selectedPoi = mapMarkerPois[marker]

        binding.bottomContent.poiMarkerLayout.contentDescription = selectedPoi?.title
        binding.bottomContent.titleText.setText(selectedPoi?.title)
        binding.bottomContent.addressText.setText(selectedPoi?.address)
        val distance = distanceKm(
            selectedPoi!!.latitude!!.toDouble(), selectedPoi!!.longitude!!.toDouble(), viewModel.getLastLocation()!!)
        // Formats to two decimals in the default locale, so 1.2345 becomes "1.23 km", or "1,23 km"
        // where the comma is the decimal separator.
        binding.bottomContent.distanceText.setText(
            String.format("%.2f", distance) + " km"
        )
        binding.bottomContent.headerImagesPager.setImagesUri(selectedPoi?.images ?: ArrayList())
        binding.bottomContent.infoText.setText(selectedPoi?.introText?.toSpanned())

        // Only a web value of length zero hides the link rows. A null web value takes the else
        // branch and shows the rows with empty text.
        if (selectedPoi?.web?.count() == 0) {
            binding.bottomContent.urlText.visibility = View.GONE
            binding.bottomContent.urlTitle.visibility = View.GONE
        } else {
            binding.bottomContent.urlText.visibility = View.VISIBLE
            binding.bottomContent.urlTitle.visibility = View.VISIBLE
            binding.bottomContent.urlText.setText(selectedPoi?.web?.toPlainText() ?: "")
            // The listener reads selectedPoi at click time, so it follows whichever POI is
            // currently shown.
            binding.bottomContent.urlText.setOnClickListener {
                analyticsTracker.trackEvent(
                    "outbound_link",
                    "Enlaces externos", selectedPoi?.web
                )
                val url = selectedPoi?.web
                url?.let {
                    val ctx = context
                    if (ctx != null) {
                        ctx.openCustomTab(it)
                    }
                }
            }
        }

        // Old chips are removed first so repeated selections do not stack categories.
        binding.bottomContent.categoriesLayout.removeAllViews()
        // A null category list takes the else branch, where the non-null assertion on categories
        // throws.
        if (selectedPoi?.categories?.isEmpty() == true) {
            binding.bottomContent.categoriesTitle.visibility = View.GONE
        } else {
            binding.bottomContent.categoriesTitle.visibility = View.VISIBLE
            for (category in selectedPoi!!.categories!!) {
                val chip = Chip(this.context)
                chip.isClickable = false
                chip.text = category.nameCategory
                chip.setChipBackgroundColorResource(R.color.white)
                chip.setChipStrokeWidth(2f)
                chip.setChipStrokeColorResource(R.color.black)
                chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                val chipParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // The 8 dp margin is converted to pixels, so chip spacing scales with screen
                // density.
                chipParams.marginEnd = dpToPx(8f, this.requireContext()).toInt()
                chip.layoutParams = chipParams
                binding.bottomContent.categoriesLayout.addView(chip)
            }
        }

        binding.bottomContent.addressCard.setLayoutText(
            String.format(
                "%s %s",
                getString(R.string.transport_info_bus_turistic_place_map_title),
                selectedPoi?.title
            )
        )
    }

    private fun selectMarker(marker: Marker) {
        // Tapping the already bound marker does nothing, so the bounce, the detail refresh and the
        // camera move are not repeated.
        if (viewModel.getSettings() != marker) {
            val selectedIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.poi_selected_marker, null)
            if (selectedIcon != null) {
                marker.setIcon(selectedIcon.toBitmapDescriptor())
            }
            val previousSelectedMarker = viewModel.getSettings()
            if (previousSelectedMarker != null) {
                val unselectedIcon =
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.poi_unselect_marker, null)
                previousSelectedMarker.setIcon(
                    if (unselectedIcon != null) unselectedIcon.toBitmapDescriptor() else null
                )
            }
            // Binding comes after the previous marker has been read from getSettings and reset, so
            // the old marker is never left with the selected icon.
            viewModel.bindSettings(marker)
            animateMarker(marker)
            showPoiDetails(marker)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            // The non-null assertion relies on the map being ready; this holds because marker taps
            // come only from the listener set in onMapReady.
            animateCameraToLatLngZoom(
                marker.position, mapFragment.getGoogleMap()!!, 15f, null)
        }
    }

    private fun setupMapUi() {
        // Runs from onCreateView after inflation. The refresh starts before the map is ready, but
        // its results are observed only once onMapReady calls observeViewModel.
        setupBottomSheet()
        viewModel.refresh()
        setupMapFragment()
    }

    private fun configureMap() {
        // Hides the base locate button and shows the map/list toggle, which asks the host activity
        // to switch view mode.
        mapFragment.setLocateButtonVisible(false)
        mapFragment.binding.btnMapList.visibility = View.VISIBLE
        mapFragment.binding.btnMapList.setOnClickListener {
            (activity as GarvoVexNearMeActivity).toggleViewMode()
        }
        mapFragment.binding.btnMapList.setFabTints(R.color.colorPrimary, requireContext())

        mapFragment.binding.btnMapList.setFabTints(R.color.colorPrimary, requireContext())
        // The main-looper handler is shared by the animator and by runMarkerAnimation, so the
        // marker bounce runs on the UI thread.
        markerAnimationHandler = Handler(Looper.getMainLooper())
        markerAnimation = BounceAnimator(1500L, markerAnimationHandler)
    }

    companion object {
        /**
         * Creates a new instance
         */
        fun newInstance(): NearMeMapFragment {
            return NearMeMapFragment()
        }
    }
}
