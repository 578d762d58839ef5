/*
 * Five lowercase, serializable network constants whose names @Keep protects from shrinking.
 */
package com.melnenex.domain.usecase.models.tripPlanner

import androidx.annotation.Keep

import java.io.Serializable

@Keep
enum class BannedNetworksBO : Serializable{
    bicing,
    caldatro,
    donkey,
    cooltra,
    bolt
}
