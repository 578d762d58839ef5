/*
 * Mutable, serializable longitude/latitude pair whose equality and hash both rely on exact Double
 * comparison of the two coordinates.
 */
package app.geojson

import java.io.Serializable

class Position(var longitude: Double, var latitude: Double): Serializable {
    /**
     * The no-argument form yields (0.0, 0.0).
     */
    constructor() : this(0.0, 0.0)

    companion object {
        // The first value is taken as longitude, the second as latitude.
        fun create(coordinatesDouble1: Double, coordinatesDouble2: Double): Position {
            return Position(coordinatesDouble1, coordinatesDouble2)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Position
        // compareTo rather than == treats NaN as equal to NaN and 0.0 as differing from -0.0,
        // which stays consistent with Double.hashCode below.
        if (other.latitude.compareTo(latitude) != 0) return false
        if (other.longitude.compareTo(longitude) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        // Both coordinates are var, so changing either one after the object is placed in a set or
        // used as a map key changes its hash.
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }
}
