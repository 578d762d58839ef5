/*
 * Request body for a recharge. The SerializedName annotations fix each JSON key to the name shown,
 * whatever the property is called.
 */
package ecommerce.tickets

import com.google.gson.annotations.SerializedName
import com.melnenex.domain.repositories.models.ecommerce.RechargeRequestedTypeDTO

data class RechargeRequestDTO(
    @SerializedName("productCode") val productCode: String,
    @SerializedName("itemNumber") val itemNumber: Int,
    @SerializedName("mobile") val mobile: Boolean,
    @SerializedName("rechargeRequested") val rechargeRequested: RechargeRequestedTypeDTO
)
