/*
 * One voucher line of a ticket order, Serializable, with catalogProduct reassignable after
 * construction.
 */
package ecommerce.tickets

import com.melnenex.domain.repositories.models.ecommerce.ProductDTO
import java.io.Serializable

data class TicketsOrderVouchersItemDTO(

    val productCode: String?,
    val productZoneNumber: Int?,
    val ticketCode: String?,
    val quantity: Int?,
    var catalogProduct: ProductDTO?

) : Serializable
