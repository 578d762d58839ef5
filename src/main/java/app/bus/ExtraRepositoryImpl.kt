/*
 * Implements ExtraRepository with no members of its own and holds a NewsSource.
 */
package app.bus

import app.ecommerce.NewsSource
import app.payment.port.ExtraRepository

class ExtraRepositoryImpl(
    private val api: NewsSource
) : ExtraRepository
