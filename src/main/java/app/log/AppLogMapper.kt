/*
 * Converts the use-case log model AppLogBO into the repository-layer AppLogDTO. Plain fields are
 * copied across by name. The operation and support enums go through their own mappers, which pair
 * each constant with the DTO constant of the same name. Both enum mappers are exhaustive when
 * expressions with no else branch, so adding a constant to either BO enum stops compilation until
 * a matching line is added here.
 */
package app.log

import com.melnenex.domain.repositories.models.tmobilitat.logs.AppLogDTO
import com.melnenex.domain.repositories.models.tmobilitat.logs.TmbAppLogOperationTypeDTO
import com.melnenex.domain.repositories.models.tmobilitat.logs.TmbAppLogSupportTypeDTO
import com.melnenex.domain.usecase.models.tmobilitat.logs.AppLogBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogOperationTypeBO
import com.melnenex.domain.usecase.models.tmobilitat.logs.TmbAppLogSupportTypeBO

// extension functions for mapping internal AppLog objects to DTOs

// Extension function to convert AppLogBO to AppLogDTO
fun AppLogBO.toAppLogDto(): AppLogDTO {
    // Nullable fields such as url and tiuIntents are passed through as they are, with no defaults
    // applied.
    return AppLogDTO(
        context = this.context,
        deviceModel = this.deviceModel,
        deviceType = this.deviceType,
        deviceOsVersion = this.deviceOsVersion,
        appModel = this.appModel,
        appVersion = this.appVersion,
        operationType = this.operationType.toOperationTypeDto(),
        supportType = this.supportType.toSupportTypeDto(),
        url = this.url,
        body = this.body,
        result = this.result,
        message = this.message,
        duration = this.duration,
        tiuIntents = this.tiuIntents
    )
}

// Extension function to convert TmbAppLogOperationTypeBO to TmbAppLogOperationTypeDTO
fun TmbAppLogOperationTypeBO.toOperationTypeDto(): TmbAppLogOperationTypeDTO {
    // Eleven constants are mapped one to one; the DTO enum must keep a constant with each of these
    // names.
    return when (this) {
        TmbAppLogOperationTypeBO.GET -> TmbAppLogOperationTypeDTO.GET
        TmbAppLogOperationTypeBO.POST -> TmbAppLogOperationTypeDTO.POST
        TmbAppLogOperationTypeBO.PUT -> TmbAppLogOperationTypeDTO.PUT
        TmbAppLogOperationTypeBO.DELETE -> TmbAppLogOperationTypeDTO.DELETE
        TmbAppLogOperationTypeBO.UPDATE -> TmbAppLogOperationTypeDTO.UPDATE
        TmbAppLogOperationTypeBO.SEND -> TmbAppLogOperationTypeDTO.SEND
        TmbAppLogOperationTypeBO.RECEIVED -> TmbAppLogOperationTypeDTO.RECEIVED
        TmbAppLogOperationTypeBO.ACTIVATE_NFC_CARD -> TmbAppLogOperationTypeDTO.ACTIVATE_NFC_CARD
        TmbAppLogOperationTypeBO.ACTIVATE_INSTANCE -> TmbAppLogOperationTypeDTO.ACTIVATE_INSTANCE
        TmbAppLogOperationTypeBO.READ_CARD -> TmbAppLogOperationTypeDTO.READ_CARD
        TmbAppLogOperationTypeBO.WRITE_CARD -> TmbAppLogOperationTypeDTO.WRITE_CARD
    }
}

// Extension function to convert TmbAppLogSupportTypeBO to TmbAppLogSupportTypeDTO
fun TmbAppLogSupportTypeBO.toSupportTypeDto(): TmbAppLogSupportTypeDTO {
    // Each of the four support types maps to the DTO constant with the same name.
    return when (this) {
        TmbAppLogSupportTypeBO.WUS -> TmbAppLogSupportTypeDTO.WUS
        TmbAppLogSupportTypeBO.NTIU -> TmbAppLogSupportTypeDTO.NTIU
        TmbAppLogSupportTypeBO.ECOMMERCE -> TmbAppLogSupportTypeDTO.ECOMMERCE
        TmbAppLogSupportTypeBO.TMOBILITAT -> TmbAppLogSupportTypeDTO.TMOBILITAT
    }
}
