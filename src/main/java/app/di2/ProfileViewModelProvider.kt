package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.presenters.PaymentPresenter

internal object ProfileViewModelProvider : (Scope, ParametersHolder) -> PaymentPresenter {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PaymentPresenter {
        // All three arguments are resolved unqualified, each by the matching PaymentPresenter
        // parameter type.
        return PaymentPresenter(
            securePrefs = scope.get(null,null),
            sessionStore = scope.get(null,null),
            profileUseCase = scope.get(null,null)
        )
    }
}
