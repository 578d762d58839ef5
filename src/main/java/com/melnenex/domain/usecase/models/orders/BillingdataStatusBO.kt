/*
 * Holds the result of checking billing data: whether every field is filled, whether the document
 * number is valid, and an error message.
 */
package com.melnenex.domain.usecase.models.orders

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class BillingdataStatusBO(
    val hasAllFieldsFilled: Boolean,
    val hasDocumentNumberOK: Boolean,
    val documentErrorMessage: String
) : Serializable
