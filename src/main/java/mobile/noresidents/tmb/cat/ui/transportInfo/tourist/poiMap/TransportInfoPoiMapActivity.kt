/*
 * Shows one point of interest on a map screen, with a bottom sheet that holds its details. The POI
 * arrives as a serialized Intent extra built by createIntent. onCreate reads it, asks for the user
 * location, adds the map fragment, sets up the sheet and subscribes to the view model. Every
 * location callback pushes the POI into the view model, and its LiveData emission drives bindPoi
 * to fill the sheet and recompute the distance. The sheet's state decides whether the close icon,
 * the drag indicator and the toolbar are visible, and the back button collapses an expanded sheet
 * before it leaves the screen.
 */
package mobile.noresidents.tmb.cat.ui.transportInfo.tourist.poiMap

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import app.location.distanceKm
import app.location.getUserLocation
import app.map.poi.PoiMapFragment
import app.map.poi.GeocodingViewModel
import app.map.poi.PoiViewModel
import app.sharing.dpToPx
import app.sharing.openCustomTab
import app.transit.PoiItem
import app.ui.UiStateProvider
import app.ui.binding.TransportInfoTouristRoutePoiMapBinding
import extras.getSerializableFromBundle
import app.util2.toPlainText
import app.util2.toSpanned
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment.LocationListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements LocationListener so that passing this to getUserLocation routes location updates into
 * onLocationReceived.
 */
class TransportInfoPoiMapActivity : BaseActivity(), LocationListener {

    companion object {
        private const val ARG_POI: String = "arg_poi"
        private const val SPACING_DP: Int = 8

        /**
         * PoiItem must be Serializable to go into the Bundle. An Intent built without this extra
         * makes the activity finish itself in readPoiArgument.
         */
        fun createIntent(context: Context, poi: PoiItem): Intent =
            Intent(context, TransportInfoPoiMapActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putSerializable(ARG_POI, poi)
                    },
                )
            }
    }

    /**
     * Koin resolves a GeocodingViewModel, which must be a PoiViewModel subtype for this to
     * compile, so POI selection and geocoding go through the same instance.
     */
    private val viewModel: PoiViewModel by viewModel<GeocodingViewModel>()

    private lateinit var binding: TransportInfoTouristRoutePoiMapBinding
    /**
     * Created when the activity is constructed. After recreation this instance is never added,
     * because addMapFragment finds the restored fragment and returns.
     */
    private var mapFragment: Fragment = PoiMapFragment.newInstance()
    private var bottomSheetBehavior: BottomSheetBehavior<MaterialCardView>? = null
    /**
     * The POI from the Intent, while shownPoi is the last one bound to the sheet, so the two can
     * differ until the first emission arrives.
     */
    private var poi: PoiItem? = null
    /**
     * Null until the first location callback. bindPoi falls back to (0, 0) while it is null.
     */
    private var userLocation: Location? = null
    private var shownPoi: PoiItem? = null

    override fun getViewModels(): List<UiStateProvider> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TransportInfoTouristRoutePoiMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before getUserLocation so that poi is already set when a location arrives.
        // finish() does not return from onCreate, so the setup below still runs when the argument
        // is missing.
        readPoiArgument()
        getUserLocation(true, this)
        addMapFragment()
        setupBottomSheet()
        setupClickListeners()
        observeViewModel()
    }

    private fun readPoiArgument() {
        // found is null when there are no extras or no entry under ARG_POI, and that case closes
        // the screen.
        val found = intent.extras?.let { extras ->
            extras.getSerializableFromBundle(ARG_POI)?.let { serializable ->
                val item = serializable as PoiItem
                poi = item
                setToolbar(
                    binding.includeToolbar.toolbar,
                    item.title.orEmpty(),
                    true,
                    BaseActivity.ToolbarElevation.ENABLED,
                )
            }
        }

        if (found == null) finish()
    }

    override fun onLocationReceived(location: Location) {
        userLocation = location
        // The POI is only selected once a location arrives, and again on every update. Each update
        // re-emits the POI and rebinds the sheet with the new distance.
        poi?.let(viewModel::selectPoi)
    }

    private fun addMapFragment() {
        // commit() after state has been saved throws IllegalStateException, so the map is simply
        // not added in that case.
        if (supportFragmentManager.isStateSaved) return
        // After recreation the fragment manager has already restored the map fragment.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container_view) != null) return

        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, mapFragment)
            .commit()
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomContent.cardView)
        bottomSheetBehavior?.apply {
            // The half-expanded state handled below is only used by BottomSheetBehavior when
            // fitToContents is off.
            isFitToContents = false
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging, settling and hidden states fall through and leave the icon,
                    // indicator and toolbar as they were.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.bottomContent.closeIcon.visibility = View.VISIBLE
                            binding.bottomContent.dragIndicator.visibility = View.INVISIBLE
                            // Only the fully expanded sheet hides the toolbar, so the sheet can
                            // take the whole screen.
                            setToolbarVisibility(View.GONE)
                        }

                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            binding.bottomContent.closeIcon.visibility = View.VISIBLE
                            binding.bottomContent.dragIndicator.visibility = View.INVISIBLE
                            setToolbarVisibility(View.VISIBLE)
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.bottomContent.closeIcon.visibility = View.INVISIBLE
                            binding.bottomContent.dragIndicator.visibility = View.VISIBLE
                            setToolbarVisibility(View.VISIBLE)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        binding.bottomContent.headerImagesPager.setPageLimit(1)
    }

    fun setupClickListeners() {
        binding.bottomContent.closeIcon.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.bottomContent.addressCard.setOnClickListener {
            // A POI with no coordinates is geocoded at 0.0, 0.0.
            viewModel.geocode(
                context = this,
                lat = poi?.latitude?.toDouble() ?: 0.0,
                lng = poi?.longitude?.toDouble() ?: 0.0,
            )
        }
    }

    fun observeViewModel() {
        // Tied to the activity lifecycle. Null emissions are ignored and leave the sheet as it is.
        viewModel.getPoi().observe(this) { item ->
            if (item != null) {
                bindPoi(item)
                // A different POI resets the sheet to collapsed. Re-emissions of the same POI
                // keep the state the user left it in.
                if (item != shownPoi) bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                shownPoi = item
            }
        }
        viewModel.getGeocodeResult().observe(this) { }
    }

    private fun bindPoi(poi: PoiItem) {
        // The !! calls below throw NullPointerException when the POI has no latitude or longitude.
        binding.bottomContent.poiMarkerLayout.contentDescription = poi.title
        binding.bottomContent.titleText.text = poi.title
        binding.bottomContent.addressText.text = poi.address

        // Without a known user location the distance is measured from (0, 0)
        val distance = distanceKm(
            poi.latitude!!.toDouble(),
            poi.longitude!!.toDouble(),
            userLocation ?: Location("itemLocation").apply {
                latitude = 0.0
                longitude = 0.0
            },
        )
        // Formatted with the default locale, for example 1.2345 gives "1.23 km", or "1,23 km" in
        // locales that use a comma decimal separator.
        binding.bottomContent.distanceText.text = String.format("%.2f", distance) + " km"
        binding.bottomContent.headerImagesPager.setImagesUri(poi.images ?: arrayListOf())

        binding.bottomContent.infoText.text = poi.introText?.toSpanned()

        // Only an empty string hides the link. A null web leaves the section visible, with empty
        // text and a click listener that opens nothing.
        if (poi.web?.isEmpty() == true) {
            binding.bottomContent.urlText.visibility = View.GONE
            binding.bottomContent.urlTitle.visibility = View.GONE
        } else {
            binding.bottomContent.urlText.text = poi.web?.toPlainText() ?: ""
            binding.bottomContent.urlText.setOnClickListener {
                // The click listener is replaced on each bind. It logs the outbound link before it
                // opens the URL in a custom tab.
                analyticsTracker.trackEvent("outbound_link", "Enlaces externos", poi.web)
                poi.web?.let { url -> openCustomTab(url) }
            }
        }

        // bindPoi runs again on every location update, so the old chips must be cleared or each
        // rebind would add them again.
        binding.bottomContent.categoriesLayout.removeAllViews()
        if (poi.categories.isNullOrEmpty()) {
            binding.bottomContent.categoriesTitle.visibility = View.GONE
        } else {
            poi.categories?.forEach {
                val chip = Chip(this).apply {
                    isClickable = false
                    text = it.nameCategory
                    setChipBackgroundColorResource(R.color.white)
                    chipStrokeWidth = 2f
                    setChipStrokeColorResource(R.color.black)
                    setTextColor(ContextCompat.getColor(this@TransportInfoPoiMapActivity, R.color.black))
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // Each chip gets an 8 dp end margin, converted to pixels for the current
                        // screen density.
                        marginEnd = dpToPx(SPACING_DP.toFloat(), this@TransportInfoPoiMapActivity).toInt()
                    }
                }
                binding.bottomContent.categoriesLayout.addView(chip)
            }
        }

        // The address card label is the localized map title string, then a space, then the POI
        // title.
        binding.bottomContent.addressCard.setLayoutText(
            String.format(
                "%s %s",
                getString(R.string.transport_info_bus_turistic_place_map_title),
                poi.title,
            ),
        )
    }

    fun setToolbarVisibility(visibility: Int) {
        binding.includeToolbar.toolbar.setVisibility(visibility)
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO(
        screenName = getString(R.string.analytic_info_poi_view) + " - " + poi?.id,
        screenClass = localClassName,
        groupContentVO = ScreenGroupContentVO.POI_DETAIL,
    )

    override fun onBackPressed() {
        // Only the fully expanded state is intercepted. From half-expanded or collapsed, back
        // leaves the screen directly.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }
}
