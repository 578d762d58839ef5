/*
 * Picks an error's description by language code, ignoring case: CA, ES, otherwise English; a
 * missing description becomes an empty string.
 */
package app.ecommerce.error

import com.melnenex.domain.usecase.models.ecommerce.ApiEcommerceErrorBO
import java.util.Locale

fun ApiEcommerceErrorBO.getLocalizedDescription(lang: String): String = descriptions?.run {
    when (lang.uppercase(Locale.getDefault())) {
        "CA" -> caES
        "ES" -> esES
        else -> en
    }
}.orEmpty()
