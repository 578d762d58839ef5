/*
 * Maps line-station records into transfer models, filling a fresh MetroTransferBO field by field.
 */
package app.transit.mapper

import app.transit2.LineStationInfo
import com.melnenex.domain.usecase.models.transportInfo.MetroTransferBO

internal fun List<LineStationInfo>.toMetroTransferList(): List<MetroTransferBO> {
    return this.map { it.toMetroTransfer() }
}
/**
 * Null operator code, line name and description become empty strings and a null line code becomes
 * 0; the other fields are copied as is.
 */
internal fun LineStationInfo.toMetroTransfer(): MetroTransferBO {
    val stationOld = MetroTransferBO()
    stationOld.operatorCode = this.getOperatorCode() ?: ""
    stationOld.lineCode = this.getLineCode() ?: 0
    stationOld.stationCode = this.getStationCode()
    stationOld.lineName = this.getLineName() ?: ""
    stationOld.familyOrder = this.familyOrder
    stationOld.lineDescription = this.description ?: ""
    stationOld.order = this.order
    stationOld.geometry = this.geometry
    return stationOld
}
