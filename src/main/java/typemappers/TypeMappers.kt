package typemappers

import com.melnenex.domain.repositories.models.invoices.BillingDataCustomerTypeDTO
import com.melnenex.domain.repositories.models.invoices.DocumentTypeDTO
import com.melnenex.domain.usecase.models.orders.BillingDataCustomerTypeBO
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO

/** The billing enums carry the same constants in the domain and in the API models. */
fun DocumentTypeBO.toDocumentType(): DocumentTypeDTO = DocumentTypeDTO.valueOf(name)

fun DocumentTypeDTO.toDocumentTypeBO(): DocumentTypeBO = DocumentTypeBO.valueOf(name)

fun BillingDataCustomerTypeBO.toCustomerType(): BillingDataCustomerTypeDTO = BillingDataCustomerTypeDTO.valueOf(name)

fun BillingDataCustomerTypeDTO.toCustomerTypeBO(): BillingDataCustomerTypeBO = BillingDataCustomerTypeBO.valueOf(name)
