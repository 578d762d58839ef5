/*
 * Serializable user record holding three Int codes, each followed by a matching String field;
 * equality compares all six.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SusUserBO(
    val identificationStatus: Int,
    val identificationStatusText: String,
    val language : Int,
    val languageDesc: String,
    val sensoryAids: Int,
    val sensoryAidsDesc: String
) : Serializable {

}
