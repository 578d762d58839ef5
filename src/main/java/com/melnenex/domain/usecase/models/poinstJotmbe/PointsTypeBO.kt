/*
 * Enum of points type choices; ALL is its only constant.
 */
package com.melnenex.domain.usecase.models.poinstJotmbe

import androidx.annotation.Keep

@Keep
enum class PointsTypeBO {
    ALL
}
