/*
 * Loads e-commerce catalogue data: sale channel status, product parent variants, super products,
 * catalogue texts for a channel, and price discounts. Each is a suspending call returning an
 * ApiResult. Three of these fetches take a forceDownload flag. postProducts yields an ApiResult
 * whose payload type is Void?, so it reports outcome only. clearProducts is synchronous.
 */
package app.payment.port

import app.ecommerce.api.ApiResult
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextDTO
import com.melnenex.domain.repositories.models.ecommerce.PriceDiscountDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantsResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.StatusSaleChannelDTO
import com.melnenex.domain.repositories.models.ecommerce.SuperProductDTO

interface EcommerceProductRepository {
    suspend fun getSaleChannelStatus(): ApiResult<StatusSaleChannelDTO>
    /**
     * Only variants, super products and catalogue texts take forceDownload; status and discounts
     * always take no flag.
     */
    suspend fun getProductParentVariants(forceDownload: Boolean): ApiResult<ProductParentVariantsResponseDTO>
    suspend fun getSuperProducts(forceDownload: Boolean): ApiResult<List<SuperProductDTO>>
    suspend fun getCatalogTexts(forceDownload: Boolean, channelId: String): ApiResult<List<CatalogTextDTO>>
    suspend fun getPriceDiscounts(): ApiResult<List<PriceDiscountDTO>>
    suspend fun postProducts(): ApiResult<Void?>
    fun clearProducts()
}
