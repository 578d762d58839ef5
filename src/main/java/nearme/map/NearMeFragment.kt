/*
 * Shows the presenter's near-me items as a two-column grid, where POI cells take one column and
 * other rows take the full width. onViewCreated wires the map/list button, starts observing items,
 * and then builds the adapter. That order works because LiveData only delivers once the view
 * lifecycle is started, which comes after onViewCreated. Each items emission replays the slide
 * animation, swaps the adapter data, passes on the presenter's last location and toggles the empty
 * text. Tapping a POI opens its map screen, and the button asks the hosting activity to switch
 * view mode.
 */
package nearme.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.holabarcelona.R
import app.ui.binding.NearMeListBinding
import app.sharing.setSlideFromRightLayoutAnimation
import app.sharing.setupGridRecyclerFallDownForFragment
import app.sharing.startFragmentActivityWithSlide
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.models.analytics.ScreenGroupContentVO
import mobile.noresidents.tmb.cat.ui.garvovex.nearme.GarvoVexNearMeActivity
import mobile.noresidents.tmb.cat.ui.transportInfo.tourist.poiMap.TransportInfoPoiMapActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.poi.PoiListAdapter

class NearMeFragment : BaseScreenFragment() {

    private lateinit var binding: NearMeListBinding
    private lateinit var adapter: PoiListAdapter
    /**
     * Activity-scoped through sharedViewModel, so every fragment of the same activity that asks
     * for it gets this presenter and its LiveData.
     */
    private val viewModel: NearMeContract by sharedViewModel<GarvoVexNearMePresenter>()

    companion object {
        fun newInstance() = NearMeFragment()
    }

    private fun setupRecyclerView() {
        adapter = PoiListAdapter(
            onPoiClicked = { poiItem -> startFragmentActivityWithSlide(TransportInfoPoiMapActivity.createIntent(context = requireContext(), poi = poiItem)) },
        )

        // The span lookup below returns 2 for full-width rows, so it must match this column count.
        setupGridRecyclerFallDownForFragment(binding.rvPois, 2)

        (binding.rvPois.layoutManager as GridLayoutManager).setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // POI cells take one column, every other row spans both
            override fun getSpanSize(position: Int): Int {
                // For example, a POI at any position gets span 1 and sits beside another POI,
                // while any other view type gets span 2 and fills the row.
                val viewType = adapter.getItemViewType(position)
                return if (viewType == adapter.getPoiViewType()) {
                    1
                } else {
                    2
                }
            }
        })

        binding.rvPois.setSlideFromRightLayoutAnimation(requireContext())
        binding.rvPois.adapter = adapter
        // Stays visible until the first items emission reaches updateEmptyView.
        binding.tvNoneItems.visibility = View.VISIBLE

        binding.btnMapList.backgroundTintList = ContextCompat.getColorStateList(binding.btnMapList.context, R.color.white)
        binding.btnMapList.imageTintList = ContextCompat.getColorStateList(binding.btnMapList.context, R.color.colorPrimary)
    }

    private fun setupClickListeners() {
        binding.btnMapList.setOnClickListener {
            onNearMeClick(it)
        }
    }

    private fun onNearMeClick(view: View) {
        // Only valid when hosted by GarvoVexNearMeActivity; any other host makes this cast
        // throw.
        val garvoVexActivity = activity as GarvoVexNearMeActivity
        garvoVexActivity.toggleViewMode()
    }

    private fun observeItems() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // recreated view registers a new one.
        viewModel.getItems().observe(viewLifecycleOwner, Observer { items ->
            binding.rvPois.setSlideFromRightLayoutAnimation(context = requireContext())
            adapter.setItems(items)
            // The adapter's location is only set when the presenter already has one; a null last
            // location skips the call.
            viewModel.getLastLocation()?.let { location ->
                adapter.setLocation(location)
            }

            updateEmptyView(items = items)
        })
    }

    private fun updateEmptyView(items: List<Any>) {
        if (items.isEmpty()) {
            binding.tvNoneItems.visibility = View.VISIBLE
        } else {
            binding.tvNoneItems.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NearMeListBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeItems()
        // Runs after observeItems, but the adapter is ready before any emission arrives, since
        // delivery waits for the started state.
        setupRecyclerView()
    }

    override fun getScreenAnalytics(): ScreenAnalyticsVO {
        // A fragment detached from its activity reports empty analytics instead of building a
        // screen name.
        return activity?.let { activity ->
            ScreenAnalyticsVO(
                screenName = "${getString(R.string.analytic_smart_guide_list_view)} - ${viewModel.getTitle()}",
                screenClass = activity.localClassName,
                groupContentVO = ScreenGroupContentVO.NEAR_ME
            )
        } ?: ScreenAnalyticsVO.empty()
    }
}
