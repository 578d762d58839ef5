/*
 * Combines an optional company name with optional stage access; each may be null.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StageBO (
    val companyName: String?,
    val stageAccess: StageAccessBO?
) : Serializable
