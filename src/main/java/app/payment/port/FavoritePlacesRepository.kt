/*
 * Synchronously reads favourite place orders and saved places, both nullable lists with nullable
 * items, and saves one Place.
 */
package app.payment.port

import app.model.Place
import com.melnenex.domain.repositories.models.tripPlanner.PlacesOrderDTO

interface FavoritePlacesRepository {


    fun getFavoritePlaces(): List<PlacesOrderDTO?>?
    fun savePlace(place: Place)
    fun getSavedPlaces(): List<Place?>?



}
