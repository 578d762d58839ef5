/*
 * Describes an error returned by the e-commerce API: a numeric code, localized descriptions, error
 * parameters, a default-locale text and a mutable product name, all nullable. The companion object
 * gathers known error codes as constants, mostly Int, and groups some of them into three private
 * lists that say how the app reacts: show a dialog for an order error, open an error screen for an
 * order error, or show a dialog for a refund error. Callers read these lists only through the
 * three getters at the end, and no call order is needed.
 */
package com.melnenex.domain.usecase.models.ecommerce

import androidx.annotation.Keep

/**
 * Model of the errors returned by the e-commerce API
 */
@Keep
data class ApiEcommerceErrorBO(
    val code: Int?,
    val descriptions: DescriptionsBO?,
    val errorParameters: ErrorParametersBO?,
    val defaultLocaleDescription: String?,
    var productName: String?
) {

    companion object {
        /**
         * Kept apart from codes(): 401 is not in that list, so codes().contains(401) is false.
         */
        const val ERROR_CODE_UNAUTHORIZED_REQUEST_API_401 = 401

        const val BOOKING_CANNOT_BE_MADE_BECAUSE_NO_RESERVATIONS_AVAILABLE = 10100
        const val ERROR_BOOKING_OF_PRODUCT_FAILED = 10102
        const val ERROR_CREATING_ORDER_PRE_BOOKING_OF_PRODUCT_FAILED = 10101
        const val ERROR_CODE_SELL_CLOSED = 2006
        const val ERROR_CODE_PAYMENT_LIMIT_COUNT = 2293
        const val ERROR_CODE_PAYMENT_LIMIT_TITLE = 2311
        const val ERROR_CODE_PAYMENT_CHANGE_PRICE = 2312
        const val ERROR_CODE_BONIFIED = 2346
        const val ERROR_CODE_USER_WITHOUT_BILLING_INFO = 2324
        const val MULTIPLE_DIGITAL_TICKET_REFUND_CODE_ERROR_TICKET = 2333
        const val ERROR_CODE_PAYMENT_PENDING_TICKET = 2317
        const val ERROR_CODE_WRONG_EMAIL_OR_ORDERCODE_TO_REQUEST_VOUCHER = 2115
        const val ERROR_CODE_INVALID_ID_NUMBER = 2218
        const val BOOKING_CODE_EXPIRED = 2354

        /**
         * The shop's own error codes: the ones above, from ordering, booking and payment.
         */
        fun codes(): List<Int> = listOf(
            BOOKING_CANNOT_BE_MADE_BECAUSE_NO_RESERVATIONS_AVAILABLE, ERROR_BOOKING_OF_PRODUCT_FAILED,
            ERROR_CREATING_ORDER_PRE_BOOKING_OF_PRODUCT_FAILED, ERROR_CODE_SELL_CLOSED, ERROR_CODE_PAYMENT_LIMIT_COUNT,
            ERROR_CODE_PAYMENT_LIMIT_TITLE, ERROR_CODE_PAYMENT_CHANGE_PRICE, ERROR_CODE_BONIFIED,
            ERROR_CODE_USER_WITHOUT_BILLING_INFO, MULTIPLE_DIGITAL_TICKET_REFUND_CODE_ERROR_TICKET,
            ERROR_CODE_PAYMENT_PENDING_TICKET, ERROR_CODE_WRONG_EMAIL_OR_ORDERCODE_TO_REQUEST_VOUCHER,
            ERROR_CODE_INVALID_ID_NUMBER, BOOKING_CODE_EXPIRED
        )

        /**
         * Codes from the TMobilitat registration and linking flow; none of them is in codes() or
         * in any of the three reaction lists below.
         */
        const val TMOBILITAT_CONNECTION_TIMEOUT_4506 = 4506
        const val TMOBILITAT_REGISTRATION_RESPONSE_ERROR_TMOBILITAT_TIMEOUT_4500 = 4500
        const val TMOBILITAT_REGISTRATION_RESPONSE_ERROR_4016 = 4016
        const val TMOBILITAT_REGISTRATION_RESPONSE_USER_NOT_FOUND_4000 = 4000
        const val TMOBILITAT_REGISTRATION_RESPONSE_USER_NOT_FOUND_BUT_AVAILABLE_ON_PICA_4030 =
            4030
        const val TMOBILITAT_REGISTRATION_RESPONSE_USER_NOT_FOUND_ON_PICA_4032 = 4032
        const val TMOBILITAT_REGISTRATION_RESPONSE_USER_NOT_FOUND_AND_NOT_AVAILABLE_ON_PICA_4031 =
            4031
        const val TMOBILITAT_REGISTRATION_RESPONSE_USER_EXISTS_4002 = 4002
        const val TMOBILITAT_REGISTRATION_RESPONSE_USER_INFO_NOT_MATCH_4013 = 4013
        const val TMOBILITAT_REGISTRATION_RESPONSE_ERROR_DOCUMENT_NOT_EXISTS_ON_PICA_4055 =
            4055
        /**
         * Unlike the other constants, these two are bracketed text strings, so they can only be
         * compared with text such as a description, never with the numeric code field.
         */
        const val TMOBILITAT_REGISTRATION_RESPONSE_ERROR_4016_WRONG_DOCUMENT = "[El documento no es correcto]"
        const val TMOBILITAT_REGISTRATION_RESPONSE_ERROR_4016_EXISTING_DOCUMENT = "[El identificador del documento ya existe]"
        const val TMOBILITAT_REGISTRATION_RESPONSE_PENDING_LINK_4049 = 4049
        const val TMOBILITAT_REGISTRATION_RESPONSE_ERROR_USER_NEED_UNLINK_ANOTHER_ACCOUNT_4040 =
            4040
        const val TMOBILITAT_REGISTRATION_RESPONSE_LINKED_WITH_ANOTHER_ACCOUNT_WITHOUT_EMAIL_4043 =
            4043
        const val TMOBILITAT_REGISTRATION_RESPONSE_REGISTRATION_IN_PROGRESS_4015 = 4015
        /**
         * These two repeat the values of the 4049 and 4015 constants above, so a check against
         * either name matches the same code.
         */
        const val PENDING_LINK_TMOBILITAT_ERROR = 4049
        const val PENDING_USER_TMOBILITAT_ERROR = 4015
        const val TMOBILITAT_REGISTRATION_RESPONSE_REGISTRATION_IN_PROGRESS_4052 = 4052

        /**
         * Order error codes shown in a dialog; besides named constants it holds literal codes that
         * have no name here. ERROR_CODE_SELL_CLOSED is also in the refund dialog list, so that one
         * code gets a dialog in both flows.
         */
        private val ORDERS_ERRORS_CODE_TO_SHOW_DIALOG =
            listOf(
                ERROR_CODE_SELL_CLOSED,
                ERROR_CODE_INVALID_ID_NUMBER,
                2273,
                2274,
                2278,
                2358
            )

        /**
         * Order error codes that open a separate error screen. They share no code with the order
         * dialog list above: that list is 2006, 2218, 2273, 2274, 2278, 2358 and this one is 2293,
         * 2294, 2311, 2312, 2314, 2317. So an order code matches at most one of the two lists.
         */
        private val ORDERS_ERRORS_CODE_NAVIGATE_ERROR_SCREEN =
            listOf(
                ERROR_CODE_PAYMENT_LIMIT_COUNT,
                2294,
                ERROR_CODE_PAYMENT_LIMIT_TITLE,
                ERROR_CODE_PAYMENT_CHANGE_PRICE,
                2314,
                ERROR_CODE_PAYMENT_PENDING_TICKET
            )

        /**
         * Refund error codes shown in a dialog, mixing named constants with literal codes.
         */
        private val REFUND_ERRORS_CODE_TO_SHOW_DIALOG =
            listOf(
                1000,
                ERROR_CODE_SELL_CLOSED,
                2105,
                2236,
                2253,
                2281,
                2359
            )

        /**
         * Each getter returns the same read-only list on every call, and the backing fields stay
         * private so callers cannot reassign them.
         */
        fun getOrdersErrorsCodeToShowDialog() = ORDERS_ERRORS_CODE_TO_SHOW_DIALOG

        fun getOrdersErrorsCodeNavigateErrorScreen() = ORDERS_ERRORS_CODE_NAVIGATE_ERROR_SCREEN

        fun getRefundErrorsCodeToShowDialog() = REFUND_ERRORS_CODE_TO_SHOW_DIALOG
    }
}
