/*
 * Describes one affected line by its commercial, company and numeric ids, plus its ways.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

@Keep
data class LinesAffectedDTO(
        val commercialLineId: String,
        val companyId: String,
        val id: Int,
        val lineId: Int,
        val ways: List<WayDTO>
)
