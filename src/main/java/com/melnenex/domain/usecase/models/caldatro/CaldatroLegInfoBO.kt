/*
 * Mutable flags for subscription eligibility, rental eligibility and account block, each false
 * until set.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep

@Keep
class CaldatroLegInfoBO {
    var canSubscribeToCaldatro: Boolean = false
    var canObtainCaldatroRent: Boolean = false
    var isCaldatroAccountBlocked: Boolean = false
}
