/*
 * Pairs a fixed AlertTypeVO with a reassignable list of bus alerts.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep
import app.transit.BusAlert
import java.io.Serializable

@Keep
data class BusAlertVO(val type: AlertTypeVO, var busAlerts: List<BusAlert>): Serializable {}
