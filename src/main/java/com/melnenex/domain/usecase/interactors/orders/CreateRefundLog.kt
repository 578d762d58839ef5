/*
 * Logs a refund-order call using the same order endpoint and PUT operation as order creation. A
 * description containing the order summary marks the entry as a refund. The flow is a single pass:
 * build the record from the API result, map it to a DTO, save it, return the record.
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

/**
 * The order is kept so that its title summary is built when `invoke` runs, not at construction.
 */
class CreateRefundLog(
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
            description = "Crear orden de devolución Orden: ${order.buildTitleSummary()}",
            responseTime = time
        )

        val dto = AppLogMapper.toAppLogDto(appLog)
        useCase.logsRepository.saveAppLog(dto)
        return appLog
    }

}
