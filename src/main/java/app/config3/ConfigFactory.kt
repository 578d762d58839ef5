package app.config3

/**
 * Maps each camelCase parameter one-to-one onto ConfigBo's constant-style property. All parameters
 * but forceSsoLogin are Strings, so two positional arguments can be swapped without a compile
 * error; callers should pass them by name.
 */
fun createConfig(
    appId: String,
    appKey: String,
    apiTicketEquipmentCode: String,
    environmentCustomerPath: String,
    appCustomerPath: String,
    appAuthAuthUrl: String,
    appAuthTokenUrl: String,
    appAuthLogoutUrl: String,
    appAuthUriRedirect: String,
    appAuthClientId: String,
    googlePlacesKey: String,
    appVersion: String,
    forceSsoLogin: Boolean,
    documentConsentCode: String,
    documentConsentVersion: String,
    soApp: String,
    releaseApp: String,
    brandApp: String,
    modelApp: String,
    nameApp: String,
    catalogProductImageUrl: String,
    apiVersionPath: String,
    equipmentType: String,
    lorlavanPaymentsLicense: String,
    lorlavanPaymentEnvironment: String,
    ntiuConfig: String,
    wusPackage: String,
    updateServiceAppName: String,
    headerAppName: String
): ConfigBo {
    // Named arguments bind each value to its property whatever the order, so reordering ConfigBo's
    // fields cannot shift values here.
    return ConfigBo(
        APP_ID = appId,
        APP_KEY = appKey,
        API_TICKET_EQUIPMENT_CODE = apiTicketEquipmentCode,
        APP_ENVIRONMENT_CUSTOMER_PATH = environmentCustomerPath,
        APP_CUSTOMER_PATH = appCustomerPath,
        APP_AUTH_AUTH_URL = appAuthAuthUrl,
        APP_AUTH_TOKEN_URL = appAuthTokenUrl,
        APP_AUTH_LOGOUT_URL = appAuthLogoutUrl,
        APP_AUTH_URI_REDIRECT = appAuthUriRedirect,
        APP_AUTH_CLIENT_ID = appAuthClientId,
        GOOGLE_PLACES_KEY = googlePlacesKey,
        APP_VERSION = appVersion,
        FORCE_SSO_LOGIN = forceSsoLogin,
        DOCUMENT_CONSENT_CODE = documentConsentCode,
        DOCUMENT_CONSENT_VERSION = documentConsentVersion,
        SO_APP = soApp,
        RELEASE_APP = releaseApp,
        BRAND_APP = brandApp,
        MODEL_APP = modelApp,
        NAME_APP = nameApp,
        CATALOG_PRODUCT_IMAGE_URL = catalogProductImageUrl,
        API_VERSION_PATH = apiVersionPath,
        EQUIPMENT_TYPE = equipmentType,
        LORLAVAN_PAYMENTS_LICENSE = lorlavanPaymentsLicense,
        LORLAVAN_PAYMENT_ENVIRONMENT = lorlavanPaymentEnvironment,
        NTIU_CONFIG = ntiuConfig,
        WUS_PACKAGE = wusPackage,
        UPDATE_SERVICE_APP_NAME = updateServiceAppName,
        HEADER_APP_NAME = headerAppName
    )
}
