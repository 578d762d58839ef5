package app.bus

import com.google.gson.reflect.TypeToken
import app.transit.BusColor

/**
 * Subclassing TypeToken keeps the List<BusColor> element type available to Gson at runtime.
 */
class BusColorsTypeToken : TypeToken<List<BusColor>>() {

}
