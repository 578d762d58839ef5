package app.ecommerce

import app.ecommerce.api.ApiResult
import com.melnenex.datamodule.datasources.retrofit.apis.IEcommerceApi
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextParentDTO
import repository.BaseRepository

/** The shop's catalog texts, in a language and at a version, for this app's equipment code. */
class EcommerceCatalogApiImpl(
    private val api: IEcommerceApi,
    private val configDTO: ConfigDTO
) : BaseRepository() {

    suspend fun getCatalogTexts(version: String, language: String): ApiResult<CatalogTextParentDTO> =
        safeApiCall { api.getCatalogTexts(version, language, configDTO.API_TICKET_EQUIPMENT_CODE) }
}
