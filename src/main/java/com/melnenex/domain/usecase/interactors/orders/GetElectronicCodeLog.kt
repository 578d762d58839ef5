/*
 * Logs the order-fetch call whose response is used to extract the electronic code. It needs only
 * the order id, which forms the endpoint path, plus the result holder, use case and response time.
 * It runs the same build, map, save and return steps as the other order loggers.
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

class GetElectronicCodeLog(
    private val result: ObjectRef<ApiResult<ProductOrderDTO>>,
    private val useCase: OrdersUseCase,
    private val orderId: String,
    private val time: Long
) {

    suspend operator fun invoke() : AppLogBO {
        val appLog = result.element.createAppLog(
            userId = useCase.config.getUserId(),
            buid = useCase.config.getBuid(),
            eventId = useCase.analyticsRepository.getEventId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/sell-service/order/" + orderId + "/",
            reserved = "",
            description = "Obtener orden de compra para extraer el código electrónico",
            responseTime = time
        )

        val dto = AppLogMapper.toAppLogDto(appLog)
        useCase.logsRepository.saveAppLog(dto)
        return appLog
    }

}
