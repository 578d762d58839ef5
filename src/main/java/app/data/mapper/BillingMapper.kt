/*
 * Converts between order and customer models and repository transfer objects: billing data goes
 * from business object to transfer object, while users and customer addresses go the other way.
 * The user conversion calls the address conversion for its nested address. Nullable text fields
 * are replaced with empty strings, while fields such as document number, phone and dates are
 * copied as they are.
 */
package app.data.mapper

import com.melnenex.domain.repositories.models.invoices.BillingDataDTO
import com.melnenex.domain.repositories.models.jotmbe.CustomerAddressDTO
import com.melnenex.domain.repositories.models.jotmbe.UserDTO
import com.melnenex.domain.usecase.models.customer.CustomerAddressBO
import com.melnenex.domain.usecase.models.customer.UserBO
import com.melnenex.domain.usecase.models.orders.BillingdataBO
import typemappers.toCustomerType
import typemappers.toDocumentType

fun BillingdataBO.toBillingDataDTO(): BillingDataDTO {
    // Document type and customer type go through the typemappers conversions, and every other
    // field keeps its name.
    return BillingDataDTO(
        businessName = businessName.orEmpty(),
        documentType = documentType.toDocumentType(),
        documentNumber = documentNumber,
        address = address.orEmpty(),
        city = city.orEmpty(),
        province = province.orEmpty(),
        countryCode = countryCode.orEmpty(),
        postalCode = postalCode.orEmpty(),
        phone = phone,
        customerType = customerType.toCustomerType()
    )
}

fun CustomerAddressDTO.toCustomerAddressBO(): CustomerAddressBO {
    // address1 becomes address and address2 becomes number, and a null field becomes an empty
    // string, so a null postalCode yields "".
    return CustomerAddressBO(
        address = address1.orEmpty(),
        number = address2.orEmpty(),
        city = city.orEmpty(),
        country = country.orEmpty(),
        postalCode = postalCode.orEmpty(),
        province = province.orEmpty(),
        streetType = streetType.orEmpty()
    )
}

fun UserDTO.toUserBO(): UserBO {
    // A null address stays null rather than becoming an empty address, because the conversion only
    // runs behind the safe call.
    return UserBO(
        email = email.orEmpty(),
        locale = locale.orEmpty(),
        name = name.orEmpty(),
        surname = surname.orEmpty(),
        secondSurname = secondSurname,
        uuid = uuid.orEmpty(),
        documentNumber = documentNumber,
        documentType = documentType,
        phoneNumber = phoneNumber,
        birthday = birthday,
        creationDate = creationDate,
        address = address?.toCustomerAddressBO()
    )
}
