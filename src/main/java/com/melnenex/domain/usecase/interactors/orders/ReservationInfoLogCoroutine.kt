/*
 * Records a product reservation-info lookup by building a log entry from the API result in the
 * reference, tagged as an ecommerce GET with the product code in both url and message, then saves
 * it as a DTO through the logs repository and returns the built entry.
 */
package com.melnenex.domain.usecase.interactors.orders

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO
import com.melnenex.domain.usecase.models.tmobilitat.logs.AppLogBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogSupportTypeBO
import kotlin.jvm.internal.Ref
import mappers.fromResult
import mappers.toAppLogDto

/**
 * Save in the repository the log of getting the reservation info of a product.
 *
 * @param result with the reservation info data.
 */
internal suspend fun reservationInfoLogCoroutine(
    result: Ref.ObjectRef<ApiResult<ReservationInfoDTO>>,
    useCase: OrdersUseCase,
    productCode: String,
    productName: String,
    time: Long
): AppLogBO {
    // For example, productCode "P7" and productName "Pool" give url
    // ecommerceresidents/v2/bookingService/product/P7/reservationInfo/ and a message ending in "P7
    // Pool".
    val appLog = result.element.fromResult(
        appVersion = useCase.config.appVersion(),
        device = useCase.config.device(),
        uuidLog = useCase.analyticsRepository.uuidLog(),
        operationType = TmbAppLogOperationTypeBO.GET,
        supportType = TmbAppLogSupportTypeBO.ECOMMERCE,
        url = "ecommerceresidents/v2/bookingService/product/$productCode/reservationInfo/",
        body = "",
        message = "Obtener disponibilidad de producto. Producto: $productCode $productName",
        operationTime = time
    )

    useCase.logsRepository.saveAppLog(appLog.toAppLogDto())

    return appLog
}
