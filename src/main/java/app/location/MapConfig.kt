package app.location

import android.content.res.Resources
import b8.f_2
import b8.g_2
import b8.k_2
import com.google.android.gms.maps.model.LatLng

object MapConfig {
    /**
     * Uses system display density, not an app context. Example: density 3 gives 8, density 1.5
     * gives 4.
     */
    val clusterPadding = 8 * Resources.getSystem().displayMetrics.density / 3

    private val smallMarkerIcon: k_2 = f_2(15f)
    private val largeMarkerIcon: k_2 = g_2(10f)
    /**
     * Order is large then small, so anything indexing this list depends on it.
     */
    val markerIcons = listOf(largeMarkerIcon, smallMarkerIcon)

    /**
     * Fixed coordinate, latitude then longitude.
     */
    val defaultLocation = LatLng(41.3850639, 2.1734035)
}
