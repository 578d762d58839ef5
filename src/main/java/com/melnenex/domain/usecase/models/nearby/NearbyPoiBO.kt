/*
 * Holds one nearby transport point with its position, names, icon, bike and dock counts and
 * styling, for use as a PoiResult. Its only mutable fields are iconUrl, address and categories,
 * which can change after construction. getPoiType always returns TRANSPORT.
 */
package com.melnenex.domain.usecase.models.nearby

import androidx.annotation.Keep
import app.nearby3.PoiResult
import com.melnenex.domain.usecase.models.transportInfo.GalleViaInfoPoiCategoryBO
import java.io.Serializable

@Keep
data class NearbyPoiBO(
    val latitude: Double,
    val longitude: Double,
    val code: String,
    val name: String,
    val id: String,
    var iconUrl: String,
    val transitNamespace: NearbyTransitNamespaceBO,
    val modeTransport: NearbyTransportModeBO,
    val elementsFill: List<String>?,
    val detallFills: List<String>?,
    val elementType: NearbyElementTypeBO,
    var address: String,
    val numDocksAvailable: Int?,
    val numBikesAvailable: Int?,
    val numMBikesAvailable: Int?,
    val numEBikesAvailable: Int?,
    val accesibility: Boolean,
    val iconScale: Double,
    val color: String,
    val textColor: String,
    val elementDescription: String,
) : PoiResult, Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var categories: List<GalleViaInfoPoiCategoryBO>? = null

    /**
     * For example, id "12" with METRO gives "12 - metro".
     */
    override val poiCode: String get() = "$id - ${transitNamespace.value}"

    fun getPoiType(): PoiTypeBO {
        return PoiTypeBO.TRANSPORT
    }

    // The tourist id is the code without its "tur." marker
    val touristId: String get() {
        // This removes every occurrence of "tur.", not only a leading one; "tur.5" becomes "5".
        return code.replace("tur.", "")
    }
}
