/*
 * Wraps an AccountRepository so that each customer operation returns a Result instead of the
 * repository's ApiResult. Every suspend method makes one repository call and picks the outcome
 * with a when. Success data is cast to the expected DTO type and mapped to its business object.
 * The outcome counted as success differs per method: some accept Success and Loading, some only
 * Loading, some only Success, and anything else becomes GenericError. The save-billing-data flag
 * lives in the repository; deleteBillingData clears it, and the two flag methods read and write it
 * directly.
 */
package app.customer

import app.config3.ErrorType
import app.config3.Result
import app.data.mapper.toBillingDataBO
import app.data.mapper.toBillingDataDTO
import app.data.mapper.toCommunicationBOList
import app.data.mapper.toCreditCardBOList
import app.data.mapper.toUserBO
import app.ecommerce.api.ApiResult
import app.model.ChangePasswordRequest
import app.payment.port.AccountRepository
import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO
import com.melnenex.domain.repositories.models.jotmbe.CommunicationDTO
import com.melnenex.domain.repositories.models.invoices.BillingDataDTO
import com.melnenex.domain.repositories.models.jotmbe.UserDTO
import com.melnenex.domain.usecase.models.customer.CommunicationBO
import com.melnenex.domain.usecase.models.customer.CreditCardBO
import com.melnenex.domain.usecase.models.customer.UserBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO

/**
 * UseCase implementation for customer/account operations.
 */
class CustomerUseCase(
    private val customerRepository: AccountRepository
) : CustomerUseCase2 {

    /**
     * forceRefresh is passed to the repository unchanged. Only ApiResultSuccess yields data;
     * errors, Loading and any other state all become a GenericError with no error type.
     */
    override suspend fun getUser(forceRefresh: Boolean): Result<UserBO> {
        return when (val res = customerRepository.getUser(forceRefresh)) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(
                    data = (res.data as UserDTO).toUserBO()
                )
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun deleteAccount(): Result<Void> {
        // Success and Loading both map to Idle, so the caller cannot tell a finished deletion from
        // one still in progress. Idle carries no data, which fits the Result<Void> return type.
        return when (customerRepository.deleteAccount()) {
            is ApiResult.ApiResultSuccess,
            ApiResult.ApiResultLoading -> {
                Result.Idle
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /**
     * This is the only method that turns an HTTP failure into a specific ErrorType. Other
     * non-success results give a GenericError without one.
     */
    override suspend fun getBillingData(): Result<BillingdataBO> {
        return when (val res = customerRepository.getBillingData()) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(
                    data = (res.data as BillingDataDTO).toBillingDataBO()
                )
            }
            is ApiResult.ApiResultHttpError -> {
                // The HTTP status code from the repository is converted with ErrorType.fromCode.
                Result.GenericError(
                    ErrorType.fromCode(res.code)
                )
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /**
     * The save-billing-data flag is cleared only when the repository reports Loading; every other
     * outcome leaves it unchanged and returns an error.
     */
    override suspend fun deleteBillingData(): Result<Void> {
        return when (customerRepository.deleteBillingData()) {
            is ApiResult.ApiResultLoading -> {
                // The flag is cleared before Idle is returned, so a later isSaveBillingData call
                // reads false from the same repository.
                customerRepository.setSaveBillingData(false)
                Result.Idle
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /**
     * Only Success counts here; a Loading result is reported as GenericError, unlike
     * deleteAccount.
     */
    override suspend fun deleteCreditCard(creditCard: String): Result<Void> {
        return when (customerRepository.deleteCreditCard(creditCard)) {
            is ApiResult.ApiResultSuccess -> Result.Idle
            else -> {
                Result.GenericError()
            }
        }
    }

    /**
     * The repository call is updateName. The UserDTO in its success response is mapped and
     * returned, so the caller gets the repository's copy of the user rather than the arguments it
     * passed in.
     */
    override suspend fun updateUser(name: String, surname: String): Result<UserBO> {
        return when (val res = customerRepository.updateName(name, surname)) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(
                    data = (res.data as UserDTO).toUserBO()
                )
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    /**
     * This follows the deleteAccount mapping: Success or Loading gives Idle, and every other
     * result gives GenericError.
     */
    override suspend fun changeEmail(email: String): Result<Void> {
        return when (customerRepository.changeEmail(email)) {
            is ApiResult.ApiResultSuccess,
            ApiResult.ApiResultLoading -> {
                Result.Idle
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun updateCommunications(): Result<Void> {
        // Only Loading maps to Idle; an ApiResultSuccess falls into the else branch and is
        // returned as GenericError.
        return when (customerRepository.updateCommunications()) {
            is ApiResult.ApiResultLoading -> Result.Idle
            else -> Result.GenericError()
        }
    }

    override suspend fun getCreditCards(): Result<List<CreditCardBO>> {
        // The repository data is cast to a list of CreditCardDTO and mapped element by element
        // into business objects.
        return when (val res = customerRepository.getCreditCards()) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(
                    data = (res.data as List<CreditCardDTO>).toCreditCardBOList()
                )
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getTokenizedCreditCards(): Result<List<CreditCardBO>> {
        // This mirrors getCreditCards and uses the same list mapper; only the repository call
        // differs.
        return when (val res = customerRepository.getTokenizedCreditCards()) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(
                    data = (res.data as List<CreditCardDTO>).toCreditCardBOList()
                )
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun getUserConsents(): Result<List<CommunicationBO>> {
        // Consents come from the repository's communications endpoint and are mapped into a list
        // of CommunicationBO.
        return when (val res = customerRepository.getCommunications()) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(
                    data = (res.data as List<CommunicationDTO>).toCommunicationBOList()
                )
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override suspend fun deleteCommunications(): Result<Void> {
        // This uses the same Loading-only success rule as updateCommunications.
        return when (customerRepository.deleteCommunications()) {
            is ApiResult.ApiResultLoading -> Result.Idle
            else -> Result.GenericError()
        }
    }

    override suspend fun saveBillingData(billingData: BillingdataBO): Result<BillingdataBO> {
        // The business object is converted to a DTO before the call. The DTO returned on success
        // is mapped back, so the result reflects what the repository sent back.
        val dto = billingData.toBillingDataDTO()
        return when (val res = customerRepository.saveBillingData(dto)) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(
                    data = (res.data as BillingDataDTO).toBillingDataBO()
                )
            }
            else -> {
                Result.GenericError()
            }
        }
    }

    override fun setSaveBillingData(active: Boolean) {
        // This is a synchronous pass-through; the flag is stored only in the repository.
        customerRepository.setSaveBillingData(active)
    }

    override fun isSaveBillingData(): Boolean = customerRepository.isSaveBillingData()

    override suspend fun changePassword(password: String): Result<Void> {
        val body = ChangePasswordRequest(password)
        // The password is wrapped in a ChangePasswordRequest body before it is sent.
        return when (customerRepository.changePassword(body)) {
            is ApiResult.ApiResultSuccess,
            ApiResult.ApiResultLoading -> {
                Result.Idle
            }
            is ApiResult.ApiResultCanceled -> {
                // Canceled maps to Result.Loading. No other method in this class returns Loading.
                Result.Loading
            }
            else -> {
                Result.GenericError()
            }
        }
    }
}
