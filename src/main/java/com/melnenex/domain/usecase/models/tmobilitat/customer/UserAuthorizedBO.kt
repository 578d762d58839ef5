/*
 * Holds an authorized user's customer id, names, birthday and nullable lists of media and
 * profiles, as one serializable value.
 */
package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class UserAuthorizedBO(
    var customerId: Int,
    var name: String,
    val lastName: String,
    val secondLastName: String,
    val birthday: Date,
    val mediums: List<MediumBO>?,
    var profiles: List<UserProfileBO>?
) : Serializable
