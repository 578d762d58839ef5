/*
 * Logs a refund-order call made without an order object. Unlike the order-based refund logger, its
 * description is fixed text with no order summary. It takes only the result holder, the use case
 * and the response time, and follows the same build, map, save and return sequence.
 */
package com.melnenex.domain.usecase.interactors.orders

import app.ecommerce.api.ApiResult
import app.log.AppLogMapper
import log.createAppLog
import util.ObjectRef
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.usecase.models.tmobilitat.logs.AppLogBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogSupportTypeBO

class CreateTmobilitatRefundLog(
    private val result: ObjectRef<ApiResult<ProductOrderDTO>>,
    private val useCase: OrdersUseCase,
    private val time: Long
) {

    suspend operator fun invoke() : AppLogBO {
        // Nothing order-specific is added here, so every call produces the same endpoint,
        // operation and description text.
        val appLog = result.element.createAppLog(
            userId = useCase.config.getUserId(),
            buid = useCase.config.getBuid(),
            eventId = useCase.analyticsRepository.getEventId(),
            operationType = TmbAppLogOperationTypeBO.PUT,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/sell-service/order",
            reserved = "",
            description = "Crear orden de devolución",
            responseTime = time
        )

        val dto = AppLogMapper.toAppLogDto(appLog)
        useCase.logsRepository.saveAppLog(dto)
        return appLog
    }

}
