/*
 * Lists the user's saved places sorted by title, followed by shortcut entries for adding a hotel
 * or another place. Taps either hand the place to the hosting planner activity or open the place
 * screen. Favorites flow from the presenter's LiveData into showPlaces, which rebuilds the whole
 * list on every emission. Places returned from the place screen are saved back through the
 * presenter. The binding exists only between onCreateView and onDestroyView, and favorites are
 * reloaded on every resume.
 */
package mobile.noresidents.tmb.cat.ui.planner.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ConcatAdapter
import app.home.contract.HomeView
import app.home.contract.HomeMainPresenter
import app.mapcommon.anyHotelPlace
import app.planner.createHotelPlace
import app.planner.createOtherPlace
import app.planner2.PlacesAdapter
import app.sharing.setupLinearRecyclerFallDown
import itinerary.ItineraryModel
import app.ui.binding.TripPlannerFragmentBinding
import mobile.noresidents.tmb.cat.base.views.BaseActivity
import mobile.noresidents.tmb.cat.base.views.BaseScreenFragment
import mobile.noresidents.tmb.cat.models.analytics.ScreenAnalyticsVO
import mobile.noresidents.tmb.cat.ui.places.PlacesActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlannerFragment : BaseScreenFragment() {

    /**
     * Null outside the view lifecycle, so getBinding throws if called before onCreateView or after
     * onDestroyView.
     */
    private var binding: TripPlannerFragmentBinding? = null
    private val viewModel: HomeView by viewModel<HomeMainPresenter>()

    /**
     * Assigned in loadResultLauncher during onCreateView; launching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultAddPlaceLauncher: ActivityResultLauncher<Intent>

    override fun getScreenAnalytics(): ScreenAnalyticsVO   {
        return ScreenAnalyticsVO.empty()
    }

    private fun openPlace(itineraryModel: ItineraryModel) {
        // Taps are ignored when the host is not a PlannerActivity.
        if (requireActivity() is PlannerActivity) {
            (requireActivity() as PlannerActivity).setDestinationPlace(itineraryModel)
        }
    }

    private fun showPlaces(places: ArrayList<ItineraryModel>) {
        val concatAdapter = ConcatAdapter()
        val listFav : ArrayList<ItineraryModel> = arrayListOf()
        val listOfPlaces : ArrayList<ItineraryModel> = arrayListOf()

        // The list is sorted by title; compareValues puts null titles first.
        listOfPlaces.addAll(places.sortedWith { o1, o2 ->
            compareValues(
                o1.title,
                o2.title
            )
        })
        // Offer the hotel and/or other place shortcuts depending on what is already saved
        if (!listOfPlaces.anyHotelPlace(this.requireContext()) && listOfPlaces.count() == 0 ){
            listFav.add(0, createHotelPlace(this.requireContext()))
            listFav.add(createOtherPlace(this.requireContext()))
        }else if (!listOfPlaces.anyHotelPlace(this.requireContext()) && listOfPlaces.count() > 0 ){
            listFav.add(0, createHotelPlace(this.requireContext()))
        } else if (listOfPlaces.anyHotelPlace(this.requireContext()) && listOfPlaces.count() > 0 ){
            listFav.add(0, createOtherPlace(this.requireContext()))
        }

        // Tapping an entry with a non-empty alias opens it, and an empty alias starts a blank new
        // place. The second callback uses its argument as the new place's title.
        concatAdapter.addAdapter(PlacesAdapter(listOfPlaces, false, {
            if (it.alias != "") {
                openPlace(it)
            } else {
                resultAddPlaceLauncher.launch(
                    PlacesActivity.createIntentWithPlace(
                        requireActivity(), ItineraryModel(-1L, "", null, null)
                    )
                )
            }
        }, {
            resultAddPlaceLauncher.launch(
                PlacesActivity.createIntentWithPlace(
                    requireActivity(), ItineraryModel(
                        -1L, it, null, null
                    )
                )
            )
        }))

        // Same callbacks with the flag set; ConcatAdapter shows these shortcuts after the saved
        // places.
        concatAdapter.addAdapter(PlacesAdapter(listFav, true, {
            if (it.alias != "") {
                openPlace(it)
            } else {
                resultAddPlaceLauncher.launch(
                    PlacesActivity.createIntentWithPlace(
                        requireActivity(), ItineraryModel(-1L, "", null, null)
                    )
                )
            }
        }, {
            resultAddPlaceLauncher.launch(
                PlacesActivity.createIntentWithPlace(
                    requireActivity(), ItineraryModel(
                        -1L, it, null, null
                    )
                )
            )
        }))

        // Swaps in a fresh adapter each time instead of updating the existing one.
        getBinding().placesList.adapter = concatAdapter
    }

    private fun getBinding() = binding!!
    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; null emissions
        // are skipped.
        viewModel.favorites.observe(viewLifecycleOwner) {
            it?.let {
                showPlaces(it)
            }
        }
    }

    private fun setupRecyclerView() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        setupLinearRecyclerFallDown((requireActivity() as BaseActivity), getBinding().placesList)
        // Runs on every onResume, so the list refreshes whenever the screen returns.
        viewModel.loadFavorites()
    }

    private fun loadResultLauncher(){
        resultAddPlaceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                data?.let {
                    // Saves only on RESULT_OK with a placeArg extra, and assumes that extra is an
                    // ItineraryModel.
                    it.getSerializableExtra("placeArg")?.let { model ->
                        viewModel.saveFavorite(requireContext(), (model as ItineraryModel))
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TripPlannerFragmentBinding.inflate(inflater, container, false)

        observeViewModel()
        loadResultLauncher()

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment stays on
        // the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        setupRecyclerView()
    }

}
