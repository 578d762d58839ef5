/*
 * Holds a nullable schedule type and interval list. Both properties are mutable, and the class is
 * Java-serializable.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.melnenex.domain.repositories.models.subscriptions.IntervalDTO

import java.io.Serializable

/**
 * Gson maps intervalList to the JSON key "intervals".
 */
@Keep
data class UnplannedScheduleFrequencyNotificationSubscriptionDTO(
    var scheduleType: String?,
    @field:SerializedName("intervals") var intervalList: ArrayList<IntervalDTO>?
): Serializable
