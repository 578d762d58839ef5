/*
 * Builds an app log entry for an order lookup from the API result held in the reference, tagged as
 * an ecommerce GET with the given operation time, saves it as a DTO through the logs repository
 * and returns it.
 */
package com.melnenex.domain.usecase.interactors.orders

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.usecase.models.tmobilitat.logs.AppLogBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogSupportTypeBO
import kotlin.jvm.internal.Ref
import mappers.fromResult
import mappers.toAppLogDto

/**
 * Save in the repository the log of getting an order.
 *
 * @param result with the order data.
 */
internal suspend fun getOrderLogCoroutine(
    result: Ref.ObjectRef<ApiResult<ProductOrderDTO>>,
    useCase: OrdersUseCase,
    orderId: String,
    time: Long
): AppLogBO {
    // Reads result.element when this runs, so the reference must already hold the response;
    // orderId "A1" logs url ecommerceresidents/v2/sell-service/order/A1/.
    val appLog = result.element.fromResult(
        appVersion = useCase.config.appVersion(),
        device = useCase.config.device(),
        uuidLog = useCase.analyticsRepository.uuidLog(),
        operationType = TmbAppLogOperationTypeBO.GET,
        supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
        url = "ecommerceresidents/v2/sell-service/order/$orderId/",
        body = "",
        message = "Obtener orden de compra",
        operationTime = time
    )

    useCase.logsRepository.saveAppLog(appLog.toAppLogDto())

    return appLog
}
