/*
 * Serializable holder for a travel type, a duration type and a list of interests.
 */
package app.travel2

import java.io.Serializable

class TravelPreferences(
        val travelType : String,
        val durationType : String,
        val interestList : List<String>
) : Serializable
