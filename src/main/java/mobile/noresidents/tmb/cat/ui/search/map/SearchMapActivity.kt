/*
 * Returns a tapped map point to the caller. The map container and the SupportMapFragment are built
 * in code. The first tap sets RESULT_OK with the latitude and longitude as double extras and
 * closes the screen. The toolbar's back arrow closes it without a result, so the caller sees
 * RESULT_CANCELED.
 */
package mobile.noresidents.tmb.cat.ui.search.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.UiStateProvider
import app.ui.binding.SearchMapBinding
import com.google.android.gms.maps.SupportMapFragment
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO

/**
 * Lets the user pick a point on the map for the search: a tap on the map ends the screen with
 * that point's latitude and longitude.
 */
class SearchMapActivity : BaseActivity() {

    companion object {
        /**
         * These keys are public so the caller can read both doubles from the returned Intent.
         */
        const val EXTRA_LATITUDE = "map_select_address_activity:extra:latitude"
        const val EXTRA_LONGITUDE = "map_select_address_activity:extra:longitude"
    }

    private lateinit var binding: SearchMapBinding

    override fun getViewModels(): List<UiStateProvider?> = emptyList()

    override fun getScreenAnalytics(): ScreenAnalyticsVO? = ScreenAnalyticsVO.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The container needs a unique id, because the fragment transaction below places the map
        // by container id.
        val mapContainer = FrameLayout(this).apply { id = View.generateViewId() }
        // A height of 0 with weight 1 makes the map fill the space left under the toolbar,
        // assuming the root is a vertical LinearLayout.
        binding.root.addView(mapContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val mapFragment = SupportMapFragment.newInstance()
        // commitNow runs the transaction at once, so the fragment is attached before getMapAsync
        // is called on it.
        supportFragmentManager.beginTransaction().replace(mapContainer.id, mapFragment).commitNow()
        mapFragment.getMapAsync { map ->
            map.setOnMapClickListener { point ->
                setResult(Activity.RESULT_OK, Intent()
                    .putExtra(EXTRA_LATITUDE, point.latitude)
                    .putExtra(EXTRA_LONGITUDE, point.longitude))
                finish()
            }
        }
    }
}
