/*
 * Carries a digital voucher's codes, dates and statuses, and every field defaults to null. Because
 * the class is Serializable, serializing an instance with product set also needs ProductDTO to be
 * serializable.
 */
package ecommerce.tickets

import com.melnenex.domain.repositories.models.ecommerce.ProductDTO
import java.io.Serializable
import java.util.Date

data class DigitalVoucherDataDTO(
    var ticketElectronicCode: String? = null,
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
    var product: ProductDTO? = null

) : Serializable
