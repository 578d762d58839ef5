/*
 * Handles ticket orders: it builds request DTOs from order business objects, calls OrderRepository
 * for discounts, orders, refunds, bookings, history and delivery addresses, and converts each
 * ApiResult into a Result of Success, EcommerceError, GenericError or Idle. Most network methods
 * follow the same sequence: stamp the order with equipment code and language, attach device info,
 * time the repository call, record that time through AnalyticsLogger, save an ecommerce log, and
 * then map the response. On success, catalog products passed in by the caller are attached to the
 * returned items by product code. The saved cart of TicketsOrderItemBO is stored as a JSON string
 * through the repository, and both directions use ProductJsonAdapter so that IProductBO values
 * survive the round trip.
 */
package com.melnenex.domain.usecase.interactors.orders

import android.os.Build
import androidx.annotation.Keep
import app.ecommerce.api.ApiResult
import app.catalog.mapper.toBookingsAvailableBOList
import app.catalog.mapper.toReservationInfoBo
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DeviceInfoOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountResponseDTO
import com.melnenex.domain.repositories.models.tmobilitat.logs.EcommerceLogOperationTypeDTO
import com.melnenex.domain.usecase.models.catalog.BookingsAvailableBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ReservationInfoBO
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO
import app.config3.ConfigBo
import app.config3.ErrorType
import app.config3.Result
import app.ecommerce.error.toEcommerceErrorBO
import app.extensions.getSupportType
import java.lang.reflect.Type
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.language.LanguageManager
import kh.EcommerceLogMapper
import app.mapping.hasAvailableBookingsResult
import app.mapping.hasReservationLabels
import app.mapping.mapProductOrder
import app.mapping.serializeProductOrder
import app.mapping.toDeliveryAddressBO
import app.mapping.toDeliveryAddressDTO
import app.mapping.toOrderList
import app.mapping.toProductOrderDTO
import app.orders.HistoryOrderList
import app.orders.buildTitleSummary
import app.orders.toPartialRefundOrder
import app.orders.toRefundOrder
import app.payment.port.AnalyticsLogger
import app.payment.port.LogRepository
import app.payment.port.OrderRepository
import app.payment.port.WalletPreferences
import app.serialization.product.ProductJsonAdapter
import tickets.orders.TicketOrderRepository

/**
 * Orders Use Case
 */
@Keep
class OrdersUseCase constructor(
    private val ordersRepository: OrderRepository,
    private val config: ConfigBo,
    private val languageUseCase: LanguageManager,
    private val logsRepository: LogRepository,
    private val generalRepository: WalletPreferences,
    private val analyticsRepository: AnalyticsLogger
) : TicketOrderRepository {

    /**
     * Shared Gson instance that only checkInitialDiscounts uses for its request log; the other
     * methods that serialize build a fresh Gson from GsonBuilder each time.
     */
    private val gson: Gson = Gson()

    /**
     * Device metadata attached to every order and discount request. The user agent is built as "SO
     * / release (BRAND MODEL)", so SO_APP "Android", OS release "14", brand "B" and model "M" give
     * "Android / 14 (B M)". The locale is read from LanguageManager on each call, so a change of
     * app language appears in the next request.
     */
    private fun getDeviceInfoOrder(): DeviceInfoOrderDTO {
        return DeviceInfoOrderDTO(
            osVersion = Build.VERSION.RELEASE,
            nameApp = config.NAME_APP,
            userAgent = "${config.SO_APP} / ${Build.VERSION.RELEASE} (${config.BRAND_APP} ${config.MODEL_APP})",
            userLocaleCode = languageUseCase.getCurrentLanguage(),
            versionApp = config.APP_VERSION,
            osName = config.SO_APP
        )
    }

    /**
     * Obtenir el nom del producte d'una comanda (pot incloure servies), estarà pensat per generar tickets amb un sol producte
     * @param bo - comanda
     * @return el nom si en té o string buit si no en té
     */
    private fun getProductNameFromSingleOrder(bo: ProductOrderBO): String {
        // Only the first item is read. The result is an empty string when items is null or empty,
        // or when that item has no product or no product name. The name is passed to
        // toEcommerceErrorBO so that error messages can mention the product.
        return if (!(bo.items.isNullOrEmpty())) bo.items?.get(0)?.product?.productName ?: "" else ""
    }

    /**
     * Storing an empty string works as clearing because getSavedProductList treats a null or empty
     * saved value as "nothing saved" and returns null.
     */
    override fun clearSavedProductList() {
        ordersRepository.saveProductList(productList = "")
    }

    /**
     * Vincula el catàleg amb els items de la comanda
     */
    private fun linkInfoToOrderItems(
        list: HistoryOrderList,
        products: List<IProductBO>
    ): HistoryOrderList {
        // Mutates the given list in place and returns the same instance. For each item, the status
        // comes from the first voucher of its order, so every item in an order gets the same
        // status. When the order has no vouchers, item.orderStatus is left untouched.
        list.orders?.forEach { order ->
            order.items?.forEach { item ->
                order.vouchers?.let { vouchers ->
                    if (vouchers.isNotEmpty()) {
                        item.orderStatus = vouchers[0].voucherStatus
                    }
                }
                // Every catalog entry is checked for every item. orderProduct is set only while it
                // is still null, so the first parent found wins. item.product is reassigned on
                // every match, so the last catalog entry that resolves the code wins. For example,
                // with catalogs [A, B] that both know code "X", the item ends up with B's product.
                products.forEach {
                    if (order.orderProduct == null) {
                        it.getParentProduct(item.productCode)?.let { parentProduct ->
                            order.orderProduct = parentProduct
                        }
                    }
                    it.getCatalogProductByCode(item.productCode)?.let { catalogProduct ->
                        item.product = catalogProduct
                    }
                }
            }
        }
        return list
    }

    /**
     * Check at least one discount applied
     *
     * @param bo - ProductOrderBO
     * @param products - List of IProductBO
     * @param discountCouponList - Llista dels cupons de descompte que es volen aplicar
     * @return - Result
     */
    override suspend fun checkDiscounts(
        bo: ProductOrderBO,
        products: List<IProductBO>,
        discountCouponList: List<String>
    ): Result<ProductOrderBO> {
        // These two assignments change the caller's ProductOrderBO before it is serialized. They
        // must run before toProductOrderDTO so that the DTO carries them.
        bo.equipmentCode = config.API_TICKET_EQUIPMENT_CODE
        bo.orderLanguage = languageUseCase.getCurrentLanguage()
        val dto = CreateOrderRequestDTO(bo.toProductOrderDTO())
        dto.deviceInfoOrder = getDeviceInfoOrder()
        val gsonBuilder = GsonBuilder()
        // The request is serialized before the call so that the log records exactly what was sent,
        // including deviceInfoOrder.
        val requestLog: String = gsonBuilder.create().toJson(dto)

        val discountListRequest = DiscountRequestDTO(
            discountCoupons = discountCouponList,
            order = dto
        )
        // The timing covers only the repository call. Mapping and logging are not included in the
        // duration sent to analytics.
        val init = System.currentTimeMillis()
        val apiResultPd: ApiResult<DiscountResponseDTO> = ordersRepository.applyDiscount(discountListRequest)
        val process = System.currentTimeMillis() - init
        // coroutineScope suspends until the launched tracking job finishes, so analytics is
        // recorded before the log is saved and before this method returns. Nothing here runs in
        // the background past the method.
        coroutineScope {
            launch {
                analyticsRepository.trackEcommerceCall(apiResultPd, bo.buildTitleSummary(), process)
            }
        }
        logsRepository.saveEcommerceLog(
                EcommerceLogMapper.toEcommerceLog(
                    result = apiResultPd,
                    function = "Guardar descuentos",
                    operationType = EcommerceLogOperationTypeDTO.PUT,
                    request = bo.buildTitleSummary(),
                    endPoint = "ecommerceresidents/v2/sell-service/check-discounts/",
                    requestBody = requestLog,
                    null,
                    supportType = bo.getSupportType()
                )
        )
        if (apiResultPd is ApiResult.ApiResultSuccess) {
            // The result is built from the server's order and the coupons the server accepted, not
            // from the input bo. Catalog links and analytics from the input therefore have to be
            // copied back onto it below.
            val resultBo = mapProductOrder(apiResultPd.data.order, apiResultPd.data.discountCoupons)
            // Success needs both lists to be non-empty and the last requested coupon to appear
            // among the accepted ones. For example, if ["A","B"] is requested and the server
            // returns ["A"], the result is DISCOUNT_NOT_APPLIED. If the server returns ["B"] or
            // ["A","B"], the result is Success. Earlier coupons in the list are not checked.
            if (apiResultPd.data.discountCoupons.isNotEmpty() && discountCouponList.isNotEmpty()) {
                val isCorrectCouponApplied = apiResultPd.data.discountCoupons.any { it == discountCouponList[discountCouponList.size - 1] }
                if (isCorrectCouponApplied) {
                    resultBo.items?.forEach {
                        val code = it.productCode
                        if (code != null) {
                            // The match is made against the child products in each catalog's
                            // productsList, not against the catalog's own code. The item keeps
                            // both the matched child and its owning catalog as parentProduct. If
                            // several children match, the last one wins.
                            products.forEach { product ->
                                product.productsList.forEach { item ->
                                    if (item.productCode == code) {
                                        it.product = item
                                        it.parentProduct = product
                                    }
                                }
                            }
                        }

                        //Completem l'objecte "product" amb la resta de dades que venen informades via Tagging Plan
                        it.product?.let { productBo ->
                            bo.items?.forEach { analyticObject ->
                                if (analyticObject.productCode == productBo.productCode) {
                                    // The analytics come from the input order item with the same
                                    // product code. If several input items share that code, the
                                    // last one overwrites the rest, and a match with no product
                                    // sets analytics to null.
                                    productBo.analytics = analyticObject.product?.analytics
                                }
                            }
                        }
                    }
                    return Result.Success(resultBo)
                } else {
                    return Result.GenericError(ErrorType.DISCOUNT_NOT_APPLIED)
                }
            } else {
                return Result.GenericError(ErrorType.DISCOUNT_NOT_APPLIED)
            }
        } else if (apiResultPd is ApiResult.ApiResultEcommerceError) {
            // A response that is neither success nor ecommerce error, such as a network failure or
            // loading, falls through to GenericError.
            return Result.EcommerceError(apiResultPd.apiEcommerceError.toEcommerceErrorBO(getProductNameFromSingleOrder(bo)))
        }
        return Result.GenericError()
    }

    /**
     * Check initial discounts
     *
     * @param bo - ProductOrderBO
     * @param products - List of IProductBO
     * @return - Result
     */
    override suspend fun checkInitialDiscounts(
        bo: ProductOrderBO,
        products: List<IProductBO>
    ): Result<ProductOrderBO> {
        // Same preparation as checkDiscounts. The caller's bo is mutated so that the request
        // carries the current equipment code and language.
        bo.equipmentCode = config.API_TICKET_EQUIPMENT_CODE
        bo.orderLanguage = languageUseCase.getCurrentLanguage()
        val dto = CreateOrderRequestDTO(bo.toProductOrderDTO())
        dto.deviceInfoOrder = getDeviceInfoOrder()
        val requestLog = gson.toJson(dto)

        // An empty coupon list asks the server for the discounts it applies on its own. Unlike
        // checkDiscounts, this path has no rule about which coupons came back, so any successful
        // response is a Success.
        val discountListRequest = DiscountRequestDTO(
            discountCoupons = emptyList(),
            order = dto
        )
        val init = System.currentTimeMillis()
        val apiResultPd: ApiResult<DiscountResponseDTO> = ordersRepository.applyDiscount(discountListRequest)
        val process = System.currentTimeMillis() - init
        coroutineScope {
            launch {
                analyticsRepository.trackEcommerceCall(apiResultPd, bo.buildTitleSummary(), process)
            }
        }
        logsRepository.saveEcommerceLog(
            EcommerceLogMapper.toEcommerceLog(
                result = apiResultPd,
                function = "Obtener descuentos iniciales",
                operationType = EcommerceLogOperationTypeDTO.GET,
                request = bo.buildTitleSummary(),
                endPoint = "ecommerceresidents/v2/sell-service/check-discounts/",
                requestBody = requestLog,
                null,
                supportType = bo.getSupportType()
            )
        )
        if (apiResultPd is ApiResult.ApiResultSuccess) {
            // Items are linked to catalog child products and given analytics in the same way as in
            // checkDiscounts, so both discount paths return orders with the same shape.
            val resultBo = mapProductOrder(apiResultPd.data.order, apiResultPd.data.discountCoupons)
            resultBo.items?.forEach {
                val code = it.productCode
                if (code != null) {
                    products.forEach { product ->
                        product.productsList.forEach { item ->
                            if (item.productCode == code) {
                                it.product = item
                                it.parentProduct = product
                            }
                        }
                    }
                }

                //Completem l'objecte "product" amb la resta de dades que venen informades via Tagging Plan
                it.product?.let { productBo ->
                    bo.items?.forEach { analyticObject ->
                        if (analyticObject.productCode == productBo.productCode) {
                            productBo.analytics = analyticObject.product?.analytics
                        }
                    }
                }
            }
            return Result.Success(resultBo)
        } else if (apiResultPd is ApiResult.ApiResultEcommerceError) {
            return Result.EcommerceError(apiResultPd.apiEcommerceError.toEcommerceErrorBO(getProductNameFromSingleOrder(bo)))
        }
        return Result.GenericError()
    }

    /**
     * Create Order
     * This function creates a new order in the server and updates the order with item BO product typed classes
     *
     * @param bo - product order
     * @param products - List of IProductBO
     * @return - Result
     */
    override suspend fun createOrder(
        bo: ProductOrderBO,
        products: List<IProductBO>
    ): Result<ProductOrderBO> {
        // The caller's bo gets the current equipment code and language before it is converted. The
        // coupons already stored on it are reused when the response is mapped below.
        bo.equipmentCode = config.API_TICKET_EQUIPMENT_CODE
        bo.orderLanguage = languageUseCase.getCurrentLanguage()
        val dto = CreateOrderRequestDTO(bo.toProductOrderDTO())
        dto.deviceInfoOrder = getDeviceInfoOrder()
        val init = System.currentTimeMillis()
        val apiResultPd = ordersRepository.createOrder(dto)
        val process = System.currentTimeMillis() - init
        coroutineScope {
            launch {
                analyticsRepository.trackEcommerceCall(apiResultPd, bo.buildTitleSummary(), process)
            }
        }
        // An empty requestBody is logged for order creation, unlike the refund paths, which log
        // the serialized DTO.
        logsRepository.saveEcommerceLog(
            EcommerceLogMapper.toEcommerceLog(
                result = apiResultPd,
                function = "Crear orden de compra",
                operationType = EcommerceLogOperationTypeDTO.PUT,
                request = bo.buildTitleSummary(),
                endPoint = "ecommerceresidents/v2/sell-service/order",
                requestBody = "",
                null,
                supportType = bo.getSupportType()
            )
        )
        if (apiResultPd is ApiResult.ApiResultSuccess) {
            // This local bo shadows the parameter. From here on, bo is the server's order mapped
            // with the coupons from the input order, while the error branch further down still
            // reads the original parameter.
            val bo = mapProductOrder(apiResultPd.data, bo.discountCoupons)
            bo.items?.forEach {
                val code = it.productCode
                if (code != null) {
                    // The match here is on the catalog's own productCode, and the item then gets
                    // the product that getCatalogProductByCode returns for that code. This differs
                    // from the discount methods, which match against productsList children and
                    // also set parentProduct.
                    products.forEach { product ->
                        if (product.productCode == code) {
                            it.product = product.getCatalogProductByCode(code)
                        }
                    }
                }
            }
            return Result.Success(bo)
        } else if (apiResultPd is ApiResult.ApiResultEcommerceError) {
            return Result.EcommerceError(apiResultPd.apiEcommerceError.toEcommerceErrorBO(getProductNameFromSingleOrder(bo)))
        }
        return Result.GenericError()
    }

    /**
     * Create Refund
     * This function creates a new order in the server and updates the order with item BO product typed classes
     *
     * @param bo - history order
     * @return - Result
     */
    override suspend fun createRefund(
        bo: HistoryOrderBO
    ): Result<ProductOrderBO> {
        // The refund is built from the history order and then sent through the same createOrder
        // endpoint as a purchase. Equipment code and language are set on the derived order, not on
        // the history order.
        val orderBO = bo.toRefundOrder()
        orderBO.equipmentCode = config.API_TICKET_EQUIPMENT_CODE
        orderBO.orderLanguage = languageUseCase.getCurrentLanguage()
        val dto = CreateOrderRequestDTO(orderBO.toProductOrderDTO())
        dto.deviceInfoOrder = getDeviceInfoOrder()
        val init = System.currentTimeMillis()
        val apiResultPd = ordersRepository.createOrder(dto)
        val process = System.currentTimeMillis() - init
        coroutineScope {
            launch {
                analyticsRepository.trackEcommerceCall(apiResultPd, orderBO.buildTitleSummary(), process)
            }
        }
        logsRepository.saveEcommerceLog(
            EcommerceLogMapper.toEcommerceLog(
                result = apiResultPd,
                function = "Crear orden de devolución",
                operationType = EcommerceLogOperationTypeDTO.PUT,
                request = orderBO.buildTitleSummary(),
                endPoint = "ecommerceresidents/v2/sell-service/order",
                requestBody = GsonBuilder().create().toJson(dto),
                null,
                supportType = orderBO.getSupportType()
            )
        )
        if (apiResultPd is ApiResult.ApiResultSuccess) {
            // The response is mapped without coupons and without catalog linking, so items in the
            // returned refund order carry only server data.
            return Result.Success(mapProductOrder(apiResultPd.data, null))
        } else if (apiResultPd is ApiResult.ApiResultEcommerceError) {
            return Result.EcommerceError(apiResultPd.apiEcommerceError.toEcommerceErrorBO(getProductNameFromSingleOrder(orderBO)))
        }
        return Result.GenericError()
    }

    /**
     * Create Refund
     * This function creates a new order in the server and updates the order with item BO product typed classes
     *
     * @param bo - history order
     * @return - Result
     */
    suspend fun createTmobilitatRefund(
        bo: HistoryOrderBO
    ): Result<ProductOrderBO> {
        // When toPartialRefundOrder yields null, the method returns GenericError before any
        // network call, analytics or log is made.
        val orderBO = bo.toPartialRefundOrder()
        if (orderBO == null) {
            return Result.GenericError()
        }
        orderBO.equipmentCode = config.API_TICKET_EQUIPMENT_CODE
        orderBO.orderLanguage = languageUseCase.getCurrentLanguage()
        val dto = CreateOrderRequestDTO(orderBO.toProductOrderDTO())
        dto.deviceInfoOrder = getDeviceInfoOrder()
        val init = System.currentTimeMillis()
        val apiResultPd = ordersRepository.createOrder(dto)
        val process = System.currentTimeMillis() - init
        coroutineScope {
            launch {
                // A null summary is tracked for this refund, unlike createRefund, which passes the
                // order's title summary.
                analyticsRepository.trackEcommerceCall(apiResultPd, null, process)
            }
        }
        logsRepository.saveEcommerceLog(
                EcommerceLogMapper.toEcommerceLog(
                        result = apiResultPd,
                        function = "Crear orden de devolución",
                        operationType = EcommerceLogOperationTypeDTO.PUT,
                        request = orderBO.buildTitleSummary(),
                        endPoint = "ecommerceresidents/v2/sell-service/order",
                        requestBody = GsonBuilder().create().toJson(dto),
                        null,
                        supportType = orderBO.getSupportType()
                )
        )
        if (apiResultPd is ApiResult.ApiResultSuccess) {
            return Result.Success(mapProductOrder(apiResultPd.data, null))
        } else if (apiResultPd is ApiResult.ApiResultEcommerceError) {
            return Result.EcommerceError(apiResultPd.apiEcommerceError.toEcommerceErrorBO(getProductNameFromSingleOrder(orderBO)))
        }
        return Result.GenericError()
    }

    /**
     * No order DTO or device info is involved here. The call is keyed only by product code and an
     * optional label.
     */
    override suspend fun getBookingInfo(productCode: String, label: String?) : Result<List<BookingsAvailableBO>> {
        val init = System.currentTimeMillis()
        val apiResultPd = ordersRepository.getBookingInfo(productCode, label)
        val process = System.currentTimeMillis() - init
        // The summary is the product code plus a booking marker. For example, product code "T10"
        // with bookings available gives "T10 (Con reserva)".
        val summary: String = "$productCode${(if (hasAvailableBookingsResult(apiResultPd)) " (Con reserva)" else " (Sin reserva)")}"
        coroutineScope {
            launch {
                analyticsRepository.trackEcommerceCall(apiResultPd, summary, process)
            }
        }
        logsRepository.saveEcommerceLog(
                EcommerceLogMapper.toEcommerceLog(
                        result = apiResultPd,
                        function = "Obtener disponibilidad de producto por tag",
                        operationType = EcommerceLogOperationTypeDTO.GET,
                        request = summary,
                        endPoint = "ecommerceresidents/v2/bookingService/product/$productCode",
                        requestBody = ""
                )
        )
        if (apiResultPd is ApiResult.ApiResultSuccess) {
            // A missing bookingsAvailables field becomes an empty list, so a success with no data
            // is Success(empty) rather than an error.
            val availablesInDto : List<BookingsAvailableBO> = apiResultPd.data.bookingsAvailables?.let { toBookingsAvailableBOList(it) } ?: arrayListOf()
            return Result.Success(availablesInDto)
        } else if (apiResultPd is ApiResult.ApiResultEcommerceError) {
            Result.EcommerceError(apiResultPd.apiEcommerceError.toEcommerceErrorBO(""))
            return Result.GenericError()
        }
        return Result.GenericError()
    }

    override suspend fun getElectronicCodeFromOrder(orderId: String): Result<String> {
        val init = System.currentTimeMillis()
        val apiResultPd = ordersRepository.getOrderDetail(orderId)
        val process = System.currentTimeMillis() - init
        coroutineScope {
            launch {
                analyticsRepository.trackEcommerceCall(apiResultPd, orderId, process)
            }
        }
        // The logged request is built by serializeProductOrder from the response itself, because a
        // GET by id has no request body worth logging.
        logsRepository.saveEcommerceLog(
            EcommerceLogMapper.toEcommerceLog(
                result = apiResultPd,
                function = "Obtener orden de compra para extraer el código electrónico",
                operationType = EcommerceLogOperationTypeDTO.GET,
                request = serializeProductOrder(apiResultPd),
                endPoint = "ecommerceresidents/v2/sell-service/order/$orderId/",
                requestBody = ""
            )
        )
        // Only the first voucher is consulted. The result is GenericError when the order has no
        // vouchers or the first voucher has no electronic code, and Success with that code
        // otherwise.
        if (apiResultPd is ApiResult.ApiResultSuccess) {
            val order = mapProductOrder(apiResultPd.data, null)
            if (order.vouchers.isNullOrEmpty()) {
                return Result.GenericError()
            }
            if (order.vouchers?.get(0)?.electronicCode == null) {
                return Result.GenericError()
            } else {
                order.vouchers?.get(0)?.electronicCode?.let { electronicCode ->
                    return Result.Success(electronicCode)
                }
            }
        } else if (apiResultPd is ApiResult.ApiResultEcommerceError) {
            Result.EcommerceError(apiResultPd.apiEcommerceError.toEcommerceErrorBO(""))
        }
        return Result.GenericError()
    }

    /**
     * getOrder
     *
     * @param orderId - String
     * @param products - List of IProductBO
     * @return - Result<ProductOrderBO>
     */
    suspend fun getOrder(orderId: String, products: List<IProductBO>): Result<ProductOrderBO> {
        val init = System.currentTimeMillis()
        val apiResultPd = ordersRepository.getOrderDetail(orderId)
        val process = System.currentTimeMillis() - init
        coroutineScope {
            launch {
                analyticsRepository.trackEcommerceCall(apiResultPd, orderId, process)
            }
        }
        logsRepository.saveEcommerceLog(
            EcommerceLogMapper.toEcommerceLog(
                result = apiResultPd,
                function = "Obtener orden de compra",
                operationType = EcommerceLogOperationTypeDTO.GET,
                request = serializeProductOrder(apiResultPd),
                endPoint = "ecommerceresidents/v2/sell-service/order/$orderId/",
                requestBody = "body"
            )
        )
        // Items are linked by the catalog's own product code, as in createOrder. Items with a null
        // code or no matching catalog keep a null product.
        if (apiResultPd is ApiResult.ApiResultSuccess) {
            val order = mapProductOrder(apiResultPd.data, null)
            order.items?.forEach {
                val code = it.productCode
                if (code != null) {
                    products.forEach { product ->
                        if (product.productCode == code) {
                            it.product = product.getCatalogProductByCode(code)
                        }
                    }
                }
            }
            return Result.Success(order)
        } else if (apiResultPd is ApiResult.ApiResultEcommerceError) {
            return Result.EcommerceError(apiResultPd.apiEcommerceError.toEcommerceErrorBO(""))
        }
        return Result.GenericError()
    }

    /**
     * getOrdersByUrl
     *
     * Get the order list
     *
     * @param url - String
     * @param products - List of IProductBO
     * @return - Result<HistoryOrderList>
     */
    override suspend fun getOrdersByUrl(url: String, products: List<IProductBO>): Result<HistoryOrderList> {
        // This path records no analytics and saves no log. Any non-success response, including an
        // ecommerce error, becomes GenericError. The url is passed to getOrdersByPath as given.
        val apiResult = ordersRepository.getOrdersByPath(url)
        if (apiResult is ApiResult.ApiResultSuccess) {
            val orderList = apiResult.data.toOrderList()
            return Result.Success(linkInfoToOrderItems(orderList, products))
        }
        return Result.GenericError()
    }

    /**
     * getOrdersHistoric
     *
     * Get the order list
     *
     * @param page - Int
     * @param products - List of IProductBO
     * @return - Result<HistoryOrderList>
     */
    override suspend fun getOrdersHistoric(page: Int, products: List<IProductBO>): Result<HistoryOrderList> {
        // The page size is fixed at 10. Which page numbering the server uses is not set here.
        val apiResult = ordersRepository.getOrderList(page, 10)
        if (apiResult is ApiResult.ApiResultSuccess) {
            val orderList = apiResult.data.toOrderList()
            // The mapped history is enriched in place with voucher status and catalog products
            // before it is returned.
            return Result.Success(linkInfoToOrderItems(orderList, products))
        }
        return Result.GenericError()
    }

    override suspend fun getReservationInfo(productId: String): Result<ReservationInfoBO> {
        val init = System.currentTimeMillis()
        val apiResultPd = ordersRepository.getReservationInfo(productId)
        val process = System.currentTimeMillis() - init
        // Built the same way as the booking summary, but keyed by productId and by whether the
        // response has reservation labels.
        val summary: String = "$productId${(if (hasReservationLabels(apiResultPd)) " (Con reserva)" else " (Sin reserva)")}"
        coroutineScope {
            launch {
                analyticsRepository.trackEcommerceCall(apiResultPd, summary, process)
            }
        }
        logsRepository.saveEcommerceLog(
            EcommerceLogMapper.toEcommerceLog(
                result = apiResultPd,
                function = "Obtener disponibilidad de producto",
                operationType = EcommerceLogOperationTypeDTO.GET,
                request = summary,
                endPoint = "ecommerceresidents/v2/bookingService/product/$productId/reservationInfo/",
                requestBody = ""
            )
        )
        if (apiResultPd is ApiResult.ApiResultSuccess) {
            return Result.Success((apiResultPd.data).toReservationInfoBo())
        } else if (apiResultPd is ApiResult.ApiResultEcommerceError) {
            Result.EcommerceError(apiResultPd.apiEcommerceError.toEcommerceErrorBO(""))
            return Result.GenericError()
        }
        return Result.GenericError()
    }

    /**
     * The result is null when nothing is saved (null or empty string). It is also null when
     * parsing throws, because the exception is swallowed and returnData keeps its initial null.
     * When Gson returns null for the whole document, the result is an empty list instead.
     */
    override suspend fun getSavedProductList(): ArrayList<TicketsOrderItemBO>? {
        val data = ordersRepository.getSavedProductList()
        var returnData: ArrayList<TicketsOrderItemBO>? = null
        if (!data.isNullOrEmpty()) {
            try {
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // TicketsOrderItemBO elements and not untyped maps.
                val aux: Type = object : TypeToken<ArrayList<TicketsOrderItemBO>>() {}.type
                // ProductJsonAdapter is registered for IProductBO because Gson cannot create an
                // interface on its own. It must match the adapter used in saveProductList, or
                // saved carts will not parse back.
                val gsonBuilder = GsonBuilder().apply { registerTypeAdapter(IProductBO::class.java, ProductJsonAdapter()) }
                val convertObjectList: ArrayList<TicketsOrderItemBO>? =
                    gsonBuilder.create().fromJson(data, aux)
                returnData = convertObjectList ?: arrayListOf()
            } catch (e: Exception) {
            }
        }

        return returnData
    }

    /**
     * Replaces the whole saved cart with the JSON of the given list. An empty list is stored as
     * "[]", which getSavedProductList reads back as an empty list and not as null.
     */
    override fun saveProductList(productList: List<TicketsOrderItemBO>) {
        val gsonBuilder = GsonBuilder().apply { registerTypeAdapter(IProductBO::class.java, ProductJsonAdapter()) }
        gsonBuilder.create().let { gson ->
            ordersRepository.saveProductList(gson.toJson(productList))
        }
    }

    /**
     * Pure delegation to WalletPreferences, with no caching in this class.
     */
    override fun showSynchronizeWalletEnabled(): Boolean {
        return generalRepository.showSynchronizeWalletEnabled()
    }

    /**
     * Looks up candidate delivery addresses for a partial address. Success is returned only when
     * at least one address comes back, and an empty response becomes Idle.
     */
    suspend fun addressLocatorCheckout(deliveryAddress: DeliveryAddressBO): Result<List<DeliveryAddressBO>> {
        val deliveryAddressDto = deliveryAddress.toDeliveryAddressDTO()
        val result = ordersRepository.getDeliveryAddresses(deliveryAddressDto)
        if (result is ApiResult.ApiResultSuccess) {
            val deliveryAddressDTOList = result.data
            val deliveryAddresses: MutableList<DeliveryAddressBO> = mutableListOf()
            deliveryAddressDTOList.forEach {
                deliveryAddresses.add(it.toDeliveryAddressBO())
            }
            return if (deliveryAddresses.isNotEmpty()) {
                Result.Success(deliveryAddresses)
            } else {
                Result.Idle
            }
        } else if (result is ApiResult.ApiResultLoading) {
            return Result.Idle
        } else if (result is ApiResult.ApiResultEcommerceError) {
            // null is passed as the product name because an address lookup has no product behind
            // it.
            return Result.EcommerceError(result.apiEcommerceError.toEcommerceErrorBO(null))
        }
        return Result.GenericError()
    }

}
