/*
 * One channel entry whose mutable type, status and channel strings Gson fills from same-named JSON
 * keys, each defaulting to null.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomerCommunicationsChannelDTO(
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("channel")
    var channel: String? = null
)
