/*
 * Writes a log entry for an order's initial discount lookup and returns it. It uses the same
 * operation, support type and endpoint as the discount-saving logger, so only the description text
 * separates the two entries. Making these texts equal would make the two kinds of entry
 * indistinguishable.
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

class CheckInitialDiscountsLog(
    private val result: ObjectRef<ApiResult<DiscountResponseDTO>>,
    private val useCase: OrdersUseCase,
    private val order: ProductOrderBO,
    private val time: Long
) {

    suspend operator fun invoke() : AppLogBO {
        val appLog = result.element.createAppLog(
            userId = useCase.config.getUserId(),
            buid = useCase.config.getBuid(),
            eventId = useCase.analyticsRepository.getEventId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/sell-service/check-discounts/",
            reserved = "",
            description = "Obtener descuentos iniciales. Orden: ${order.buildTitleSummary()}",
            responseTime = time
        )

        // The record is converted to its DTO form for saving, while the caller gets back the
        // business-object version.
        val dto = AppLogMapper.toAppLogDto(appLog)
        useCase.logsRepository.saveAppLog(dto)
        return appLog
    }

}
