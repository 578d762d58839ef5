/*
 * Wraps a list of InstanceDTO entries, and the list itself may be null.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supports

import androidx.annotation.Keep

@Keep
data class PasseDTO(
    val instances: List<InstanceDTO>?
)
