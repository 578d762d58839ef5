/*
 * Holds one immutable set of app settings: credentials, auth endpoints and paths, consent document
 * data, device and app descriptors, and payment and update settings. Every value is a String
 * except the SSO flag. Because it is Serializable and every property is a String or Boolean, the
 * whole object can go through Java serialization.
 */
package app.config3

import java.io.Serializable

/**
 * Every property is a non-null val, so a built instance never changes, and data class equality
 * compares every value. createConfig builds it with named arguments.
 */
data class ConfigBo(
    val APP_ID: String,
    val APP_KEY: String,
    val API_TICKET_EQUIPMENT_CODE: String,
    val APP_ENVIRONMENT_CUSTOMER_PATH: String,
    val APP_CUSTOMER_PATH: String,
    val APP_AUTH_AUTH_URL: String,
    val APP_AUTH_TOKEN_URL: String,
    val APP_AUTH_LOGOUT_URL: String,
    val APP_AUTH_URI_REDIRECT: String,
    val APP_AUTH_CLIENT_ID: String,
    val GOOGLE_PLACES_KEY: String,
    val APP_VERSION: String,
    val FORCE_SSO_LOGIN: Boolean,
    val DOCUMENT_CONSENT_CODE: String,
    val DOCUMENT_CONSENT_VERSION: String,
    val SO_APP: String,
    val RELEASE_APP: String,
    val BRAND_APP: String,
    val MODEL_APP: String,
    val NAME_APP: String,
    val CATALOG_PRODUCT_IMAGE_URL: String,
    val API_VERSION_PATH: String,
    val EQUIPMENT_TYPE: String,
    val LORLAVAN_PAYMENTS_LICENSE: String,
    val LORLAVAN_PAYMENT_ENVIRONMENT: String,
    val NTIU_CONFIG: String,
    val WUS_PACKAGE: String,
    val UPDATE_SERVICE_APP_NAME: String,
    val HEADER_APP_NAME: String
) : Serializable {
    /** The installed app's version, which the splash compares with the latest published one. */
    fun getAppVersion(): String = APP_VERSION
}
