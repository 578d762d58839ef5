/*
 * Wraps a mutable list of channel preferences; as a plain class, equality is by identity.
 */
package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep

@Keep
class CustomerCommunicationsChannelsBO(

        var communicationChannels: ArrayList<CustomerCommunicationsChannelBO>

)
