/*
 * Groups MetroAlert items under one AlertTypeVO, and implements Serializable.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep
import app.transit.MetroAlert
import java.io.Serializable

@Keep
data class MetroAlertVO (
    val type: AlertTypeVO,
    val metroAlerts: List<MetroAlert>
) : Serializable
