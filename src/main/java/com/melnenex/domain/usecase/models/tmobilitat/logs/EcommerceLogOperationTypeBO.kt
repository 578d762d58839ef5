/*
 * HTTP methods an EcommerceLogBO can carry as its operationType.
 */
package com.melnenex.domain.usecase.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class EcommerceLogOperationTypeBO {
    GET, POST, PUT, DELETE
}
