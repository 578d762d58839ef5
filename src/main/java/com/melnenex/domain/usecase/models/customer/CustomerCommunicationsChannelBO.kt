/*
 * Records one communication preference as type, channel and status strings, read by Gson through
 * the SerializedName keys; the companion constants name known values for each field.
 */
package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomerCommunicationsChannelBO(

        @SerializedName("type")
        var type: String,

        @SerializedName("status")
        var status: String,

        @SerializedName("channel")
        var channel: String

) {

    companion object {

        const val TYPE_FAVORITES = "ALERTES"

        const val TYPE_NEWSLETTER = "NEWSLETTER"

        const val TYPE_EVENTS_AND_ALERTS = "ESDEVENIMENTS_I_AVISOS"

        const val TYPE_NEWS = "NOVETATS"

        /**
         * The properties are var, so a status can be changed in place without copying the object.
         */
        const val STATUS_ENABLED = "ENABLED"

        const val STATUS_DISABLED = "DISABLED"

        const val CHANNEL_EMAIL = "EMAIL"

        const val CHANNEL_APP_PUSH = "APP_PUSH"
    }
}
