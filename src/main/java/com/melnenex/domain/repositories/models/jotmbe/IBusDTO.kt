/*
 * Gson fills times from the JSON key ibus as untyped elements.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IBusDTO(
    @field:SerializedName("ibus") val times: List<Any>?
)
