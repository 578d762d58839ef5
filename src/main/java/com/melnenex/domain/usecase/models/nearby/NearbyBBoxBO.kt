/*
 * Holds a bounding box as minimum and maximum longitude and latitude, all Double.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep

@Keep
data class NearbyBBoxBO(
    val minLongitude: Double,
    val minLatitude: Double,
    val maxLongitude: Double,
    val maxLatitude: Double
)
