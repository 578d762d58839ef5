/*
 * Holds one serializable snapshot of a product instance: owner, status, zones, loads, balances,
 * expiry date and flags saying which actions apply, with regularizations and expDate allowed to be
 * null.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supports

import androidx.annotation.Keep
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable
import java.util.Date

@Keep
data class InstanceBO(
    val index: Int,
    val code: String,
    val owner: Int,
    val ownerName: String,
    val productName: String,
    val status: Int,
    val statusDescription: String,
    val zones: Int,
    val istripbased: Boolean,
    val allowCompanion: Boolean,
    val regularizations: RegularizationBO?,
    val blockCompany: String,
    val isValid: Boolean,
    val isExhausted: Boolean,
    val canBeLoad: Boolean,
    val containerFree: Boolean,
    val canBeRemoved: Boolean,
    val canBeReload: Boolean,
    val isTheActivePass: Boolean,
    val canActivateCompanion: Boolean,

    val loads: List<LoadBO>,
    val purseBalance: Int,
    val tripBalance: Int,
    val expDate: Date?,
    val isExit: Boolean,
    val isTransfer: Boolean
) : Serializable {
    /**
     * Both product links start null and are set after construction; being outside the primary
     * constructor, they are ignored by equals, hashCode, copy and toString.
     */
    var parentProduct: IProductBO? = null
    var product: ProductBO? = null
}
