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
        picture = "",
        lineCode = "",
        elementName = "",
        order = 0,
        code = url ?: "",
        lineRouteId = "",
        idDayType = 0,
        idDayRepresentedType = 0,
        directionId = 0L,
        accesibility = 0,
        color = 0,
        location = LocationBO(latitude?.toDouble() ?: 0.0, longitude?.toDouble() ?: 0.0),
        destination = "",
        schedules = emptyList(),
        transitNameSpaceElement = transitNameSpace,
        lineName = ""
    )
}
