/*
 * Holds shared map constants: a cluster padding scaled by the screen density, a two-item pattern
 * list, and a default LatLng.
 */
package app.location

import android.content.res.Resources
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem

object MapConfig {
    /**
     * The density comes from system resources, not an activity. For example, density 3 gives 8 * 3
     * / 3 = 8.
     */
    val clusterPadding = 8 * Resources.getSystem().displayMetrics.density / 3

    private val smallMarkerIcon: PatternItem = Dash(15f)
    private val largeMarkerIcon: PatternItem = Gap(10f)
    /**
     * The order is largeMarkerIcon first (a 10 px Gap), then smallMarkerIcon (a 15 px Dash).
     */
    val markerIcons = listOf(largeMarkerIcon, smallMarkerIcon)

    val defaultLocation = LatLng(41.3850639, 2.1734035)
}
