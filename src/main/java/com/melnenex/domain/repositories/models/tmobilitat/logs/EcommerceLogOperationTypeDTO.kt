/*
 * Lists the four HTTP methods an e-commerce log entry can record.
 */
package com.melnenex.domain.repositories.models.tmobilitat.logs

import androidx.annotation.Keep

@Keep
enum class EcommerceLogOperationTypeDTO {
    GET,
    POST,
    PUT,
    DELETE
}
