/*
 * Wraps a status string and a list of LevelDTO entries from one response.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

@Keep
data class MasterLevelsDTO(val status : String, val data : List<LevelDTO>)
