/*
 * Wraps a MobilitatSource as an ApiSource and declares no members in its own body.
 */
package app.data.repository

import app.ecommerce.MobilitatSource
import app.payment.port.ApiSource

class ApiRepository(
    private val api: MobilitatSource
) : ApiSource
