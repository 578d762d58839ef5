package app.transit

import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeLineBO
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeStationBO

/**
 * Returns all metro journeys of tracks 1 and 2 of a metro station
 */
fun List<MetroTimeStationBO>.journeysOfTrackOneAndTwo(): List<MetroTimeJourneyBO> {
    val list = ArrayList<MetroTimeJourneyBO>()

    // Track 1 journeys always come before track 2. Only the first station with each track code is
    // used, and a missing track adds nothing.
    firstOrNull { it.trackCode == 1 }?.let {station ->
        list.addAll(station.metroTimeJourneys)
    }
    firstOrNull { it.trackCode == 2 }?.let {station ->
        list.addAll(station.metroTimeJourneys)
    }

    return list
}

/**
 * Returns all metro journeys of a specific track of a metro station
 */
fun List<MetroTimeStationBO>.journeysOfTrack(track: Int): List<MetroTimeJourneyBO> {
    val list = ArrayList<MetroTimeJourneyBO>()

    // Unlike journeysOfTrackOneAndTwo, journeys are split per train here. An unmatched track gives
    // an empty list.
    firstOrNull { it.trackCode == track }?.let { list.addAll(it.metroTimeJourneys.splitJourneysByTrains()) }

    return list
}

/**
 * Splits every journeys by its trains.
 */
fun List<MetroTimeJourneyBO>.splitJourneysByTrains(): List<MetroTimeJourneyBO> {
    val list = ArrayList<MetroTimeJourneyBO>()
    // Journeys with null or empty nextTrains are dropped, so the !! reads below follow a non-empty
    // check.
    filter { !it.nextTrains.isNullOrEmpty() }.forEach { journey ->

        val train1 = journey.nextTrains!!.first()
        val train2 = journey.nextTrains!!.getOrNull(1)

        // Adds the journey with the only train
        if(train2 == null){
            list.add(journey)
            return@forEach
        }

        // Adds the original journey
        if((!train1.teoricTime && !train2.teoricTime) || (train1.teoricTime && train2.teoricTime)){
            list.add(journey)
            return@forEach
        }

        // Splits the journey by trains
        list.add(journey.copy(nextTrains = listOf(train1)))
        list.add(journey.copy(nextTrains = listOf(train2)))
    }
    return list
}

/**
 * Returns the stations with that metro station code.
 */
fun MetroTimeLineBO.stationsByCode(metroStationCode: String): List<MetroTimeStationBO> = stations.filter { it.stationCode.toString() == metroStationCode }.onEach { station ->
    station.metroTimeJourneys =
        station.metroTimeJourneys.filter { !it.nextTrains.isNullOrEmpty() }.onEach { journey ->
            journey.nextTrains = journey.nextTrains?.sortedWith { train1, train2 -> compareValues(train1.leftTime, train2.leftTime) }
        }
}

/**
 * True for lines L9 and L10, or when one of the next two trains has a theoretical time.
 */
fun MetroTimeJourneyBO.hasTheoricTime(): Boolean = lineName in listOf("L9S", "L9N", "L10S", "L10N") ||
        (nextTrains?.firstOrNull()?.teoricTime == true) || nextTrains?.getOrNull(1)?.teoricTime == true
