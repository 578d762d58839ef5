/*
 * Copies a planner Stop's name, ids, coordinates, times, indexes and vertex type into an
 * IntermediateStop, renaming lon and lat to longitude and latitude.
 */
package mapper

import app.model.Stop
import itinerary.IntermediateStop

fun Stop.toIntermediateStop(): IntermediateStop {
    return IntermediateStop(
        name = getName(),
        stopId = getStopId(),
        stopCode = getStopCode(),
        longitude = getLon(),
        latitude = getLat(),
        arrival = getArrival(),
        departure = getDeparture(),
        stopIndex = getStopIndex(),
        stopSequence = getStopSequence(),
        vertexType = getVertexType()
    )
}
