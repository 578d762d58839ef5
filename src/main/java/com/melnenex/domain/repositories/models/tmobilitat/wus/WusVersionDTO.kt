package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

/**
 * Versions become dot-free integers, for example "2.1.3" becomes 213.
 */
@Keep
data class WusVersionDTO(
    private var recommendedVersion: String,
    private var mandatoryVersion: String
){

    // Strips the dots (the stored value keeps the stripped form) and parses the rest; 0 if not numeric.
    fun getMandatoryVersion(): Int {
        // Because the stripped text is stored back, repeat calls strip nothing more and return the
        // same number.
        mandatoryVersion = mandatoryVersion.replace(".", "")
        val code = mandatoryVersion
        return try {
            Integer.parseInt(code)
        } catch (e: NumberFormatException) {
            // Non-numeric text or a number beyond Int range yields 0.
            0
        }

    }

    // Strips the dots (the stored value keeps the stripped form) and parses the rest; 0 if not numeric.
    fun getRecomendedVersion(): Int {
        recommendedVersion = recommendedVersion.replace(".", "")
        val code = recommendedVersion
        return try {
            Integer.parseInt(code)
        } catch (e: NumberFormatException) {
            0
        }

    }
}
