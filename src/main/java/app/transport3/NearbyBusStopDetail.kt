package app.transport3

import android.content.Context
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO

fun NearbyBusStopDetailBO.hasBusStopWaitingTimes() = waitingTimes.isNotEmpty()

fun NearbyBusStopDetailBO.hasBusStopTransfers() = stopTransfers.isNotEmpty()

fun NearbyBusStopDetailBO.hasBusStopAlerts() = stopAlerts.isNotEmpty()

/**
 * Gives an empty string, not null, when stopAlerts is empty; the text is the same for any number
 * of alerts.
 */
fun NearbyBusStopDetailBO.alertsText(context: Context): String =
    context.takeIf { stopAlerts.isNotEmpty() }
        ?.let { it.getString(R.string.transport_info_bus_stop_alterations_ko) }
        ?: ""
