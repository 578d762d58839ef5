/*
 * Hosts a near-me screen that shows either a map fragment or a list fragment in one container,
 * driven by the user's location. At creation, intent extras carry a stacked flag and an optional
 * category into the view model. getUserLocation then calls back onLocationReceived, which updates
 * the view model and shows the map or the list depending on the current viewMode. toggleViewMode
 * flips that mode: it shows the map at once but waits for a new location before showing the list.
 * When location is enabled, a filter menu opens a category picker whose result replaces the view
 * model's POIs, and a count stream kept in viewType decides how back press behaves.
 */
package mobile.noresidents.tmb.cat.ui.garvovex.nearme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.location.getUserLocation
import app.sharing.setTouchable
import app.sharing.showLocationDeniedDialog
import app.ui.UiStateProvider
import app.ui.binding.GarvoVexNearMeBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import java.util.ArrayList
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseMapFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.garvovex.nearme.filter.CategoryPoiFilterActivity
import nearme.map.NearMeContract
import nearme.map.NearMeFragment
import nearme.map.NearMeMapFragment
import nearme.map.GarvoVexNearMePresenter
import org.koin.androidx.viewmodel.ext.android.viewModel

class GarvoVexNearMeActivity : BaseActivity(), BaseMapFragment.LocationListener {

    private lateinit var binding: GarvoVexNearMeBinding

    companion object {

        fun createIntent(
            context: Context,
            isCategorySelectedStacked: Boolean
        ): Intent {
            return Intent(context, GarvoVexNearMeActivity::class.java).apply {
                // The key must match the one onCreate reads, where a missing value defaults to
                // false.
                putExtra("ARG_IS_VIEW_TYPE_NEAR_ME", isCategorySelectedStacked)
            }
        }

        fun createCategoryIntent(
                context: Context,
                isCategorySelectedStacked: Boolean,
                category: GalleViaInfoPoiCategoryBO
        ): Intent {
            return Intent(context, GarvoVexNearMeActivity::class.java).apply {
                putExtra("ARG_IS_VIEW_TYPE_NEAR_ME", isCategorySelectedStacked)
                // The category travels as a serializable extra merged into the intent. Intents
                // from createIntent lack it, so onCreate reads null for the category.
                Bundle().let {
                    it.putSerializable("ARG_CATEGORY", category)
                    putExtras(it)
                }
            }
        }
    }

    private enum class ViewMode {
        MAP, LIST
    }

    /**
     * Created on first use in showListFragment and reused on every later switch to the list.
     */
    private var fragmentList: Fragment? = null
    /**
     * Starts as MAP, so the first location received in onCreate shows the map fragment.
     */
    private var viewMode: ViewMode = ViewMode.MAP
    private lateinit var resultCategoryFilter: ActivityResultLauncher<Intent>

    fun setupViews() {
    }

    private fun setupToolbar() {
        var title = getString(R.string.smart_guide_near_me_title)
        // With location disabled, the title becomes the location name supplied by the view model
        // instead of the fixed near-me string.
        if (!viewModel.isLocationEnabled()) {
            title = viewModel.getLocationName()
        }
        val toolbar = binding.includedToolbar.toolbar
        setToolbar(toolbar, title, true, BaseActivity.ToolbarElevation.DISABLED)
    }

    private fun showMapFragment() {
        val fragmentManager = supportFragmentManager
        // The add is skipped when the fragment manager is already destroyed, so a late location
        // callback does not commit a transaction.
        if (!fragmentManager.isDestroyed) {
            fragmentManager.commit {
                add(R.id.fragment_container_view, mapFragment)
            }
            setViewMode(ViewMode.MAP)
        }
    }

    fun observeViewModel() {
        observeLoadingState()
        // NearMeStateObserver's onChanged does nothing, so state changes have no effect here.
        viewModel.getState().observe(this, NearMeStateObserver)
        viewModel.getCountLiveData().observe(this) {
            viewType = it
        }
    }

    fun setToolbarVisibility(visibility: Int) {
        binding.includedToolbar.toolbar.visibility = visibility
    }

    private fun observeLoadingState() {
        viewModel.loading.observe(this) {
            // Null loading values are ignored. True shows the dialog and blocks touches; false
            // reverses both.
            it?.run {
                if (this) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
                setTouchable(!this)
            }
        }
    }

    private fun setViewMode(mode: ViewMode) {
        this.viewMode = mode
    }


    private val viewModel: NearMeContract by viewModel<GarvoVexNearMePresenter>()
    /**
     * A single instance is reused across toggles, so returning to the map does not build a new
     * fragment.
     */
    private var mapFragment: Fragment = NearMeMapFragment.newInstance()
    /** Last value received from the view model's count stream; checked on back press. */
    private var viewType: Int = 5

    fun toggleViewMode() {
        if (viewMode == ViewMode.MAP) {
            setViewMode(ViewMode.LIST)
            // The list is not shown here. It appears when the requested location reaches
            // onLocationReceived while the mode is LIST.
            getUserLocation(true, this)
        } else {
            setViewMode(ViewMode.MAP)
            supportFragmentManager.commit {
                replace(R.id.fragment_container_view, mapFragment)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1001 is handled, and one granted entry among the results is enough to
        // fetch the location again.
        if (requestCode == 1001) {
            if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                getUserLocation(true, this)
            } else {
                showLocationDeniedDialog(true)
            }
        }
    }

    private fun showListFragment() {
        if (fragmentList == null) fragmentList = NearMeFragment.newInstance()
        setViewMode(ViewMode.LIST)
        supportFragmentManager.commit {
            replace(R.id.fragment_container_view, fragmentList!!)
        }
    }

    private fun registerCategoryFilterLauncher() {
        // Registered during onCreate, because activity-result launchers must be registered before
        // the activity starts.
        resultCategoryFilter = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // Canceled results and results without data leave the POIs unchanged.
            result.data?.let {
                viewModel.setPois(it.getSerializableExtra("ARG_POI_CATEGORY_LIST") as ArrayList<GalleViaInfoPoiCategoryBO>)
                // After the POI categories are replaced, the view model is notified again with no
                // new location so it can refresh with the new filter.
                viewModel.onLocationReady(null)
            }
        }
    }

    override fun onLocationReceived(location: Location) {
        if (viewMode == ViewMode.MAP) {
            location?.let { viewModel.updateLocation(it) }
            showMapFragment()
        } else {
            location?.let {
                viewModel.onLocationChanged(it)
                showListFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GarvoVexNearMeBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setupViews()
        observeViewModel()
        viewModel.setCategorySelected(
                intent.getBooleanExtra("ARG_IS_VIEW_TYPE_NEAR_ME", false),
                intent.getSerializableExtra("ARG_CATEGORY") as GalleViaInfoPoiCategoryBO?
        )
        setupToolbar()

        // The launcher and the filter menu both depend on this same check, so the menu item that
        // launches it exists only when it was registered.
        if (viewModel.isLocationEnabled()) {
            registerCategoryFilterLauncher()
        }

        getUserLocation(true, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (viewModel.isLocationEnabled()) {
            menuInflater.inflate(R.menu.near_me_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter) {
            resultCategoryFilter.launch(
                CategoryPoiFilterActivity.newIntent(
                    this, viewModel.getCategories()
                )
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getViewModels(): List<UiStateProvider?> {
        return emptyList()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO? {
        return ScreenAnalyticsVO.empty()
    }

    override fun onBackPressed() {
        // For example, if the last count received was 3, back selects tab 4 and the activity stays
        // open. Any other value, including the initial 5, uses the default back handling.
        if (viewType == 3) {
            viewModel.selectTab(4)
        } else super.onBackPressed()
    }
}
