/*
 * Maps a string identifier to one of four metro entrance accessibility categories. Only ADAPTED
 * reports isAdapted as true.
 */
package com.melnenex.domain.usecase.models.transportInfo

import android.content.res.Resources

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class BrimeLiaAdaptedTypesBO(private val identifier: String, val isAdapted: Boolean) :
    Serializable {
    UNDEFINED("0", false),
    ADAPTED("1", true),
    SEMI_ADAPTED("2", false),
    NOT_ADAPTED("3", false);

    companion object {
        /**
         * Scans values() for an exact match, so "0" gives UNDEFINED; an identifier that matches
         * none, such as "4", throws Resources.NotFoundException.
         */
        fun fromIdentifier(identifierString: String): BrimeLiaAdaptedTypesBO =
            values().firstOrNull { it.identifier == identifierString }
                ?: throw Resources.NotFoundException("Metro entrance adapted type type not found: $identifierString")
    }
}
