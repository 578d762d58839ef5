/*
 * Holds one train's service code, two Long time values, optional MetroTimeTrainInfoBO and a
 * mutable teoricTime flag.
 */
package com.melnenex.domain.usecase.models.transportInfo

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class MetroTimeTrainBO(
    val serviceCode: String?,
    val timeApproach: Long,
    val leftTime: Long,
    val metroTimeTrainInfo: MetroTimeTrainInfoBO?,
    var teoricTime: Boolean) : Serializable{
    /**
     * Declared in the body, not the constructor, so the generated equals, hashCode, toString and
     * copy ignore it, and copy returns an object with this left null.
     */
    var globalTimeStamp: Date? = null
}
