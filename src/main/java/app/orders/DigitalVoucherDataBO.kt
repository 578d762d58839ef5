/*
 * Holds one digital voucher's codes, dates, statuses, QR code and optional product. Every field is
 * nullable and defaults to null, so any subset can be built with named arguments. As a data class
 * it gets value-based equals, hashCode and copy. Being Serializable, Java serialization of an
 * instance also requires a set product to be serializable.
 */
package app.orders

import com.melnenex.domain.usecase.models.catalog.ProductBO
import java.io.Serializable
import java.util.Date

data class DigitalVoucherDataBO(val ticketElectronicCode: String? = null,
                                  val productCode: String? = null,
                                  val productName: String? = null,
                                  val orderCode: String? = null,
                                  val activationDate: Date? = null,
                                  val expirationDate: Date? = null,
                                  val ticketCode: String? = null,
                                  val creationDate: Date? = null,
                                  val ticketStatus: String? = null,
                                  val activationStatus: String? = null,
                                  val lineCode: String? = null,
                                  val turnCode: String? = null,
                                  val codeQR: String? = null,
                                  val validityEndDatetime: Date? = null,
                                  val product: ProductBO? = null) : Serializable {

    /**
     * The empty companion object lets extension functions be declared on
     * DigitalVoucherDataBO.Companion.
     */
    companion object {}
}
