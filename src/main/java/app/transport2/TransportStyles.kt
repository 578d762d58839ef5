package app.transport2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.transit.GalleViaInfo
import app.transit.TransportEntry
import app.transit.VehicleKind
import com.holabarcelona.R

/** Line color of the tourist transport kind; blue when the kind is unknown. */
fun GalleViaInfo.colorOf(context: Context): Int {
    // Kinds other than the three listed get the blue bus color, so an unknown kind looks like
    // BUS_BLUE.
    return when (type) {
        VehicleKind.BUS_BLUE -> ContextCompat.getColor(context, R.color.tourist_bus_blue)
        VehicleKind.BUS_RED -> ContextCompat.getColor(context, R.color.tourist_bus_red)
        VehicleKind.FUNICULAR -> ContextCompat.getColor(context, R.color.tourist_funicular)
        else -> ContextCompat.getColor(context, R.color.tourist_bus_blue)
    }
}

/** Line color of the entry's tourist transport. */
fun TransportEntry.routeColorOf(context: Context): Int =
    info.colorOf(context)

/**
 * Returns the route icon of the tourist transport kind, or null
 * if [type] isn't a tourist transport kind.
 */
fun GalleViaInfo.iconOf(context: Context): Drawable? {
    // Non-tourist kinds return null here, before any drawable is loaded.
    val resource = when (type) {
        VehicleKind.BUS_BLUE -> R.drawable.ic_bus_turistic_blava_route
        VehicleKind.BUS_RED -> R.drawable.ic_bus_turistic_vermella_route
        VehicleKind.FUNICULAR -> R.drawable.ic_logo_teleferic
        else -> return null
    }
    // Only the three tourist kinds reach this call.
    return ContextCompat.getDrawable(context, resource)
}
