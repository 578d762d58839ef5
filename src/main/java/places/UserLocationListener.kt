package places

import android.location.Location

/**
 * A screen that follows the user's location: it is told each new location, or null when none is
 * known.
 */
interface UserLocationListener {
    fun onLocationUpdated(location: Location?)
}
