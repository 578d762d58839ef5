/*
 * Rebuilds the elevator status tree from the web service response as domain objects, level by
 * level: response, lines, stations, tracks, itineraries, blocks, elevators. Each level maps its
 * child list with the next function down, so calling toElevators converts the whole tree and keeps
 * list order and sizes at every level. The elevator's status is the only nullable value handled
 * here; a null status stays null, while a present one goes through a one-to-one mapping of the
 * four status cases.
 */
package app.transit.mapper

import com.melnenex.domain.repositories.models.ws.MetroStationElevatorDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorStatusDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsBlockDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsItineraryDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsLineDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsResponseDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsStationDTO
import com.melnenex.domain.repositories.models.ws.MetroStationElevatorsTrackDTO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorStatusBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsBlockBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsItineraryBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsLineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsTrackBO

/**
 * An empty lines list yields a MetroStationElevatorsBO with no lines; there is no filtering at any
 * level.
 */
internal fun MetroStationElevatorsResponseDTO.toElevators(): MetroStationElevatorsBO {
    return MetroStationElevatorsBO(
        lines = lines.map {
            it.toElevatorsLine()
        }
    )
}
internal fun MetroStationElevatorsLineDTO.toElevatorsLine(): MetroStationElevatorsLineBO {
    return MetroStationElevatorsLineBO(
        stations = stations.map {
            it.toElevatorsStation()
        }
    )
}
/**
 * The station's elevatorsState is copied as is next to the mapped tracks; it is not computed from
 * the statuses of the individual elevators below.
 */
internal fun MetroStationElevatorsStationDTO.toElevatorsStation(): MetroStationElevatorsStationBO {
    return MetroStationElevatorsStationBO(
        tracks = tracks.map {
            it.toElevatorsTrack()
        },
        elevatorsState = elevatorsState
    )
}
/**
 * The destination is copied unchanged, and the itineraries are mapped in their original order.
 */
internal fun MetroStationElevatorsTrackDTO.toElevatorsTrack(): MetroStationElevatorsTrackBO {
    return MetroStationElevatorsTrackBO(
        destination = destination,
        itineraries = itineraries.map {
            it.toElevatorsItinerary()
        }
    )
}
internal fun MetroStationElevatorsItineraryDTO.toElevatorsItinerary(): MetroStationElevatorsItineraryBO {
    return MetroStationElevatorsItineraryBO(
        name = name,
        blocks = blocks.map {
            it.toElevatorsBlock()
        }
    )
}
/**
 * The block name is kept, so elevators stay grouped under the block they came from.
 */
internal fun MetroStationElevatorsBlockDTO.toElevatorsBlock(): MetroStationElevatorsBlockBO {
    return MetroStationElevatorsBlockBO(
        name = name,
        elevators = elevators.map {
            it.toElevator()
        }
    )
}
/**
 * The number passes through unchanged; the status uses a safe call, so a missing status stays null
 * instead of becoming UNKNOWN or NO_INFO.
 */
internal fun MetroStationElevatorDTO.toElevator(): MetroStationElevatorBO {
    return MetroStationElevatorBO(
        number = number,
        status = status?.toElevatorStatus()
    )
}

internal fun MetroStationElevatorStatusDTO.toElevatorStatus(): MetroStationElevatorStatusBO {
    // The when is exhaustive over the four DTO cases with no else branch, so a new DTO case stops
    // this from compiling until it is mapped.
    return when (this) {
        MetroStationElevatorStatusDTO.OK -> MetroStationElevatorStatusBO.OK
        MetroStationElevatorStatusDTO.KO -> MetroStationElevatorStatusBO.KO
        MetroStationElevatorStatusDTO.NO_INFO -> MetroStationElevatorStatusBO.NO_INFO
        MetroStationElevatorStatusDTO.UNKNOWN -> MetroStationElevatorStatusBO.UNKNOWN
    }
}
