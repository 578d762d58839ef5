package app.ecommerce.error

import app.ecommerce.api.ApiEcommerceErrorDTO
import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import com.melnenex.domain.usecase.models.ecommerce.DescriptionsBO
import com.melnenex.domain.usecase.models.ecommerce.ErrorParametersBO

/**
 * The e-commerce API's error as the use cases report it, naming the product it concerns (may be
 * empty).
 */
fun ApiEcommerceErrorDTO.toEcommerceErrorBO(productName: String?): ApiEcommerceErrorBO = ApiEcommerceErrorBO(
    code = code,
    descriptions = descriptions?.let { DescriptionsBO(it.defaultLang, it.en, it.esES, it.caES) },
    errorParameters = errorParameters?.let { ErrorParametersBO(it.codi) },
    defaultLocaleDescription = defaultLocaleDescription,
    productName = productName
)
