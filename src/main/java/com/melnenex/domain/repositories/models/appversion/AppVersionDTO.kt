/*
 * Root of the app-version response: a status string plus a DataDTO that holds the version.
 */
package com.melnenex.domain.repositories.models.appversion

import androidx.annotation.Keep

@Keep
data class AppVersionDTO(
    val data: DataDTO,
    val status: String
)
