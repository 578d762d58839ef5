/*
 * Pairs optional from and to line details; both types are Serializable, so the pair serializes
 * whole.
 */
package com.melnenex.domain.usecase.models.busOnDemand

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusOnDemandMetadataBO(
    val from: BusOnDemandMetadataDetailsBO?,
    val to: BusOnDemandMetadataDetailsBO?
) : Serializable
