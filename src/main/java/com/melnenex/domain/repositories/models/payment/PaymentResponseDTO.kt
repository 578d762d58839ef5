/*
 * Holds a payment result as nullable strings. The primary constructor fills it field by field. The
 * secondary constructor fills it from the payment library's Ds_ answer, passing each Ds_ value to
 * the primary one by position in an order unlike its own parameter order.
 */
package com.melnenex.domain.repositories.models.payment

import androidx.annotation.Keep

/**
 * In the secondary constructor, signature holds the validity flag as text, so true becomes "true".
 * The card date goes to expiryDate, the merchant identifier to identifier and the EMV3DS value to
 * extraParams. As a data class, equality compares all twenty-one fields.
 */
@Keep
data class PaymentResponseDTO(
    val amount: String?,
    val currency: String?,
    val order: String?,
    val merchantCode: String?,
    val terminal: String?,
    val responseCode: String?,
    val authorizationCode: String?,
    val transactionType: String?,
    val securePayment: String?,
    val language: String?,
    val cardNumber: String?,
    val cardType: String?,
    val merchantData: String?,
    val cardCountry: String?,
    val date: String?,
    val hour: String?,
    val identifier: String?,
    val signature: String?,
    val expiryDate: String?,
    val cardBrand: String?,
    val extraParams: String?
) {
    /**
     * The payment library's answer under its Ds_ names. It gives no date or hour, and its payment
     * method fields have no place here.
     */
    constructor(
        signatureValid: Boolean, ds_Amount: String?, ds_Order: String?, ds_MerchantCode: String?, ds_Currency: String?,
        ds_Response: String?, ds_MerchantData: String?, ds_SecurePayment: String?, ds_TransactionType: String?,
        ds_Terminal: String?, ds_AuthorisationCode: String?, ds_ConsumerLanguage: String?, ds_PayMethod: String?,
        ds_Card_Number: String?, ds_EMV3DS: String?, ds_Card_Country: String?, ds_Card_Type: String?,
        ds_Card_Brand: String?, ds_ProcessedPayMethod: String?, ds_Card_Date: String?, ds_MerchantIdentifier: String?,
    ) : this(
        ds_Amount, ds_Currency, ds_Order, ds_MerchantCode, ds_Terminal, ds_Response, ds_AuthorisationCode,
        ds_TransactionType, ds_SecurePayment, ds_ConsumerLanguage, ds_Card_Number, ds_Card_Type, ds_MerchantData,
        ds_Card_Country, null, null, ds_MerchantIdentifier, signatureValid.toString(), ds_Card_Date, ds_Card_Brand,
        ds_EMV3DS
    )
}
