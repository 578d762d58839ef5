/*
 * Lets Gson parse JSON into ArrayList<Place> despite generic type erasure.
 */
package app.bus

import app.model.Place
import com.google.gson.reflect.TypeToken

class PlacesSubscriptionTypeToken: TypeToken<ArrayList<Place>>()
