/*
 * Searches points of interest by free text and shows the matches in a two-column grid sorted by
 * nothing beyond what the presenter returns. Typing feeds onQueryChanged, which debounces a call
 * to searchPois on the presenter. The presenter's pois, loading and errorState LiveData then drive
 * showResults and the loading dialog. The user's location goes to the adapter when it arrives, and
 * it is requested again after request code 1001 is granted. Tapping a result opens the POI map
 * screen for that item.
 */
package mobile.noresidents.tmb.cat.ui.garvovex.search

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import app.poi.PoiListAdapter
import app.location.getUserLocation
import app.sharing.setupGridRecyclerFallDown
import app.sharing.showLocationDeniedDialog
import app.sharing.showUnableToLoadInfoAndFinishDialog
import app.sharing.startActivityWithSlide
import app.garvovex.search.SearchPoiContract
import app.garvovex.search.SearchPoiPresenter
import app.transit.PoiItem
import app.ui.UiStateProvider
import app.ui.binding.GarvoVexSearchBinding
import com.holabarcelona.R
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.transportInfo.tourist.poiMap.TransportInfoPoiMapActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class GarvoVexSearchActivity : BaseActivity(), BaseMapFragment.LocationListener {

    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, GarvoVexSearchActivity::class.java)
    }

    private lateinit var binding: GarvoVexSearchBinding

    /**
     * Resolved through Koin as a SearchPoiPresenter but used only through the SearchPoiContract
     * interface.
     */
    private val viewModel: SearchPoiContract by viewModel<SearchPoiPresenter>()

    private lateinit var adapter: PoiListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GarvoVexSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            binding.includeToolbar.toolbar,
            getString(R.string.smart_guide_search_title),
            true,
            BaseActivity.ToolbarElevation.DISABLED
        )

        setupSearchInput()
        // Observers are registered before the adapter exists. This is fine because LiveData
        // delivers values only once the lifecycle reaches STARTED, which happens after onCreate
        // has set the adapter.
        observeViewModel()
        setupAdapter()
        viewModel.loadPois()
        getUserLocation(true, this)
    }

    private fun setupAdapter() {
        adapter = PoiListAdapter(
            onPoiClicked = {
                startActivityWithSlide(
                    TransportInfoPoiMapActivity.createIntent(
                        this,
                        it
                    )
                )
            }
        )
        binding.poisList.adapter = adapter
    }

    fun setupSearchInput() {
        // The handler and runnable are created once and captured by the listener. This lets each
        // keystroke cancel the exact search posted by the previous one.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable(::searchQuery)
        binding.searchField.addTextChangedListener(
            afterTextChanged = {},
            onTextChanged = { query, _, _, lengthAfter ->
                onQueryChanged(query.toString(), runnable, handler)
            }
        )
        binding.searchField.requestFocus()
    }

    private fun searchQuery() {
        // Reads the field's current text rather than the query captured at keystroke time, so a
        // debounced search always uses the latest input.
        viewModel.searchPois(binding.searchField.text.toString())
    }

    // Searches start from four characters and are debounced by half a second.
    private fun onQueryChanged(query: String, runnable: Runnable, handler: Handler) {
        if (query.length >= 4) {
            showLoadingDialog()
            binding.searchStatus.isVisible = false
            // Removing before reposting restarts the delay on each keystroke. For example, typing
            // "park" and then "parks" 200 ms later cancels the first post, and a single search for
            // "parks" runs 500 ms after the last key.
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 500)
            binding.poisList.isVisible = true
        } else {
            hideLoadingDialog()
            binding.searchStatus.isVisible = true
            binding.searchStatus.setText(R.string.smart_guide_search_explanation)
            binding.poisList.isVisible = false
            // Clears stale results and cancels any pending search, so a short query never shows
            // old matches.
            adapter.setItems(arrayListOf())
            handler.removeCallbacks(runnable)
        }
    }

    override fun onLocationReceived(location: Location) {
        // Forwards the location to the adapter, which holds it for its items.
        location?.let(adapter::setLocation)
    }

    fun observeViewModel() {
        viewModel.errorState.observe(this) {
            if (it) {
                showUnableToLoadInfoAndFinishDialog()
            }
        }
        // Null values are ignored, and only true or false toggle the dialog.
        viewModel.loading.observe(this) { loading ->
            loading?.also {
                if (loading) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        }
        viewModel.pois.observe(this) { pois ->
            showResults(pois)
        }
    }

    private fun showResults(pois: List<PoiItem>) {
        // An empty result replaces the list with the no-results message.
        if (pois.isEmpty()) {
            binding.searchStatus.setText(R.string.smart_guide_search_empty_query)
            binding.searchStatus.isVisible = true
            binding.poisList.isVisible = false
        } else {
            // The non-empty branch does not itself make the list visible. It relies on
            // onQueryChanged having already shown it for queries of four or more characters.
            adapter.setItems(pois)
            setupGridRecyclerFallDown(binding.poisList, 2)
        }
    }

    override fun getViewModels(): List<UiStateProvider> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(
            getString(R.string.analytic_smart_guide_search_view),
            localClassName,
            ScreenGroupContentVO.SMART_GUIDE
        )

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 ->
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    getUserLocation(true, this)
                } else {
                    showLocationDeniedDialog(false)
                }
        }
    }
}
