/*
 * Bundles a customer's current points and current level with a list of levels, all typed as
 * MasterPointsLevelBO.
 */
package com.melnenex.domain.usecase.models.poinstJotmbe

import androidx.annotation.Keep

@Keep
data class PointsCustomerBO(
    val actualPoints: Int,
    val actualLevel: MasterPointsLevelBO,
    val masterLevelList: List<MasterPointsLevelBO>
) {
}
