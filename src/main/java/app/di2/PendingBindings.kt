package app.di2

import org.koin.core.module.Module
import org.koin.dsl.bind
import payment.presenters.HppView
import payment.presenters.PaymentView
import org.koin.dsl.module

/**
 * Bindings of NetworkModule whose classes do not compile yet: the card payment's gateway and
 * presenters (presenters are created anew on each request).
 */
object PendingBindings {
    val module: Module = module {
        single { ConfigServiceFactory(this, it) }
        factory { EmptyViewModelProvider(this, it) } bind HppView::class
        factory { ProfileViewModelProvider(this, it) } bind PaymentView::class
    }
}
