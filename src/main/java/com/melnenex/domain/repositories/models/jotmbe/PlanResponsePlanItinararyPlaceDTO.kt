package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import json.JsonKey
import java.io.Serializable

@Keep
class PlanResponsePlanItinararyPlaceDTO : Serializable {

    @JsonKey("bikeShareId")
    var bikeShareId: String? = null
        /**
         * Private setters keep every field read-only outside this class.
         */
        private set

    @JsonKey("bikeShareStopCode")
    var bikeShareStopCode: String? = null
        private set

    /**
     * Defaults to 0.0 when "lat" is missing, which looks the same as a real zero coordinate.
     */
    @JsonKey("lat")
    var latitude: Double = 0.toDouble()
        private set

    @JsonKey("lon")
    var longitude: Double = 0.toDouble()
        private set

    @JsonKey("name")
    var name: String? = null
        private set

    @JsonKey("networks")
    var networks: List<String>? = null
        private set

    @JsonKey("stopCode")
    var stopCode: String? = null
        private set

    @JsonKey("stopId")
    var stopId: String? = null
        private set

    @JsonKey("stopIndex")
    var stopIndex: Int? = null
        private set

    @JsonKey("transitNamespaceElement")
    var transitNamespaceElement: String? = null
        private set
}
