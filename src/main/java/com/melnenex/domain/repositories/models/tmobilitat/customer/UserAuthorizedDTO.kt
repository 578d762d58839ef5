/*
 * Describes an authorized user with a required name and birthday, and optional mediums and
 * profiles lists.
 */
package com.melnenex.domain.repositories.models.tmobilitat.customer

import androidx.annotation.Keep
import com.melnenex.domain.repositories.models.tmobilitat.supportsRequest.MediumDTO
import java.util.Date

@Keep
data class UserAuthorizedDTO(
        var customerId: Int,
        val name: String,
        val lastName: String?,
        val secondLastName: String?,
        val birthday: Date,
        val mediums: List<MediumDTO>?,
        val profiles : List<UserProfileDTO>?
)
