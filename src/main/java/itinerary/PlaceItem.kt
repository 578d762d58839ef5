package itinerary

import java.io.Serializable

/**
 * A place suggestion from the places search: its id, name and the two lines shown for it.
 */
data class PlaceItem(
    val placeId: String?,
    val name: String?,
    val title: String?,
    val subtitle: String?
) : Serializable
