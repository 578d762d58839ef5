/*
 * Backs the home screen: it loads the user's vouchers and bookings, a short list of blog items and
 * three catalog products, and keeps the list of saved places in order. Each load runs its
 * repository call on `dispatcher` and publishes the result through the LiveData fields declared by
 * `HomeView`. Vouchers, blog items and product details are launched under one shared job, so
 * `cancelJobs` stops them together, and the next load gets a fresh job. Saved places live in
 * `savedPlaces`, where a hotel entry is kept at index 0. Every edit to that list goes through
 * `persistPlaces`, which writes it back and then republishes it.
 */
package app.home.contract

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.blog.interactor.BlogUseCase
import app.catalog.CatalogRepository
import app.catalog2.SuperproductDetails
import app.config3.ErrorType
import app.config3.Result
import app.language.LanguageManager
import app.mapcommon.isHotelPlace
import app.places2.PlacesUseCase
import app.ui.BaseViewModel
import app.voucher.usecase.VouchersTicketUseCase
import auth.usecase.AuthUseCase
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.blog.BlogItemBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.vouchers.DeliverableBO
import geo.ReverseLookup
import itinerary.ItineraryModel
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HomeMainPresenter(
        private val placesUseCase: PlacesUseCase,
        private val geocoderUseCase: ReverseLookup,
        private val vouchersUseCase: VouchersTicketUseCase,
        private val catalogUseCase : CatalogRepository,
        private val authUseCase: AuthUseCase,
        private val blogUseCase: BlogUseCase,
        private val languageUseCase: LanguageManager
) : HomeView, BaseViewModel() {


    private var currentPlace: ItineraryModel? = null
    /**
     * Parent job for the voucher, blog and product loads. Passing it to `launch` makes those
     * coroutines its children, so one cancel stops them all.
     */
    private var voucherJob = Job()

    /**
     * Replaced wholesale by `loadFavorites`. Edited in place by the favorite methods, whose rule
     * is that a hotel place, when present, sits at index 0.
     */
    private var savedPlaces = ArrayList<ItineraryModel>()
    override val favorites: MutableLiveData<ArrayList<ItineraryModel>> = MutableLiveData()
    private var blogItems: List<BlogItemBO> = emptyList()

    override val signedOut = MutableLiveData<Boolean>()
    override val closedChannelMessage = MutableLiveData<String?>()
    override val productLoadFailed = MutableLiveData<Boolean>()
    override val travelCardProduct  = MutableLiveData<SuperproductDetails?>()
    override val blogItemsResponse = MutableLiveData<List<BlogItemBO>>()


    /**
     * Cache of deliverables that have a voucher or a booking. It is cleared on sign-out so the
     * next signed-in load fetches again.
     */
    private val deliverables = ArrayList<DeliverableBO>()
    override val vouchers = MutableLiveData<List<DeliverableBO>>()
    /**
     * Catalog caches passed to `getVouchers`. They are fetched only while empty and replaced only
     * when both fetches succeed together.
     */
    private var products: List<IProductBO> = emptyList()
    private var superProducts: List<SuperproductDetails> = emptyList()
    override val touristBusProduct  = MutableLiveData<SuperproductDetails?>()
    override val telefericProduct  = MutableLiveData<SuperproductDetails?>()


    /**
     * On the cached path, 8 held deliverables publish a copy of the first 5, while 3 publish the
     * cached list itself. `forceRefresh` or an empty cache goes to the network.
     */
    override fun loadVouchers(forceRefresh: Boolean) {
        if(authUseCase.isAuthenticated()){
            signedOut.value = false
            if (!forceRefresh && deliverables.isNotEmpty()) {
                if(deliverables.size > 5){
                    vouchers.value = deliverables.subList(0,5).toList()
                }else{
                    vouchers.value = deliverables
                }
            }else{
                obtainDeliverables()
            }
        }else{
            signedOut.value = true
            deliverables.clear()
        }
    }

    /**
     * Starts the catalog fetches before launching, so both run at the same time while the launched
     * coroutine waits for them. A cache that is already filled gets a null Deferred instead of a
     * fetch.
     */
    private fun obtainDeliverables(
    ) {
        val productsObservable: Deferred<Result<List<IProductBO>>>? = if (products.isEmpty()) {
            viewModelScope.async(dispatcher) {
                return@async this@HomeMainPresenter.catalogUseCase.getEntireCatalog(false)
            }
        } else {
            null
        }

        val superProductsObservable: Deferred<Result<List<SuperproductDetails>>>? = if (superProducts.isEmpty()) {
            viewModelScope.async(dispatcher) {
                return@async this@HomeMainPresenter.catalogUseCase.getSuperProducts()
            }
        } else {
            null
        }

        viewModelScope.launch(getVoucherJob()) {
            val superProductsDeferred = superProductsObservable?.await()
            val productsDeferred = productsObservable?.await()

            // The caches are replaced only if both fetches ran in this call and succeeded.
            // Otherwise `getVouchers` receives whatever lists are already held, which may be
            // empty.
            if (productsDeferred is Result.Success && superProductsDeferred is Result.Success) {
                products = productsDeferred.data
                superProducts = superProductsDeferred.data
            }
            withContext(dispatcher) {
                vouchersUseCase.getVouchers(1, products, superProducts)
            }.let {
                if (it is Result.Success){
                    // The cache is rebuilt from scratch on success, dropping deliverables that
                    // have neither a voucher nor a booking.
                    deliverables.clear()
                    it.data?.deliverables?.let { list ->
                        this@HomeMainPresenter.deliverables.addAll(list.filter {deliverable ->
                            deliverable.voucher != null || deliverable.booking != null
                        })
                    }
                    if(deliverables.size > 5){
                        vouchers.value = deliverables.subList(0,5).toList()
                    }else{
                        vouchers.value = deliverables
                    }
                }else{
                    // On failure the previously held deliverables are republished as they are,
                    // without the five-item cap.
                    vouchers.value = deliverables

                }
            }
        }
    }

    /**
     * A cancelled job cannot parent new coroutines. A cancelled job is therefore swapped for a new
     * one here, and loads started after `cancelJobs` still run.
     */
    private fun getVoucherJob(): CompletableJob {
        if (voucherJob.isCancelled) {
            voucherJob = Job()
        }
        return voucherJob
    }

    override fun cancelJobs() {
        super.cancelJobs()
        getVoucherJob().cancel()
    }


    /**
     * `originalAlias` identifies the entry being edited, and `place` carries its new values. The
     * hotel branch puts `place` at index 0, either replacing a hotel already there or inserting in
     * front. It then removes every entry still under the old alias when the alias changed. For
     * example, [Hotel "A", "Museum"] edited to hotel "B" from "A" becomes [B, Museum].
     */
    override fun editFavorite(place: ItineraryModel, originalAlias: String, context: Context) {
        val existingInFavorites = this.savedPlaces.any { it.alias.equals(place.alias, ignoreCase = true)}
        if (isHotelPlace(place, context)) {
            // If it's hotel place, must be in 1st place
            if (savedPlaces.isNotEmpty()) {
                if (isHotelPlace(savedPlaces[0], context)) {
                    // If there is a hotel in 1st place, substitute
                    savedPlaces[0] = place
                } else {
                    // Add 1st
                    savedPlaces.add(0, place)
                }
            } else {
                // Add 1st
                savedPlaces.add(0, place)
            }
            if (!originalAlias.equals(place.alias, ignoreCase = true)) {
                // Delete old hotel and old favorite alias
                this.removeByAlias(originalAlias)
            }
        } else {     /* II. Not A Hotel Place */
            // In this branch `place` is not a hotel, so the condition reduces to "the edited entry
            // was not the hotel alias". The else part handles turning the former hotel into an
            // ordinary place.
            if (!originalAlias.equals(context.getString(R.string.home_places_hotel_alias), ignoreCase = true) || isHotelPlace(place, context)) {
                val shared = this.savedPlaces.firstOrNull { it.alias.equals(originalAlias, ignoreCase = true)}
                if (shared != null) {
                    // If the new alias already names another favorite, that favorite is removed
                    // first so the edit does not leave two entries with one alias. The alias
                    // comparison ignores case.
                    if (existingInFavorites && !originalAlias.equals(place.alias, ignoreCase = true)) {
                        // Delete old favorite
                        place.alias?.let { this.removeByAlias(it) }
                    }
                    this.savedPlaces[this.savedPlaces.indexOf(shared)] = place
                    // This comparison is case-sensitive, unlike the alias checks above.
                    if (!existingInFavorites && originalAlias != place.alias) {
                        // Delete old favorite alias
                        this.removeByAlias(originalAlias)
                    }
                } else {
                    this.savedPlaces.add(place)
                }
            } else {
                // Delete old Hotel
                this.removeByAlias(originalAlias)
                // When the former hotel is renamed onto an existing alias, the matching entry is
                // overwritten in place. Otherwise the place takes index 0, where the hotel was.
                if (existingInFavorites) {
                    this.savedPlaces.firstOrNull {favorite ->
                        favorite.alias.equals(place.alias, ignoreCase = true)
                    }?.let {
                        this.savedPlaces[this.savedPlaces.indexOf(it)] = place
                    }
                } else {
                    // Add 1st
                    this.savedPlaces.add(0, place)
                }
            }
        }
        // Every change to savedPlaces is saved and then republished to favorites.
        this.persistPlaces()
    }

    /**
     * A cached list skips the network. On success at most five items are kept: 7 items keep the
     * first 5, and 3 items keep all 3. A failed result leaves the cache empty and publishes
     * nothing, so the next call retries.
     */
    override fun loadBlogItems() {
        if (this.blogItems.isEmpty()) {
            viewModelScope.launch(this@HomeMainPresenter.getVoucherJob()) {
                withContext(dispatcher) {
                    blogUseCase.getBlogItemList()
                }.let {
                    if (it is Result.Success) {
                        if (it.data.size > 4) {
                            blogItems = it.data.subList(0,5)
                            blogItemsResponse.value = it.data.subList(0, 5)
                        }else {
                            blogItems = it.data
                            blogItemsResponse.value = it.data
                        }

                    }
                }
            }
        } else {
            blogItemsResponse.value = this.blogItems
        }
    }

    override fun removeFavorite(place: ItineraryModel) {
        this.savedPlaces.remove(place)
        this.persistPlaces()
    }

    /**
     * Non-hotel places are upserted by alias, ignoring case, keeping their position when they
     * replace an entry. A hotel always ends up at index 0.
     */
    override fun saveFavorite(context: Context, place: ItineraryModel) {
        // If it's not hotel place
        if (!isHotelPlace(place, context)) {
            val shared = this.savedPlaces.firstOrNull {it.alias.equals(place.alias, ignoreCase = true)}
            if (shared == null) {
                this.savedPlaces.add(place)
            } else {
                this.savedPlaces[this.savedPlaces.indexOf(shared)] = place
            }
        } else {
            // If it's hotel, checks it is first in favorites or add it
            if (this.savedPlaces.isNotEmpty()) {
                if (isHotelPlace(this.savedPlaces[0], context)) {
                    // If there is a hotel in 1st place, substitute
                    this.savedPlaces[0] = place
                } else {
                    this.savedPlaces.add(0, place)
                }
            } else {
                this.savedPlaces.add(0, place)
            }
        }
        persistPlaces()
    }

    override fun updateCurrentPlace(context: Context, latitude: Double, longitude: Double) {
        currentPlace = geocoderUseCase.reverseGeocode(latitude, longitude)
    }

    /**
     * Built anew on each read from the blog title plus the language code. Locale.ROOT keeps the
     * lowercasing the same on every device, so a code of "ES" always appends "es".
     */
    override val blogUrl
        get() : String { return (blogUseCase.getBlogTitle() + languageUseCase.getLanguageCode().lowercase(
            Locale.ROOT
        ))
    }
    /**
     * The request uses a fixed product id, with loading shown around it. Closed-channel errors
     * publish their message; any other failure only sets `productLoadFailed`.
     */
    override fun loadTravelCardProduct() {
        viewModelScope.launch(getVoucherJob()) {
            showLoading()

            when (val productResponse = withContext(dispatcher) { catalogUseCase.getProductDetail("hola") }) {
                is Result.Success -> {
                    // Publishing and then clearing delivers the product only to observers active
                    // right now. Anyone subscribing later sees null, so the value is not replayed
                    // after a configuration change.
                    travelCardProduct.value = productResponse.data
                    travelCardProduct.value = null

                }
                is Result.GenericError -> {
                    if (productResponse.code == ErrorType.CLOSE_CHANNEL_ECOMMERCE) {
                        // The error message gets the same one-shot treatment. Other failures only
                        // set productLoadFailed.
                        closedChannelMessage.value = productResponse.message
                        closedChannelMessage.value = ""
                    } else {
                        productLoadFailed.value =  true
                    }
                }
                else -> {
                    productLoadFailed.value =  true
                }
            }
            hideLoading()
        }
    }

    /**
     * Same flow as `loadTravelCardProduct` with a different product id, publishing to
     * `touristBusProduct`.
     */
    override fun loadTouristBusProduct() {
        viewModelScope.launch(getVoucherJob()) {
            showLoading()
            when (val productResponse = withContext(dispatcher) { catalogUseCase.getProductDetail("bbt") }) {
                is Result.Success -> {
                    touristBusProduct.value = productResponse.data
                    touristBusProduct.value = null
                }
                is Result.GenericError -> {
                    if (productResponse.code == ErrorType.CLOSE_CHANNEL_ECOMMERCE) {
                        closedChannelMessage.value = productResponse.message
                        closedChannelMessage.value = ""
                    } else {
                        productLoadFailed.value =  true
                    }
                }
                else -> {
                    productLoadFailed.value =  true
                }
            }
            hideLoading()
        }
    }


    /**
     * Same flow as `loadTravelCardProduct` with a different product id, publishing to
     * `telefericProduct`.
     */
    override fun loadTelefericProduct() {
        viewModelScope.launch(getVoucherJob()) {
            showLoading()
            when (val productResponse = withContext(dispatcher) { catalogUseCase.getProductDetail("teleferic") }) {
                is Result.Success -> {
                    telefericProduct.value = productResponse.data
                    telefericProduct.value = null
                }
                is Result.GenericError -> {
                    if (productResponse.code == ErrorType.CLOSE_CHANNEL_ECOMMERCE) {
                        closedChannelMessage.value = productResponse.message
                        closedChannelMessage.value = ""
                    } else {
                        productLoadFailed.value =  true
                    }
                }
                else -> {
                    productLoadFailed.value =  true
                }
            }
            hideLoading()
        }
    }

    /**
     * Runs outside the voucher job, so `cancelJobs` does not stop it.
     */
    override fun loadFavorites() {
        viewModelScope.launch {
            withContext(dispatcher) {
                // The cast requires `getSavedPlaces` to return an ArrayList at runtime. Any other
                // list type throws ClassCastException.
                placesUseCase.getSavedPlaces() as ArrayList<ItineraryModel>
            }.let {
                this@HomeMainPresenter.savedPlaces = it
                this@HomeMainPresenter.favorites.value = this@HomeMainPresenter.savedPlaces
            }
        }
    }

    /**
     * The write happens on `dispatcher` before publishing, so observers are notified only after
     * `saveSavedPlaces` returns.
     */
    private fun persistPlaces() {
        viewModelScope.launch {
            withContext(dispatcher) {
                placesUseCase.saveSavedPlaces(this@HomeMainPresenter.savedPlaces)
            }
            // favorites receives the same instance as savedPlaces, not a copy.
            this@HomeMainPresenter.favorites.value = this@HomeMainPresenter.savedPlaces
        }
    }

    private fun removeByAlias(alias: String) {
        // Removes every entry whose alias matches, ignoring case, not just the first one.
        this@HomeMainPresenter.savedPlaces.removeIf { op -> op.alias.equals(alias, true) }
    }
}
