package app.planner

import android.content.Context

import com.holabarcelona.R

import itinerary.ItineraryModel
import itinerary.PlaceType

/**
 * Functions to create standard itinerary blocks to add Places, Hotel or generic blocks.
 */

fun createHotelPlace(context: Context): ItineraryModel {
    // Id 0, empty string and null last argument; setType marks it as the add-hotel block.
    val hotel = ItineraryModel(0, context.getString(R.string.home_places_hotel_alias), "", null)
    hotel.setType(PlaceType.ADD_HOTEL)
    return hotel
}

fun createOtherPlace(context: Context): ItineraryModel {
    // Same shape as the hotel block but typed OTHER.
    val place = ItineraryModel(0, context.getString(R.string.planner_places_add_place_alias), "", null)
    place.setType(PlaceType.OTHER)
    return place
}
