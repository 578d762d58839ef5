package app.catalog2

import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.ProductParentVariantBO

/**
 * Extension functions for SuperproductDetailsBO.
 * These provide convenience methods for handling superproduct details and their products.
 */

/**
 * Checks if the superproduct has any sellable products.
 * @return True if there are sellable products, false otherwise
 */
fun SuperproductDetailsBO.hasSellableProducts(): Boolean {
    // Goes through getSellableProducts, so variants' product lists are narrowed in place as a side
    // effect.
    return getSellableProducts().isNotEmpty()
}

/**
 * Checks if the superproduct contains a product with the specified code.
 * Regular products are matched by code; a variant matches when any of its
 * products has the given product code.
 *
 * @param productCode The product code to look for
 * @return True if a product with the code is found, false otherwise
 */
fun SuperproductDetailsBO.hasProductWithCode(productCode: String): Boolean {
    for (productOrVariantItem in products) {
        when {
            // Plain products are matched on code, while variants are matched on their products'
            // productCode.
            productOrVariantItem is ProductBO && productOrVariantItem.code == productCode -> return true
            productOrVariantItem is ProductParentVariantBO -> {
                // A variant ends the search only when one of its products matches; otherwise
                // later items are still checked.
                if (productOrVariantItem.products.any { it.productCode == productCode }) return true
            }
        }
    }
    return false
}


/**
 * Checks if the superproduct contains a product or variant with the specified code.
 * Searches through all products, including variants.
 * For variants, checks the variantFieldGroupingValue property.
 *
 * @param productCode The product code to look for
 * @return True if a product or variant with the code is found, false otherwise
 */
fun SuperproductDetailsBO.hasProductOrVariantWithCode(productCode: String): Boolean {
    for (productOrVariantItem in products) {
        when {
            productOrVariantItem is ProductBO && productOrVariantItem.code == productCode -> return true
            // Variants are matched on their grouping value, not on their products' codes.
            productOrVariantItem is ProductParentVariantBO && productOrVariantItem.variantFieldGroupingValue == productCode -> return true
        }
    }
    return false
}

/**
 * Gets all sellable products from the superproduct.
 * For regular products, adds them directly if they are sellable.
 * For variants, filters their products and adds only sellable ones.
 *
 * @return A list of sellable IProductBO objects
 */
fun SuperproductDetailsBO.getSellableProducts(): ArrayList<IProductBO> {
    val sellableProducts = ArrayList<IProductBO>()

    for (product in products) {
        when {
            product is ProductBO && product.withPermissionToSell() -> sellableProducts.add(product)
            product is ProductParentVariantBO -> {
                val filteredProducts = product.productsList
                    .filter { it.withPermissionToSell() }
                if (filteredProducts.isNotEmpty()) {
                    // The variant's products are replaced with only the sellable ones, which
                    // changes this superproduct. Variants left with none are omitted from the
                    // result.
                    product.products = ArrayList(filteredProducts)
                    sellableProducts.add(product)
                }
            }
        }
    }

    return sellableProducts
}

/**
 * Finds a product by its code in a list of superproducts.
 * Searches through all superproducts and all their products.
 *
 * @param productCode The product code to look for
 * @return The found ProductBO or null if not found
 */
fun List<SuperproductDetailsBO>.findProductByCode(productCode: String): ProductBO? {
    // Returns the first match in list order; later superproducts are not searched.
    for (superproduct in this) {
        val product = superproduct.findProductInSuperproduct(productCode)
        if (product != null) {
            return product
        }
    }
    return null
}

/**
 * Finds a product by its code within a superproduct.
 * Searches the products of every item, including those of variants.
 *
 * @param productCode The product code to look for
 * @return The found ProductBO or null if not found
 */
fun SuperproductDetailsBO.findProductInSuperproduct(productCode: String): ProductBO? {
    for (productItem in products) {
        // getProductsList is used for every item, so plain products and variant members are both
        // matched by code.
        for (product in productItem.productsList) {
            if (product.code == productCode) {
                return product
            }
        }
    }
    return null
}

/**
 * Finds a superproduct that contains a product or variant with the specified code.
 * Searches through all superproducts.
 *
 * @param productCode The product code to look for
 * @return The found SuperproductDetailsBO or null if not found
 */
fun List<SuperproductDetailsBO>.findSuperproductContaining(productCode: String): SuperproductDetailsBO? {
    // Variants match by grouping value here; findSuperproductWithCode matches by product code
    // instead.
    return find { it.hasProductOrVariantWithCode(productCode) }
}

/**
 * Finds a superproduct that contains a product with the specified code, as checked by hasProductWithCode.
 * Searches through all superproducts.
 *
 * @param productCode The product code to look for
 * @return The found SuperproductDetailsBO or null if not found
 */
fun List<SuperproductDetailsBO>.findSuperproductWithCode(productCode: String): SuperproductDetailsBO? {
    // Every item of each superproduct is checked, with variants matched on their products'
    // productCode.
    return find { it.hasProductWithCode(productCode) }
}

/**
 * Checks if any product in the superproduct has a discount.
 * @return True if any product has a discount, false otherwise
 */
fun SuperproductDetailsBO.getAnyDiscount(): Boolean {
    // Only top-level items are checked, and each variant counts as a single item.
    return products.any { it.hasDiscount() }
}
