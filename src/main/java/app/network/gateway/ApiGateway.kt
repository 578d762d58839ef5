package app.network.gateway

import app.ecommerce.EcommerceApiImpl
import app.ecommerce.JotmbeApiImpl
import app.payment.port.CaldatroRepository

/**
 * No members of its own; it just binds both API clients to CaldatroRepository.
 */
class ApiGateway(
    private val jotmbeApi: JotmbeApiImpl,
    private val ecommerceApi: EcommerceApiImpl,
) : CaldatroRepository {
}
