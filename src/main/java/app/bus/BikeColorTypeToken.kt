/*
 * Lets Gson parse JSON into List<BikeColor> despite generic type erasure.
 */
package app.bus

import app.transit.BikeColor
import com.google.gson.reflect.TypeToken

class BikeColorTypeToken: TypeToken<List<BikeColor>>()
