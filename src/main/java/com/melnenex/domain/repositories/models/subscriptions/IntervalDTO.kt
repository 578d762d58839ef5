/*
 * Holds a start and end interval as reassignable strings.
 */
package com.melnenex.domain.repositories.models.subscriptions

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class IntervalDTO(
    var startInterval: String,
    var endInterval: String
) : Serializable
