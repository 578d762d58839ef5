/*
 * Converts order-related API transfer objects into the app's business objects, and answers a few
 * yes/no questions about API results. mapProductOrder is the entry point: it copies flat fields
 * and hands each nested object or list to its own mapper, and those mappers delegate further down
 * (items to details, discounts and recharge requests; vouchers to voucher items; invoices to
 * fiscal addresses). Every list mapper maps element by element, keeping the order and size of its
 * input. Missing nested values stay null unless a mapper puts in a default such as an empty
 * string, an empty list, the current date or false. The helpers that take an ApiResult treat any
 * non-success result as empty or false.
 */
package app.mapping

import app.catalog.mapper.toProduct
import app.ecommerce.api.ApiResult
import app.orders.CustomerInformationBO
import app.orders.DigitalVoucherDataBO as OrdersDigitalVoucherData
import app.orders.PaymentMethod
import app.orders.RechargeRequest as OrdersRechargeRequest
import app.orders.TicketsOrderPaymentTransactionBO as TicketsOrderPaymentTransaction
import app.orders.TicketsOrderVouchersItemBO as OrdersTicketsOrderVouchersItem
import app.orders.buildTitleSummary
import com.melnenex.domain.repositories.models.ecommerce.BookingDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingTicketCodeDTO
import com.melnenex.domain.repositories.models.ecommerce.CustomerInformationDTO
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderStatusDTO
import com.melnenex.domain.repositories.models.ecommerce.RechargeRequestedTypeDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO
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
import ecommerce.tickets.DigitalVoucherDataDTO as DigitalVoucherData
import ecommerce.tickets.RechargeRequestDTO as RechargeRequest
import ecommerce.tickets.TicketsOrderVouchersItemDTO as TicketsOrderVouchersItem

/**
 * Fills a fresh ProductOrderBO inside apply, delegating each nested part to the matching mapper
 * below. The discountCoupons argument is kept apart from the DTO; serializeProductOrder passes
 * null for it.
 */
fun mapProductOrder(dto: ProductOrderDTO, discountCoupons: List<String>?): ProductOrderBO {
    return ProductOrderBO().apply {
        orderCode = dto.orderCode
        originalOrderCode = dto.originalOrderCode
        orderDatetime = dto.orderDatetime
        accountingDate = dto.accountingDate
        paymentModeCode = dto.paymentModeCode
        orderType = dto.orderType
        productAmount = dto.productAmount
        discountAmount = dto.discountAmount
        finalAmount = dto.finalAmount
        paymentStatus = dto.paymentStatus
        productDescription = dto.productsDescription
        refunded = dto.refunded
        orderLanguage = dto.orderLanguage
        invoiceRequested = dto.invoiceRequested
        // A missing invoice request or customer block stays null on the BO rather than becoming an
        // empty object.
        invoiceRequest = dto.invoiceRequest?.let { mapTicketsInvoice(it) }
        customerInformation = dto.customerInformation?.let { mapCustomerInformation(it) }
        // Items are assigned only when the DTO has them, so a null list leaves whatever value
        // ProductOrderBO starts with in place, rather than writing null.
        dto.items?.let { items = mapTicketsOrderItems(it) as ArrayList<TicketsOrderItemBO> }
        vouchers = dto.vouchers?.let { mapVoucherDataList(it) }
        digitalVoucherDataList = dto.digitalVoucherDataList?.let { mapDigitalVoucherDataList(it) }
        paymentTransactions = dto.paymentTransactions?.let { mapPaymentTransactions(it) }
        customerInvoices = dto.customerInvoices?.let { mapTicketsInvoices(it) }
        coordinates = dto.coordinates
        equipmentCode = dto.equipmentCode
        // As with items, a null coupon list skips the assignment and keeps the BO's own value. A
        // list such as ["A1"] replaces it.
        discountCoupons?.let { this.discountCoupons = it }
        isTMobilitat = dto.isTMobilitat
        tmobilitatSupport = dto.tmobilitatSupport
        refunded = dto.refunded
        // Unlike the other nested lists, bookings is never null after mapping: an absent list
        // becomes emptyList().
        bookings = dto.bookings?.map { mapBooking(it) } ?: emptyList()
        deliveryAddress = dto.deliveryAddress?.let { mapDeliveryAddress(it) }
        // Unknown gateways fall back to Addon Payments
        paymentGatewayType = when (dto.paymentGatewayType) {
            "ADDON_PAYMENTS_2018" -> PaymentMethod.ADDON_PAYMENTS
            "BBVA_2023" -> PaymentMethod.LORLAVAN_PAYMENTS
            else -> PaymentMethod.ADDON_PAYMENTS
        }
    }
}

/**
 * Maps a successful result without coupons and returns its title summary. Any other result yields
 * an empty string, so callers cannot tell a failure from an order whose summary is empty.
 */
fun serializeProductOrder(result: ApiResult<ProductOrderDTO>): String {
    return if (result is ApiResult.ApiResultSuccess) {
        mapProductOrder(result.data, null).buildTitleSummary()
    } else {
        ""
    }
}

/**
 * True only when the list is non-null and holds at least one entry. Both null and [] give false.
 */
fun hasAvailableBookings(dto: BookingInfoDTO): Boolean =
    !dto.bookingsAvailables.isNullOrEmpty()

/**
 * A failed result counts as having no bookings, the same answer as a successful empty one.
 */
fun hasAvailableBookingsResult(result: ApiResult<BookingInfoDTO>): Boolean =
    result is ApiResult.ApiResultSuccess && hasAvailableBookings(result.data)

/**
 * Same rule for labels: the result must be a success and its labels must be non-null and
 * non-empty.
 */
fun hasReservationLabels(result: ApiResult<ReservationInfoDTO>): Boolean =
    result is ApiResult.ApiResultSuccess && !result.data.labels.isNullOrEmpty()

/**
 * Each status maps to the BO constant of the same name. The when has no else branch, so any new
 * DTO constant must get a branch here before this compiles.
 */
fun mapProductOrderStatus(dto: ProductOrderStatusDTO): ProductOrderStatusBO = when (dto) {
    ProductOrderStatusDTO.PENDENT_BESCANVI -> ProductOrderStatusBO.PENDENT_BESCANVI
    ProductOrderStatusDTO.BESCANVIAT -> ProductOrderStatusBO.BESCANVIAT
    ProductOrderStatusDTO.ANULLAT -> ProductOrderStatusBO.ANULLAT
    ProductOrderStatusDTO.REGULARITZAT -> ProductOrderStatusBO.REGULARITZAT
    ProductOrderStatusDTO.NULL -> ProductOrderStatusBO.NULL
}

/**
 * Arguments are passed by position, so their order must follow BookingBO's constructor. A null
 * payment status becomes "" and a null ticket list becomes empty.
 */
fun mapBooking(dto: BookingDTO): BookingBO = BookingBO(
    dto.bookingCode,
    dto.routeCode,
    dto.serviceCode,
    dto.bookingDate,
    dto.paymentStatus ?: "",
    dto.ticketCodeList?.map { mapBookingTicketCode(it) } ?: emptyList()
)

/**
 * A missing departure or return time is replaced by the moment of mapping. For example, a one-way
 * ticket mapped at 10:00 gets a return time of 10:00 that day, so these dates cannot show whether
 * the server sent a value.
 */
fun mapBookingTicketCode(dto: BookingTicketCodeDTO): BookingTicketCodeBO = BookingTicketCodeBO(
    dto.productCode,
    dto.ticketCode,
    dto.ticketReservation ?: "",
    dto.urlDocument ?: "",
    dto.departureDatetime ?: java.util.Date(),
    dto.returnDatetime ?: java.util.Date()
)

/**
 * Only the email is carried into the business object.
 */
fun mapCustomerInformation(dto: CustomerInformationDTO): CustomerInformationBO = CustomerInformationBO(
    dto.email
)

/**
 * The first eleven arguments come from the DTO in constructor order. The last three positions are
 * always filled with empty strings because this DTO supplies nothing for them.
 */
fun mapDeliveryAddress(dto: DeliveryAddressDTO): DeliveryAddressBO = DeliveryAddressBO(
    dto.address,
    dto.street,
    dto.roadType,
    dto.number,
    dto.city,
    dto.postalCode,
    dto.province,
    dto.country,
    dto.email,
    dto.receiverName,
    dto.receiverSurname,
    "", "", ""
)

/**
 * Positional mapping of fifteen values. The nested catalog product goes through toProduct only
 * when present, otherwise it stays null.
 */
fun mapDigitalVoucherData(voucher: DigitalVoucherData): OrdersDigitalVoucherData =
    OrdersDigitalVoucherData(
        voucher.ticketElectronicCode,
        voucher.productCode,
        voucher.productName,
        voucher.orderCode,
        voucher.activationDate,
        voucher.expirationDate,
        voucher.ticketCode,
        voucher.creationDate,
        voucher.ticketStatus,
        voucher.activationStatus,
        voucher.lineCode,
        voucher.turnCode,
        voucher.codeQR,
        voucher.validityEndDatetime,
        voucher.product?.let { toProduct(it) }
    )

/**
 * Preserves the order and length of the input list.
 */
fun mapDigitalVoucherDataList(list: List<DigitalVoucherData>): List<OrdersDigitalVoucherData> =
    list.map { mapDigitalVoucherData(it) }

/**
 * The requested recharge state goes through mapRechargeRequestedType. The other fields are copied
 * as they are.
 */
fun mapRechargeRequest(rechargeRequest: RechargeRequest): OrdersRechargeRequest =
    OrdersRechargeRequest(
        rechargeRequest.productCode,
        rechargeRequest.itemNumber,
        rechargeRequest.mobile,
        mapRechargeRequestedType(rechargeRequest.rechargeRequested)
    )

/**
 * One-to-one by constant name, with no else branch, so a new DTO constant must be added here.
 */
fun mapRechargeRequestedType(dto: RechargeRequestedTypeDTO): RechargeRequestedTypeBO = when (dto) {
    RechargeRequestedTypeDTO.COMUNICAT -> RechargeRequestedTypeBO.COMUNICAT
    RechargeRequestedTypeDTO.COMUNICAT_I_FALLIT -> RechargeRequestedTypeBO.COMUNICAT_I_FALLIT
    RechargeRequestedTypeDTO.NO_COMUNICAT -> RechargeRequestedTypeBO.NO_COMUNICAT
}

/**
 * Only discountName gets a default (""). The coupon codes and amounts are copied unchanged, nulls
 * included.
 */
fun mapTicketOrderItemDiscount(dto: TicketOrderItemDiscountDTO): TicketOrderItemDiscountBO =
    TicketOrderItemDiscountBO(
        dto.quantity,
        dto.discountCode,
        dto.finalAmount,
        dto.discountValue,
        dto.discountAmount,
        dto.discountCouponsElectronicCodes,
        dto.discountName ?: ""
    )

fun mapTicketOrderItemDiscounts(list: List<TicketOrderItemDiscountDTO>): List<TicketOrderItemDiscountBO> =
    list.map { mapTicketOrderItemDiscount(it) }

/**
 * Plain positional copy, so the order must follow TicketsInvoiceAddressBO's constructor.
 */
fun mapTicketsInvoiceAddress(dto: TicketsInvoiceAddressDTO): TicketsInvoiceAddressBO = TicketsInvoiceAddressBO(
    dto.address,
    dto.cityName,
    dto.provinceName,
    dto.zipCode,
    dto.countryCode,
    dto.countryName,
    dto.optionalInformation
)

/**
 * Used both for the order's single invoice request and, through mapTicketsInvoices, for its list
 * of customer invoices. The fiscal address is mapped only when present.
 */
fun mapTicketsInvoice(dto: TicketsInvoiceDTO): TicketsInvoiceBO = TicketsInvoiceBO().apply {
    invoiceNumber = dto.invoiceNumber
    identificationType = dto.identificationType
    identificationNumber = dto.identificationNumber
    registeredName = dto.registeredName
    invoiceType = dto.invoiceType
    fiscalAddress = dto.fiscalAddress?.let { mapTicketsInvoiceAddress(it) }
    contactEmail = dto.contactEmail
    contactData = dto.contactData
    customerCode = dto.customerCode
    customerRequestsInvoice = dto.customerRequestsInvoice
    invoiceDocumentGenerated = dto.invoiceDocumentGenerated
    originalInvoice = dto.originalInvoice
}

fun mapTicketsInvoices(list: List<TicketsInvoiceDTO>): List<TicketsInvoiceBO> =
    list.map { mapTicketsInvoice(it) }

/**
 * Builds one order line. Discounts, details, catalog product and recharge request are each mapped
 * only when present; otherwise the BO property is set to null.
 */
fun mapTicketsOrderItem(dto: TicketsOrderItemDTO): TicketsOrderItemBO = TicketsOrderItemBO().apply {
    productCode = dto.productCode
    productPrice = dto.productPrice
    quantity = dto.quantity
    numOfZones = dto.numOfZones
    productAmount = dto.productAmount
    discountAmount = dto.discountAmount
    taxAmount = dto.taxAmount
    finalAmount = dto.finalAmount
    taxTypeCode = dto.taxTypeCode
    fabricationTitleDeviceCode = dto.fabricationTitleDeviceCode
    physicalTitleSupportCode = dto.physicalTitleSupportCode
    invoiceNumber = dto.invoiceNumber
    itemDiscounts = dto.itemDiscounts?.let { mapTicketOrderItemDiscounts(it) }
    // A null details list passes through the cast as null. A present list is mapped element by
    // element.
    itemDetails = dto.itemDetails?.let { mapTicketsOrderItemDetails(it) } as ArrayList<TicketsOrderItemDetailBO>?
    product = dto.product?.let { toProduct(it) }
    rechargeRequest = dto.rechargeRequest?.let { mapRechargeRequest(it) }
    susOperationId = dto.susOperationId
    // A missing support flag is read as false, so the BO always holds a definite value.
    isSupport = dto.isSupport ?: false
}

fun mapTicketsOrderItems(list: List<TicketsOrderItemDTO>): List<TicketsOrderItemBO> =
    list.map { mapTicketsOrderItem(it) }

/**
 * A null detail value becomes "". The item number and type are copied unchanged.
 */
fun mapTicketsOrderItemDetail(dto: TicketsOrderItemDetailDTO): TicketsOrderItemDetailBO =
    TicketsOrderItemDetailBO(dto.itemNumber, dto.type, dto.value ?: "")

fun mapTicketsOrderItemDetails(list: List<TicketsOrderItemDetailDTO>): List<TicketsOrderItemDetailBO> =
    list.map { mapTicketsOrderItemDetail(it) }

/**
 * Fifteen positional arguments that must stay in the same order as
 * TicketsOrderPaymentTransactionBO's constructor, because swapping two values of the same type
 * would still compile.
 */
fun mapPaymentTransaction(dto: TicketsOrderPaymentTransactionDTO): TicketsOrderPaymentTransaction =
    TicketsOrderPaymentTransaction(
        dto.amount,
        dto.acceptanceCode,
        dto.acceptanceCodeDescription,
        dto.onlineCenterId,
        dto.displayMessage,
        dto.printedMessage,
        dto.authorizationCode,
        dto.operationNumber,
        dto.operationDatetime,
        dto.creditCardPANCode,
        dto.transactionOperationType,
        dto.deviceId,
        dto.merchantCode,
        dto.equipmentSerialNumber,
        dto.result
    )

fun mapPaymentTransactions(list: List<TicketsOrderPaymentTransactionDTO>): List<TicketsOrderPaymentTransaction> =
    list.map { mapPaymentTransaction(it) }

/**
 * The voucher status is converted through mapProductOrderStatus. A null status or null item list
 * stays null instead of getting a default.
 */
fun mapVoucherData(dto: VoucherDataDTO): VoucherDataBO = VoucherDataBO(
    dto.electronicCode,
    dto.voucherStatus?.let { mapProductOrderStatus(it) },
    dto.productName,
    dto.orderCode,
    dto.validityEndDatetime,
    dto.voucherItems?.let { mapVoucherItems(it) }
)

fun mapVoucherDataList(list: List<VoucherDataDTO>): List<VoucherDataBO> =
    list.map { mapVoucherData(it) }

/**
 * The catalog product is converted through toProduct when present. The code, zone number, ticket
 * code and quantity are copied unchanged.
 */
fun mapVoucherItem(voucherItem: TicketsOrderVouchersItem): OrdersTicketsOrderVouchersItem =
    OrdersTicketsOrderVouchersItem(
        voucherItem.productCode,
        voucherItem.productZoneNumber,
        voucherItem.ticketCode,
        voucherItem.quantity,
        voucherItem.catalogProduct?.let { toProduct(it) }
    )

/**
 * Maps voucher items one by one, keeping their order.
 */
fun mapVoucherItems(list: List<TicketsOrderVouchersItem>): List<OrdersTicketsOrderVouchersItem> =
    list.map { mapVoucherItem(it) }
