/*
 * Converts trip-planner places to map coordinates and picks a leg's route color: its own color
 * when set, light gray for walking legs, otherwise 0 (fully transparent).
 */
package app.mapcommon

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyPlaceBO

fun PlanItinararyPlaceBO.toLatLng() = LatLng(latitude, longitude)

// Normalizes the stored route color to start with '#' before parsing it.
fun PlanItinararyLegBO.getRouteColorInt(context: Context) = when {
    !routeColor.isNullOrEmpty() -> {
        if (routeColor!![0] != '#') {
            // The prefixed value is written back into the leg, so "FF0000" becomes "#FF0000" for
            // this and later calls; an unparseable value still makes parseColor throw.
            routeColor = "#$routeColor"
        }
        Color.parseColor(routeColor)
    }
    legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk -> ContextCompat.getColor(context, R.color.gray_light)
    else -> 0
}
