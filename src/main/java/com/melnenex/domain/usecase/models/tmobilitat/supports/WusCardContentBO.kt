/*
 * Serializable value carrying two Int codes and a list of SupportBO entries.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WusCardContentBO(
    val activeSusId: Int,
    val resultCode: Int,
    val supportList: List<SupportBO>
) : Serializable {

}
