/*
 * Loads points of interest and their categories, filters them by category and groups them into
 * distance bands for a list, exposing every result through LiveData. updateLocation fetches both
 * lists in parallel on the IO dispatcher and, if both succeed, onDataLoaded picks the filter path:
 * the checked categories when filterByCategory is set, else the single selected category. Both
 * paths publish the filtered pois and then a flat list of band headers, pois and empty
 * placeholders built by buildDistanceItems. Distances come from userLocation, so it must be set
 * before the list is built for bands to be current.
 */
package nearme.map

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.location.distanceKm
import app.gallevia.GalleViaUseCase
import app.transit.PoiItem
import app.tripplanner2.TripPlannerConfig
import app.ui.BaseViewModel
import com.google.android.gms.maps.model.Marker
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import distance.CategoryPoiVO
import distance.DistanceCategoryVO
import distance.EmptyCategoryVO
import geo.ReverseLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GarvoVexNearMePresenter(
        private val geocoderUseCase: ReverseLookup,
        private val transportUseCase: GalleViaUseCase
) : BaseViewModel(), NearMeContract {


    /**
     * Set only by setCategorySelected with a non-null value, so once set it is never cleared back
     * to null.
     */
    private var selectedCategory: GalleViaInfoPoiCategoryBO? = null
    /**
     * When null, buildDistanceItems leaves each poi's distance as it was.
     */
    private var userLocation: Location? = null

    private var mapView: Marker? = null
    private val poisLiveData = MutableLiveData<List<PoiItem>>()
    private val categoryItemsLiveData = MutableLiveData<List<Any>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val mapStateLiveData = MutableLiveData<TripPlannerConfig>()
    private val categoryIndexLiveData = MutableLiveData<Int>()
    private val distanceIndexLiveData = MutableLiveData<Int>()

    private var categories: MutableList<GalleViaInfoPoiCategoryBO> = mutableListOf()
    private var pois: MutableList<PoiItem> = mutableListOf()

    /**
     * Decides which filter onDataLoaded applies; isLocationEnabled returns this same flag.
     */
    private var filterByCategory: Boolean = false

    /**
     * Bands are half-open [from, to): a poi at 0.49 km lands in the first band, one at exactly 0.5
     * km in the second.
     */
    private val distanceCategories = arrayOf(
        DistanceCategoryVO(0.0, 0.5, R.string.smart_guide_poi_distance_category_first),
        DistanceCategoryVO(0.5, 1.0, R.string.smart_guide_poi_distance_category_second),
        DistanceCategoryVO(1.0, Double.MAX_VALUE, R.string.smart_guide_poi_distance_category_third),
    )

    override fun getTitle(): String = selectedCategory?.let { it.id } ?: ""

    /**
     * setCategory posts its value here, so observers of this LiveData receive it.
     */
    override fun getCountLiveData(): MutableLiveData<Int> = categoryIndexLiveData

    override fun refresh() {
        mapView = null
    }

    override fun openDirections(
        context: Context,
        latitude: Double,
        longitude: Double
    ) {
        // The lookup runs on the calling thread; postValue lets the result be published from any
        // thread.
        val item = geocoderUseCase.reverseGeocode(latitude, longitude)

        this.mapStateLiveData.postValue(TripPlannerConfig().apply {
            enabled = true
            geocoder = item
        })
    }

    override fun bindSettings(settings: Marker) {
        mapView = settings
    }

    override fun getCategories(): MutableList<GalleViaInfoPoiCategoryBO> = categories

    override fun updateLocation(location: Location) {
        userLocation = location

        // Both loads start at once and before showLoading; they are awaited categories first, then
        // pois.
        val poiCategoryAsync = viewModelScope.async(Dispatchers.IO) {
            transportUseCase.loadPoiCategories()
        }
        val poisAsync = viewModelScope.async(Dispatchers.IO) {
            transportUseCase.loadPois()
        }

        showLoading()

        viewModelScope.launch {
            // The setValue calls below and in the filter methods need the main thread, which this
            // switch guarantees.
            withContext(Dispatchers.Main) {
                val categoryDeferred = poiCategoryAsync.await()
                val poisDeferred = poisAsync.await()
                // If either load fails, neither list is replaced and the previous data stays in
                // use.
                if (categoryDeferred is Result.Success && poisDeferred is Result.Success) {
                    categories = categoryDeferred.data.toMutableList()
                    pois = poisDeferred.data.toMutableList()
                    onDataLoaded()
                } else {
                    hideLoadingAsync()
                    loadingLiveData.value = true
                }
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        userLocation = location
        // Uses the selected-category path even when filterByCategory is true.
        applySelectedCategory()
    }

    /**
     * selectTab posts its index here.
     */
    override fun getItemCount(): MutableLiveData<Int> = distanceIndexLiveData

    override fun selectTab(index: Int) {
        distanceIndexLiveData.postValue(index)
    }

    /**
     * showLoadingAsync here is matched by hideLoadingAsync at the end of whichever filter method
     * runs.
     */
    fun onDataLoaded() {
        showLoadingAsync()
        loadingLiveData.value = false

        if (filterByCategory) {
            applyCategoryFilter(categories.filter { it.isChecked })
        } else {
            applySelectedCategory()
        }
    }

    override fun onLocationReady(location: Location?) {
        if (location != null) {
            // A null location keeps the last known one rather than clearing it.
            userLocation = location
        }
        // The checked categories form the filter: pois of unchecked categories are left out.
        val items = categories.filter { it.isChecked }
        // With no category checked the filter is empty, so every poi passes.
        applyCategoryFilter(items)
    }

    override fun getLocationName(): String = selectedCategory?.nameCategory ?: ""

    override fun getPois(): MutableLiveData<List<PoiItem>> = poisLiveData

    override fun getItems(): MutableLiveData<List<Any>> = categoryItemsLiveData

    override fun setCategory(categoryId: Int) {
        categoryIndexLiveData.postValue(categoryId)
    }

    override fun getState(): MutableLiveData<TripPlannerConfig> = mapStateLiveData

    override fun setPois(categoryList: MutableList<GalleViaInfoPoiCategoryBO>) {
        // The caller's list is stored as is, not copied, and getCategories hands it back the same
        // way.
        categories = categoryList
    }

    override fun getLastLocation(): Location? = userLocation

    override fun setCategorySelected(
        filterByCategory: Boolean,
        selectedCategory: GalleViaInfoPoiCategoryBO?
    ) {
        this.filterByCategory = filterByCategory

        // Passing null changes only the flag and keeps the earlier selection.
        if (selectedCategory != null) {
            this.selectedCategory = selectedCategory
        }
    }

    override fun isLocationEnabled(): Boolean = filterByCategory

    override fun getSettings(): Marker? = mapView

    private fun applySelectedCategory() {
        // Filter pois by the selected category
        val filteredPois = mutableListOf<PoiItem>()
        // The filter holds every category whose id equals the selected one's; if none match, it is
        // empty and all pois are shown.
        pois.forEach { poi ->
            val poiCategories = categories
                .filter { category ->
                    category.id == selectedCategory?.id
                }
            if (matchesCategories(poi.categories, poiCategories)) {
                filteredPois.add(poi)
            }
        }

        // Pois are published before the grouped list, and both use setValue, so callers must be on
        // the main thread.
        poisLiveData.value = filteredPois

        // Generate category list with proper layout
        val categoryItems: List<Any> = buildDistanceItems(filteredPois)
        categoryItemsLiveData.value = categoryItems

        hideLoadingAsync()
    }

    private fun applyCategoryFilter(filterCategories: List<GalleViaInfoPoiCategoryBO>) {
        // Step 1: Filter pois by selected categories
        val filteredPois = mutableListOf<PoiItem>()
        pois.forEach { poi ->
            if (matchesCategories(poi.categories, filterCategories)) {
                filteredPois.add(poi)
            }
        }

        poisLiveData.value = filteredPois

        // Step 2: Generate category list with proper layout
        val categoryItems: List<Any> = buildDistanceItems(filteredPois)
        categoryItemsLiveData.value = categoryItems

        hideLoadingAsync()
    }

    // True if there is no filter or the poi has at least one of the filter categories
    private fun matchesCategories(
        poiCategories: List<GalleViaInfoPoiCategoryBO>?,
        filterCategories: List<GalleViaInfoPoiCategoryBO>
    ): Boolean {
        // An empty filter means no filtering.
        if (filterCategories.isEmpty()) return true
        // A poi with null categories matches only an empty filter.
        poiCategories?.forEach { category ->
            filterCategories.forEach { filter ->
                if (category.id == filter.id) {
                    return true
                }
            }
        }
        return false
    }

    private fun buildDistanceItems(filteredPois: MutableList<PoiItem>): ArrayList<Any> {
        // map is used only for its side effect of writing each poi's distance; latitude and
        // longitude must be non-null whenever a location is known.
        filteredPois.map { poi ->
            userLocation?.let { it ->
                poi.distance = distanceKm(
                    poi.latitude!!.toDouble(),
                    poi.longitude!!.toDouble(),
                    it
                )
            }
        }

        val categoryItems: ArrayList<Any> = arrayListOf()
        for (distanceCategory in distanceCategories) {
            // Every band gets a header, so the result always holds at least three items.
            categoryItems.add(CategoryPoiVO(distanceCategory.titleRes))
            val categoryPois = arrayListOf<PoiItem>()
            filteredPois.forEach {
                // A poi without a distance counts as 1.0 km and so falls into the third band.
                val distance = it.distance ?: 1.0
                if (distance >= distanceCategory.from && distance < distanceCategory.to) {
                    categoryPois.add(it)
                }
            }

            if (categoryPois.isEmpty()) {
                // Keeps an empty band visible with a placeholder row instead of dropping its
                // header.
                categoryItems.add(EmptyCategoryVO(R.string.smart_guide_poi_distance_category_empty))
            } else {
                val sorted = categoryPois.sortedWith(DistanceComparator())
                categoryItems.addAll(sorted)
            }
        }
        return categoryItems
    }

    private class DistanceComparator : Comparator<PoiItem> {
        override fun compare(
            poi1: PoiItem,
            poi2: PoiItem
        ): Int {
            // compareValues orders null distances before any number, so distance-less pois come
            // first within the third band.
            return compareValues(poi1.distance, poi2.distance)
        }
    }
}
