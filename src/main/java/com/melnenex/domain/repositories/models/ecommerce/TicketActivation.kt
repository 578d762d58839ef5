/*
 * Lists the three activation states a ticket can have, serializable with it.
 */
package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class TicketActivation : Serializable {
    NOT_ACTIVATED,
    ACTIVE,
    ENDED,
}
