/*
 * Suspending save and load of trip plans as an ArrayList of Place; loading may return null.
 */
package app.payment.port

import app.model.Place

interface TripPlanRepository {

    suspend fun saveTripPlan(plans: ArrayList<Place>)
    suspend fun getTripPlans(): java.util.ArrayList<Place>?

}
