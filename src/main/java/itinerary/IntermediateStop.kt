package itinerary

import java.io.Serializable

/**
 * A stop that a transit leg passes between its start and its end, as the planner lists it.
 */
data class IntermediateStop(
    val name: String?,
    val stopId: String?,
    val stopCode: String?,
    val longitude: Double?,
    val latitude: Double?,
    val arrival: Long?,
    val departure: Long?,
    val stopIndex: Int?,
    val stopSequence: Int?,
    val vertexType: String?
) : Serializable
