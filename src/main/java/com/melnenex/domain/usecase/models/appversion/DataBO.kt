/*
 * Wraps exactly one non-null VersionBO as the nested data layer.
 */
package com.melnenex.domain.usecase.models.appversion

import androidx.annotation.Keep

@Keep
data class DataBO(val version: VersionBO)
