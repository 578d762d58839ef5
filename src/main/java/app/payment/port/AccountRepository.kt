package app.payment.port

import app.ecommerce.api.ApiResult
import app.model.ChangePasswordRequest
import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO
import com.melnenex.domain.repositories.models.invoices.BillingDataDTO
import com.melnenex.domain.repositories.models.jotmbe.CommunicationDTO
import com.melnenex.domain.repositories.models.jotmbe.UserDTO

interface AccountRepository {
    // --- Login / Sesión ---
    suspend fun deleteCommunications(): ApiResult<Void?>
    /**
     * Calls returning Void carry no body; only success or failure matters.
     */
    suspend fun deleteAccount(): ApiResult<Void?>
    suspend fun updateCommunications(): ApiResult<Void?>
    suspend fun changeEmail(email: String): ApiResult<Void?>
    suspend fun deleteBillingData(): ApiResult<Void?>
    /**
     * Takes the password-change request type here.
     */
    suspend fun changePassword(request: ChangePasswordRequest): ApiResult<Void?>

    suspend fun getCommunications(): ApiResult<List<CommunicationDTO?>?>
    /**
     * Success may still carry a null user.
     */
    suspend fun updateName(name: String, surname: String): ApiResult<UserDTO?>

    // --- Perfil de Usuario ---
    suspend fun getUser(forceRefresh: Boolean): ApiResult<UserDTO?>

    // --- Facturación ---
    suspend fun getBillingData(): ApiResult<BillingDataDTO?>
    /**
     * Success may carry null billing data.
     */
    suspend fun saveBillingData(billingData: BillingDataDTO): ApiResult<BillingDataDTO?>

    // --- Tarjetas de Crédito ---
    suspend fun getCreditCards(): ApiResult<List<CreditCardDTO?>?>
    /**
     * The result carries the card, which may be null.
     */
    suspend fun deleteCreditCard(id: String): ApiResult<CreditCardDTO?>
    suspend fun getTokenizedCreditCards(): ApiResult<List<CreditCardDTO?>?>

    // --- Estado de Sesión (Sync simple) ---
    fun isSaveBillingData(): Boolean
    fun setSaveBillingData(save: Boolean)
}
