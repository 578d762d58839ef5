/*
 * Lists the two catalog tabs, each carrying the string resource id used as its title.
 */
package mobile.noresidents.tmb.cat.models

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.holabarcelona.R

@Keep
enum class CatalogTypeVO(@StringRes val title: Int) {
    PRODUCTS(R.string.catalog_tab_products),
    EXCURSIONS(R.string.catalog_tab_excursions)
}
