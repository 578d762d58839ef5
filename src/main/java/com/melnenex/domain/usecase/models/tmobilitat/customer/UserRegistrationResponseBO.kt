/*
 * Returned after registration, with the customer id as a String, the email and the
 * anotherTMBManagerAccount flag.
 */
package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserRegistrationResponseBO(
    val customerId: String,
    val email: String,
    val anotherTMBManagerAccount: Boolean
) : Serializable
