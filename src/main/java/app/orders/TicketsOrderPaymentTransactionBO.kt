/*
 * Holds the outcome of one payment transaction for an order as nullable, serializable values, so
 * any field may be absent and readers must handle null.
 */
package app.orders

import java.io.Serializable
import java.util.Date

/**
 * Transacción de pago utilizada en el pedido.
 */
data class TicketsOrderPaymentTransactionBO(

  val amount: Double?,
  val acceptanceCode: String?,
  val acceptanceCodeDescription: String?,
  val onlineCenterId: String?,
  val displayMessage: String?,
  val printedMessage: String?,
  val authorizationCode: String?,
  val operationNumber: String?,
  val operationDatetime: Date?,
  val creditCardPANCode: String?,
  val transactionOperationType: String?,
  val deviceId: String?,
  val merchantCode: String?,
  val equipmentSerialNumber: String?,
  val result: String?,
) : Serializable {

  /**
   * The empty companion object lets extension functions be declared on the companion and called
   * through the class name.
   */
  companion object
}
