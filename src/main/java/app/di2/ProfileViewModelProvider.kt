/*
 * Creates a PaymentPresenter whose three named constructor arguments are each resolved from the
 * Koin scope by the type that parameter declares. The parameters holder is unused.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.presenters.PaymentPresenter

internal object ProfileViewModelProvider : (Scope, ParametersHolder) -> PaymentPresenter {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PaymentPresenter {
        return PaymentPresenter(
            preferencesRepository = scope.get(null,null),
            sessionRepository = scope.get(null,null),
            technicalParametersRepository = scope.get(null,null)
        )
    }
}
