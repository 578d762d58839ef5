package app.config3

/** Why a request failed, as the screens tell it apart. */
enum class ErrorType {
    GENERIC,
    CLOSE_CHANNEL_ECOMMERCE,
    DISCOUNT_NOT_APPLIED,
    ECOMMERCE_ERROR_AFTER_PAYMENT,
    API_ERROR_405;

    companion object {
        /** The type of an HTTP error status: 405 has its own, any other is generic. */
        fun fromCode(code: Int?): ErrorType = if (code == 405) API_ERROR_405 else GENERIC
    }
}
