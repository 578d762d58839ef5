/*
 * Holds the path geometry of a leg as parsed from the "points" key.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LegGeometry : Serializable {
    @SerializedName("points")
    private var points: String? = null

    @SerializedName("length")
    private var length = 0

    /**
     * Returns the string unchanged, or null when the key was absent.
     */
    fun getPoints(): String? {
        return points
    }
}
