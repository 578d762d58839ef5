package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import bc.c_2

/**
 * Elements are typed Any, so callers must check and cast each entry.
 */
@Keep
data class IBusDTO(
    @field:c_2("ibus") val times: List<Any>?
)
