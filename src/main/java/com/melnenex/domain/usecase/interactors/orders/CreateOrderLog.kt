/*
 * Logs the response of an order-creation call. `invoke` turns the result in the reference into an
 * `AppLogBO` tagged PUT and ECOMMERCE, persists its DTO form, then returns it. User id, buid and
 * event id are read from the use case each time `invoke` runs, not when the logger is constructed.
 */
package com.melnenex.domain.usecase.interactors.orders

import app.ecommerce.api.ApiResult
import app.log.AppLogMapper
import log.createAppLog
import orders.buildTitleSummary
import util.ObjectRef
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.AppLogBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogSupportTypeBO

class CreateOrderLog(
    private val result: ObjectRef<ApiResult<ProductOrderDTO>>,
    private val useCase: OrdersUseCase,
    private val order: ProductOrderBO,
    private val time: Long
) {

    suspend operator fun invoke() : AppLogBO {
        val appLog = result.element.createAppLog(
            userId = useCase.config.getUserId(),
            buid = useCase.config.getBuid(),
            eventId = useCase.analyticsRepository.getEventId(),
            operationType = TmbAppLogOperationTypeBO.PUT,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/sell-service/order",
            reserved = "",
            description = "Crear orden de compra. Orden: ${order.buildTitleSummary()}",
            responseTime = time
        )

        // Saving comes before the return, so if `saveAppLog` throws, the exception leaves this
        // suspend call and the caller receives no record.
        val dto = AppLogMapper.toAppLogDto(appLog)
        useCase.logsRepository.saveAppLog(dto)
        return appLog
    }

}
