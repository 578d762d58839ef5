/*
 * Links sub to a subscriptionCode and signupDatetime, all non-null.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

import java.util.Date

@Keep
data class UserSubscriptionDTO(
    val sub: String,
    val subscriptionCode: String,
    val signupDatetime: Date
)
