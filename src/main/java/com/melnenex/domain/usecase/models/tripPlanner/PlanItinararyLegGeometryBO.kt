/*
 * Keeps a leg's encoded polyline string and decodes it into LocationBO coordinates on the first
 * read of locations, then returns the same cached list on later reads.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PlanItinararyLegGeometryBO(points: String?) :
    Serializable {
    private var points: String? = null
    private var mLocations: MutableList<LocationBO>? = null

    // Decodes the encoded polyline in points once and caches the resulting coordinates
    val locations: List<LocationBO>
        get() {
            // A null or empty points string still caches an empty list, so decoding never runs
            // twice.
            if (mLocations != null) {
                return mLocations!!
            }
            mLocations = ArrayList()
            points?.let {
                var index = 0
                val len = it.length
                var lat = 0
                var lng = 0
                while (index < len) {
                    var b: Int
                    var shift = 0
                    var result = 0
                    do {
                        // Each character minus 63 gives six bits: the low five carry data, lowest
                        // chunk first, and 0x20 means more follow.
                        b = points!![index++].code - 63
                        result = result or (b and 0x1f shl shift)
                        shift += 5
                    } while (b >= 0x20)

                    // An odd result is negative: 3 gives (1).inv() = -2, 4 gives 2, added to the
                    // running total.
                    lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                    shift = 0
                    result = 0
                    do {
                        b = points!![index++].code - 63
                        result = result or (b and 0x1f shl shift)
                        shift += 5
                    } while (b >= 0x20)

                    lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                    // Totals are scaled by 1E5, so 3850000 becomes 38.5 degrees.
                    mLocations!!.add(LocationBO.create(lat / 1E5, lng / 1E5))
                }
            }
            return mLocations!!
        }

    init {
        this.points = points
    }
}
