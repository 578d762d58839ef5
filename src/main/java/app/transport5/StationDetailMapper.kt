package app.transport5

import mobile.noresidents.tmb.cat.models.transportInfo.StationDetailVO
import mobile.noresidents.tmb.cat.models.transportInfo.StopDetailVO

/** Builds the stop detail identifying this station (transport type + station code). */
fun StationDetailVO.toStopDetail(): StopDetailVO = StopDetailVO(
    transitNameSpace = transitNamespaceTypeBO,
    stopCode = code
)
