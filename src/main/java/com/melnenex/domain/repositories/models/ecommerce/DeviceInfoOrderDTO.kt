package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import bc.c_2
import java.io.Serializable

@Keep
data class DeviceInfoOrderDTO(
    @c_2("applicationVersion")
    val versionApp: String,
    @c_2("applicationName")
    val nameApp: String,
    @c_2("userLocaleCode")
    val userLocaleCode: String,
    @c_2("osName")
    val osName: String,
    @c_2("osVersion")
    val osVersion: String,
    @c_2("userAgent")
    val userAgent: String,
) : Serializable
