/*
 * Builds the shop catalog: it loads products, catalog texts and price discounts from the
 * repository, merges them into product objects, then groups those products into super-product
 * entries that carry texts and analytics data. getEntireCatalog optionally checks the sale
 * channel, loads the three sources and passes them to buildProductList. getSuperProducts takes
 * that product list, loads texts and super-product definitions, and runs buildSuperProducts and
 * then attachAnalytics. attachAnalytics stores the result in superProducts. getProductDetail,
 * getProducts and getAllSuperProducts all read from getSuperProducts. The discounts and
 * superProducts fields persist across calls, and later non-forced calls return their cached
 * values.
 */
package app.catalog

import app.catalog.mapper.createDraftFromProduct
import app.catalog.mapper.expandSelectedDrafts
import app.catalog.mapper.toCatalogTextBOList
import app.catalog.mapper.toPriceDiscountBO
import app.catalog.mapper.toProductList
import app.catalog.mapper.toProductParentVariantBOList
import app.catalog.mapper.toStatusSaleChannelBo
import app.catalog2.SuperproductDetails
import app.catalog2.getMessageForLanguage
import app.config3.ConfigBo
import app.config3.ErrorType
import app.config3.Result
import app.ecommerce.api.ApiResult
import app.language.LanguageManager
import app.payment.port.EcommerceProductRepository
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantsResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.SuperProductDTO
import com.melnenex.domain.repositories.models.ecommerce.VariantTypeDTO
import com.melnenex.domain.usecase.models.catalog.CatalogTextBO
import com.melnenex.domain.usecase.models.catalog.IProductBO
import com.melnenex.domain.usecase.models.catalog.PriceDiscountBO
import com.melnenex.domain.usecase.models.catalog.ProductBO
import com.melnenex.domain.usecase.models.catalog.ProductParentVariantBO
import com.melnenex.domain.usecase.models.catalog.StatusBO
import com.melnenex.domain.usecase.models.catalog.StatusSaleChannelBO
import com.melnenex.domain.usecase.models.catalog.SuperproductAnalyticBO
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Implements CatalogRepository on top of EcommerceProductRepository. Failed repository calls
 * become Result.GenericError. A closed sale channel is the one case that carries a code
 * (ErrorType.CLOSE_CHANNEL_ECOMMERCE) and a message.
 */
class CatalogUseCase(
    private val catalogRepository: EcommerceProductRepository,
    private val languageUseCase: LanguageManager,
    private val configBO: ConfigBo
) : CatalogRepository {
    /**
     * Neither cache is reset by clearCache; discounts is only filled by a successful getPriceDiscounts
     * and superProducts by attachAnalytics.
     */
    private var discounts: List<PriceDiscountBO>? = null
    private var superProducts: List<SuperproductDetails>? = null

    /**
     * Mutates the given products in place and returns the same list. Variant children get the text
     * whose productId equals their productCode, and CatalogTextBO.empty() when there is none. A
     * plain product keeps whatever text it already had when nothing matches. Any exception is
     * printed and ends the loop, so products after the failing one keep their previous texts, but
     * the list is still returned.
     */
    private fun attachCatalogTexts(
        prods: ArrayList<IProductBO>,
        catalogTextsList: List<CatalogTextBO>
    ): ArrayList<IProductBO> {
        try {
            for (prod in prods) {
                if (prod.isProductWithVariants) {
                    val prodVar = prod as ProductParentVariantBO
                    for (subProd in prod.productsList) {
                        val text = catalogTextsList.firstOrNull { it.productId == subProd.productCode }
                        if (text != null) {
                            subProd.catalogText = text
                        } else {
                            subProd.catalogText = CatalogTextBO.empty()
                        }
                    }
                    // The parent's text is looked up by its grouping value, not by a product code,
                    // so one text entry labels the whole variant group.
                    val text = catalogTextsList.firstOrNull { it.productId == prodVar.variantFieldGroupingValue }
                    if (text != null) {
                        prodVar.catalogText = text
                    } else {
                        prodVar.catalogText = CatalogTextBO.empty()
                    }
                } else {
                    val text = catalogTextsList.firstOrNull { it.productId == prod.productCode }
                    if (text != null) {
                        (prod as ProductBO).catalogText = text
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return prods
    }

    /**
     * Excursion entries take id and name from their first product, or empty strings when they have
     * no products. Every other entry uses its category for all three fields. Each item two levels
     * below a product then gets analytics built from its direct parent's code and original name,
     * plus the super-product's category.
     */
    private fun attachAnalytics(superproductDetailsList: List<SuperproductDetails>): List<SuperproductDetails> {
        for (superProduct in superproductDetailsList) {
            if (superProduct.isExcursion()) {
                superProduct.analytic = SuperproductAnalyticBO(
                    id = if (superProduct.products.isNotEmpty()) superProduct.products[0].productCode else "",
                    name = if (superProduct.products.isNotEmpty()) {
                        superProduct.products[0].originalProductName
                    } else {
                        ""
                    },
                    category = superProduct.category
                )
            } else {
                superProduct.analytic = SuperproductAnalyticBO(
                    id = superProduct.category,
                    name = superProduct.category,
                    category = superProduct.category
                )
            }

            for (p in superProduct.products) {
                for (sub in p.productsList) {
                    for (s in sub.productsList) {
                        s.analytics = SuperproductAnalyticBO(
                            sub.productCode,
                            sub.originalName,
                            superProduct.category
                        )
                    }
                }
            }
        }
        // Storing the list here is what makes getSuperProducts return it on later non-forced
        // calls.
        this.superProducts = superproductDetailsList
        return superproductDetailsList
    }

    /**
     * Only the first productsWithVariants entry of type GRUP_EDAT contributes parents; other
     * variant types are ignored. Each product gets the image base URL from config. Each entry in
     * its productsList takes the first discount with the same productCode; entries without a match
     * keep their current priceWithDiscount. The result is sorted ascending by orderOfAppearance
     * after texts are attached.
     */
    private fun buildProductList(
        productResponse: ProductParentVariantsResponseDTO,
        catalogTextsList: List<CatalogTextBO>,
        discountsList: List<PriceDiscountBO>
    ): List<IProductBO> {
        val prods = arrayListOf<IProductBO>()
        prods.addAll(toProductList(productResponse.productsWithoutVariants))

        val variantDto = productResponse.productsWithVariants.firstOrNull { it.variantType == VariantTypeDTO.GRUP_EDAT }
        variantDto?.productParentVariants?.let {
            val variants = toProductParentVariantBOList(it)
            prods.addAll(variants)
        }

        for (pr in prods) {
            pr.setBaseUrlForProductImage(configBO.CATALOG_PRODUCT_IMAGE_URL)
            for (p in pr.productsList) {
                val discount = discountsList.firstOrNull { discount -> discount.productCode == p.productCode }
                if (discount != null) {
                    p.priceWithDiscount = discount
                }
            }
        }
        return attachCatalogTexts(prods, catalogTextsList).sortedBy { it.orderOfAppearance() }
    }

    /**
     * Example: a definition with subproducts A and B, over products A, B and C, yields one group
     * [A, B] plus a draft made from C. A definition that matches no product is dropped. A group's
     * text is keyed by its category, and its slug is its first product's imageUrl. That product is
     * taken in definition order, because products are sorted later.
     */
    private fun buildSuperProducts(
        productList: List<IProductBO>,
        catalogTextsList: List<CatalogTextBO>,
        superProductsDto: List<SuperProductDTO>
    ): List<SuperproductDetails> {
        val superproductDetailsList: MutableList<SuperproductDetails> = arrayListOf()
        val productBoUsedList = mutableListOf<IProductBO>()
        for (s in superProductsDto) {
            val superproductDetailsBO = SuperproductDetails()
            superproductDetailsBO.category = s.superproduct
            for (sub in s.subproducts) {
                // Nothing stops a product from being added to several groups. When codes repeat in
                // productList, the first product with that code is the one used.
                val p = productList.firstOrNull { product -> product.productCode == sub.product }
                if (p != null) {
                    superproductDetailsBO.products.add(p)
                    productBoUsedList.add(p)
                }
            }
            if (superproductDetailsBO.products.isNotEmpty()) {
                val st = catalogTextsList.firstOrNull { c ->
                    c.productId == superproductDetailsBO.category
                }
                if (st != null) {
                    superproductDetailsBO.text = st
                } else {
                    superproductDetailsBO.text = CatalogTextBO.empty()
                }
                superproductDetailsBO.slug = superproductDetailsBO.products[0].imageUrl
                superproductDetailsList.add(superproductDetailsBO)
            }
        }

        // Exclusion compares productCode, so any product sharing a code with a grouped product
        // also gets no draft.
        val independentProducts =
            productList.filter { product -> productBoUsedList.none { it.productCode == product.productCode } }
        superproductDetailsList.addAll(independentProducts.map { it.createDraftFromProduct() })

        // Expansion runs before excursion entries are removed, so it still sees them. Its output
        // is appended after the removal.
        val newProducts = superproductDetailsList.expandSelectedDrafts()

        // Excursion groups are replaced by the expanded list
        superproductDetailsList.removeIf { it.isExcursion() }
        superproductDetailsList.addAll(newProducts)

        superproductDetailsList.forEach { superProduct ->
            if (superProduct.products.size > 1) {
                superProduct.products.sortBy { it.orderOfAppearance() }
            }
        }

        return attachAnalytics(superproductDetailsList)
    }

    override fun clearCache() {
        catalogRepository.clearProducts()
    }

    override suspend fun getSuperProducts(forceRefresh: Boolean): Result<List<SuperproductDetails>> {
        // On a non-forced call, a cached list returns at once without any network work. Otherwise
        // the catalog is loaded with the same forceRefresh flag, so a forced call also checks the
        // sale channel.
        return superProducts?.takeIf { !forceRefresh }?.let { Result.Success(it) } ?: run {
            when (val catalogResult = getEntireCatalog(forceRefresh)) {
                is Result.Success -> {
                    // On a non-forced call the cache is checked again after the catalog loads, so
                    // a list stored meanwhile is reused instead of rebuilt.
                    superProducts?.takeIf { !forceRefresh }?.let { Result.Success(it) } ?: let {
                        // coroutineScope returns only after its async child completes. So the
                        // texts request finishes before the super-product request starts, and the
                        // awaits below read results that are already finished.
                        val textAsync =
                            coroutineScope { async { catalogRepository.getCatalogTexts(false, languageUseCase.getCurrentLanguage()) } }
                        val superproductsAsync =
                            coroutineScope { async { catalogRepository.getSuperProducts(false) } }

                        val textResponse = textAsync.await()
                        val superproductsResponse = superproductsAsync.await()

                        // Both responses must succeed; if either fails, no groups are built and
                        // nothing is cached.
                        if (textResponse is ApiResult.ApiResultSuccess && superproductsResponse is ApiResult.ApiResultSuccess) {
                            Result.Success(
                                buildSuperProducts(
                                    catalogResult.data,
                                    toCatalogTextBOList(textResponse.data),
                                    superproductsResponse.data
                                )
                            )
                        } else {
                            // Fallback
                            Result.GenericError()
                        }
                    }
                }

                else -> {
                    // A GenericError from the catalog passes through unchanged, keeping codes such
                    // as the closed-channel one. Any other non-success becomes a plain
                    // GenericError.
                    when (catalogResult) {
                        is Result.GenericError -> catalogResult
                        else -> {
                            //Fallback
                            Result.GenericError()
                        }
                    }
                }
            }
        }
    }

    /**
     * The pair is (channel open, localized message) when forcing a refresh, and null otherwise.
     * Products load when the channel is open or was not checked.
     */
    override suspend fun getEntireCatalog(forceRefresh: Boolean): Result<List<IProductBO>> {
        val isChannelOpen = if (forceRefresh) {
            // getSaleChannelStatus always succeeds and reports CLOSED when the repository fails,
            // so a failed status call on a forced refresh ends in the closed-channel error.
            val status = getSaleChannelStatus()
            (status.data.status == StatusBO.OPEN) to status.data.getMessageForLanguage(
                this.languageUseCase.getCurrentLanguage()
            )
        } else null

        // Example: forced and CLOSED with message M gives M; forced and OPEN gives an empty
        // string; not forced also gives an empty string.
        val closeMessage = isChannelOpen?.let { if (!it.first) it.second else "" } ?: ""

        if (isChannelOpen?.first == true || isChannelOpen == null) {
            val productResponsesAsync =
                coroutineScope { async { catalogRepository.getProductParentVariants(false) } }
            val textResponsesAsync =
                coroutineScope { async { catalogRepository.getCatalogTexts(false, languageUseCase.getCurrentLanguage()) } }
            val discountsAsync = coroutineScope {
                // An empty cached list still goes through getPriceDiscounts, which returns it as is
                // because it is non-null.
                if (discounts.isNullOrEmpty()) {
                    async { getPriceDiscounts() }
                } else {
                    async { Result.Success(discounts!!) }
                }
            }

            val productResponses = productResponsesAsync.await()
            val textResponses = textResponsesAsync.await()
            // This local discounts shadows the field for the rest of the method.
            val discounts = discountsAsync.await()

            // A failed discount load does not fail the catalog; products are then built with no
            // discounts applied.
            val discountsList = if (discounts is Result.Success) discounts.data else listOf()

            if (productResponses is ApiResult.ApiResultSuccess && textResponses is ApiResult.ApiResultSuccess) {
                return Result.Success(
                    buildProductList(
                        productResponses.data,
                        toCatalogTextBOList(textResponses.data),
                        discountsList
                    )
                )
            } else {
                return Result.GenericError()
            }
        } else {
            return Result.GenericError(
                code = ErrorType.CLOSE_CHANNEL_ECOMMERCE,
                message = closeMessage
            )
        }
    }

    /**
     * This never returns an error. Repository failure is mapped to a CLOSED status with an empty
     * channel code and no messages.
     */
    override suspend fun getSaleChannelStatus(): Result.Success<StatusSaleChannelBO> {
        return when (val response = catalogRepository.getSaleChannelStatus()) {
            is ApiResult.ApiResultSuccess -> {
                Result.Success(response.data.toStatusSaleChannelBo())
            }
            else -> {
                Result.Success(StatusSaleChannelBO(status = StatusBO.CLOSED, saleChannelCode = "", messages = null))
            }
        }
    }

    /**
     * A cached list is returned even when it is empty. Only a successful response is stored, so
     * after a failure the next call asks the repository again.
     */
    override suspend fun getPriceDiscounts(): Result<List<PriceDiscountBO>> {
        return when {
            discounts != null -> Result.Success(discounts!!)
            else -> {
                when (val response = catalogRepository.getPriceDiscounts()) {
                    is ApiResult.ApiResultSuccess -> {
                        Result.Success(response.data.map { toPriceDiscountBO(it) }.also { discounts = it })
                    }
                    else -> {
                        // Fallback
                        Result.GenericError()
                    }
                }
            }
        }
    }

    /**
     * The slug is compared with each entry's category, and the first match is returned. No match
     * gives GenericError.
     */
    override suspend fun getProductDetail(slug: String): Result<SuperproductDetails> {
        when (val superproducts = getSuperProducts()) {
            is Result.Success -> {
                val superproductsList = superproducts.data.filter { category -> category.category == slug }.toList()
                return if (superproductsList.isNotEmpty()) {
                    Result.Success(superproductsList[0])
                } else {
                    Result.GenericError()
                }
            }
            else -> {
                // Fallback
                return when (superproducts) {
                    is Result.GenericError -> superproducts
                    else -> Result.GenericError()
                }
            }
        }
    }

    /**
     * The texts request is made with true as its first argument, where every other call passes
     * false. Its data is discarded, and success yields Result.Idle.
     */
    override suspend fun clearCatalog(): Result<Void> {
        when (catalogRepository.getCatalogTexts(true, languageUseCase.getCurrentLanguage())) {
            is ApiResult.ApiResultSuccess -> return Result.Idle
            else ->{
                //Fallback
                return Result.GenericError()
            }
        }
    }

    /**
     * Returns the products of the first excursion entry, or GenericError when there is none.
     */
    override suspend fun getProducts(): Result<List<IProductBO>> {
        when (val result = getSuperProducts()) {
            is Result.Success -> {
                val superProduct = result.data.firstOrNull { it.isExcursion() }
                if (superProduct != null) {
                    // Sizes above four mean five or more, and these are cut to the first five.
                    // Example: seven products give items 0 to 4, while four products are returned
                    // whole.
                    return if (superProduct.products.size > 4) {
                        Result.Success(superProduct.products.subList(0, 5))
                    } else {
                        Result.Success(superProduct.products)
                    }
                } else {
                    return Result.GenericError()
                }
            }
            else -> {
                return when (result) {
                    is Result.GenericError -> result
                    else -> {
                        //Fallback
                        Result.GenericError()
                    }
                }
            }
        }
    }

    /**
     * Keeps only non-excursion entries, capped at five in the same way as getProducts. Any failure
     * from getSuperProducts is returned unchanged.
     */
    override suspend fun getAllSuperProducts(): Result<List<SuperproductDetails>> {
        when (val result = getSuperProducts()) {
            is Result.Success -> {
                val filteredProducts = result.data.filter { !it.isExcursion() }
                return if (filteredProducts.size > 4) {
                    Result.Success(filteredProducts.subList(0, 5))
                } else {
                    Result.Success(filteredProducts)
                }
            }
            else -> {
                return result
            }
        }
    }

    /**
     * Success of postProducts maps to Result.Idle; any other response maps to GenericError.
     * Neither cached field is touched here.
     */
    override suspend fun refreshCatalog(): Result<Void> {
        return when (catalogRepository.postProducts()) {
            is ApiResult.ApiResultSuccess -> {
                Result.Idle
            }
            else -> {
                //Fallback
                return Result.GenericError()
            }
        }
    }
}
