package com.melnenex.domain.repositories.models.ecommerce

import androidx.annotation.Keep
import bc.JsonKey
import java.io.Serializable

@Keep
data class ProductProfileDTO(
    @JsonKey("profileCode")
    val profileCode: Int? = null,
    @JsonKey("agency")
    val agencyId: Int? = null
) : Serializable
