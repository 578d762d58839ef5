package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

import json.JsonKey

import com.melnenex.domain.repositories.models.subscriptions.IntervalDTO

import java.io.Serializable

/**
 * The list maps to the JSON key "intervals"; Java serialization also needs each IntervalDTO to be
 * Serializable.
 */
@Keep
data class UnplannedScheduleFrequencyNotificationSubscriptionDTO(
    var scheduleType: String?,
    @field:JsonKey("intervals") var intervalList: ArrayList<IntervalDTO>?
): Serializable
