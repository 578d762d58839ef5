package app.home.contract

import android.content.Context
import androidx.lifecycle.LiveData
import com.melnenex.domain.usecase.models.blog.BlogItemBO
import com.melnenex.domain.usecase.models.vouchers.DeliverableBO
import app.catalog2.SuperproductDetails
import app.ui.UiStateProvider
import itinerary.ItineraryModel

/**
 * Contrato de la vista.
 * 
 * Define el estado observable y las interacciones disponibles.
 *
 */
interface HomeView : UiStateProvider {
    // --- Estado de la lista de puntos cercanos ---
    val nearbyState: LiveData<SuperproductDetails?>
    /**
     * Exposed as a mutable ArrayList, unlike vouchers and blogItemsResponse, which are read-only lists.
     */
    val nearbyPois: LiveData<ArrayList<ItineraryModel>>

    val syncState: LiveData<SuperproductDetails?>
    fun refreshData()

    val requestState: LiveData<SuperproductDetails?>

    val visibilityState: LiveData<Boolean>

    // --- Título de la pantalla ---
    val title: LiveData<String?>

    // --- Estado de habilitación/deshabilitación de la pantalla ---
    val isEnabled: LiveData<Boolean>
    fun setLoading(isLoading: Boolean)

    val vouchers: LiveData<List<DeliverableBO>>
    val blogItemsResponse: LiveData<List<BlogItemBO>>

    fun openDetail(context: Context, poi: ItineraryModel)



    /**
     * A plain value rather than LiveData, so observers are not notified when it changes.
     */
    val currentCity: String

    /**
     * Procede a reintentar la carga de la pantalla.
     */
    fun reload()


    fun addFavorite(poi: ItineraryModel)
    fun clearFavorites()

    fun onBack()

    fun dismiss()

    /**
     * Takes raw coordinates rather than an ItineraryModel, so it can target any location.
     */
    fun navigateToLocation(context: Context, latitude: Double, longitude: Double)

    /**
     * Comparte el punto indicado.
     */
    fun shareLocation(poi : ItineraryModel, title: String, context: Context)


}
