package app.transit

import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

/**
 * Convierte un [StopBO] en un [LineStopBO] del tipo de transporte indicado.
 *
 * Solo se rellenan el identificador y las coordenadas de la parada;
 * el resto de campos quedan en valores neutros.
 */
fun StopBO.toLineStop(transitNameSpace: TransitType): LineStopBO {
    return LineStopBO(
        transitNamespaceType = transitNameSpace,
        routeId = url ?: "",
        shape = "",
        lineId = "",
        stopName = "",
        order = 0L,
        stopId = url ?: "",
        stopCodeLabel = "",
        idDayType = 0,
        idDayRepresentedType = 0,
        idLine = 0,
        idTransitNs = 0,
        nucleus = 0,
        coords = LocationBO(latitude?.toDouble() ?: 0.0, longitude?.toDouble() ?: 0.0),
        textAuxiliar = "",
        lineTransfers = emptyList(),
        transitType = transitNameSpace,
        city_type = ""
    )
}
