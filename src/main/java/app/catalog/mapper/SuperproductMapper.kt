package app.catalog.mapper

import app.catalog2.SuperproductDetails
import com.melnenex.domain.usecase.models.catalog.CatalogTextBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.SuperproductAnalyticBO

/**
 * Superproduct draft helpers.
 */

/** Each superproduct draft's analytic rows, in order. */
fun List<SuperproductDetails>.toSuperproductAnalytics(): List<SuperproductAnalyticBO> =
    this.map { it.analytic }

/**
 * A fresh draft with a single product attached. [productId] doubles as the draft's category label.
 */
fun IProductBO.createDraftWithProductId(productId: String): SuperproductDetails = SuperproductDetails().apply {
    // The category label comes from productId, not from the product's name.
    this.category = productId
    this.slug = this@createDraftWithProductId.imageUrl
    // A null catalog text leaves the draft's default text in place.
    this@createDraftWithProductId.catalogText?.let { this.text = it }
    this.products.add(this@createDraftWithProductId)
}

/** The first excursion among the drafts is expanded into one draft per product. */
fun List<SuperproductDetails>.expandSelectedDrafts(): List<SuperproductDetails> = buildList {
    // Only the first draft with isExcursion is expanded, and each new draft takes that draft's
    // category as its label. With no such draft the result is empty.
    this@expandSelectedDrafts.firstOrNull { it.isExcursion() }?.let { superproductDetails ->
        superproductDetails.products.forEach { productBO ->
            add(productBO.createDraftWithProductId(superproductDetails.category))
        }
    }
}

/** A draft whose single product seeds its category label, slug and catalog text. */
fun IProductBO.createDraftFromProduct(): SuperproductDetails = SuperproductDetails().apply {
    this.category = this@createDraftFromProduct.productName
    this.slug = this@createDraftFromProduct.imageUrl
    this@createDraftFromProduct.catalogText?.let {
        this.text = it
    }
    this.products.add(this@createDraftFromProduct)
}

/**
 * Same as [IProductBO.createDraftFromProduct] but with the given name and image path taking
 * precedence over the BO's own values when they are not null, and the given catalog text set
 * when present.
 */
fun IProductBO.createDraftWithOverrides(
    productName: String?,
    imagePath: String?,
    catalogText: CatalogTextBO?,
): SuperproductDetails = SuperproductDetails().apply {
    this.category = productName ?: this@createDraftWithOverrides.productName
    this.slug = imagePath ?: this@createDraftWithOverrides.imageUrl
    // Only the given catalogText is used. The BO's own catalog text is never consulted, unlike in
    // createDraftFromProduct.
    catalogText?.let {
        this.text = it
    }
    this.products.add(this@createDraftWithOverrides)
}
