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
    // --- Producto de la tarjeta de viaje ---
    val travelCardProduct: LiveData<SuperproductDetails?>
    /**
     * Exposed as a mutable ArrayList, unlike vouchers and blogItemsResponse, which are read-only lists.
     */
    val favorites: LiveData<ArrayList<ItineraryModel>>

    val touristBusProduct: LiveData<SuperproductDetails?>
    fun loadTouristBusProduct()

    val telefericProduct: LiveData<SuperproductDetails?>

    val signedOut: LiveData<Boolean>

    // --- Mensaje del canal de venta cerrado ---
    val closedChannelMessage: LiveData<String?>

    // --- Error al cargar un producto ---
    val productLoadFailed: LiveData<Boolean>
    fun loadVouchers(forceRefresh: Boolean)

    val vouchers: LiveData<List<DeliverableBO>>
    val blogItemsResponse: LiveData<List<BlogItemBO>>

    fun saveFavorite(context: Context, place: ItineraryModel)



    /**
     * A plain value rather than LiveData, so observers are not notified when it changes.
     */
    val blogUrl: String

    /**
     * Carga el producto del teleférico.
     */
    fun loadTelefericProduct()


    fun removeFavorite(place: ItineraryModel)
    fun loadBlogItems()

    fun loadTravelCardProduct()

    fun loadFavorites()

    /**
     * Takes raw coordinates rather than an ItineraryModel, so it can target any location.
     */
    fun updateCurrentPlace(context: Context, latitude: Double, longitude: Double)

    /**
     * Guarda el favorito editado; originalAlias es el alias que tenía antes.
     */
    fun editFavorite(place: ItineraryModel, originalAlias: String, context: Context)


}
