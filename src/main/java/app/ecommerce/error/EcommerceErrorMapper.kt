package app.ecommerce.error

import app.ecommerce.api.ApiEcommerceErrorDTO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.ecommerce.DescriptionsBO
import com.melnenex.domain.usecase.models.ecommerce.ErrorParametersBO

/**
 * The shop's error reply as the screens read it, with the name of the product it concerns
 * ("" or null when it concerns none).
 */
fun ApiEcommerceErrorDTO.toEcommerceErrorBO(productName: String?): ApiEcommerceErrorBO =
    ApiEcommerceErrorBO(
        code = code,
        descriptions = descriptions?.let { DescriptionsBO(it.defaultLang, it.en, it.esES, it.caES) },
        errorParameters = errorParameters?.let { ErrorParametersBO(it.codi) },
        defaultLocaleDescription = defaultLocaleDescription,
        productName = productName
    )
