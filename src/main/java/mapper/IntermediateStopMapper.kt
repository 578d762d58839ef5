package mapper

import app.model.Stop
import itinerary.IntermediateStop

/**
 * Field-by-field copy; lon and lat become longitude and latitude.
 */
fun Stop.toIntermediateStop(): IntermediateStop {
    return IntermediateStop(
        name = name,
        stopId = stopId,
        stopCode = stopCode,
        longitude = lon,
        latitude = lat,
        arrival = arrival,
        departure = departure,
        stopIndex = stopIndex,
        stopSequence = stopSequence,
        vertexType = vertexType
    )
}
