/*
 * Declares a Koin module whose one single definition creates a PayflowSource implementation from
 * the Retrofit qualified "RetrofitBaseApi".
 */
package app.di2

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object DataModule {
    val module: Module = module {
    single {
        // Inside single, this creation runs once per Koin container and the same proxy is reused
        // afterwards.
        get<Retrofit>(named("RetrofitBaseApi")).create(PayflowSource::class.java)
    }
}
}
