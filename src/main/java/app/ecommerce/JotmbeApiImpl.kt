/*
 * Exposes customer-account operations (email, password, account deletion, billing data,
 * communication consent and the user profile) as suspend functions. Each one wraps one call on the
 * injected IJotmbeApi in safeApiCall from BaseRepository. The customer path segment and the
 * consent values come from ConfigDTO, so callers supply only the request payload.
 */
package app.ecommerce

import repository.BaseRepository
import app.ecommerce.api.ApiResult
import app.http.CacheControl
import app.model.ChangePasswordRequest
import com.melnenex.datamodule.datasources.retrofit.apis.IJotmbeApi
import com.melnenex.domain.repositories.config.ConfigDTO
import com.melnenex.domain.repositories.models.invoices.BillingDataDTO
import com.melnenex.domain.repositories.models.jotmbe.CommunicationDeleteRequestDTO
import com.melnenex.domain.repositories.models.jotmbe.CommunicationUpdateRequestDTO
import com.melnenex.domain.repositories.models.jotmbe.UserDTO
import com.melnenex.domain.repositories.models.jotmbe.UserUpdateRequestDTO

/**
 * Holds no mutable state; both constructor values are read on every call.
 */
class JotmbeApiImpl(
    private val api: IJotmbeApi,
    private val config: ConfigDTO,
) : BaseRepository() {


    suspend fun changeEmailAccount(email: String) = safeApiCall { api.changeEmailAccount(email, config.APP_CUSTOMER_PATH) }


    /**
     * Unlike the other calls, this one passes APP_ENVIRONMENT_CUSTOMER_PATH rather than
     * APP_CUSTOMER_PATH.
     */
    suspend fun changePasswordAccount(request: ChangePasswordRequest) = safeApiCall { api.changePasswordAccount(request, config.APP_ENVIRONMENT_CUSTOMER_PATH) }


    suspend fun deleteAccount() = safeApiCall { api.deleteAccount(config.APP_CUSTOMER_PATH) }


    suspend fun deleteBillingData() = safeApiCall { api.deleteBillingData(config.APP_CUSTOMER_PATH) }


    /**
     * The request body is built here from config.DOCUMENT_CONSENT_CODE, so the caller passes
     * nothing.
     */
    suspend fun deleteCommunications() = safeApiCall { api.deleteCommunications(
            config.APP_CUSTOMER_PATH,
            CommunicationDeleteRequestDTO(config.DOCUMENT_CONSENT_CODE)
    ) }


    suspend fun getBillingData() = safeApiCall { api.getBillingData(config.APP_CUSTOMER_PATH) }


    /**
     * When noCache is false, the cache-control value comes from CacheControl.getDefaultMaxAge().
     */
    suspend fun getUser(noCache: Boolean): ApiResult<UserDTO> {
        // Bypass the HTTP cache when fresh user data is requested
        val cacheControl = if (noCache) "no-cache" else CacheControl.getDefaultMaxAge()
        return safeApiCall { api.getUser(cacheControl, config.APP_CUSTOMER_PATH)
        }
    }


    suspend fun loadCommunications() = safeApiCall { api.loadCommunications(config.APP_CUSTOMER_PATH) }


    suspend fun setBillingData(billingData: BillingDataDTO) = safeApiCall { api.setBillingData(config.APP_CUSTOMER_PATH, billingData) }


    /**
     * The body carries both the consent code and the consent version, whereas the delete body
     * carries only the code.
     */
    suspend fun updateCommunications() = safeApiCall { api.updateCommunications(config.APP_CUSTOMER_PATH,
            CommunicationUpdateRequestDTO(config.DOCUMENT_CONSENT_CODE, config.DOCUMENT_CONSENT_VERSION)) }


    suspend fun updateUser(request: UserUpdateRequestDTO) = safeApiCall { api.updateUser(config.APP_CUSTOMER_PATH, request) }

}
