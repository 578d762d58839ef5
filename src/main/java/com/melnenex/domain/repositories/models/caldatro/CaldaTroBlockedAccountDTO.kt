package com.melnenex.domain.repositories.models.caldatro

import androidx.annotation.Keep
import serialization.JsonKey

@Keep
data class CaldaTroBlockedAccountDTO(
    @field:JsonKey("active")
    var active: Boolean
)
