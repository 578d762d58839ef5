/*
 * Loads points of interest, super products and excursions in parallel and turns them into titled
 * recommendation sections for the screen. loadData starts three async jobs on the shared
 * dispatcher and waits for all of them. It then copies the successful results into lists and
 * records whether the e-commerce channel is closed. buildItems assembles the sections and posts
 * them, with an empty-state flag, through LiveData. The location is only stored here for the view
 * to read.
 */
package app.recommender

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogRepository
import app.catalog2.SuperproductDetails
import app.config3.ErrorType
import app.config3.Result
import app.configuration.ConfigurationUseCase
import app.gallevia.GalleViaUseCase
import app.transit.PoiItem
import app.ui.BaseViewModel
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.recommender.RecommenderBO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommenderMainPresenter(
    private val catalogUseCase: CatalogRepository,
    private val transportUseCase: GalleViaUseCase,
    private val configurationUseCase: ConfigurationUseCase
) : BaseViewModel(), RecommenderView {


    override var location : Location? = null
        private set

    override fun setLocation(location: Location) {
        this.location = location
    }
    private lateinit var data: ArrayList<RecommenderBO>
    override var channelClosed: Boolean = false
        private set

    private val emptyStateLiveData = MutableLiveData<Boolean>()

    /**
     * Exposes the empty-state flag, which is true when buildItems produced no section and false
     * otherwise.
     */
    override val loadingState: MutableLiveData<Boolean> get() = emptyStateLiveData

    private val recommendationsLiveData = MutableLiveData<List<RecommenderBO>>()
    override val recommendations: MutableLiveData<List<RecommenderBO>> get() = recommendationsLiveData

    override var locationName : String = ""
        private set
    /**
     * False when no travel preferences are stored.
     */
    override val isLocationEnabled: Boolean
        get() = configurationUseCase.getTravelPreferences()?.hasExplorerInterest() ?: false


    override fun loadData(context: Context) {
        // Without travel preferences nothing is loaded and no loading indicator is shown.
        configurationUseCase.getTravelPreferences()?.let { preferences ->
            showLoading()
            val poiItemList = arrayListOf<PoiItem>()
            val superProductList = arrayListOf<SuperproductDetails>()
            val excursionsList = arrayListOf<IProductBO>()

            // All three jobs start right away and run concurrently. A user without explorer
            // interest gets an empty successful POI result, and the transport source is never
            // called.
            val poisCall = viewModelScope.async(dispatcher) {
                if(!preferences.hasExplorerInterest()){
                    Result.Success(arrayListOf<PoiItem>())
                }else{
                    transportUseCase.loadPois()
                }
            }

            val productsCall = viewModelScope.async(dispatcher) {
                 catalogUseCase.getAllSuperProducts()
            }

            val excursionsCall = viewModelScope.async(dispatcher) {
                 catalogUseCase.getProducts()
            }

            viewModelScope.launch {
                withContext(dispatcher){
                    val poisResult = poisCall.await()
                    val superProductResult = productsCall.await()
                    val excursionsResult = excursionsCall.await()

                    // A failed result just leaves its list empty, so buildItems drops that
                    // section.
                    if (poisResult is Result.Success) poiItemList.addAll(poisResult.data)
                    if (superProductResult is Result.Success) {
                        superProductList.addAll(superProductResult.data)
                        channelClosed = false
                    }
                    else if (superProductResult is Result.GenericError && superProductResult.code == ErrorType.CLOSE_CHANNEL_ECOMMERCE) {
                        channelClosed = true
                        locationName = superProductResult.message
                    }

                    if (excursionsResult is Result.Success) {
                        excursionsList.addAll(excursionsResult.data)
                        channelClosed = false
                    }
                    else if (excursionsResult is Result.GenericError && excursionsResult.code == ErrorType.CLOSE_CHANNEL_ECOMMERCE) {
                        channelClosed = true
                        locationName = excursionsResult.message
                    }

                    buildItems(context,poiItemList,superProductList,excursionsList)
                }
            }

        }
    }
    /**
     * Rebuilds the sections from scratch in a fixed order: super products, then nearby POIs, then
     * excursions. Any empty list is skipped.
     */
    private fun buildItems(context: Context, poiItemList: ArrayList<PoiItem>, superProductList: ArrayList<SuperproductDetails>, excursionsList: java.util.ArrayList<IProductBO>) {
        data = arrayListOf()

        if (superProductList.isNotEmpty()) data.add(
            RecommenderBO.SuperProductsRecommenderBO(
                "TYPE_RECOMMENDER_SUPER_PRODUCTS",
                context.getString(R.string.recommender_main_view_products_section),
                superProductList
            )
        )
        if (poiItemList.isNotEmpty()) data.add(
            RecommenderBO.PoiRecommenderBO(
                "TYPE_RECOMMENDER_POI",
                context.getString(R.string.recommender_main_view_near_me_section),
                poiItemList
            )
        )

        if (excursionsList.isNotEmpty()) data.add(
            RecommenderBO.ExcursionsRecommenderBO(
                "TYPE_RECOMMENDER_EXCURSIONS",
                context.getString(R.string.recommender_main_view_excursions_section),
                excursionsList
            )
        )

        hideLoadingAsync()
        // postValue is used because this runs inside withContext on the background dispatcher.
        // When no section was built, true is posted here, followed by an empty recommendations
        // list.
        emptyStateLiveData.postValue(data.isEmpty())
        recommendationsLiveData.postValue(data)
    }
}
