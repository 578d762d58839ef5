/*
 * Reads the app's settings from resources into one ConfigBo and derives a ConfigDTO from that same
 * instance. Both are Koin singles, so each is built once, on its first lookup, and then reused.
 * The DTO definition finds the ConfigBo by its qualifier name, and accountModule reads
 * DOCUMENT_CONSENT_CODE the same way, so all three names must stay identical. Only part of what
 * createConfig receives reaches the DTO.
 */
package modules

import app.config3.ConfigBo
import app.config3.createConfig
import com.melnenex.domain.repositories.config.ConfigDTO
import mapper.ConfigMapper
import com.holabarcelona.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The app's settings, read from res/values/data_config.xml, under the name the use cases ask for,
 * and the ConfigDTO the data side reads them as.
 */
val settingsModule: Module = module {
    // Other modules look this ConfigBo up by the name "configUseCase". If the name changes here
    // but not at those lookups, Koin finds no definition and fails when the dependency is
    // resolved.
    single(named("configUseCase")) {
        // androidContext() works only when Koin was started with an Android context. The resources
        // are read once, because this single caches its result.
        val r = androidContext().resources
        // Each argument comes from the resource of the same name with a config_ prefix.
        // forceSsoLogin is the one boolean and is read from R.bool; every other value is a string.
        createConfig(
            appId = r.getString(R.string.config_app_id),
            appKey = r.getString(R.string.config_app_key),
            apiTicketEquipmentCode = r.getString(R.string.config_api_ticket_equipment_code),
            environmentCustomerPath = r.getString(R.string.config_environment_customer_path),
            appCustomerPath = r.getString(R.string.config_app_customer_path),
            appAuthAuthUrl = r.getString(R.string.config_app_auth_auth_url),
            appAuthTokenUrl = r.getString(R.string.config_app_auth_token_url),
            appAuthLogoutUrl = r.getString(R.string.config_app_auth_logout_url),
            appAuthUriRedirect = r.getString(R.string.config_app_auth_uri_redirect),
            appAuthClientId = r.getString(R.string.config_app_auth_client_id),
            googlePlacesKey = r.getString(R.string.config_google_places_key),
            appVersion = r.getString(R.string.config_app_version),
            forceSsoLogin = r.getBoolean(R.bool.config_force_sso_login),
            documentConsentCode = r.getString(R.string.config_document_consent_code),
            documentConsentVersion = r.getString(R.string.config_document_consent_version),
            soApp = r.getString(R.string.config_so_app),
            releaseApp = r.getString(R.string.config_release_app),
            brandApp = r.getString(R.string.config_brand_app),
            modelApp = r.getString(R.string.config_model_app),
            nameApp = r.getString(R.string.config_name_app),
            catalogProductImageUrl = r.getString(R.string.config_catalog_product_image_url),
            apiVersionPath = r.getString(R.string.config_api_version_path),
            equipmentType = r.getString(R.string.config_equipment_type),
            lorlavanPaymentsLicense = r.getString(R.string.config_lorlavan_payments_license),
            lorlavanPaymentEnvironment = r.getString(R.string.config_lorlavan_payment_environment),
            ntiuConfig = r.getString(R.string.config_ntiu_config),
            wusPackage = r.getString(R.string.config_wus_package),
            updateServiceAppName = r.getString(R.string.config_update_service_app_name),
            headerAppName = r.getString(R.string.config_header_app_name),
        )
    }

    // Built from the configUseCase single, so the ConfigDTO always holds the same values as the
    // ConfigBo it came from.
    single<ConfigDTO>(named("config")) { toConfigDTO(get<ConfigBo>(named("configUseCase"))) }
}

/**
 * Copies ConfigBo's upper-case properties into ConfigMapper's named arguments. The names do not
 * always match: APP_ENVIRONMENT_CUSTOMER_PATH feeds environmentCustomerPath, so check each pairing
 * when adding or renaming a field.
 */
fun toConfigDTO(config: ConfigBo): ConfigDTO {
    with(config) {
        // Inside with(config), the bare upper-case names are the properties of config.
        return ConfigMapper.map(
            appId = APP_ID,
            appKey = APP_KEY,
            apiTicketEquipmentCode = API_TICKET_EQUIPMENT_CODE,
            environmentCustomerPath = APP_ENVIRONMENT_CUSTOMER_PATH,
            appCustomerPath = APP_CUSTOMER_PATH,
            appAuthAuthUrl = APP_AUTH_AUTH_URL,
            appAuthTokenUrl = APP_AUTH_TOKEN_URL,
            appAuthLogoutUrl = APP_AUTH_LOGOUT_URL,
            appAuthUriRedirect = APP_AUTH_URI_REDIRECT,
            appAuthClientId = APP_AUTH_CLIENT_ID,
            googlePlacesKey = GOOGLE_PLACES_KEY,
            appVersion = APP_VERSION,
            forceSsoLogin = FORCE_SSO_LOGIN,
            documentConsentCode = DOCUMENT_CONSENT_CODE,
            documentConsentVersion = DOCUMENT_CONSENT_VERSION,
            apiVersionPath = API_VERSION_PATH,
            equipmentType = EQUIPMENT_TYPE,
            lorlavanPaymentsLicense = LORLAVAN_PAYMENTS_LICENSE,
            lorlavanPaymentEnvironment = LORLAVAN_PAYMENT_ENVIRONMENT,
            ntiuConfig = NTIU_CONFIG,
            wusPackage = WUS_PACKAGE,
            updateServiceAppName = UPDATE_SERVICE_APP_NAME,
            headerAppName = HEADER_APP_NAME,
        )
    }
}
