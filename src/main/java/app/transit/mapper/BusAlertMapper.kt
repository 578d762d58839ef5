/*
 * Converts a bus alert feed from transfer objects into app models, walking the tree from the top
 * down. toBusData maps the alert list, each alert maps its channel texts and affected lines, each
 * line maps its ways, and each way maps its stops. Every list method maps element by element, so
 * the output keeps the input's order and size, and an empty list gives an empty list. No step
 * filters, sorts or fills in defaults; values are copied field to field.
 */
package app.transit.mapper

import app.transit.AffectedLine
import app.transit.AffectedLineWay
import app.transit.AffectedStop
import app.transit.BusAlert
import app.transit.BusDataBO
import app.transit.ChannelInfo
import com.melnenex.domain.repositories.models.transit.BusAlertDTO
import com.melnenex.domain.repositories.models.transit.BusDataDTO
import com.melnenex.domain.repositories.models.transit.ChannelInfoDTO
import com.melnenex.domain.repositories.models.transit.LinesAffectedDTO
import com.melnenex.domain.repositories.models.transit.StopDTO
import com.melnenex.domain.repositories.models.transit.WayDTO

object BusAlertMapper {

    fun toLineAffected(lineAffected: LinesAffectedDTO): AffectedLine {
        return AffectedLine(
            lineId = lineAffected.lineId,
            ways = toWays(lineAffected.ways)
        )
    }

    fun toLinesAffected(linesAffected: List<LinesAffectedDTO>): List<AffectedLine> {
        return linesAffected.map { toLineAffected(it) }
    }

    fun toWay(way: WayDTO): AffectedLineWay {
        return AffectedLineWay(toStops(way.stops))
    }

    fun toWays(ways: List<WayDTO>): List<AffectedLineWay> {
        return ways.map { toWay(it) }
    }

    fun toStop(stop: StopDTO): AffectedStop {
        return AffectedStop(stop.stopId)
    }

    fun toStops(stops: List<StopDTO>): List<AffectedStop> {
        return stops.map { toStop(it) }
    }

    /**
     * Timestamps keep their type: begin becomes startTimestamp and end becomes endTimestamp, and
     * channelInfoTO and linesAffected go through their own converters.
     */
    fun toBusAlert(busAlertDTO: BusAlertDTO): BusAlert {
        return BusAlert(
            alertCode = busAlertDTO.code,
            startTimestamp = busAlertDTO.begin,
            endTimestamp = busAlertDTO.end,
            typeId = busAlertDTO.typeId,
            typeName = busAlertDTO.typeName,
            channelInfo = toChannelInfo(busAlertDTO.channelInfoTO),
            affectedLines = toLinesAffected(busAlertDTO.linesAffected)
        )
    }

    fun toBusAlerts(busAlerts: List<BusAlertDTO>): List<BusAlert> {
        return busAlerts.map { toBusAlert(it) }
    }

    /**
     * Copies version as it is; only the alerts are converted.
     */
    fun toBusData(busData: BusDataDTO): BusDataBO {
        return BusDataBO(
            alerts = toBusAlerts(busData.alerts),
            version = busData.version
        )
    }

    /**
     * Copies the three language texts, and copies begin and end into beginMillis and endMillis
     * without any unit conversion.
     */
    fun toChannelInfo(channelInfo: ChannelInfoDTO): ChannelInfo {
        return ChannelInfo(
            textCa = channelInfo.textCa,
            textEs = channelInfo.textEs,
            textEn = channelInfo.textEn,
            beginMillis = channelInfo.begin,
            endMillis = channelInfo.end
        )
    }

}
