/*
 * Builds SecondaryApiRepository as the RegistrationRepository. Its api argument is resolved from
 * the scope without a qualifier, using the type that constructor parameter declares.
 */
package app.di2

import app.data.repository.SecondaryApiRepository
import app.payment.port.RegistrationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyUseCaseProvider : (Scope, ParametersHolder) -> RegistrationRepository {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RegistrationRepository {
        return SecondaryApiRepository(
            api = scope.get(null,null),
        )
    }
}
