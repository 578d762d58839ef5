package com.melnenex.domain.usecase.models.tmobilitat.customer

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Medium for each customer TMobilitat
 * [customerId] Customer id
 * [canceled] Canceled value
 * [format] Type of card to check:
 *      - PVC_ATM_GENERIC -> Default card
 *      - PVC_ATM_T16 -> T16 card
 * [isDefaultCard] return if Customer have a Default card
 * [isT16Card] return if Customer have a T16 card
 */
@Keep
data class MediumBO(
    val customerId: String,
    val canceled: Boolean = false,
    val format: String
) : Serializable {
    /**
     * Both flags are computed once, when the object is built. A canceled card counts as neither,
     * and any other format leaves both false.
     */
    val isDefaultCard = format == "PVC_ATM_GENERIC" && !canceled
    val isT16Card = format == "PVC_ATM_T16" && !canceled
}
