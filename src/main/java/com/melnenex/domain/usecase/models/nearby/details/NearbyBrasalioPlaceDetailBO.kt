/*
 * Wraps a PoiItem and turns its nullable fields into display values: empty strings or lists for
 * missing data, Spanned text for HTML, and a formatted distance. Only categories is captured at
 * construction; the other properties read the held poi on each access.
 */
package com.melnenex.domain.usecase.models.nearby.details

import android.location.Location
import android.text.Spanned
import androidx.annotation.Keep
import app.extensions.fromHtmlToSpanned
import app.extensions.underlineHtml
import app.transit.PoiItem
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import app.location.distanceKm

@Keep
class NearbyBrasalioPlaceDetailBO(poi: PoiItem) {

    private val poi: PoiItem = poi

    val categories: List<GalleViaInfoPoiCategoryBO>

    init {
        categories = poi.categories ?: emptyList()
    }

    /**
     * Throws if latitude or longitude is null or not numeric. The "%.2f" format uses the default
     * locale, so 1.23456 becomes "1.23 km", or "1,23 km" in comma locales.
     */
    fun getPlaceDistanceInKm(targetLocation: Location): String {
        val distance = distanceKm(
            poi.latitude!!.toDouble(),
            poi.longitude!!.toDouble(),
            targetLocation
        )
        return String.format("%.2f", distance) + " km"
    }

    val placeTextInfo: CharSequence
        get() = poi.introText?.fromHtmlToSpanned() ?: ""

    /**
     * Checks only for null, so an empty web string still counts as having a web.
     */
    fun hasWeb(): Boolean {
        return poi.web != null
    }

    val placeWeb: Spanned?
        get() = poi.web?.underlineHtml()

    val placeAddress: String
        get() = poi.address ?: ""

    val poiLat: String?
        get() = poi.latitude

    val poiLong: String?
        get() = poi.longitude

    val placeTitle: String
        get() = poi.title ?: ""

    /**
     * Creates a new empty list on each read when there are no images.
     */
    val imagesUri: List<String>
        get() = poi.images ?: ArrayList()
}
