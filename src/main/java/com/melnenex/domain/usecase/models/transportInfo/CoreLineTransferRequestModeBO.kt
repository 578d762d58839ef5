/*
 * Lists three detail levels for transfer requests, each paired with a lowercase string value.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class CoreLineTransferRequestModeBO(val value: String): Serializable {
    COMPACT("compact"),
    EXPANDED("expanded"),
    FULL("full")
}
