package app.orders

import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO
import com.melnenex.domain.usecase.models.orders.DiscountConceptBO
import com.melnenex.domain.usecase.models.orders.FinalDiscountBO
import com.melnenex.domain.usecase.models.orders.TicketOrderItemDiscountBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemDetailBO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*** GET ORDER ITEMS INFO *************************************************************************************************************/

/** Obtiene la etiqueta de la reserva del Order Item. */
fun TicketsOrderItemBO.getBookingTag(): String {
  // The detail value must be a String, or the cast throws. A missing tag yields an empty string.
  return this.itemDetails?.firstOrNull { it.type == "BOOKING_TAG" }?.let { it.value as String } ?: ""
}

/** Obtiene los conceptos de descuento para el Order Item. */
fun TicketsOrderItemBO.getItemDiscountConcepts(parentProduct: IProductBO): MutableList<DiscountConceptBO> {
  // There is one concept per item discount, and its name comes from the parent product, not from
  // the discount.
  val discountConceptList = mutableListOf<DiscountConceptBO>()

  this.itemDiscounts?.forEach {
    discountConceptList.add(
      DiscountConceptBO(
        discountCode = it.discountCode ?: "",
        discountValue = it.discountValue ?: 0.0,
        productParentName = parentProduct.productName,
        productName = this.product?.productName ?: "",
        productQuantity = this.quantity ?: 0,
        finalAmount = it.finalAmount ?: 0.0,
        parentProductCode = parentProduct.productCode,
      )
    )
  }

  return discountConceptList
}


fun List<TicketsOrderItemBO>.getDiscountConceptsOfItems(parentProduct: IProductBO): MutableList<DiscountConceptBO> {
  val concepts = mutableListOf<DiscountConceptBO>()
  this.forEach { concepts.addAll(it.getItemDiscountConcepts(parentProduct)) }
  return concepts
}


/** Obtiene los descuentos definitivos a partir del order item. */
fun List<TicketsOrderItemBO>.getFinalDiscounts(parentProduct: IProductBO): List<FinalDiscountBO> {

  // Unión de descuentos en una sola lista
  val discountList = mutableListOf<TicketOrderItemDiscountBO>()
  this.forEach { item -> item.itemDiscounts?.forEach { discount -> discountList.add(discount)}}

  // Agrupación de descuentos definitivos
  val finalDiscounts = discountList.groupBy { listOf(it.discountCode, it.discountName, it.discountValue) }
    .map {
      FinalDiscountBO(
        discountCode = it.value[0].discountCode ?: "",
        discountName = it.value[0].discountName,
        discountValue = it.value[0].discountValue,
        totalAmount = it.value.fold(0.0) { total, item -> total + (item.finalAmount ?: 0.0) },
        discountCouponsElectronicCodes = it.value[0].discountCouponsElectronicCodes,
      )
    }.sortedBy { it.discountCode }

  // Obtención de los conceptos de descuento
  val discountConcepts = this.getDiscountConceptsOfItems(parentProduct)

  // Asociación de los conceptos de descuento con el descuento definitivo
  finalDiscounts.forEach {
    // Concepts are matched by code only, so groups that share a code but differ in name or value
    // receive the same concepts.
    it.discountConcepts = discountConcepts.filter { concept -> concept.discountCode == it.discountCode }
  }

  return finalDiscounts
}

/*** GET ORDER ITEM INFO FOR CATALOG *********************************************************************************************************************/

private fun formatUtcDateTime(date: Date): String {
  // The literal Z is correct only because the zone is forced to UTC below. Digits are always
  // ASCII.
  val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
  dateFormat.timeZone = TimeZone.getTimeZone("UTC")
  return dateFormat.format(date)
}

/** Obtiene la fecha de vuelta de la reserva del Order Item. */
fun TicketsOrderItemBO.getReturnBookingDate(): String {
  return this.itemDetails?.firstOrNull { it.type == "RETURN_BOOKING_DATE" }?.let { it.value as String } ?: ""
}

/** Obtiene la fecha de ida de la reserva del Order Item. */
fun TicketsOrderItemBO.getBookingDate(): String {
  return this.itemDetails?.firstOrNull { it.type == "BOOKING_DATE" }?.let { it.value as String } ?: ""
}

/** Comprueba si hay detalles de una reserva en el order item. */
fun TicketsOrderItemBO.hasBookingDetails(): Boolean {
  return this.itemDetails?.any { it.type == "BOOKING_DATE" || it.type == "BOOKING_TAG" || it.type == "RETURN_BOOKING_DATE" } ?: false
}

/**
 * Comprueba si la nueva reserva es la misma que la actual.
 * @param newItem El nuevo item del pedido.
 */
fun TicketsOrderItemBO.isSameBooking(newItem: TicketsOrderItemBO): Boolean {
  // Ambas no tienen detalles de reserva
  if (this.itemDetails.isNullOrEmpty() && newItem.itemDetails.isNullOrEmpty()) return true
  // Return dates are not compared. Missing details compare as empty strings.
  val isSameDate = this.getBookingDate() == newItem.getBookingDate()
  return isSameDate && this.getBookingTag() == newItem.getBookingTag()
}

// Actualiza o añade un nuevo elemento al pedido
fun ArrayList<TicketsOrderItemBO>.replaceProductItem(parentProduct: IProductBO, product: ProductBO, quantity: Int, serviceItem: TripsAvailableBO?, order: Int) {
  val item = TicketsOrderItemBO.create(parentProduct, product, quantity, serviceItem).apply {
    this.productOrderIndex = order
  }
  // Every item with the same product code is dropped. The new one goes to the end of the list, and
  // its place is given by productOrderIndex.
  this.removeIf { item -> item.productCode == product.productCode } // Elimina el item si ya existe uno del mismo producto
  this.add(item)
}

// Elimina un elemento del pedido y añade uno nuevo con la nueva cantidad
fun ArrayList<TicketsOrderItemBO>.removeProductItem(parentProduct: IProductBO, product: ProductBO, serviceItem: TripsAvailableBO?, order: Int): Int {
  // Busca el item a eliminar en la lista de items; si no lo encuentra lo deja vacío y evita seguir
  val orderItem = this.find { it.productCode == product.productCode }
  var resultItemOrderPosition: Int = -1
  orderItem?.let {
    // Guarda el productOrderIndex original
    val newQuantity = orderItem.quantity?.minus(1) ?: 0
    resultItemOrderPosition = orderItem.productOrderIndex // para establecer la posición del item actualizado
    remove(orderItem)
    // Añade un nuevo elemento con la cantidad actualizada si queda alguno del producto o hay una posición indicada
    if (newQuantity > 0 || order >= 0) {
      val item = TicketsOrderItemBO.create(parentProduct, product, newQuantity, serviceItem).apply {
        this.productOrderIndex = order
      }
      this.add(item)
    }
  }
  // The index returned is the removed item's original productOrderIndex, not the order argument,
  // and it stays -1 when the product is absent.
  return resultItemOrderPosition
}


// Actualiza o elimina la información de reserva
fun TicketsOrderItemBO.applyAvailableBooking(availableBooking: TripsAvailableBO?) {
  // Elimina la información de reserva (fecha y etiqueta)
  this.itemDetails?.removeIf { itemDetail -> itemDetail.type == "BOOKING_DATE" || itemDetail.type == "BOOKING_TAG" || itemDetail.type == "RETURN_BOOKING_DATE" }

  // A null booking leaves the item with no date or tag and clears availableBooking.
  availableBooking?.let {
    if (this.itemDetails == null) {
      this.itemDetails = ArrayList()
    }

    this.itemDetails!!.add(
      TicketsOrderItemDetailBO(
        itemNumber = null,
        type = "BOOKING_DATE",
        value = formatUtcDateTime(availableBooking.startDatetime)
      )
    )
    this.itemDetails!!.add(
      TicketsOrderItemDetailBO(
        itemNumber = null,
        type = "BOOKING_TAG",
        value = availableBooking.tagCode ?: ""
      )
    )

    availableBooking.arrivalDatetime?.let { rdate ->
      this.itemDetails!!.add(
        TicketsOrderItemDetailBO(
          itemNumber = null,
          type = "RETURN_BOOKING_DATE",
          value = formatUtcDateTime(rdate)
        )
      )
    }
  }
  this.availableBooking = availableBooking
  // An emptied detail list is set back to null, so callers see null rather than an empty list.
  if (this.itemDetails != null && this.itemDetails!!.isEmpty()) {
    this.itemDetails = null
  }
}
