/*
 * Builds a log record for a discount-saving call from its API result, stores it through the logs
 * repository and returns it. The constructor takes the result holder, the use case, the order and
 * a response time. The use case supplies the user id, buid, event id and logs repository. `invoke`
 * reads `result.element` when it runs, so the holder must already contain the finished result by
 * then.
 */
package com.melnenex.domain.usecase.interactors.orders

import app.ecommerce.api.ApiResult
import app.log.AppLogMapper
import log.createAppLog
import orders.buildTitleSummary
import util.ObjectRef
import com.melnenex.domain.repositories.models.ecommerce.DiscountResponseDTO
import com.melnenex.domain.usecase.models.orders.ProductOrderBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.AppLogBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogSupportTypeBO

class CheckDiscountsLog(
    private val result: ObjectRef<ApiResult<DiscountResponseDTO>>,
    private val useCase: OrdersUseCase,
    private val order: ProductOrderBO,
    private val time: Long
) {

    suspend operator fun invoke() : AppLogBO {
        // GET and the check-discounts endpoint are fixed values passed into the record. The
        // description embeds the order's title summary so that entries for different orders can be
        // told apart.
        val appLog = result.element.createAppLog(
            userId = useCase.config.getUserId(),
            buid = useCase.config.getBuid(),
            eventId = useCase.analyticsRepository.getEventId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/sell-service/check-discounts/",
            reserved = "",
            description = "Guardar descuentos. Orden: ${order.buildTitleSummary()}",
            responseTime = time
        )

        val dto = AppLogMapper.toAppLogDto(appLog)
        useCase.logsRepository.saveAppLog(dto)
        return appLog
    }

}
