/*
 * Holds the customer id, email and account flag returned by a user registration.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep

@Keep
data class UserRegistrationResponseDTO(
    val customerId: String,
    val email: String,
    val anotherTMBManagerAccount: Boolean)
