package app.data.repository

import app.config.remote.RemoteConfigWrapper
import app.ecommerce.MobilitatSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnenex.domain.repositories.models.tmobilitat.customer.PaymentMethodItemDTO

/**
 * Reads the payment method list from a remote config JSON string, parsing it with a new Gson on
 * every call.
 */
class PaymentMethodRepository(
    private val api: MobilitatSource,
    private val remoteConfigDataSource: RemoteConfigWrapper
) : app.payment.port.PaymentMethodRepository {
    override fun getPaymentMethods(): List<PaymentMethodItemDTO> {
        val json = remoteConfigDataSource.firebaseRemoteConfig.getString("tmobilitat_payment_methods")
        return when {
            // An empty string returns an empty list without parsing. Otherwise the text must be a
            // JSON array of PaymentMethodItemDTO, and malformed JSON makes Gson throw.
            json.isEmpty() -> emptyList()
            else -> Gson().fromJson(json, object : TypeToken<List<PaymentMethodItemDTO>>() {}.type)
        }
    }
}
