/*
 * Names four alert kinds; BusAlertVO pairs one with its alerts.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep

@Keep
enum class AlertTypeVO {
    METRO, METRO_STATION, BUS, BUS_STOP
}
