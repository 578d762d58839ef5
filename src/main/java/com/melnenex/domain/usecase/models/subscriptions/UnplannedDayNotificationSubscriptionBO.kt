/*
 * Holds one string setting for each weekday, Monday through Sunday. Each day can be changed on its
 * own, and the class serializes as one value.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UnplannedDayNotificationSubscriptionBO(
    var monday: String,
    var tuesday: String,
    var wednesday: String,
    var thursday: String,
    var friday: String,
    var saturday: String,
    var sunday: String
) : Serializable
