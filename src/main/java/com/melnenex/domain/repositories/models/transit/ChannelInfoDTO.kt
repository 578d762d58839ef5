/*
 * Describes one channel entry: flags for all lines, stops and ways, the begin, end and modified
 * Long values, and a publish flag.
 */
package com.melnenex.domain.repositories.models.transit

import androidx.annotation.Keep

/**
 * Texts and voice texts come in Ca, En and Es variants, and linePublishedList is typed List<Any>.
 */
@Keep
data class ChannelInfoDTO(
    val allLines: Boolean,
    val allStops: Boolean,
    val allWays: Boolean,
    val begin: Long,
    val end: Long,
    val linePublishedList: List<Any>,
    val modified: Long,
    val publish: Boolean,
    val textCa: String,
    val textEn: String,
    val textEs: String,
    val textVoiceCa: String,
    val textVoiceEn: String,
    val textVoiceEs: String
)
