/*
 * Shows a list of POI categories passed in through the launching intent and hands that same list
 * back as the activity result. newIntent writes the list under the "ARG_POI_CATEGORY_LIST" extra,
 * setupRecyclerView reads it back into items, and the adapter and both buttons all work on that
 * one list. One button marks every category checked and refreshes the adapter. The other returns
 * items with RESULT_OK and closes the screen.
 */
package mobile.noresidents.tmb.cat.ui.garvovex.nearme.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.sharing.setSlideFromRightLayoutAnimation
import app.sharing.setupLinearRecyclerFallDown
import app.transport.TransportCategoryAdapter
import app.ui.UiStateProvider
import app.ui.binding.CategoryPoiFilterBinding
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import extras.getSerializableFromIntent
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO

class CategoryPoiFilterActivity : BaseActivity() {

    /**
     * Set in onCreate before any other member touches it. Every later view access depends on this
     * assignment having run first.
     */
    private lateinit var binding: CategoryPoiFilterBinding

    private lateinit var adapter: TransportCategoryAdapter

    /**
     * The list read from the intent. It is shared by the adapter, the select-all action and the
     * returned result.
     */
    private lateinit var items: List<GalleViaInfoPoiCategoryBO>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryPoiFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            binding.includeToolbar.toolbar,
            getString(R.string.smart_guide_poi_category_filter),
            true,
            BaseActivity.ToolbarElevation.DISABLED
        )
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        // Throws if the extra is missing or is not an ArrayList, so this screen must be started
        // through newIntent.
        items = intent.getSerializableFromIntent("ARG_POI_CATEGORY_LIST") as ArrayList<GalleViaInfoPoiCategoryBO>
        adapter = TransportCategoryAdapter(items)
        setupLinearRecyclerFallDown(binding.rvCategoriesPoi)
        binding.rvCategoriesPoi.setSlideFromRightLayoutAnimation(this)
        binding.rvCategoriesPoi.adapter = adapter
    }

    fun setupClickListeners() {
        // Despite the button's name, this handler checks every category rather than clearing them.
        binding.btnRemoveFilters.setOnClickListener(::onSelectAllClick)
        binding.btnApplyFilters.setOnClickListener(::onDoneClick)
    }

    private fun onSelectAllClick(view: View) {
        items.forEach { it.markChecked() }
        // The adapter is given the same list again, so it can redraw the rows with their new
        // checked state.
        adapter.updateCategories(items)
    }

    private fun GalleViaInfoPoiCategoryBO.markChecked() {
        isChecked = true
    }

    private fun onDoneClick(view: View) {
        val intent = Intent().apply {
            // The result carries the very list instance held in items. Any change made to its
            // elements before Done is therefore seen by the caller.
            putCategoriesExtra(items)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getViewModels(): List<UiStateProvider> = listOf()

    override fun getScreenAnalytics(): ScreenAnalyticsVO =
        ScreenAnalyticsVO(
            getString(R.string.analytic_poi_category_filter),
            localClassName,
            ScreenGroupContentVO.SMART_GUIDE
        )

    companion object {
        fun newIntent(context: Context, list: List<GalleViaInfoPoiCategoryBO>): Intent =
            Intent(context, CategoryPoiFilterActivity::class.java).apply {
                putCategoriesExtra(list)
            }

        // The cast needs a list whose runtime type is ArrayList. Any other List implementation
        // throws ClassCastException here.
        private fun Intent.putCategoriesExtra(list: List<GalleViaInfoPoiCategoryBO>) {
            Bundle().apply {
                putSerializable(
                    "ARG_POI_CATEGORY_LIST",
                    list as ArrayList<*>
                )
            }.also(::putExtras)
        }
    }

}
