/*
 * Middle layer of the app-version response, holding only the VersionDTO.
 */
package com.melnenex.domain.repositories.models.appversion

import androidx.annotation.Keep

@Keep
data class DataDTO(
    val version: VersionDTO
)
