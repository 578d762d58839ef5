/*
 * Carries the full List<MetroLineColor> generic type for Gson deserialization.
 */
package app.bus

import app.transit.MetroLineColor
import com.google.gson.reflect.TypeToken

class ColorListTypeToken : TypeToken<List<MetroLineColor>>()
