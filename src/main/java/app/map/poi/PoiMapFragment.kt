/*
 * Shows one selected point of interest on a static map. The view finds its child map fragment and
 * registers for the map-ready callback. Once the map is ready, gestures and the location button
 * are turned off, and the fragment starts observing the selected POI in a view model shared across
 * the activity. Each non-null POI it receives gets a marker and a camera move to it.
 */
package app.map.poi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.location.addBottomAnchoredMarker
import app.location.animateCameraToLatLngZoom
import app.location.disableMapGestures
import app.transit.PoiItem
import app.ui.binding.TransportInfoTouristRoutePoiMapFragmentBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PoiMapFragment : BaseScreenFragment(), BaseMapFragment.MapReadyListener {
    private var mapFragment: BaseMapFragment? = null
    /**
     * Koin's sharedViewModel scopes this to the activity, so a POI chosen by another fragment
     * through selectPoi reaches this screen.
     */
    private val viewModel by sharedViewModel<GeocodingViewModel>()
    private lateinit var binding: TransportInfoTouristRoutePoiMapFragmentBinding
    override fun getScreenAnalytics(): ScreenAnalyticsVO = ScreenAnalyticsVO.empty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransportInfoTouristRoutePoiMapFragmentBinding.inflate(layoutInflater, container, false);

        setupMap()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
    }

    private fun initViews() {}

    private val viewModelPoi: app.map.poi.PoiViewModel
        get() = viewModel as app.map.poi.PoiViewModel

    private fun setupMap() {
        findMapFragment()
    }

    private fun findMapFragment() {
        // The cast expects the map_view child to be a BaseMapFragment, because this fragment
        // registers itself on it as the map-ready listener.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map_view) as BaseMapFragment
        mapFragment?.setMapReadyListener(this)
    }

    private fun setupListeners() {}

    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap == null) return

        googleMap.disableMapGestures()
        updateFabTint()
        mapFragment?.setMyLocationEnabled(false)

        // Observing only after the map exists keeps showPoi from running without a map; LiveData
        // delivers the current value on subscribe, so a POI chosen earlier is still shown.
        viewModelPoi.getPoi().observe(
            viewLifecycleOwner,
            Observer<PoiItem?> { poi: PoiItem? ->
                if (poi == null) return@Observer
                showPoi(poi)
            })
    }

    private fun updateFabTint() {
        mapFragment?.setLocateButtonVisible(false);
        // Each step is null-safe, so nothing happens when the map fragment or its binding is
        // missing; the button gets a white background and a primary-colored icon.
        mapFragment?.binding?.btnMapLocation?.backgroundTintList =
            mapFragment?.binding?.btnMapLocation?.let {
                ContextCompat.getColorStateList(
                    it.context,
                    R.color.white
                )
            }
        mapFragment?.binding?.btnMapLocation?.imageTintList =
            mapFragment?.binding?.btnMapLocation?.let {
                ContextCompat.getColorStateList(
                    it.context,
                    R.color.colorPrimary
                )
            }
    }

    private fun showPoi(poi: PoiItem) {
        // Skips the update when the fragment is no longer attached, since requireContext below
        // would throw.
        if (!isAdded) return

        val builder = LatLngBounds.Builder()

        val lat = poi.latitude!!.toDouble()
        val lng = poi.longitude!!.toDouble()
        val pos = LatLng(lat, lng)

        val marker = mapFragment?.googleMap?.let {
            it.addBottomAnchoredMarker(
                requireContext(),
                LatLng(lat, lng),
                R.drawable.poi_selected_marker
            )
        }

        builder.include(pos);
        // Zooms to level 15 on the marker's position; the POI must carry both coordinates.
        animateCameraToLatLngZoom(
            marker?.position,
            mapFragment?.googleMap!!,
            15f,
            null
        )
    }


    companion object {
        fun newInstance(): PoiMapFragment {
            return PoiMapFragment()
        }
    }
}
