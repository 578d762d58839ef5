package app.catalog

import app.catalog2.SuperproductDetails
import app.config3.Result
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.PriceDiscountBO
import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO

/**
 * Repository interface for accessing catalog data
 */
interface CatalogRepository {
    /**
     * Get all super products from the catalog
     * @return Result containing a list of SuperproductDetails objects
     */
    suspend fun getSuperProducts(forceRefresh: Boolean = true): Result<List<SuperproductDetails>>

    /**
     * Get a specific product by its slug
     * @param slug The unique identifier of the product
     * @return Result containing the SuperproductDetails or an error
     */
    suspend fun getProductDetail(slug: String): Result<SuperproductDetails>

    /**
     * Result<Void> carries no value, so callers can only tell success from failure.
     */
    suspend fun refreshCatalog(): Result<Void>

    suspend fun clearCatalog(): Result<Void>

    fun clearCache()

    suspend fun getProducts(): Result<List<IProductBO>>

    suspend fun getAllSuperProducts(): Result<List<SuperproductDetails>>

    suspend fun getEntireCatalog(forceRefresh: Boolean = true): Result<List<IProductBO>>

    /**
     * The declared type is Result.Success, so an implementation cannot report failure through the
     * return value, unlike the other calls.
     */
    suspend fun getSaleChannelStatus(): Result.Success<StatusSaleChannelBO>

    suspend fun getPriceDiscounts(): Result<List<PriceDiscountBO>>

}
