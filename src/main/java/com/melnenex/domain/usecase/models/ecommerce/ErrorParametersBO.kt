package com.melnenex.domain.usecase.models.ecommerce

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Model of the parameters of the errors
 */
@Keep
data class ErrorParametersBO(
    val codi: String? = null
): Serializable
