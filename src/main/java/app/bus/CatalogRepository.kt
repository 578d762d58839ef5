/*
 * Keeps a local copy of the product catalog, its texts and the super products in SecurePrefs as
 * JSON. Each one is refreshed from the ecommerce API only when a remote version code differs from
 * the one stored beside it. Each version check writes the remote code under a *_remote_version
 * key, and each save copies that key into the matching *_local_version key, so a save records the
 * version from the most recent check. The catalog and the super products share one pair of version
 * keys, so saving either marks both as current. When a getter's fetch fails it returns
 * ApiResultEmpty rather than the cached copy.
 */
package app.bus

import app.ecommerce.api.ApiResult
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextDTO
import com.melnenex.domain.repositories.models.ecommerce.PriceDiscountDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantsResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.StatusSaleChannelDTO
import com.melnenex.domain.repositories.models.ecommerce.SuperProductDTO
import app.ecommerce.EcommerceApiImpl
import app.ecommerce.EcommerceCatalogApiImpl
import app.payment.port.AnalyticsLogger
import app.payment.port.EcommerceProductRepository
import app.payment.port.LogRepository
import app.prefs.SecurePrefs
import app.serialization.IsoDateTypeAdapter
import java.util.Date

class CatalogRepository(
    private val ecommerceApi: EcommerceApiImpl,
    private val ecommerceApiV1: EcommerceCatalogApiImpl,
    private val sp: SecurePrefs,
    private val logsRepository: LogRepository,
    private val gson: Gson,
    private val analyticsRepository: AnalyticsLogger,
    private val config: ConfigDTO
) : EcommerceProductRepository {
    /**
     * A value counts as cached only when its serialized form is neither null nor empty.
     */
    private fun hasLocalCatalogJson(): Boolean = !sp.getSerializedValue("catalog_json").isNullOrEmpty()
    private fun hasLocalCatalogTexts(): Boolean = !sp.getSerializedValue("catalog_texts").isNullOrEmpty()
    private fun hasLocalSuperProducts(): Boolean = !sp.getSerializedValue("super_products").isNullOrEmpty()

    /**
     * Returns null when the stored string is empty; otherwise it parses with the injected gson,
     * not the Date-aware instance that saveCatalog writes with.
     */
    private fun readLocalCatalog(): ProductParentVariantsResponseDTO? {
        return if (sp.getString("catalog_json").isEmpty()) null
        else gson.fromJson(
            sp.getSerializedValue("catalog_json"),
            ProductParentVariantsResponseDTO::class.java
        )
    }

    private fun readLocalCatalogTexts(): List<CatalogTextDTO>? {
        return if (sp.getString("catalog_texts").isEmpty()) null
        else gson.fromJson(
            sp.getSerializedValue("catalog_texts"),
            CatalogTextListToken().type
        )
    }

    private fun readLocalSuperProducts(): List<SuperProductDTO>? {
        return if (sp.getString("super_products").isEmpty()) null
        else gson.fromJson(
            sp.getSerializedValue("super_products"),
            SuperProductListToken().type
        )
    }

    /**
     * Returns true, meaning fetch again, unless the version call succeeds, a catalog is cached and
     * the first returned version code equals the local one. For example, local "7" and remote "7"
     * with a cached catalog gives false, while a failed call gives true. It also stores the remote
     * code, which saveCatalog later copies as the local version.
     */
    private suspend fun mustUpdateLocalCatalog(): Boolean {
        val localVersion = sp.getString("catalog_local_version")
        var mustUpdate = true

        val result = ecommerceApi.getBusinessParametersVersions()

        if (result is ApiResult.ApiResultSuccess) {
            //Guardar catalogo en variable remota
            result.data[0].versionCode?.let { saveCatalogRemoteVersion(it) }

            if (hasLocalCatalogJson() && result.data[0].versionCode == localVersion) {
                mustUpdate = false
            }
        }

        // Si no recibo resultado, se actualiza el local
        return mustUpdate
    }

    /**
     * Applies the same rule as mustUpdateLocalCatalog to the texts, but it stores the remote
     * activeVersion even when that is null.
     */
    private suspend fun mustUpdateLocalCatalogTexts(): Boolean {
        val localVersion = sp.getString("catalog_texts_local_version")
        var mustUpdate = true

        val result = ecommerceApi.getCatalogTextsVersion()

        if (result is ApiResult.ApiResultSuccess) {
            //Guardar catalogo en variable remota
            saveCatalogTextsRemoteVersion(result.data.activeVersion)

            if (hasLocalCatalogTexts() && result.data.activeVersion == localVersion) {
                mustUpdate = false
            }
        }

        // Si no recibo resultado, se actualiza el local
        return mustUpdate
    }

    /**
     * Uses the same version endpoint and the same catalog_local_version key as the catalog check;
     * only the cached value that must exist differs.
     */
    private suspend fun mustUpdateLocalSuperProducts(): Boolean {
        val localVersion = sp.getString("catalog_local_version")
        var mustUpdate = true

        val result = ecommerceApi.getBusinessParametersVersions()

        if (result is ApiResult.ApiResultSuccess) {
            //Guardar catalogo en variable remota
            result.data[0].versionCode?.let { saveCatalogRemoteVersion(it) }

            if (hasLocalSuperProducts() && result.data[0].versionCode == localVersion) {
                mustUpdate = false
            }
        }

        // Si no recibo resultado, se actualiza el local
        return mustUpdate
    }


    /**
     * Serializes with a new Gson that registers IsoDateTypeAdapter for Date fields. It then marks
     * the cache current by copying the last stored remote version into catalog_local_version.
     */
    private fun saveCatalog(dto: ProductParentVariantsResponseDTO) {
        val gsonBuilder = GsonBuilder()
            .registerTypeAdapter(Date::class.java, IsoDateTypeAdapter())
            .create()
        sp.putString(
            "catalog_json",
            gsonBuilder.toJson(dto)
        )
        sp.putString(
            "catalog_local_version",
            sp.getSerializedValue("catalog_remote_version")
        )
    }

    private fun saveCatalogTexts(list: List<CatalogTextDTO>) {
        sp.putString(
            "catalog_texts",
            gson.toJson(list)
        )
        sp.putString(
            "catalog_texts_local_version",
            sp.getSerializedValue("catalog_texts_remote_version")
        )
    }

    private fun saveCatalogTextsRemoteVersion(version: String?) {
        sp.putString(
            "catalog_texts_remote_version",
            version
        )
    }

    private fun saveCatalogRemoteVersion(version: String?) {
        sp.putString(
            "catalog_remote_version",
            version
        )
    }

    /**
     * Writes the same catalog_local_version key as saveCatalog, so afterwards a catalog cached
     * from an earlier version also compares as current.
     */
    private fun saveSuperProducts(list: List<SuperProductDTO>) {
        sp.putString(
            "super_products",
            gson.toJson(list)
        )
        sp.putString(
            "catalog_local_version",
            sp.getSerializedValue("catalog_remote_version")
        )
    }

    /**
     * Resets only the three catalog text keys; the catalog, the super products and their version
     * keys are left as they are.
     */
    override fun clearProducts() {
        sp.putString(
            "catalog_texts_remote_version",
            ""
        )
        sp.putString(
            "catalog_texts_local_version",
            ""
        )
        sp.putString(
            "catalog_texts",
            ""
        )
    }

    /**
     * Fetches only when the caller asks for an update and the version check reports a stale cache;
     * otherwise it serves the cached list. A failed fetch returns ApiResultEmpty without falling
     * back to the cache.
     */
    override suspend fun getSuperProducts(needsUpdate: Boolean): ApiResult<List<SuperProductDTO>> {
        return if (needsUpdate && mustUpdateLocalSuperProducts()) {
            // This is the code the check just stored if the version call succeeded; otherwise it
            // is whatever an earlier check left.
            val version = sp.getString("catalog_remote_version")

            val result = ecommerceApi.getSuperProducts(version)

            if (result is ApiResult.ApiResultSuccess) {
                saveSuperProducts(result.data)
                return ApiResult.ApiResultSuccess(result.data)
            }
            ApiResult.ApiResultEmpty
        } else {
            val list = readLocalSuperProducts()
            if (list == null) return ApiResult.ApiResultEmpty
            ApiResult.ApiResultSuccess(list)
        }
    }

    /**
     * Syncs the catalog and the super products in one pass and returns ApiResultLoading rather
     * than a success carrying data. For example, local "5" and remote "6" refetches both, while
     * local and remote "6" with only the catalog cached fetches just the super products. A failed
     * version call or a null version code fetches nothing and still yields ApiResultLoading.
     */
    override suspend fun postProducts(): ApiResult<Void> {
        val localVersion = sp.getString("catalog_local_version")
        var isSuccess = true

        val result = ecommerceApi.getBusinessParametersVersions()

        if (result is ApiResult.ApiResultSuccess) {
            val version = result.data[0].versionCode

            version?.let {
                val isSameVersion = it == localVersion

                saveCatalogRemoteVersion(it)

                if (!hasLocalCatalogJson() || !isSameVersion) {
                    val resultCatalog = ecommerceApi.getCatalogProductParentVariants(it)

                    if (resultCatalog is ApiResult.ApiResultSuccess) {
                        saveCatalog(resultCatalog.data)
                    } else {
                        isSuccess = false
                    }
                }

                if (!hasLocalSuperProducts() || !isSameVersion) {
                    val resultCatalog = ecommerceApi.getSuperProducts(it)

                    if (resultCatalog is ApiResult.ApiResultSuccess) {
                        saveSuperProducts(resultCatalog.data)
                    } else {
                        isSuccess = false
                    }
                }
            }
        }

        // A failed fetch is tolerated as long as both caches still hold data from before.
        if (!isSuccess && (!hasLocalCatalogJson() || !hasLocalSuperProducts())) {
            return ApiResult.ApiResultEmpty
        }
        return ApiResult.ApiResultLoading
    }

    override suspend fun getSaleChannelStatus(): ApiResult<StatusSaleChannelDTO> =
        ecommerceApi.getStatusSalesChannel()

    /**
     * Unlike the other getters, needsUpdate true forces a fetch here and skips the version check,
     * so the version used is whatever an earlier check stored. When needsUpdate is false, it still
     * fetches if the check reports a stale cache.
     */
    override suspend fun getProductParentVariants(needsUpdate: Boolean): ApiResult<ProductParentVariantsResponseDTO> {
        if (needsUpdate != true && !mustUpdateLocalCatalog()) {
            val catalogDTO = readLocalCatalog()
            return if (catalogDTO == null) ApiResult.ApiResultEmpty
            else ApiResult.ApiResultSuccess(catalogDTO)
        } else {
            val version = sp.getString("catalog_remote_version")
            val result = ecommerceApi.getCatalogProductParentVariants(version)

            return if (result is ApiResult.ApiResultSuccess) {
                saveCatalog(result.data)
                ApiResult.ApiResultSuccess(result.data)
            } else ApiResult.ApiResultEmpty
        }
    }

    /**
     * Follows the same flow as getSuperProducts, but fetches through ecommerceApiV1 with the
     * language code. Only productTexts from the response is cached and returned, and a failure
     * makes the if expression yield ApiResultEmpty.
     */
    override suspend fun getCatalogTexts(
        needsUpdate: Boolean,
        languageCode: String
    ): ApiResult<List<CatalogTextDTO>> {
        return if (needsUpdate && mustUpdateLocalCatalogTexts()) {
            val version = sp.getString("catalog_texts_remote_version")

            val result = ecommerceApiV1.getCatalogTexts(version, languageCode)

            if (result is ApiResult.ApiResultSuccess) {
                saveCatalogTexts(result.data.productTexts)
                return ApiResult.ApiResultSuccess(result.data.productTexts)
            } else ApiResult.ApiResultEmpty
        } else {
            val list = readLocalCatalogTexts()
            if (list == null) return ApiResult.ApiResultEmpty
            ApiResult.ApiResultSuccess(list)
        }
    }

    override suspend fun getPriceDiscounts(): ApiResult<List<PriceDiscountDTO>> =
        ecommerceApi.getProductDiscounts()
}
