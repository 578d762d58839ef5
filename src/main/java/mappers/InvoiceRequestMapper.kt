package mappers

import com.melnenex.domain.repositories.models.ecommerce.FiscalAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.InvoiceRequestDTO
import com.melnenex.domain.usecase.models.orders.BillingDataCustomerTypeBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import typemappers.toDocumentType

/**
 * The full-invoice request built from the billing data of the invoice form. The invoice number is
 * the server's to give, so the request carries none.
 */
fun BillingdataBO.toInvoiceRequest(): InvoiceRequestDTO = InvoiceRequestDTO(
    invoiceNumber = null,
    contactData = phone,
    contactEmail = email.orEmpty(),
    fiscalAddress = FiscalAddressDTO(
        address = address,
        cityName = city,
        countryCode = countryCode,
        countryName = countryName,
        optionalInformation = null,
        provinceName = province,
        zipCode = postalCode,
    ),
    identificationNumber = documentNumber,
    identificationType = documentType.toDocumentType(),
    registeredName = businessName.orEmpty(),
    companyOrProfessional = customerType == BillingDataCustomerTypeBO.PROFESSIONAL
)
