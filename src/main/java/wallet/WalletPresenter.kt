/*
 * Loads a paged list of wallet deliverables and publishes it, plus "has data" and "empty" flags,
 * through LiveData. Each load first makes sure the catalog products and superproducts are cached,
 * fetching whichever list is still empty in parallel. It then asks the vouchers use case for a
 * page. The first-page load replaces the accumulated list, while the next-page load appends the
 * page named by nextPageToken. isLoadingNextPage keeps next-page loads from overlapping.
 */
package wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.CatalogRepository
import app.catalog2.SuperproductDetails
import app.config3.Result
import app.ui.BaseViewModel
import app.voucher.usecase.VouchersTicketUseCase
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.vouchers.DeliverableBO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletPresenter(private val vouchersUseCase: VouchersTicketUseCase,
                      private val catalogUseCase: CatalogRepository) : BaseViewModel(), VoucherListContract {

    /**
     * True while a next-page coroutine runs; loadDeliverablesNextPage ignores calls while it is
     * set.
     */
    private var isLoadingNextPage = false
    private val hasDataFlag = MutableLiveData<Boolean>()
    private val emptyFlag = MutableLiveData<Boolean>()
    /**
     * Catalog cache shared by both loads, refetched only while empty.
     */
    private var products: List<IProductBO> = emptyList()
    private var superProducts: List<SuperproductDetails> = emptyList()

    /**
     * Accumulates deliverables across pages; this same list instance is what deliverablesLiveData
     * receives.
     */
    private val deliverables: MutableList<DeliverableBO> = arrayListOf()
    private val deliverablesLiveData = MutableLiveData<List<DeliverableBO>>()
    /**
     * Token from the last successful page; next-page loads run only when it is non-empty.
     */
    private var nextPageToken: String = ""

    override fun loadDeliverablesFirstPage() {

        showLoading()

        // Both requests start before launch so they run concurrently on dispatcher; a cached list
        // gives a null Deferred.
        val catalogResponseCall =
            if (products.isEmpty()) {
                viewModelScope.async(dispatcher) { catalogUseCase.getEntireCatalog(false) }
            } else null
        val superProductResponseCall =
            if (superProducts.isEmpty()) {
                viewModelScope.async(dispatcher) { catalogUseCase.getSuperProducts() }
            } else null
        viewModelScope.launch {

            val superProductResult = superProductResponseCall?.await()
            val catalogResult = catalogResponseCall?.await()
            // The caches are overwritten only when both results are Success; otherwise the
            // previous lists stay.
            if (catalogResult is Result.Success && superProductResult is Result.Success){
                products = catalogResult.data
                superProducts = superProductResult.data
            }

            // Bails out only when both lists are empty, since vouchers are resolved against them.
            if (products.isEmpty() && superProducts.isEmpty()) {
                emptyFlag.value = true
                hideLoading()
                return@launch
            }
            // The request runs on dispatcher, then the LiveData updates below happen back in
            // viewModelScope's main context.
            val deliverablesResponse = withContext(dispatcher) {
                vouchersUseCase.getVouchers(1, products, superProducts)
            }
            when (deliverablesResponse) {
                is Result.Success -> {
                    nextPageToken = deliverablesResponse.data.next
                    // Only deliverables with a voucher or a booking are kept, replacing the
                    // accumulated list.
                    deliverables.clear()
                    deliverablesResponse.data.deliverables?.let { data -> deliverables.addAll(data.filter { it.voucher != null || it.booking != null }) }
                    // A page whose every deliverable was filtered out still shows the empty state.
                    if(deliverables.isEmpty()) emptyFlag.value = true
                    else{
                        deliverablesLiveData.value = deliverables
                        hasDataFlag.value = true
                    }
                }
                else -> {
                    // Any non-Success result, such as an error, is shown as the empty state.
                    emptyFlag.value = true
                }
            }
            hideLoading()
        }
    }

    override fun loadDeliverablesNextPage() {
        // Both checks must pass, so calls before the first page succeeds or during a running
        // next-page load do nothing.
        if (nextPageToken.isNotEmpty() && !isLoadingNextPage) {
            val catalogResponseCall =
                if (products.isEmpty()) {
                    viewModelScope.async(dispatcher) { catalogUseCase.getEntireCatalog(false) }
                } else null
            val superProductResponseCall =
                if (superProducts.isEmpty()) {
                    viewModelScope.async(dispatcher) { catalogUseCase.getSuperProducts() }
                } else null

            viewModelScope.launch {

                showLoading() // Show progress here
                isLoadingNextPage = true

                val superProductResult = superProductResponseCall?.await()
                val catalogResult = catalogResponseCall?.await()
                if (catalogResult is Result.Success && superProductResult is Result.Success) {
                    products = catalogResult.data
                    superProducts = superProductResult.data
                }

                val deliverablesResponse = withContext(dispatcher) {
                    // Requests the page named by the saved token, with the same cached catalog
                    // data.
                    vouchersUseCase.getVouchersTicketByPatch(nextPageToken, products, superProducts)
                }

                // On failure the token stays unchanged, so a later call retries the same page.
                if (deliverablesResponse is Result.Success) {
                    nextPageToken = deliverablesResponse.data.next
                    // Appends to the existing list, using the same voucher-or-booking filter as
                    // the first page.
                    deliverablesResponse.data.deliverables?.let { data -> deliverables.addAll(data.filter { it.voucher != null || it.booking != null }) }
                    if (deliverables.isEmpty()) emptyFlag.value = true
                    else deliverablesLiveData.value = deliverables
                }

                // Reset whether or not the request succeeded, so paging can continue.
                isLoadingNextPage = false
                hideLoading() // Hide progress here
            }
        }
    }

    override fun getHasDataObservable(): MutableLiveData<Boolean> {
        return hasDataFlag
    }

    override fun getDeliverablesObservable(): MutableLiveData<List<DeliverableBO>> {
        return deliverablesLiveData
    }

    override fun getEmptyStateObservable(): MutableLiveData<Boolean> {
        return emptyFlag
    }
}
