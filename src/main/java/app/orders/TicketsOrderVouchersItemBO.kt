package app.orders

import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable

/**
 * Elemento de compra de vouchers.
 */
data class TicketsOrderVouchersItemBO(

  val productCode: String?,
  val productZoneNumber: Int?,
  val ticketCode: String?,
  val quantity: Int?,
  var catalogProduct: ProductBO?

) : Serializable
