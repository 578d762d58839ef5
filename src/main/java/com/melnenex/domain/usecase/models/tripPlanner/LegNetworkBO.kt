/*
 * Parses network names case-insensitively into six constants, falling back to PRIVATE.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep

import java.util.Locale

@Keep
enum class LegNetworkBO{
    BICING,
    CALDATRO,
    DONKEY,
    COOLTRA,
    BOLT,
    PRIVATE;

    companion object {
        //Note: 'Private' default
        fun parseNetwork(inputString: String): LegNetworkBO = try {
            // Locale.ROOT keeps "bicing" mapping to BICING even under a Turkish default locale.
            valueOf(inputString.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            PRIVATE
        }

    }
}
