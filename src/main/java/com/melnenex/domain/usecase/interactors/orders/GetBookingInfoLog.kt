/*
 * Logs a product-availability lookup by tag. The product tag is used twice: in the endpoint path,
 * and in the description next to the product name. `invoke` builds the record from the held
 * result, saves its DTO form and returns the record.
 */
package com.melnenex.domain.usecase.interactors.orders

import app.ecommerce.api.ApiResult
import app.log.AppLogMapper
import log.createAppLog
import util.ObjectRef
import com.melnenex.domain.repositories.models.ecommerce.BookingInfoDTO
import com.melnenex.domain.usecase.models.tmobilitat.logs.AppLogBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogSupportTypeBO

class GetBookingInfoLog(
    private val result: ObjectRef<ApiResult<BookingInfoDTO>>,
    private val useCase: OrdersUseCase,
    private val productTag: String,
    private val productName: String,
    private val time: Long
) {

    suspend operator fun invoke() : AppLogBO {
        val appLog = result.element.createAppLog(
            userId = useCase.config.getUserId(),
            buid = useCase.config.getBuid(),
            eventId = useCase.analyticsRepository.getEventId(),
            operationType = TmbAppLogOperationTypeBO.GET,
            supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
            endpoint = "ecommerceresidents/v2/bookingService/product/${productTag}",
            reserved = "",
            description = "Obtener disponibilidad de producto por tag. Producto: ${productTag} ${productName}",
            responseTime = time
        )

        val dto = AppLogMapper.toAppLogDto(appLog)
        useCase.logsRepository.saveAppLog(dto)
        return appLog
    }

}
