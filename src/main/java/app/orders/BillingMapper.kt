/*
 * Maps a BillingdataBO into the fiscal address, invoice address and invoice models, and checks
 * whether its required fields are filled. Missing text fields become empty strings, and a missing
 * country becomes "ESP" / "Espanya". toTicketsInvoice builds its address through
 * toTicketsInvoiceAddress.
 */
package app.orders

import com.melnenex.domain.usecase.models.orders.BillingDataCustomerTypeBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import com.melnenex.domain.usecase.models.orders.FiscalAddressBO
import com.melnenex.domain.usecase.models.orders.TicketsInvoiceAddressBO
import com.melnenex.domain.usecase.models.orders.TicketsInvoiceBO

/**
 * The arguments are positional, so their order must follow FiscalAddressBO's constructor. Here the
 * country comes before the province, unlike in toTicketsInvoiceAddress.
 */
fun BillingdataBO.toFiscalAddress(): FiscalAddressBO {
    return FiscalAddressBO(
        address ?: "",
        city ?: "",
        countryCode ?: "ESP",
        countryName ?: "Espanya",
        province ?: "",
        postalCode ?: "",
    )
}

/**
 * The arguments are positional and must follow TicketsInvoiceAddressBO's constructor. The last
 * argument is always an empty string.
 */
fun BillingdataBO.toTicketsInvoiceAddress(): TicketsInvoiceAddressBO {
    return TicketsInvoiceAddressBO(
        address ?: "",
        city ?: "",
        province ?: "",
        postalCode ?: "",
        countryCode ?: "ESP",
        countryName ?: "Espanya",
        ""
    )
}

fun BillingdataBO.toTicketsInvoice(): TicketsInvoiceBO {
    return TicketsInvoiceBO().apply {
        this.contactData = this@toTicketsInvoice.phone
        this.contactEmail = this@toTicketsInvoice.email
        this.fiscalAddress = this@toTicketsInvoice.toTicketsInvoiceAddress()

        this.identificationNumber = this@toTicketsInvoice.documentNumber
        // identificationType receives the name of documentType as a String, not the value itself.
        this.identificationType = this@toTicketsInvoice.documentType.name
        this.registeredName = this@toTicketsInvoice.businessName
        // Only the PROFESSIONAL customer type gives true; every other type gives false.
        this.companyOrProfessional = this@toTicketsInvoice.customerType == BillingDataCustomerTypeBO.PROFESSIONAL
    }
}

fun BillingdataBO.isBillingDataComplete(): Boolean {
    val listData = listOf(
        this.businessName,
        this.documentNumber,
        this.address,
        this.city,
        this.province,
        this.countryCode,
        this.postalCode
    )
    // The data is complete only when all seven listed fields are non-null and non-empty; phone,
    // email and documentType are not checked. A field holding just " " counts as filled.
    return listData.none { it.isNullOrEmpty() }
}

/**
 * The form the invoice screen's presenter calls: true when the data is complete, as
 * [isBillingDataComplete] tells, which enables the request.
 */
fun isBillingDataEmpty(billingData: BillingdataBO): Boolean = billingData.isBillingDataComplete()
