package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep
import bc.c_2

/**
 * supportList is nullable, so a missing list differs from an empty one.
 */
@Keep
data class WusCardContentDTO(
    @c_2("activeSusUid")
    val activeSusId: Int,
    @c_2("resultcode")
    val resultCode: Int,
    @c_2("susList")
    val supportList: List<SupportDTO>?
)
