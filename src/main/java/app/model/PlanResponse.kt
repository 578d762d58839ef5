/*
 * Top-level trip plan response that holds the plan and the bus-on-demand metadata, read from the
 * "zonesBaDMetadata" key. Both getters return null when their key is absent.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.melnenex.domain.repositories.models.jotmbe.BusOnDemandMetadataDTO

data class PlanResponse(
        @SerializedName("plan")
        private var plan: PlanResponsePlan? = null,
        @SerializedName("zonesBaDMetadata")
        private var busOnDemandMetadata: BusOnDemandMetadataDTO? = null) {


    fun getBusOnDemandMetadata(): BusOnDemandMetadataDTO? {
        return busOnDemandMetadata
    }

    fun getPlan(): PlanResponsePlan? {
        return plan
    }
}
