package app.data.repository

import app.ecommerce.MobilitatSource
import app.payment.port.RegistrationRepository

/**
 * Wraps a MobilitatSource as a RegistrationRepository and declares no members in its own body.
 */
class SecondaryApiRepository(
    private val api: MobilitatSource
) : RegistrationRepository
