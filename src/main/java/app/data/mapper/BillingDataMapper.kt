package app.data.mapper

import com.melnenex.domain.repositories.models.invoices.BillingDataDTO
import com.melnenex.domain.usecase.models.orders.BillingDataCustomerTypeBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import typemappers.toCustomerTypeBO
import typemappers.toDocumentTypeBO

/**
 * The saved billing data as the screens edit it. The API sends neither the email nor the country's
 * name, so both stay null; missing types fall back to NIF and a private customer.
 */
fun BillingDataDTO.toBillingDataBO(): BillingdataBO = BillingdataBO(
    businessName = businessName,
    documentType = documentType?.toDocumentTypeBO() ?: DocumentTypeBO.NIF,
    documentNumber = documentNumber.orEmpty(),
    address = address,
    city = city,
    province = province,
    countryCode = countryCode,
    postalCode = postalCode,
    countryName = null,
    phone = phone.orEmpty(),
    email = null,
    customerType = customerType?.toCustomerTypeBO() ?: BillingDataCustomerTypeBO.PARTICULAR
)
