/*
 * Wraps channel entries that Gson reads from the JSON key channelNotifications into
 * communicationChannels, defaulting to null.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CustomerCommunicationsChannelsDTO(
    @field:SerializedName("channelNotifications")
    var communicationChannels: List<CustomerCommunicationsChannelDTO>? = null
)
