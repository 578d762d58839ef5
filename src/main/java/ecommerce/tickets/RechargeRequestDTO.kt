package ecommerce.tickets

import bc.c_2
import com.melnenex.domain.repositories.models.ecommerce.RechargeRequestedTypeDTO

/**
 * No field has a default, so all four must be given.
 */
data class RechargeRequestDTO(
    @c_2("productCode") val productCode: String,
    @c_2("itemNumber") val itemNumber: Int,
    @c_2("mobile") val mobile: Boolean,
    @c_2("rechargeRequested") val rechargeRequested: RechargeRequestedTypeDTO
)
