package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import bc.c_2

/**
 * All parameters default to null, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class CustomerCommunicationsChannelDTO(
    @field:c_2("type")
    var type: String? = null,
    @field:c_2("status")
    var status: String? = null,
    @field:c_2("channel")
    var channel: String? = null
)
