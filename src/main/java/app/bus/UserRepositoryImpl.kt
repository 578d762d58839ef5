/*
 * Handles account operations by delegating to two remote APIs and one local preference. User
 * profile, account, email, password, billing data and communications go through JotmbeApiImpl,
 * while credit card listing and deletion go through EcommerceApiImpl. Every suspend method returns
 * the API's ApiResult without changing it. The only local state is the save_billing_data flag in
 * SecurePrefs.
 */
package app.bus

import app.ecommerce.EcommerceApiImpl
import app.ecommerce.JotmbeApiImpl
import app.ecommerce.api.ApiResult
import app.model.ChangePasswordRequest
import app.payment.port.AccountRepository
import app.prefs.SecurePrefs
import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO
import com.melnenex.domain.repositories.models.invoices.BillingDataDTO
import com.melnenex.domain.repositories.models.jotmbe.CommunicationDTO
import com.melnenex.domain.repositories.models.jotmbe.UserDTO
import com.melnenex.domain.repositories.models.jotmbe.UserUpdateRequestDTO

class UserRepositoryImpl(
    private val jotmbeApi: JotmbeApiImpl,
    private val ecommerceApi: EcommerceApiImpl,
    private val sp: SecurePrefs
) : AccountRepository {

    /**
     * forceRefresh is passed straight to getUser, and that call decides whether a cached user can
     * be returned.
     */
    override suspend fun getUser(forceRefresh: Boolean): ApiResult<UserDTO> =
        jotmbeApi.getUser(forceRefresh)

    override suspend fun deleteBillingData(): ApiResult<Void> =
        jotmbeApi.deleteBillingData()

    override suspend fun getBillingData(): ApiResult<BillingDataDTO> =
        jotmbeApi.getBillingData()

    /**
     * The account is deleted through the same API as the user profile; nothing stored locally,
     * such as the save_billing_data flag, is cleared here.
     */
    override suspend fun deleteAccount(): ApiResult<Void> =
            jotmbeApi.deleteAccount()

    override suspend fun deleteCreditCard(cardId: String): ApiResult<CreditCardDTO> =
        ecommerceApi.deleteCreditCard(cardId)

    /**
     * Name and surname go in the third and fourth fields of an update request. The other eight
     * fields are null.
     */
    override suspend fun updateName(
        name: String,
        surname: String
    ): ApiResult<UserDTO> =
        updateUserData(
            UserUpdateRequestDTO(
                null, null, name, surname,
                null, null, null, null, null, null
            )
        )

    /**
     * ApiResult<Void> carries no body, so the updated user has to be fetched separately with
     * getUser.
     */
    override suspend fun changeEmail(email: String): ApiResult<Void> =
        jotmbeApi.changeEmailAccount(email)

    override suspend fun updateCommunications(): ApiResult<Void> =
        jotmbeApi.updateCommunications()

    override suspend fun getCreditCards(): ApiResult<List<CreditCardDTO>> =
        ecommerceApi.getCreditCards()

    /**
     * Kept apart from getCreditCards because it calls a separate ecommerce method,
     * getTokenizedCreditCards.
     */
    override suspend fun getTokenizedCreditCards(): ApiResult<List<CreditCardDTO>> =
        ecommerceApi.getTokenizedCreditCards()

    override suspend fun getCommunications(): ApiResult<List<CommunicationDTO>> =
        jotmbeApi.loadCommunications()

    override suspend fun deleteCommunications(): ApiResult<Void> =
        jotmbeApi.deleteCommunications()

    override suspend fun changePassword(request: ChangePasswordRequest) : ApiResult<Void> =
        jotmbeApi.changePasswordAccount(request)

    /**
     * Reads false when the flag has never been written.
     */
    override fun isSaveBillingData(): Boolean =
        sp.getBooleanDefaultFalse("save_billing_data")

    /**
     * Sends the billing data to the API only; the local save_billing_data flag is not touched
     * here.
     */
    override suspend fun saveBillingData(data: BillingDataDTO): ApiResult<BillingDataDTO> =
        jotmbeApi.setBillingData(data)

    override fun setSaveBillingData(save: Boolean) {
        sp.putBoolean("save_billing_data", false)
    }

    /**
     * Public, and also called by updateName; the API result is returned unchanged.
     */
    suspend fun updateUserData(userUpdateRequestDTO: UserUpdateRequestDTO): ApiResult<UserDTO> =
        jotmbeApi.updateUser(userUpdateRequestDTO)
}
