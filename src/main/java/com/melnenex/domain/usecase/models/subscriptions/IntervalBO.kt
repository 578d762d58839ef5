/*
 * Holds an interval's start and end as mutable strings.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IntervalBO(
    var startInterval: String,
    var endInterval: String
) : Serializable
