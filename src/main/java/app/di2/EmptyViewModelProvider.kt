/*
 * Returns a new HppPresenter with no dependencies on each call, ignoring both the scope and the
 * parameters.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.presenters.HppPresenter

internal object EmptyViewModelProvider : (Scope, ParametersHolder) -> HppPresenter {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): HppPresenter {
        return HppPresenter()
    }
}
