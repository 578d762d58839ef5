/*
 * Hosts the lines screen: a horizontal strip of filter chips above a navigation host that shows
 * one fragment per transport type. Both a chip tap and a filter passed in the intent go to the
 * view model's setLineFilter. The view model answers through navigationDestiny, and its observer
 * marks the matching chip and navigates to that type's fragment. The order in onCreate matters:
 * setupToolbar builds the adapter and setupNavHost builds the controller, and both run before
 * readFilterFromIntent pushes the starting filter. The catalog and search buttons open their own
 * screens.
 */
package mobile.noresidents.tmb.cat.ui.lines.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.holabarcelona.R
import app.ui.binding.LinesActivityBinding
import app.sharing.setupHorizontalRecyclerFallDown
import app.sharing.startActivityWithSlide
import extras.getSerializableFromIntent
import lines.FilterAdapter
import lines.LinesPresenter
import lines.LinesViewModel
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseActivity.ToolbarElevation
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterTypeVO
import mobile.noresidents.tmb.cat.models.transportInfo.LineFilterVO
import mobile.noresidents.tmb.cat.ui.catalog.CatalogMainActivity
import mobile.noresidents.tmb.cat.ui.search.main.SearchActivity
import mobile.noresidents.tmb.cat.ui.search.main.SearchScreenVO
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.UiStateProvider

class LinesActivity : BaseActivity() {

    private lateinit var binding: LinesActivityBinding
    /**
     * Koin supplies a LinesPresenter, and the activity only uses it through the LinesViewModel
     * type.
     */
    private val viewModel: LinesViewModel by viewModel<LinesPresenter>()
    private var filtersAdapter: FilterAdapter? = null

    override fun getViewModels(): List<UiStateProvider?> =
        listOf(viewModel)

    override fun getScreenAnalytics() = ScreenAnalyticsVO.empty()
    /**
     * Must be assigned by setupNavHost before navigateTo runs, otherwise lateinit access throws.
     */
    private lateinit var navigationLines: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LinesActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setupToolbar()
        observeNavigation()
        setupClickListeners()
        setupNavHost()
        readFilterFromIntent()
    }

    override fun onDestroy() {
        binding.apply {
            // Detaching the adapter from the RecyclerView before dropping the field leaves no
            // reference to it from the view.
            rvFilters.adapter = null
        }
        filtersAdapter = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        setToolbar(
            binding.includeToolbar.toolbar,
            getString(R.string.transport_info_title),
            true,
            elevation = ToolbarElevation.DISABLED
        )
        setupHorizontalRecyclerFallDown(binding.rvFilters)
        // The chip callback redraws the whole list so the selection change shows, then forwards
        // the filter. The destiny observer selects the chip again once the view model responds.
        filtersAdapter = FilterAdapter(LineFilterVO.defaultFilters()) { filter ->
            filtersAdapter?.notifyDataSetChanged()
            viewModel.setLineFilter(filter)
        }
        binding.rvFilters.adapter = filtersAdapter
    }

    private fun readFilterFromIntent() {
        // The extra is optional. Without it, no filter is pushed and the chips stay on
        // LineFilterVO.defaultFilters(). When present, it must be a LineFilterTypeVO for the casts
        // to succeed.
        getSerializableFromIntent(intent, KEY_FILTER)?.let { filter ->
            filtersAdapter?.selectFilter(filter as LineFilterTypeVO)
            viewModel.setLineFilter(filter as LineFilterTypeVO)
        }
    }

    fun observeNavigation() {
        // Each handled destiny selects its chip and then shows its fragment. For example, BUS
        // selects LineFilterTypeVO.BUS and navigates to nav_bus_fragment. BLANK and
        // ERROR_LOADING_LINES fall to the else branch and change nothing.
        viewModel.navigationDestiny.observe(this) { destiny ->
            when (destiny) {
                LinesNavigationDestiny.METRO -> {
                    filtersAdapter?.selectFilter(filter = LineFilterTypeVO.METRO)
                    navigateTo(R.id.nav_metro_fragment)
                }

                LinesNavigationDestiny.BUS -> {
                    filtersAdapter?.selectFilter(filter = LineFilterTypeVO.BUS)
                    navigateTo(R.id.nav_bus_fragment)
                }

                LinesNavigationDestiny.BRASALIO_BUS -> {
                    filtersAdapter?.selectFilter(filter = LineFilterTypeVO.BRASALIO_BUS)
                    navigateTo(R.id.nav_bbt_fragment)
                }

                LinesNavigationDestiny.FUNICULAR -> {
                    filtersAdapter?.selectFilter(filter = LineFilterTypeVO.FUNICULAR)
                    navigateTo(R.id.nav_funicular_fragment)
                }

                LinesNavigationDestiny.FGC -> {
                    filtersAdapter?.selectFilter(filter = LineFilterTypeVO.FGC)
                    navigateTo(R.id.nav_fgc_fragment)
                }

                LinesNavigationDestiny.RODALIES -> {
                    // This is the one pair whose names differ: the RODALIES destiny selects the
                    // RENFE filter.
                    filtersAdapter?.selectFilter(filter = LineFilterTypeVO.RENFE)
                    navigateTo(R.id.nav_rodalies_fragment)
                }

                LinesNavigationDestiny.TRAM -> {
                    filtersAdapter?.selectFilter(filter = LineFilterTypeVO.TRAM)
                    navigateTo(R.id.nav_tram_fragment)
                }

                else -> Unit
            }
        }
    }

    private fun navigateTo(fragmentId: Int) {
        // Without NavOptions, NavController adds each navigation as a new back-stack entry, even
        // when the same type is chosen again.
        navigationLines.navigate(fragmentId)
    }

    private fun setupNavHost() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_lines_fragment) as NavHostFragment
        navigationLines = navHostFragment.navController
        // Setting the graph in code creates the graph's start destination, so the host must not
        // declare its own graph.
        navigationLines.setGraph(R.xml.lines_navigation)
    }

    fun setupClickListeners() {
        binding.apply {
            buyTicketsButton.setOnClickListener {
                onCatalogClick()
            }
            searchButtonCard.setOnClickListener {
                onSearchClick()
            }
        }
    }

    private fun onCatalogClick() {
        startActivityWithSlide(CatalogMainActivity.createIntent(context = this))
    }

    private fun onSearchClick() {
        startActivityWithSlide(
            SearchActivity.createIntent(
                activity = this,
                mode = SearchScreenVO.LINES
            )
        )
    }

    companion object {
        /**
         * The same key is written by createIntent and read by readFilterFromIntent.
         */
        private const val KEY_FILTER = "KEY_FILTER"

        fun createIntent(activity: Activity, filter: LineFilterTypeVO): Intent {
            return Intent(activity, LinesActivity::class.java).apply {
                putExtra(KEY_FILTER, filter)
            }
        }
    }
}
