/*
 * Converts credit card transfer objects into business objects, either singly or as an
 * order-preserving list, and replaces each null text field with an empty string.
 */
package app.data.mapper

import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO
import com.melnenex.domain.usecase.models.customer.CreditCardBO

fun CreditCardDTO.toCreditCardBO(): CreditCardBO {
    // Only expirationDate changes name, stored as mExpirationDate, so a card with no token yields
    // token "".
    return CreditCardBO(
        code = code.orEmpty(),
        name = name.orEmpty(),
        bankBrandName = bankBrandName.orEmpty(),
        cardNumber = cardNumber.orEmpty(),
        tokenizedCardReference = tokenizedCardReference.orEmpty(),
        obfuscatedPAN = obfuscatedPAN.orEmpty(),
        mExpirationDate = expirationDate.orEmpty(),
        token = token.orEmpty()
    )
}

fun List<CreditCardDTO>.toCreditCardBOList(): List<CreditCardBO> {
    return map { it.toCreditCardBO() }
}
