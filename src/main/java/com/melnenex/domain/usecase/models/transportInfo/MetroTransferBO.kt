/*
 * Extends TransitLine with a nullable station code and geometry, both assigned after the
 * no-argument constructor runs.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import app.geojson.FeatureGeometry
import app.transit.TransitLine

@Keep
class MetroTransferBO : TransitLine() {
    var stationCode: Int? = null
    var geometry: FeatureGeometry? = null

}
