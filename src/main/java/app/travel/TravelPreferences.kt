/*
 * A Serializable holder of travel type, duration type and interest codes; hasExplorerInterest is
 * true when either of two codes is present.
 */
package app.travel

import java.io.Serializable

class TravelPreferences(
    val travelType: String,
    val durationType: String,
    val interestList: List<String>
) : Serializable {

    fun hasExplorerInterest(): Boolean =
        interestList.contains("INTEREST_EXPLORER") || interestList.contains("INTEREST_PLACES")

    companion object
}
