package app.catalog2

import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO

/**
 * Extension functions for TripsAvailableBO.
 */

/**
 * Gets the description of the trip or the tag code if description is not available.
 */
fun TripsAvailableBO.getDescriptionOrTagCode(): String {
    // Falls back to the tag code, then to an empty string, so it never returns null.
    return description ?: tagCode ?: ""
}
