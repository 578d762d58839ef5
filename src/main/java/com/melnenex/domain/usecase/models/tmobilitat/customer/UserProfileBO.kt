/*
 * Identifies one user profile by code and agency, with optional validity dates, of which only the
 * end is reassignable.
 */
package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class UserProfileBO(
    val profileCode: Int,
    val agencyId: Int,
    val startValidity: Date?,
    var endValidity: Date?
) : Serializable {

    /**
     * Declared in the body, so the data-class equals, hashCode, toString and copy ignore it, and
     * copy resets it to empty.
     */
    var translatedName: String = ""

    companion object
}
