/*
 * Declares the account operations that the screens call. Each network-backed call suspends and
 * returns a Result, which holds the loaded or updated model, or Void where only success or failure
 * matters. The save-billing-data setting is read and written without suspending.
 */
package app.customer

import app.config3.Result
import com.melnenex.domain.usecase.models.customer.CommunicationBO
import com.melnenex.domain.usecase.models.customer.CreditCardBO
import com.melnenex.domain.usecase.models.customer.UserBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO

/**
 * The user's account: profile, billing data, saved cards and communications.
 */
interface CustomerUseCase2 {
    suspend fun getUser(forceRefresh: Boolean): Result<UserBO>
    suspend fun deleteAccount(): Result<Void>
    suspend fun getBillingData(): Result<BillingdataBO>
    suspend fun deleteBillingData(): Result<Void>
    suspend fun deleteCreditCard(creditCard: String): Result<Void>
    suspend fun updateUser(name: String, surname: String): Result<UserBO>
    suspend fun changeEmail(email: String): Result<Void>
    suspend fun updateCommunications(): Result<Void>
    suspend fun getCreditCards(): Result<List<CreditCardBO>>
    suspend fun getTokenizedCreditCards(): Result<List<CreditCardBO>>
    suspend fun getUserConsents(): Result<List<CommunicationBO>>
    suspend fun deleteCommunications(): Result<Void>
    suspend fun saveBillingData(billingData: BillingdataBO): Result<BillingdataBO>
    /**
     * This setter and isSaveBillingData are plain functions, so they can be called outside a
     * coroutine.
     */
    fun setSaveBillingData(active: Boolean)
    fun isSaveBillingData(): Boolean
    suspend fun changePassword(password: String): Result<Void>
}
