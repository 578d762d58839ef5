package tripplanner2

import java.io.Serializable

/**
 * Kind of trip a TransportFilterVO holds; it is Serializable, like TripSearchParams.
 */
enum class TransportMode:Serializable {
    TRANSIT,
    WALKING;
}
