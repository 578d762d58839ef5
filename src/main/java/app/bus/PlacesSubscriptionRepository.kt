/*
 * Stores one trip plan, a list of places, as JSON under "places_suscription", replacing the old
 * value on each save. It reads the plan back, or gives an empty list when nothing is stored or
 * parsing yields null.
 */
package app.bus

import app.model.Place
import app.payment.port.TripPlanRepository
import app.prefs.SecurePrefs
import com.google.gson.Gson

class PlacesSubscriptionRepository(
    private val preferences: SecurePrefs
) : TripPlanRepository {
    private val gson = Gson()

    override suspend fun saveTripPlan(list: ArrayList<Place>) {
        val data = gson.toJson(list)
        data?.let {
            preferences.putString("places_suscription", it)
        }
    }

    override suspend fun getTripPlans(): ArrayList<Place> {
        val savedData = preferences.getSerializedValue("places_suscription")
        return if (!savedData.isNullOrEmpty()) {
            gson.fromJson<ArrayList<Place>>(savedData, PlacesSubscriptionTypeToken().type)
                ?: ArrayList()
        } else {
            ArrayList()
        }
    }
}
