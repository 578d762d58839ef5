/*
 * Loads the customer's billing data, fills in display names for the country and the document type
 * from string resources, and publishes either the model or an error flag as LiveData.
 * loadBillingData shows loading and reads the resource arrays first. It then starts the fetch with
 * async on dispatcher, awaits it in a second coroutine and hides loading once a branch has run.
 */
package app.userprofile.invoice

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import app.config3.ErrorType
import app.config3.Result
import app.customer.CustomerUseCase2
import app.ui.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class InvoicePresenterImpl (private val customerUseCase: CustomerUseCase2) : BaseViewModel(), InvoicePresenter {
    override val genericError = MutableLiveData<Boolean>()
    override val error405 = MutableLiveData<Boolean>()
    override val billingData: MutableLiveData<BillingdataBO> = MutableLiveData()

    override fun loadBillingData(context: Context) {

        viewModelScope.launch {
            showLoading()
            // Country codes and names are matched by position, so both arrays must list the
            // countries in the same order.
            val countryCodes = context.resources.getStringArray(R.array.country_codes)
            val countryNames = context.resources.getStringArray(R.array.country_names)
            val documentTypes =context.resources.getStringArray(R.array.customer_document_types)

            val billingDataCall = viewModelScope.async(dispatcher) {
                customerUseCase.getBillingData()
            }
            viewModelScope.launch {
                val result = billingDataCall.await()
                when(result) {
                    is Result.Success -> {
                        val models = result.data
                        val model = models
                        // indexOf returns -1 when the code is not in country_codes, and in that
                        // case countryName is left unchanged.
                        val idx = countryCodes.indexOf(model.countryCode)
                        if (idx > -1)
                            model.countryName = countryNames[idx]

                        // documentTypes needs at least four entries ordered NIF, NIE, CIF, ALTRES,
                        // or the lookup throws ArrayIndexOutOfBoundsException.
                        model.documentTypeName = when(model.documentType) {
                            DocumentTypeBO.NIF -> documentTypes[0]
                            DocumentTypeBO.NIE -> documentTypes[1]
                            DocumentTypeBO.CIF -> documentTypes[2]
                            DocumentTypeBO.ALTRES -> documentTypes[3]
                        }

                        billingData.value = model

                    }
                    is Result.GenericError -> {
                        // This is an identity comparison, so only the exact API_ERROR_405 object
                        // sets error405, and any other code sets genericError.
                        if (result.code === ErrorType.API_ERROR_405) {
                            error405.value = true
                        } else {
                            genericError.value = true
                        }
                    }
                    else -> genericError.value = true
                }
                // Runs after each branch of the when, so loading is hidden after success and after
                // each error result.
                hideLoading()
            }
        }
    }
}
