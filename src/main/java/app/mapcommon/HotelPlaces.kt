/*
 * Decides whether an itinerary place, or any place in a list, is a hotel by comparing its
 * placeType, ignoring case, with the localized hotel alias string; a null placeType never matches.
 */
package app.mapcommon

import android.content.Context
import itinerary.ItineraryModel
import com.holabarcelona.R

fun List<ItineraryModel>.anyHotelPlace(context: Context) =
    any { it.isHotelPlace(context) }

fun ItineraryModel.isHotelPlace(context: Context) =
    placeType?.equals(context.getString(R.string.home_places_hotel_alias), ignoreCase = true) == true

@JvmName("isHotelPlaceOf")
fun isHotelPlace(place: ItineraryModel, context: Context) = place.isHotelPlace(context)
