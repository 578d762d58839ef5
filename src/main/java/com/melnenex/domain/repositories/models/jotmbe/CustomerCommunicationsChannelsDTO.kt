package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import bc.c_2

/**
 * A plain class rather than a data class, so equality is by identity, with no generated copy.
 */
@Keep
class CustomerCommunicationsChannelsDTO(
    @field:c_2("channelNotifications")
    var communicationChannels: List<CustomerCommunicationsChannelDTO>? = null
)
