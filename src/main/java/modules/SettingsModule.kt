package modules

import app.config3.createConfig
import com.holabarcelona.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The app's settings, read from res/values/data_config.xml, under the name the use cases ask for. */
val settingsModule: Module = module {
    single(named("configUseCase")) {
        val r = androidContext().resources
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
}
