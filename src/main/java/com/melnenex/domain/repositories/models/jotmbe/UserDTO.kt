/*
 * Read-only user profile whose fields are all nullable except creationDate. Contact, identity,
 * address and date fields mirror UserDTO's update counterpart.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

import java.util.Date

@Keep
data class UserDTO(
    val email: String?,
    val locale: String?,
    val name: String?,
    val surname: String?,
    val secondSurname: String?,
    val uuid: String?,
    val documentNumber: String?,
    val documentType: String?,
    val phoneNumber: String?,
    val prefix: String?,
    val nickname: String?,
    val updatedAt: Date?,
    val birthday: Date?,
    val creationDate: Date,
    val address: CustomerAddressDTO?
)
