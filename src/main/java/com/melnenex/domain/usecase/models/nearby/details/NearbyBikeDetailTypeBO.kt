/*
 * Lists the user states a bike station detail is shown in.
 */
package com.melnenex.domain.usecase.models.nearby.details

import androidx.annotation.Keep

@Keep
enum class NearbyBikeDetailTypeBO {
    LOGGED_AND_SUBSCRIBED,
    LOGGED_AND_NOT_SUBSCRIBED,
    NOT_LOGGED,
    IN_RENT
}
