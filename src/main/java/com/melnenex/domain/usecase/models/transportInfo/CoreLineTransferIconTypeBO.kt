/*
 * Lists the two icon kinds a transfer can show, each with a lowercase string.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class CoreLineTransferIconTypeBO(val value: String): Serializable {
    LINE("linia"),
    OPERATOR("operador")
}
