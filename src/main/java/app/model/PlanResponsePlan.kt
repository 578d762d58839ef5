/*
 * Plan body with an origin, a destination and candidate itineraries, parsed by Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.melnenex.domain.repositories.models.jotmbe.PlanResponsePlanItinararyPlaceDTO

data class PlanResponsePlan(
    @SerializedName("from")
    private var from: PlanResponsePlanItinararyPlaceDTO? = null,
    @SerializedName("to")
    private var to: PlanResponsePlanItinararyPlaceDTO? = null,
    @SerializedName("itineraries")
    private var itineraries: List<Itinerary>? = null) {
    /**
     * Null when "itineraries" is absent, because no empty list is put in its place.
     */
    fun getItineraries(): List<Itinerary>? {
        return itineraries
    }
}
