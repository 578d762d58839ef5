/*
 * Lets Gson parse JSON into List<PlacesOrderDTO> despite type erasure.
 */
package app.bus

import com.google.gson.reflect.TypeToken
import com.melnenex.domain.repositories.models.tripPlanner.PlacesOrderDTO

class PlacesOrderTypeToken: TypeToken<List<PlacesOrderDTO>>()
