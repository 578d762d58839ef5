package com.melnenex.domain.usecase.models.customer

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Date

/**
 * User model
 */
@Keep
data class UserBO(
    val email: String,
    var locale: String,
    val name: String,
    val surname: String,
    val secondSurname: String?,
    val uuid: String,
    val documentNumber: String?,
    val documentType: String?,
    val phoneNumber: String?,
    val birthday: Date?,
    val creationDate: Date?,
    val address: CustomerAddressBO?
) : Serializable
