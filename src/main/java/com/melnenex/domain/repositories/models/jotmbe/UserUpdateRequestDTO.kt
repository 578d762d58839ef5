/*
 * Subset of UserDTO fields sent for an update. It has no uuid, nickname, prefix, updatedAt or
 * creationDate, and every field is nullable.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep

import java.util.Date

@Keep
data class UserUpdateRequestDTO(
    val email: String?,
    val locale: String?,
    val name: String?,
    val surname: String?,
    val secondSurname: String?,
    val documentNumber: String?,
    val documentType: String?,
    val phoneNumber: String?,
    val birthday: Date?,
    val address: CustomerAddressUpdateRequestDTO?
)
