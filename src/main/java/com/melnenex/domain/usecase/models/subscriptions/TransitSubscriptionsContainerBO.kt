/*
 * Groups transit subscriptions by kind into four mutable lists: metro lines, metro stations, bus
 * lines and bus stops. Bus stops are held as TransitArrival entries. Every list starts empty, so
 * callers can add to it without a null check.
 */
package com.melnenex.domain.usecase.models.subscriptions

import androidx.annotation.Keep
import transit.BusLine
import transit.MetroLine
import app.transit.TransitArrival
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import java.io.Serializable

@Keep
class TransitSubscriptionsContainerBO: Serializable {

    var metroLines: ArrayList<MetroLine> = ArrayList()
    var metroStations: ArrayList<MetroStationBO> = ArrayList()
    var busLines: ArrayList<BusLine> = ArrayList()
    var busStops: ArrayList<TransitArrival> = ArrayList()
}
