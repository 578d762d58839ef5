/*
 * Holds a version response as a status string plus nested version data.
 */
package com.melnenex.domain.usecase.models.appversion

import androidx.annotation.Keep

@Keep
data class AppVersionBO (
	val data: DataBO,
	val status: String
)
