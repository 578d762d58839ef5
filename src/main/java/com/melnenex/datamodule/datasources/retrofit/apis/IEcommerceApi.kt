package com.melnenex.datamodule.datasources.retrofit.apis

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.melnenex.domain.repositories.models.caldatro.RenewalCaldaTroSubscriptionDTO
import com.melnenex.domain.repositories.models.ecommerce.AuthorizedDTO
import com.melnenex.domain.repositories.models.ecommerce.BookingInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextParentDTO
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextsVersionDTO
import com.melnenex.domain.repositories.models.ecommerce.CreateOrderRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.CreditCardDTO
import com.melnenex.domain.repositories.models.ecommerce.DeliveryAddressDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.DiscountResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.InvoiceRequestDTO
import com.melnenex.domain.repositories.models.ecommerce.OrderListDTO
import com.melnenex.domain.repositories.models.ecommerce.ParametersVersionDTO
import com.melnenex.domain.repositories.models.ecommerce.PriceDiscountDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO
import com.melnenex.domain.repositories.models.ecommerce.ProductParentVariantsResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.ReservationInfoDTO
import com.melnenex.domain.repositories.models.ecommerce.StatusSaleChannelDTO
import com.melnenex.domain.repositories.models.ecommerce.SuperProductDTO
import com.melnenex.domain.repositories.models.ecommerce.TechnicalParameterDTO
import com.melnenex.domain.repositories.models.ecommerce.TicketDTO
import com.melnenex.domain.repositories.models.ecommerce.VoucherDTO
import com.melnenex.domain.repositories.models.ecommerce.VoucherTicketResponseDTO
import com.melnenex.domain.repositories.models.ecommerce.VouchersLinkRequestDTO
import com.melnenex.domain.repositories.models.payment.PaymentDataDTO

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Retrofit interface with all E-commerce endpoints
 */
interface IEcommerceApi {

    /**
     * Gets the authenticated user credit cards
     * @return [CreditCardDTO] list
     */
    @GET(getCreditCardEndpoint)
    suspend fun getCreditCards(): Response<List<CreditCardDTO>>

    /**
     * Gets the authenticated user tokenized credit cards
     */
    @GET(getTokenizedCreditCardsEndpoint)
    suspend fun getTokenizedCreditCards(): Response<List<CreditCardDTO>>

    /**
     * Deletes the credit card identified by [creditCardCode]
     */
    @DELETE(getDeleteCreditCardEndpoint)
    suspend fun deleteCreditCard(@Path("creditCardCode") creditCardCode: String): Response<CreditCardDTO>

    /**
     * Gets the CaldaTro credit card
     * @return [CreditCardDTO]
     */
    @GET(getCaldaTroCreditCardEndpoint)
    suspend fun getCaldaTroCreditCard(): Response<CreditCardDTO>

    /**
     * Gets the last order of the authenticated user
     * @return [ProductOrderDTO]
     */
    @GET(getLastOrderEndpoint)
    suspend fun getLastOrder(
        @Query("equipmentCode") equipmentCode: String,
    ): Response<ProductOrderDTO>

    /**
     * Gets the finished orders of the authenticated user, paginated.
     * @param start - Specifies the starting page in a paginated list.
     * @param limit - Specifies the maximum number of records to retrieve per page.
     * @param equipmentType - the equipment type
     * @return [OrderListDTO]
     */
    @GET(getOrdersPaginationEndpoint)
    suspend fun getOrdersPagination(
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("equipmentType") equipmentType: String,
    ): Response<OrderListDTO>

    /**
     * Gets the invoices of a product order
     * @param orderCode - the code of the product order that is been requested
     */
    @GET(getInvoicesEndpoint)
    suspend fun getInvoices(
        @Path("orderCode") orderCode: String,
    ): Response<List<Any>>

    /**
     * Gets the product order
     * @param code - the code of the product order that is been requested
     * @param equipmentCode - the equipment for which we want to obtain the order
     * @return [ProductOrderDTO]
     */
    @GET(getOrderEndpoint)
    suspend fun getOrder(
        @Path("code") code: String,
        @Query("equipmentCode") equipmentCode: String,
    ): Response<ProductOrderDTO>

    /**
     * Downloads the invoice document associated to the [invoiceCode]
     */
    @GET(getInvoiceDocumentEndpoint)
    suspend fun downloadInvoiceDocument(@Path("invoice_code") invoiceCode: String): Response<ResponseBody>

    /**
     * Gets the orders from the given path
     * @param path - the path of the orders to obtain
     * @return [OrderListDTO]
     */
    @GET
    suspend fun getOrdersByPath(
        @Url path: String,
    ): Response<OrderListDTO>

    /**
     * Gets the parent variants catalog
     * @param version - [String] - the business parameters version
     * @param equipmentCode - [String] - the equipment code
     * @return [ProductParentVariantsResponseDTO]
     */
    @GET(getOrders)
    suspend fun getParentVariantsCatalog(
        @Path("version") version: String, @Query("equipmentCode") equipmentCode: String,
    ): Response<ProductParentVariantsResponseDTO>

    /**
     * Gets entire ECNR catalog
     * @param version - [String] - the business parameters version
     * @param equipmentCode - [String] - the equipment code
     * @return [ProductParentVariantsResponseDTO]
     */
    @GET(getEntireECNRVouchersCatalog)
    suspend fun getEntireCatalogECR(
        @Path("version") version: String, @Query("equipmentCode") equipmentCode: String,
    ): Response<ProductParentVariantsResponseDTO>

    /**
     * Gets the business parameters versions
     * @param equipmentCode - [String] - the equipment code
     * @param version - [String] - the maximum number of results
     * @return [ParametersVersionDTO] list
     */
    @GET(getBusinessParametersList)
    suspend fun getBusinessParametersVersions(
        @Query("equipmentCode") equipmentCode: String, @Query("maxResults") version: String,
    ): Response<List<ParametersVersionDTO>>

    /**
     * Gets the super Products
     * @param version - [String] - the version
     * @param equipmentCode - [String] - the equipment code
     * @return [List<SuperProductDTO>] - the super products
     */
    @GET(getSuperProductsEndpoint)
    suspend fun getSuperProducts(
        @Path("version") version: String, @Query("equipmentCode") equipmentCode: String,
    ): Response<List<SuperProductDTO>>

    /**
     * Gets the technical parameters
     * @param version - [String] - the version
     * @param equipmentCode - [String] - the equipment code
     * @return [List<TechnicalParameterDTO>] - the technical parameters
     */
    @GET(getTechnicalParametersEndpoint)
    suspend fun getTechnicalParameters(
        @Path("version") version: String, @Query("equipmentCode") equipmentCode: String,
    ): Response<List<TechnicalParameterDTO>>

    /**
     * Gets the technical parameters version
     * @param equipmentCode - [String] - the equipment code
     * @return [ParametersVersionDTO] - the technical parameters version
     */
    @GET(getTechnicalParametersVersionEndpoint)
    suspend fun getTechnicalParametersVersion(
        @Query("equipmentCode") equipmentCode: String,
    ): Response<ParametersVersionDTO>

    /**
     * Gets the product discounts
     */
    @GET(getPriceQuantityDiscountEndpoint)
    suspend fun getProductDiscount(
        @Query("equipmentCode") equipmentCode: String,
    ): Response<List<PriceDiscountDTO>>

    /**
     * Gets the status of the sales channel
     */
    @GET(getStatusSalesChannelEndpoint)
    suspend fun getStatusSalesChannel(
        @Query("equipmentCode") equipmentCode: String,
    ): Response<StatusSaleChannelDTO>

    /**
     * Gets all vouchers
     * Get method for get vouchers in pagination style.
     */
    @GET(getVoucherTicket)
    suspend fun getVouchersTicket(
        @Query("start") page: Int,
    ): Response<VoucherTicketResponseDTO>

    /**
     * Gets all tickets from path
     */
    @GET
    suspend fun getVouchersTicketByPatch(@Url url: String): Response<VoucherTicketResponseDTO>

    /**
     * Gets the authorized personal identifications for a user in a subsidized product
     * @param productCode the product code of the product that we want to get the authorized codes
     * @return [AuthorizedDTO] list of authorized product codes
     */
    @GET(getAuthorizedPersonIds)
    suspend fun getPersonalIdentifications(@Query("productCode") productCode: String): Response<List<AuthorizedDTO>>

    /**
     * Gets the subsidized periods of the customer
     */
    @GET(getCustomerSubsidizedPeriod)
    suspend fun getCustomerSubsidizedPeriods(): Response<List<Any?>>

    /**
     * Gets the active version of the catalog texts
     * @return [CatalogTextsVersionDTO]
     */
    @GET(getCatalogTextVersion)
    suspend fun getCatalogTextsVersion(
        @Query("equipmentCode") equipmentCode: String,
    ): Response<CatalogTextsVersionDTO>

    /**
     * Gets the resources from the remote dictionary
     */
    @GET(getCatalogTexts)
    suspend fun getCatalogTexts(
        @Path("version") version: String,
        @Path("language") language: String,
        @Query("equipmentCode") equipmentCode: String,
    ): Response<CatalogTextParentDTO>

    /**
     * Checks the discounts for the [request]
     * @param request - The [DiscountRequestDTO]
     * @param equipmentCode - The equipment code
     */
    @PUT(getCheckDiscounts)
    suspend fun checkDiscounts(
        @Body request: DiscountRequestDTO, @Query("equipmentCode") equipmentCode: String,
    ): Response<DiscountResponseDTO>

    /**
     * Requests an invoice for an order
     * @param request - The [InvoiceRequestDTO]
     * @param equipmentCode - The equipment code
     * @param orderCode - The order code
     */
    @POST(getRequestInvoice)
    suspend fun requestInvoice(
        @Path("orderCode") orderCode: String,
        @Body request: InvoiceRequestDTO,
        @Query("equipmentCode") equipmentCode: String,
    ): Response<List<InvoiceRequestDTO>>

    /**
     * Links the anonymous orders by mail and order code
     * @param request - The [VouchersLinkRequestDTO]
     */
    @POST(postLinkAnonymousOrders)
    suspend fun linkAnonymousOrdersByMailAndOrderCode(
        @Body request: VouchersLinkRequestDTO,
    ): Response<List<ProductOrderDTO>>

    /**
     * Gets the renewal status of an CaldaTro subscription
     * @param pan - The product code
     */
    @GET(getRenewalCaldatroUrl)
    suspend fun getRenewalStatusCaldatro(@Path("productCode") pan: String): Response<RenewalCaldaTroSubscriptionDTO>

    /**
     * Creates an order for the [request]
     */
    @PUT(postCreateOrderEndpoint)
    suspend fun createOrder(
        @Body request: CreateOrderRequestDTO, @Query("equipmentCode") equipmentCode: String,
    ): Response<ProductOrderDTO>

    /**
     * Gets the payment information
     */
    @GET("ecommerceresidents/v2/sell-service/order/{orderCode}/HppLightBoxPaymentData/")
    suspend fun getPaymentData(
        @Path("orderCode") orderCode: String,
        @Query("language") language: String,
        @Query("saveCard") saveCard: Boolean,
        @Query("mobile") mobile: Boolean,
        @Query("selectedCard") selectedCard: String,
    ): Response<PaymentDataDTO>

    /**
     * Gets the booking information of a product
     */
    @GET(getBookingInfo)
    suspend fun getBookingInfo(
        @Path("productCode") code: String, @Query("equipmentCode") equipmentCode: String,
    ): Response<BookingInfoDTO>

    /**
     * Gets the booking information of a product for a tag
     */
    @GET(getBookingInfoForTag)
    suspend fun getBookingInfoForTag(
        @Path("productCode") code: String,
        @Query("tag") tag: String,
        @Query("equipmentCode") equipmentCode: String,
    ): Response<BookingInfoDTO>

    /**
     * Validates the digital voucher
     */
    @PUT(releaseVoucherCode)
    suspend fun validateDigitalVoucher(
        @Path("electronicTicketCode") code: String, @Query("busNumber") equipmentCode: String,
    ): Response<TicketDTO>

    /**
     * Gets vouchers linked to [email] and [orderCode]
     */
    @GET(getVouchersByMailAndOrderCodeUrl)
    suspend fun getVouchersByMailAndOrderCode(
        @Query("equipmentCode") equipmentCode: String,
        @Query("email") email: String,
        @Query("orderCode") orderCode: String,
    ): Response<List<VoucherDTO>>

    /**
     * Gets address list given an address name
     */
    @GET(getAddressLocatior)
    suspend fun addressLocatorCheckout(
        @Query("viaNom") viaNom: String,
        @Query("portal") portal: String,
        @Query("poblacio") poblacio: String,
        @Query("provincia") provincia: String,
        @Query("codiPostal") codiPostal: String,
        @Query("pis") pis: String,
        @Query("viaTipus") viaTipus: String,
    ): Response<List<DeliveryAddressDTO>>

    /**
     * Gets the reservation information of a product
     */
    @GET(getReservationInfo)
    suspend fun getReservationInfo(
        @Path("productCode") pan: String, @Query("equipmentCode") equipmentCode: String,
    ): Response<ReservationInfoDTO?>
}


private const val getCheckDiscounts = "ecommerceresidents/v2/sell-service/check-discounts/"
private const val getPriceQuantityDiscountEndpoint = "ecommerceresidents/v2/sell-service/products-discounts"
/**
 * getRenewalStatusCaldatro fills {productCode} from its argument named pan. Path values are
 * URL-encoded by default.
 */
private const val getRenewalCaldatroUrl = "ecommerceresidents/v2/renewal/{productCode}"
/**
 * Sent as a POST. The response is the list of orders that were linked.
 */
private const val postLinkAnonymousOrders = "ecommerceresidents/v2/sell-service/linkAnonymousOrdersByMailAndOrderCode"
/**
 * addressLocatorCheckout always sends all seven query parameters. Since they are non-null Strings,
 * an empty value still goes out as "name=".
 */
private const val getAddressLocatior = "ecommerceresidents/v2/addressLocator"
private const val getStatusSalesChannelEndpoint = "ecommerceresidents/v2/sell-service/statusSalesChannel/"
/**
 * {version} comes from the caller's version argument, and equipmentCode is appended as a query.
 */
private const val getSuperProductsEndpoint = "ecommerceresidents/v2/business-parameters/{version}/ecnr-superproducts"
/**
 * Takes productCode as a query on top of the subsidized-periods prefix shared with the next path.
 */
private const val getAuthorizedPersonIds = "ecommerceresidents/v2/customer/subsidized-periods/personal-identifications/"
/**
 * The response elements are untyped (List<Any?>), so callers must cast each one.
 */
private const val getCustomerSubsidizedPeriod = "ecommerceresidents/v2/customer/subsidized-periods/"
private const val getTechnicalParametersEndpoint = "ecommerceresidents/v2/technical-parameters/{version}/"
/**
 * Returns a single ParametersVersionDTO, unlike the versions list endpoint.
 */
private const val getTechnicalParametersVersionEndpoint = "ecommerceresidents/v2/technical-parameters/current-version/"

// Tickets
private const val getVoucherTicket = "ecommerceresidents/v2/deliverables?limit=10&pendingCollection=true"
/**
 * validateDigitalVoucher sends this as a PUT, and its argument named equipmentCode goes out as the
 * busNumber query.
 */
private const val releaseVoucherCode = "ecommerceresidents/v2/tickets/{electronicTicketCode}/validation/"

// Catalog
private const val getOrders = "ecommerceresidents/v2/business-parameters/{version}/catalog/product/parent-variants"

/**
 * The argument named version in getBusinessParametersVersions is sent as maxResults, not as a
 * version.
 */
private const val getBusinessParametersList = "ecommerceresidents/v2/business-parameters/versions"
/**
 * This is the same path as getOrders plus fixed cod and onlyVoucher flags. Retrofit appends
 * equipmentCode after these built-in query values.
 */
private const val getEntireECNRVouchersCatalog = "ecommerceresidents/v2/business-parameters/{version}/catalog/product/parent-variants?cod=true&onlyVoucher=false"

// Order
private const val postCreateOrderEndpoint = "ecommerceresidents/v2/sell-service/order"

// Invoices
private const val getInvoicesEndpoint = "ecommerceresidents/v2/sell-service/order/{orderCode}/invoices/"
/**
 * Sent as a POST with an InvoiceRequestDTO body. The response is a list of InvoiceRequestDTO.
 */
private const val getRequestInvoice = "ecommerceresidents/v2/sell-service/order/{orderCode}/invoice-request/"

// Orders
private const val getOrdersPaginationEndpoint = "ecommerceresidents/v2/sell-service/orders/?finished=true"
private const val getLastOrderEndpoint = "ecommerceresidents/v2/sell-service/order/last"
private const val getOrderEndpoint = "ecommerceresidents/v2/sell-service/order/{code}/"

// Credit Card
private const val getCreditCardEndpoint = "ecommerceresidents/v2/customer/payment-mode/credit-cards/"
/**
 * Returns the same CreditCardDTO list type as the plain credit-cards path.
 */
private const val getTokenizedCreditCardsEndpoint = "ecommerceresidents/v2/customer/payment-mode/tokenized-credit-cards/"
/**
 * Used with DELETE, and note the singular "credit-card" here. The response carries the deleted
 * card as a CreditCardDTO.
 */
private const val getDeleteCreditCardEndpoint = "ecommerceresidents/v2/customer/payment-mode/credit-card/{creditCardCode}/"

// CaldaTro Credit Card
private const val getCaldaTroCreditCardEndpoint = "ecommerceresidents/v2/customer/payment-mode/caldatro/credit-card"
/**
 * The application segment is fixed. Both {version} and {language} must be supplied.
 */
private const val getCatalogTexts = "ecommerceresidents/v2/translation/application/ProductesHola/version/{version}/language/{language}"

/**
 * Returns the active CatalogTextsVersionDTO for the same fixed application segment.
 */
private const val getCatalogTextVersion = "ecommerceresidents/v2/translation/application/ProductesHola/activeVersion"
private const val getBookingInfo = "ecommerceresidents/v2/bookingService/product/{productCode}/"
/**
 * Identical to getBookingInfo. getBookingInfoForTag differs only by adding the tag query.
 */
private const val getBookingInfoForTag = "ecommerceresidents/v2/bookingService/product/{productCode}/"
/**
 * Email and order code travel as query parameters, so they appear in the request URL.
 */
private const val getVouchersByMailAndOrderCodeUrl = "ecommerceresidents/v2/voucher/getVouchersByMailAndOrderCode"
private const val getInvoiceDocumentEndpoint = "ecommerceresidents/v2/sell-service/order/invoice/{invoice_code}/document"
/**
 * The body type is nullable. Retrofit gives a null body for 204 and 205 responses and for any
 * unsuccessful response.
 */
private const val getReservationInfo = "ecommerceresidents/v2/bookingService/product/{productCode}/reservationInfo/"
