/*
 * Keeps recently searched places in memory, newest first, loaded from the
 * "searches_recent_results" preference at construction and written back in full after each
 * savePlace. getFavoritePlaces reads a sorted places list from a separate key and never touches
 * the in-memory list.
 */
package app.bus

import app.model.Place
import app.payment.port.FavoritePlacesRepository
import app.prefs.SecurePrefs
import com.google.gson.Gson
import com.melnenex.domain.repositories.models.tripPlanner.PlacesOrderDTO

class PlacesRepository(
    private val preferences: SecurePrefs
) : FavoritePlacesRepository {

    /**
     * Assigned by loadCachedPlaces from init, so it is set before any method can read it.
     */
    private lateinit var cachedPlaces: ArrayList<Place>
    private val gson = Gson()

    init {
        loadCachedPlaces()
    }

    private fun loadCachedPlaces() {
        val savedData = preferences.getSerializedValue("searches_recent_results")
        cachedPlaces = if (!savedData.isNullOrEmpty()) {
            gson.fromJson<ArrayList<Place>>(savedData, PlacesListTypeToken().type)
                ?: ArrayList()
        } else {
            ArrayList()
        }
    }

    private fun saveCachedPlaces() {
        val data = gson.toJson(cachedPlaces)
        data?.let {
            preferences.putString("searches_recent_results", it)
        }
    }

    override fun getFavoritePlaces(): List<PlacesOrderDTO>? {
        return try {
            val savedValueString: String? = preferences.getSerializedValue("searches_places_sort")
            // A parse error gives null through the catch, and so does a missing value.
            val response: List<PlacesOrderDTO>? = Gson().fromJson(savedValueString, PlacesOrderTypeToken().type)
            response
        } catch (_: Exception) {
            null
        }
    }

    override fun getSavedPlaces(): List<Place> {
        return cachedPlaces
    }

    override fun savePlace(place: Place) {
        // Places are matched with equals: with ten entries a new place drops the tenth before
        // going to the front, while a place already at index 4 is removed there and reinserted at
        // index 0.
        val index: Int = cachedPlaces.lastIndexOf(place)

        // Keeps at most ten recent places, newest first
        if (index == -1) {
            if (cachedPlaces.size == 10)
                cachedPlaces.removeAt(9)
        } else {
            cachedPlaces.removeAt(index)
        }

        cachedPlaces.add(0, place)
        saveCachedPlaces()
    }

    companion object {
    }
}
