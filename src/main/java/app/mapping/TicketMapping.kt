/*
 * Converts order data from the use-case models (BO types) into the repository DTOs, copying fields
 * one to one; delivery addresses are also converted back from DTO to BO. toProductOrderDTO
 * converts a whole order by calling the item, invoice, voucher, payment, booking and address
 * converters. Those call smaller mappers for discounts, item details and recharge requests, and
 * the catalog's toProductDto. Most nullable nested values go through safe calls, so a missing part
 * becomes null in the DTO instead of an empty object. The functions keep no state and can be
 * called in any order.
 */
package app.mapping

import app.catalog.mapper.toProductDto
import com.melnenex.domain.repositories.models.ecommerce.BookingDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingTicketCodeDTO
import com.melnenex.domain.repositories.models.ecommerce.CustomerInformationDTO
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderStatusDTO
import com.melnenex.domain.repositories.models.ecommerce.RechargeRequestedTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketOrderItemDiscountDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsInvoiceAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsInvoiceDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDetailDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderPaymentTransactionDTO
import com.melnenex.domain.repositories.models.ecommerce.VoucherDataDTO
import com.melnenex.domain.usecase.models.orders.BookingBO
import com.melnenex.domain.usecase.models.orders.BookingTicketCodeBO
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderStatusBO
import com.melnenex.domain.usecase.models.orders.RechargeRequestedTypeBO
import com.melnenex.domain.usecase.models.orders.TicketOrderItemDiscountBO
import com.melnenex.domain.usecase.models.orders.TicketsInvoiceAddressBO
import com.melnenex.domain.usecase.models.orders.TicketsInvoiceBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemDetailBO
import com.melnenex.domain.usecase.models.orders.VoucherDataBO
import com.melnenex.domain.usecase.models.tmobilitat.customer.UserProfileBO
import ecommerce.tickets.DigitalVoucherDataDTO
import ecommerce.tickets.RechargeRequestDTO
import ecommerce.tickets.TicketsOrderVouchersItemDTO
import app.orders.CustomerInformationBO
import app.orders.DigitalVoucherDataBO as DigitalVoucherData
import app.orders.RechargeRequest
import app.orders.TicketsOrderPaymentTransactionBO as TicketsOrderPaymentTransaction
import app.orders.TicketsOrderVouchersItemBO as TicketsOrderVouchersItem

/**
 * The catalog product is optional: a null catalogProduct gives a null catalogProduct in the DTO,
 * and the other four fields are copied unchanged.
 */
internal fun TicketsOrderVouchersItem.toVoucherItemDTO() = TicketsOrderVouchersItemDTO(
    productCode = productCode,
    productZoneNumber = productZoneNumber,
    ticketCode = ticketCode,
    quantity = quantity,
    catalogProduct = catalogProduct?.toProductDto()
)

/**
 * Keeps the order and size of the input, so an empty list gives an empty list. The list converters
 * further down behave the same way.
 */
internal fun List<TicketsOrderVouchersItem>.toVoucherItemDTOList() = map(TicketsOrderVouchersItem::toVoucherItemDTO)

/**
 * The voucher status goes through toProductOrderStatusDTO, so a status outside the four named
 * there becomes ProductOrderStatusDTO.NULL rather than failing. A null status stays null.
 */
internal fun VoucherDataBO.toVoucherDataDTO() = VoucherDataDTO(
    electronicCode = electronicCode,
    voucherStatus = voucherStatus?.toProductOrderStatusDTO(),
    productName = productName,
    orderCode = orderCode,
    validityEndDatetime = validityEndDatetime,
    voucherItems = voucherItems?.toVoucherItemDTOList()
)

internal fun List<VoucherDataBO>.toVoucherDataDTOList() = map(VoucherDataBO::toVoucherDataDTO)

/**
 * This function and toDeliveryAddressDTO below copy the same fourteen fields in opposite
 * directions. A field added to one address type must be added to both functions, or it is lost on
 * one leg of the round trip.
 */
internal fun DeliveryAddressDTO.toDeliveryAddressBO() = DeliveryAddressBO(
    address = address,
    street = street,
    roadType = roadType,
    number = number,
    city = city,
    postalCode = postalCode,
    province = province,
    country = country,
    email = email,
    receiverName = receiverName,
    receiverSurname = receiverSurname,
    flat = flat,
    door = door,
    telephone = telephone
)

internal fun DeliveryAddressBO.toDeliveryAddressDTO() = DeliveryAddressDTO(
    address = address,
    street = street,
    roadType = roadType,
    number = number,
    city = city,
    postalCode = postalCode,
    province = province,
    country = country,
    email = email,
    receiverName = receiverName,
    receiverSurname = receiverSurname,
    flat = flat,
    door = door,
    telephone = telephone
)

/**
 * Copies every payment-terminal field as it is. Amounts, codes and the card number are neither
 * formatted nor checked here.
 */
internal fun TicketsOrderPaymentTransaction.toTicketsOrderPaymentTransactionDTO() = TicketsOrderPaymentTransactionDTO(
    amount = amount,
    acceptanceCode = acceptanceCode,
    acceptanceCodeDescription = acceptanceCodeDescription,
    onlineCenterId = onlineCenterId,
    displayMessage = displayMessage,
    printedMessage = printedMessage,
    authorizationCode = authorizationCode,
    operationNumber = operationNumber,
    operationDatetime = operationDatetime,
    creditCardPANCode = creditCardPANCode,
    transactionOperationType = transactionOperationType,
    deviceId = deviceId,
    merchantCode = merchantCode,
    equipmentSerialNumber = equipmentSerialNumber,
    result = result
)

internal fun List<TicketsOrderPaymentTransaction>.toTicketsOrderPaymentTransactionDTOList() =
    map(TicketsOrderPaymentTransaction::toTicketsOrderPaymentTransactionDTO)

/**
 * Only product is converted through another mapper; the dates, statuses and QR code are passed
 * through in whatever form the BO holds them.
 */
internal fun DigitalVoucherData.toDigitalVoucherDataDTO() = DigitalVoucherDataDTO(
    ticketElectronicCode = ticketElectronicCode,
    productCode = productCode,
    productName = productName,
    orderCode = orderCode,
    activationDate = activationDate,
    expirationDate = expirationDate,
    ticketCode = ticketCode,
    creationDate = creationDate,
    ticketStatus = ticketStatus,
    activationStatus = activationStatus,
    lineCode = lineCode,
    turnCode = turnCode,
    codeQR = codeQR,
    validityEndDatetime = validityEndDatetime,
    product = product?.toProductDto()
)

internal fun List<DigitalVoucherData>.toDigitalVoucherDataDTOList() = map(DigitalVoucherData::toDigitalVoucherDataDTO)

internal fun TicketsInvoiceAddressBO.toTicketsInvoiceAddressDTO() = TicketsInvoiceAddressDTO(
    address = address,
    cityName = cityName,
    provinceName = provinceName,
    zipCode = zipCode,
    countryCode = countryCode,
    countryName = countryName,
    optionalInformation = optionalInformation
)

/**
 * TicketsInvoiceDTO is built with its no-argument constructor and then filled inside apply. Inside
 * apply, an unqualified name refers to the DTO being built. The this@toTicketsInvoiceDTO label is
 * what reads the BO's value; without it, each line would assign the DTO's own property to itself.
 */
internal fun TicketsInvoiceBO.toTicketsInvoiceDTO() = TicketsInvoiceDTO().apply {
    invoiceNumber = this@toTicketsInvoiceDTO.invoiceNumber
    identificationType = this@toTicketsInvoiceDTO.identificationType
    identificationNumber = this@toTicketsInvoiceDTO.identificationNumber
    registeredName = this@toTicketsInvoiceDTO.registeredName
    invoiceType = this@toTicketsInvoiceDTO.invoiceType
    // The fiscal address has its own converter. A null address stays null.
    fiscalAddress = this@toTicketsInvoiceDTO.fiscalAddress?.toTicketsInvoiceAddressDTO()
    contactEmail = this@toTicketsInvoiceDTO.contactEmail
    contactData = this@toTicketsInvoiceDTO.contactData
    customerCode = this@toTicketsInvoiceDTO.customerCode
    customerRequestsInvoice = this@toTicketsInvoiceDTO.customerRequestsInvoice
    invoiceDocumentGenerated = this@toTicketsInvoiceDTO.invoiceDocumentGenerated
    originalInvoice = this@toTicketsInvoiceDTO.originalInvoice
    companyOrProfessional = this@toTicketsInvoiceDTO.companyOrProfessional
}

internal fun List<TicketsInvoiceBO>.toTicketsInvoiceDTOList() =
    map(TicketsInvoiceBO::toTicketsInvoiceDTO)

internal fun TicketOrderItemDiscountBO.toTicketOrderItemDiscountDTO() = TicketOrderItemDiscountDTO(
    quantity = quantity,
    discountCode = discountCode,
    finalAmount = finalAmount,
    discountValue = discountValue,
    discountAmount = discountAmount,
    discountCouponsElectronicCodes = discountCouponsElectronicCodes,
    discountName = discountName
)

internal fun List<TicketOrderItemDiscountBO>.toTicketOrderItemDiscountDTOList() =
    map(TicketOrderItemDiscountBO::toTicketOrderItemDiscountDTO)

/**
 * Values that are not lists pass through unchanged. A list is passed on as the same object.
 * Because of type erasure, the cast checks only that the value is a List, not the types of its
 * elements.
 */
internal fun TicketsOrderItemDetailBO.toTicketsOrderItemDetailDTO() = TicketsOrderItemDetailDTO(
    itemNumber = itemNumber,
    type = type,
    // List values hold user profiles
    value = if (value is List<*>) value as List<UserProfileBO> else value
)

/**
 * The receiver is an ArrayList, but the result is declared only as a List.
 */
internal fun ArrayList<TicketsOrderItemDetailBO>.toTicketsOrderItemDetailDTOList() =
    map(TicketsOrderItemDetailBO::toTicketsOrderItemDetailDTO)

/**
 * Uses the same apply-and-label pattern as toTicketsInvoiceDTO. The nested discounts, details,
 * product and recharge request are each converted only when present.
 */
internal fun TicketsOrderItemBO.toTicketsOrderItemDTO() = TicketsOrderItemDTO().apply {
    productCode = this@toTicketsOrderItemDTO.productCode
    productPrice = this@toTicketsOrderItemDTO.productPrice
    quantity = this@toTicketsOrderItemDTO.quantity
    numOfZones = this@toTicketsOrderItemDTO.numOfZones
    productAmount = this@toTicketsOrderItemDTO.productAmount
    discountAmount = this@toTicketsOrderItemDTO.discountAmount
    taxAmount = this@toTicketsOrderItemDTO.taxAmount
    finalAmount = this@toTicketsOrderItemDTO.finalAmount
    taxTypeCode = this@toTicketsOrderItemDTO.taxTypeCode
    fabricationTitleDeviceCode = this@toTicketsOrderItemDTO.fabricationTitleDeviceCode
    physicalTitleSupportCode = this@toTicketsOrderItemDTO.physicalTitleSupportCode
    invoiceNumber = this@toTicketsOrderItemDTO.invoiceNumber
    itemDiscounts = this@toTicketsOrderItemDTO.itemDiscounts?.toTicketOrderItemDiscountDTOList()
    itemDetails = this@toTicketsOrderItemDTO.itemDetails?.toTicketsOrderItemDetailDTOList()
    product = this@toTicketsOrderItemDTO.product?.toProductDto()
    rechargeRequest = this@toTicketsOrderItemDTO.rechargeRequest?.toRechargeRequestDTO()
    isSupport = this@toTicketsOrderItemDTO.isSupport
}

internal fun List<TicketsOrderItemBO>.toTicketsOrderItemDTOList() =
    map(TicketsOrderItemBO::toTicketsOrderItemDTO)

/**
 * The DTO spells departureDatetime and returnDatetime with a lowercase t. The BO's
 * departureDateTime and returnDateTime are mapped to them by name here.
 */
internal fun BookingTicketCodeBO.toBookingTicketCodeDTO() = BookingTicketCodeDTO(
    productCode = productCode,
    ticketCode = ticketCode,
    ticketReservation = ticketReservation,
    urlDocument = urlDocument,
    departureDatetime = departureDateTime,
    returnDatetime = returnDateTime
)

/**
 * ticketCodeList is mapped without a safe call, so it must be non-null on the BO.
 */
internal fun BookingBO.toBookingDTO() = BookingDTO(
    bookingCode = bookingCode,
    routeCode = routeCode,
    serviceCode = serviceCode,
    bookingDate = bookingDate,
    paymentStatus = paymentStatus,
    ticketCodeList = ticketCodeList.map(BookingTicketCodeBO::toBookingTicketCodeDTO)
)

/**
 * rechargeRequested is converted without a safe call, unlike most nested values in this file.
 */
internal fun RechargeRequest.toRechargeRequestDTO() = RechargeRequestDTO(
    productCode = productCode,
    itemNumber = itemNumber,
    mobile = mobile,
    rechargeRequested = rechargeRequested.toRechargeRequestedTypeDTO()
)

/**
 * The when has no else branch, so it compiles only while these three cases cover every value of
 * RechargeRequestedTypeBO. Adding a value there forces a new branch here.
 */
internal fun RechargeRequestedTypeBO.toRechargeRequestedTypeDTO(): RechargeRequestedTypeDTO = when (this) {
    RechargeRequestedTypeBO.COMUNICAT -> RechargeRequestedTypeDTO.COMUNICAT
    RechargeRequestedTypeBO.COMUNICAT_I_FALLIT -> RechargeRequestedTypeDTO.COMUNICAT_I_FALLIT
    RechargeRequestedTypeBO.NO_COMUNICAT -> RechargeRequestedTypeDTO.NO_COMUNICAT
}

/**
 * Passes the single information value positionally to the DTO constructor.
 */
internal fun CustomerInformationBO.toCustomerInformationDTO() = CustomerInformationDTO(
    information
)

/**
 * Unlike the recharge mapping, this has an else branch. Any status beyond the four named maps to
 * ProductOrderStatusDTO.NULL, and a new BO status would compile without an error.
 */
internal fun ProductOrderStatusBO.toProductOrderStatusDTO() = when (this) {
    ProductOrderStatusBO.PENDENT_BESCANVI -> ProductOrderStatusDTO.PENDENT_BESCANVI
    ProductOrderStatusBO.BESCANVIAT -> ProductOrderStatusDTO.BESCANVIAT
    ProductOrderStatusBO.ANULLAT -> ProductOrderStatusDTO.ANULLAT
    ProductOrderStatusBO.REGULARITZAT -> ProductOrderStatusDTO.REGULARITZAT
    else -> ProductOrderStatusDTO.NULL
}

/**
 * Builds the full order DTO by assigning scalar fields directly and sending each nested part
 * through its converter. The BO's productDescription goes into the DTO's productsDescription.
 */
internal fun ProductOrderBO.toProductOrderDTO() = ProductOrderDTO().apply {
    orderCode = this@toProductOrderDTO.orderCode
    originalOrderCode = this@toProductOrderDTO.originalOrderCode
    orderDatetime = this@toProductOrderDTO.orderDatetime
    accountingDate = this@toProductOrderDTO.accountingDate
    paymentModeCode = this@toProductOrderDTO.paymentModeCode
    orderType = this@toProductOrderDTO.orderType
    productAmount = this@toProductOrderDTO.productAmount
    discountAmount = this@toProductOrderDTO.discountAmount
    finalAmount = this@toProductOrderDTO.finalAmount
    paymentStatus = this@toProductOrderDTO.paymentStatus
    productsDescription = this@toProductOrderDTO.productDescription
    refunded = this@toProductOrderDTO.refunded
    orderLanguage = this@toProductOrderDTO.orderLanguage
    invoiceRequested = this@toProductOrderDTO.invoiceRequested
    invoiceRequest = this@toProductOrderDTO.invoiceRequest?.toTicketsInvoiceDTO()
    customerInformation = this@toProductOrderDTO.customerInformation?.toCustomerInformationDTO()
    // Items are left untouched when the order has none
    this@toProductOrderDTO.items?.let {
        // The DTO's items field takes an ArrayList, so the mapped list is cast to that type.
        items = it.toTicketsOrderItemDTOList() as ArrayList<TicketsOrderItemDTO>
    }
    vouchers = this@toProductOrderDTO.vouchers?.toVoucherDataDTOList()
    digitalVoucherDataList = this@toProductOrderDTO.digitalVoucherDataList?.toDigitalVoucherDataDTOList()
    paymentTransactions = this@toProductOrderDTO.paymentTransactions?.toTicketsOrderPaymentTransactionDTOList()
    customerInvoices = this@toProductOrderDTO.customerInvoices?.toTicketsInvoiceDTOList()
    coordinates = this@toProductOrderDTO.coordinates
    equipmentCode = this@toProductOrderDTO.equipmentCode
    isTMobilitat = this@toProductOrderDTO.isTMobilitat
    tmobilitatSupport = this@toProductOrderDTO.tmobilitatSupport
    // bookings is mapped without a safe call, so the BO must provide a list. An empty list gives
    // an empty list of BookingDTO.
    bookings = this@toProductOrderDTO.bookings.map(BookingBO::toBookingDTO)
    deliveryAddress = this@toProductOrderDTO.deliveryAddress?.toDeliveryAddressDTO()
}
