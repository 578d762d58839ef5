/*
 * Carries a nullable ocuppation value and a nullable list of Ints; either may be absent.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MetroTimeTrainInfoBO(
    val ocuppation: Int?,
    val ocuppationCars: List<Int>?
) : Serializable
