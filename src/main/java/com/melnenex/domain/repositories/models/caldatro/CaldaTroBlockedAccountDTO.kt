/*
 * Carries one flag that Gson maps to and from the JSON key "active".
 */
package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CaldaTroBlockedAccountDTO(
    @field:SerializedName("active")
    var active: Boolean
)
