/*
 * Holds one place read by Gson from JSON keys such as lat, lon, stopId and bikeShareId; every
 * setter is private, so other code can only read values that Gson fills in through reflection.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class PlanResponsePlanItinararyPlaceDTO : Serializable {

    @SerializedName("bikeShareId")
    var bikeShareId: String? = null
        private set

    @SerializedName("bikeShareStopCode")
    var bikeShareStopCode: String? = null
        private set

    /**
     * Stays 0.0 when lat is absent, so a missing value reads the same as a real zero.
     */
    @SerializedName("lat")
    var latitude: Double = 0.toDouble()
        private set

    @SerializedName("lon")
    var longitude: Double = 0.toDouble()
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("networks")
    var networks: List<String>? = null
        private set

    @SerializedName("stopCode")
    var stopCode: String? = null
        private set

    @SerializedName("stopId")
    var stopId: String? = null
        private set

    /**
     * Boxed Int, so an absent stopIndex stays null instead of 0.
     */
    @SerializedName("stopIndex")
    var stopIndex: Int? = null
        private set

    @SerializedName("transitNamespaceElement")
    var transitNamespaceElement: String? = null
        private set
}
