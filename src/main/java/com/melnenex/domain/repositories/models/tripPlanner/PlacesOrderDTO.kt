/*
 * Holds a place's id and type as a mutable, serializable pair whose equality and hash use only
 * those two fields.
 */
package com.melnenex.domain.repositories.models.tripPlanner

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PlacesOrderDTO(var id: Long, var type: Int) : Serializable {
    override fun equals(other: Any?): Boolean {
        // The check needs the exact same class, so a subclass instance never equals a base
        // instance even when the fields match.
        return this === other || other != null
                && other.javaClass == PlacesOrderDTO::class.java
                && (other as PlacesOrderDTO).type == type
                && other.id == id
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // For example, id 2 and type 3 give 31 * 2 + 3 = 65.
        result = 31 * result + type
        return result
    }
}
