/*
 * Value object for one recharge request, with hand-written equals and hashCode over all four
 * fields and a toString printed under the RechargeRequestBO label.
 */
package app.orders

import com.melnenex.domain.usecase.models.orders.RechargeRequestedTypeBO

class RechargeRequest(val productCode: String,
                      val itemNumber: Int,
                      val mobile: Boolean,
                      val rechargeRequested: RechargeRequestedTypeBO) {
    /**
     * Fields compare in declaration order, and rechargeRequested uses its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RechargeRequest) return false

        if (productCode != other.productCode) return false
        if (itemNumber != other.itemNumber) return false
        if (mobile != other.mobile) return false
        if (rechargeRequested != other.rechargeRequested) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productCode.hashCode()
        // itemNumber's hash is the int itself, and the Boolean below folds in as 1 or 0 so it can
        // join the 31-multiplier hash chain.
        result = 31 * result + itemNumber.hashCode()
        result = 31 * result + (if (mobile) 1 else 0)
        result = 31 * result + rechargeRequested.hashCode()
        return result
    }

    override fun toString(): String {
        return "RechargeRequestBO(" +
                "productCode=$productCode, " +
                "itemNumber=$itemNumber, " +
                "mobile=$mobile, " +
                "rechargeRequested=$rechargeRequested" +
                ")"
    }
}
