/*
 * Abstract base for the nearby-detail models: it copies display fields from a NearbyPoiBO once at
 * construction and wraps the POI's coordinates in an Android Location. Each subclass supplies its
 * subscription object and says whether it can be subscribed. A detail counts as favorite just when
 * the mutable subscription field is non-null.
 */
package com.melnenex.domain.usecase.models.nearby.details

import android.content.Context
import android.location.Location
import android.text.SpannableString

import androidx.annotation.Keep

import subscription.DetailSubscription

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO

import nearby.util.cardIconUrl
import app.util2.dpToPx
import nearby.util.highlightText

@Keep
abstract class NearByDetailBO(val poi: NearbyPoiBO) {

    companion object {
        const val NAME_COLOR_CODE = "#717171"
    }

    val iconUrlCard = poi.cardIconUrl()
    val name = poi.name
    val code = poi.code
    val address = poi.address
    val location = Location("").apply {
        latitude = poi.latitude
        longitude = poi.longitude
    }
    var distanceWithUserLocation = 0
    /**
     * The code in parentheses, e.g. code "123" gives "(123)"; getNameText appends it after two
     * spaces and highlights that part at 18dp in NAME_COLOR_CODE.
     */
    val id = "($code)"
    val transitNamespace = poi.transitNamespace
    var subscription: DetailSubscription? = null
    abstract val detailSusbscription: DetailSubscription
    abstract fun canBeSubscribed(): Boolean

    fun isFavorite(): Boolean = subscription != null

    // Name followed by the code, with the code part highlighted
    fun getNameText(context: Context): SpannableString {
        return "$name  $id".highlightText(id, 18f.dpToPx(context), NAME_COLOR_CODE)
    }
}
