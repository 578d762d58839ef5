/*
 * Builds the comma-separated bounding-box string from the NearbyBBoxBO's four coordinates.
 */
package app.nearby3

import com.melnenex.domain.usecase.models.nearby.NearbyBBoxBO

// BBox format: minLongitude,minLatitude,maxLongitude,maxLatitude
fun NearbyBBoxBO.toBBoxString(): String {
    return "$minLongitude,$minLatitude,$maxLongitude,$maxLatitude"
}
