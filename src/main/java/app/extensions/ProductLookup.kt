/*
 * Scans product groups in list order, returning the first group's match for the code, or null if
 * none matches.
 */
package app.extensions

import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO

fun List<IProductBO>.findProductByCode(code: String): ProductBO? {
    for (iProductBO in this) {
        if (iProductBO.getCatalogProductByCode(code) != null) {
            return iProductBO.getCatalogProductByCode(code)
        }
    }

    return null
}
