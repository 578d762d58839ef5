/*
 * Backs a billing-data and invoice screen. It loads the customer's stored billing record and the
 * country and document-type lists into LiveData, then lets the UI edit that one in-memory
 * BillingdataBO through setters, recomputing formValid after each edit. requestFullInvoice sends
 * the current record for an order and routes the outcome to invoiceNumber, invalidDocument,
 * invoiceErrorMessage or downloadErrorLiveData. downloadInvoice fetches the PDF for the number
 * chosen with selectInvoice, writes it under the app's external files and registers it with
 * DownloadManager. loadBillingData should run first, because the country and document-type setters
 * depend on the arrays it fills.
 */
package app.billing

import android.app.DownloadManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config3.Result
import app.customer.CustomerUseCase2
import app.ecommerce.error.getLocalizedDescription
import app.invoice.InvoiceService
import app.language.LanguageManager
import app.orders.isBillingDataEmpty
import app.ui.BaseViewModel
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.orders.BillingDataCustomerTypeBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class InvoicePresenter(private val invoicesUseCase: InvoiceService, private val customerUseCase: CustomerUseCase2, private val languageUseCase: LanguageManager) :
    BaseViewModel(), BillingViewModel {

    /**
     * This stays false until enableBillingDataUpdate runs, so requestFullInvoice neither saves nor
     * deletes billing data before then.
     */
    private var loaded = false

    /**
     * This is set to true by a failed invoice request that is not an ecommerce error, by a failed
     * document download, or by an exception while writing the PDF. Nothing in this class resets it
     * to false.
     */
    private val downloadError = MutableLiveData<Boolean>()
    private val messageError = MutableLiveData<String?>()
    private val downloadEnabled = MutableLiveData<Boolean>()
    /**
     * Every setter edits this single mutable record in place, and requestFullInvoice sends it.
     * loadBillingData replaces it only on a successful fetch, so after a failed fetch the default
     * record stays.
     */
    private var billingData: BillingdataBO = BillingdataBO.createDefault()
    override val billingDataLiveData = MutableLiveData<BillingdataBO?>()
    /**
     * This is null until loadBillingData runs. The lookups that depend on it are skipped while it
     * is null.
     */
    private var codes: Array<String>? = null
    private var formValid = MutableLiveData<Boolean?>()
    private var countryNames = MutableLiveData<Array<String>>()
    private var documentTypes = MutableLiveData<Array<String>>()
    override val invoiceNumber = MutableLiveData<String?>()
    /**
     * An empty string means no invoice is selected. downloadInvoice checks for that case and also
     * uses this value as the PDF file name.
     */
    private var selectedInvoiceNumber = ""
    override val invoiceFilePath = MutableLiveData<String?>()

    private var invoiceNotFound = MutableLiveData<Boolean>()

    private fun writeInvoiceFile(input: InputStream, fileName: String, context: Context) {
        val dirPath = File(context.getExternalFilesDir(null), "invoices")
        if (!dirPath.exists()) {
            dirPath.mkdir()
        }
        try {
            // The file is named after the invoice number, so downloading the same invoice again
            // overwrites it.
            val bigFile = File(dirPath, "$fileName.pdf")
            // The stream is copied to disk in 4096-byte chunks until read returns -1.
            val buffer = ByteArray(4096)

            // use closes both streams even when copying throws. The length passed to
            // DownloadManager is read after the output is closed, so it counts every written byte.
            input.use {
                FileOutputStream(bigFile).use { fos ->
                    var read: Int
                    while (input.read(buffer).also { read = it } != -1) {
                        fos.write(buffer, 0, read)
                    }
                    fos.flush()
                }
            }
            // The file is registered as a completed download, with its name as both title and
            // description, not media-scannable, with the PDF MIME type and with a notification
            // shown.
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.addCompletedDownload(
                bigFile.name, bigFile.name, false,
                "application/pdf", bigFile.absolutePath, bigFile.length(),
                true
            )
            // On success, invoiceFilePath carries the saved file's absolute path. clearInvoiceFilePath
            // resets it to "".
            invoiceFilePath.value = bigFile.absolutePath
        } catch (e: Exception) {
            // Any exception from copying or from registering the download lands here, so
            // invoiceFilePath keeps its previous value.
            downloadError.value = true
        }
    }

    override fun loadBillingData(context: Context) {
        viewModelScope.launch {
            showLoading()
            // The resource arrays are read before the fetch starts, so codes and countryNames are
            // already set when the inner coroutine needs them.
            codes = context.resources.getStringArray(R.array.country_codes)
            countryNames.value = context.resources.getStringArray(R.array.country_names)
            documentTypes.value = context.resources.getStringArray(R.array.customer_document_types)
            // The fetch runs on dispatcher while the inner launch waits for it. hideLoading sits
            // in that inner coroutine and runs on both success and failure.
            val billingDataCall = viewModelScope.async(dispatcher) {
                customerUseCase.getBillingData()
            }
            viewModelScope.launch {
                val billingDataLoaded = billingDataCall.await()
                // Any result other than Success leaves billingData, billingDataLiveData and
                // formValid untouched.
                if (billingDataLoaded is Result.Success) {
                    billingData = billingDataLoaded.data
                    codes?.run {
                        // The country name is looked up by position, so codes and country names
                        // must line up. For example, codes [A, B] and names [Alpha, Beta] with
                        // countryCode B give index 1 and countryName Beta. A code not in the list
                        // leaves countryName as fetched.
                        indexOf(billingData.countryCode).takeIf { it > -1 }?.let {
                            countryNames.value?.let {
                                billingData.countryName = it[indexOf(billingData.countryCode)]
                            }
                        }

                    }
                    billingDataLiveData.value = billingData
                    // formValid always holds the result of isBillingDataEmpty on the current
                    // record. Each setter below recomputes it even when the value did not change.
                    formValid.value = isBillingDataEmpty(billingData)
                }
                hideLoading()
            }
        }
    }

    override fun setAddress(address: String) {
        if (billingData.address != address) {
            billingData.address = address
        }
        formValid.value = isBillingDataEmpty(billingData)
    }

    override fun setCity(city: String) {
        if (billingData.city != city) {
            billingData.city = city
        }
        formValid.value = isBillingDataEmpty(billingData)
    }

    override fun clearInvoiceFilePath() {
        // The path is cleared to an empty string rather than null.
        invoiceFilePath.value = ""
    }

    override fun setDocumentType(documentType: String) {
        // Before loadBillingData has filled documentTypes, this call does nothing, and formValid
        // is not recomputed.
        documentTypes.value?.run {
            indexOf(documentType).let {
                // The position in the documentTypes array picks the type. Any index past 2, and -1
                // for a string not in the array, falls back to ALTRES. For example, an unknown
                // label gives -1 and so ALTRES.
                val docType = when (it) {
                    0 -> DocumentTypeBO.NIF
                    1 -> DocumentTypeBO.NIE
                    2 -> DocumentTypeBO.CIF
                    else -> DocumentTypeBO.ALTRES
                }

                if (billingData.documentType != docType) {
                    billingData.documentType = docType

                }
                formValid.value = isBillingDataEmpty(billingData)
            }


        }
    }

    override val countryNamesLiveData: MutableLiveData<Array<String>> get() = countryNames

    override val documentTypesLiveData: MutableLiveData<Array<String>> get() = documentTypes

    override val formValidLiveData: MutableLiveData<Boolean?> get() = formValid

    override fun setDocumentNumber(documentNumber: String) {
        if (billingData.documentNumber != documentNumber) {
            billingData.documentNumber = documentNumber
        }
        formValid.value = isBillingDataEmpty(billingData)
    }

    override fun setCountry(country: String) { //assign billing country info
        countryNames.value?.run {
            // A country absent from countryNames is ignored, and formValid is not recomputed. If
            // codes is still null, the name is set but countryCode keeps its old value.
            indexOf(country).takeIf { it > -1 }?.let {
                billingData.countryName = country
                codes?.let { c ->
                    billingData.countryCode = c[indexOf(country)]
                }
                formValid.value = isBillingDataEmpty(billingData)
            }
        }

    }

    override fun setProvince(province: String) {
        if (billingData.province != province) {
            billingData.province = province
        }
        formValid.value = isBillingDataEmpty(billingData)
    }

    /**
     * This returns the same LiveData instance as billingDataLiveData.
     */
    fun getBillingData(): MutableLiveData<BillingdataBO?> = billingDataLiveData

    override val termsAccepted: MutableLiveData<Boolean> get() = downloadEnabled

    override fun requestFullInvoice(save: Boolean, orderCode: String) {
        viewModelScope.launch {
            // Saving or deleting happens only after enableBillingDataUpdate has set loaded. This
            // coroutine runs apart from the invoice request launched below.
            if (save && loaded) {
                customerUseCase.saveBillingData(billingData)
            } else if (!save && loaded) {
                customerUseCase.deleteBillingData()
            }

        }
        // No ordering is enforced between this request and the save or delete above. The request
        // uses billingData as it stands at the moment it runs.
        viewModelScope.launch {
            showLoading()
            withContext(dispatcher) {
                // The save preference is stored from save whether or not loaded is set.
                customerUseCase.setSaveBillingData(save)
            }

            val invoice = withContext(dispatcher) {
                invoicesUseCase.requestFullInvoice(orderCode, billingData)
            }
            // Loading is hidden before the result is handled, on every outcome.
            hideLoading()
            if (invoice is Result.Success) {
                // A successful full-invoice request posts its string result to invoiceNumber.
                invoiceNumber.value = invoice.data
            } else if (invoice is Result.EcommerceError) {
                val code = invoice.apiEcommerceError.code
                // Only the invalid-ID-number code sets invoiceNotFound, which the UI observes as
                // invalidDocument. Other ecommerce codes become a message in the language reported
                // by languageUseCase.
                if (code == ApiEcommerceErrorBO.ERROR_CODE_INVALID_ID_NUMBER) {
                    invoiceNotFound.value = true
                } else {
                    messageError.value = invoice.apiEcommerceError.getLocalizedDescription(languageUseCase.getCurrentLanguage())
                }
            } else {
                // This branch covers any result that is neither Success nor EcommerceError.
                downloadError.value = true
            }
        }
    }

    override val invoiceErrorMessage: MutableLiveData<String?> get() = messageError

    fun getSavedInvoicePath(): MutableLiveData<String?> = invoiceFilePath

    override fun selectInvoice(invoiceNumber: String) {
        selectedInvoiceNumber = invoiceNumber
    }

    override val downloadErrorLiveData: MutableLiveData<Boolean> get() = downloadError

    /**
     * The value is read from customerUseCase on each access and is not cached here.
     */
    override val isSaveBillingData: Boolean get() = customerUseCase.isSaveBillingData()

    override fun setPhone(phone: String) {
        if (billingData.phone != phone) {
            billingData.phone = phone
        }
        formValid.value = isBillingDataEmpty(billingData)
    }

    override fun setPostalCode(postalCode: String) {
        if (billingData.postalCode != postalCode) {
            billingData.postalCode = postalCode
        }
        formValid.value = isBillingDataEmpty(billingData)
    }

    override fun setEmail(email: String) {
        if (billingData.email != email) {
            billingData.email = email
        }
        formValid.value = isBillingDataEmpty(billingData)
    }

    override val invalidDocument: MutableLiveData<Boolean> get() = invoiceNotFound

    override fun downloadInvoice(context: Context) {
        // Without an invoice number from selectInvoice, nothing is requested and no loading is shown.
        if (selectedInvoiceNumber.isNotEmpty()) {
            viewModelScope.launch {
                showLoading()
                // On success the stream goes to writeInvoiceFile, named after the selected number.
                // Loading is hidden after writing finishes or fails.
                val invoice = invoicesUseCase.downloadInvoiceDocument(selectedInvoiceNumber)
                if (invoice is Result.Success) {
                    writeInvoiceFile(invoice.data, selectedInvoiceNumber, context)
                } else {
                    downloadError.value = true
                }
                hideLoading()
            }
        }
    }

    override fun setProfessional(isProfessional: Boolean) {
        if (isProfessional) {
            // Unlike the other setters, the type is assigned without comparing it to the old
            // value. formValid is recomputed either way.
            billingData.customerType = BillingDataCustomerTypeBO.PROFESSIONAL
        } else {
            billingData.customerType = BillingDataCustomerTypeBO.PARTICULAR
        }
        formValid.value = isBillingDataEmpty(billingData)
    }

    override fun setBusinessName(name: String) {
        if (billingData.businessName != name) {
            billingData.businessName = name
        }
        formValid.value = isBillingDataEmpty(billingData)
    }

    override fun enableBillingDataUpdate() {
        loaded = true //enables saving or deleting billing data in requestFullInvoice
    }
}
