/*
 * Reads a bus stop detail as flags, each true when its list holds entries.
 */
package app.transport3

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO

val NearbyBusStopDetailBO.hasBusStopWaitingTimes get() = waitingTimes.isNotEmpty()

val NearbyBusStopDetailBO.hasBusStopTransfers get() = stopTransfers.isNotEmpty()

val NearbyBusStopDetailBO.hasBusStopAlerts get() = stopAlerts.isNotEmpty()

/**
 * Returns the alterations string when any alert exists, otherwise an empty string through the null
 * left by takeIf.
 */
fun NearbyBusStopDetailBO.alertsText(context: Context): String =
    context.takeIf { stopAlerts.isNotEmpty() }
        ?.let { it.getString(R.string.transport_info_bus_stop_alterations_ko) }
        ?: ""
