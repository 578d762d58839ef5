package app.payment.port

import app.ecommerce.api.ApiResult
import app.model.ChangePasswordRequest
import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO
import com.melnenex.domain.repositories.models.invoices.BillingDataDTO
import com.melnenex.domain.repositories.models.jotmbe.CommunicationDTO
import com.melnenex.domain.repositories.models.jotmbe.UserDTO

interface AccountRepository {
    // --- Login / Sesión ---
    suspend fun acceptTerms(): ApiResult<Void?>
    /**
     * Calls returning Void carry no body; only success or failure matters.
     */
    suspend fun deleteAccount(): ApiResult<Void?>
    suspend fun refreshSession(): ApiResult<Void?>
    suspend fun changePassword(password: String): ApiResult<Void?>
    suspend fun deleteBillingData(): ApiResult<Void?>
    /**
     * Takes the password-change request type here.
     */
    suspend fun updateProfile(changePasswordRequest: ChangePasswordRequest): ApiResult<Void?>

    suspend fun getCommunications(): ApiResult<List<CommunicationDTO?>?>
    /**
     * Success may still carry a null user.
     */
    suspend fun login(username: String, password: String): ApiResult<UserDTO?>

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
    fun isLoggedIn(): Boolean
    fun setRememberMe(rememberMe: Boolean)
}
