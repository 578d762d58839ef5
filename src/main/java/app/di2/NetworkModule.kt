package app.di2

import ac.e_2
import android.content.Context
import app.network.createApiV3Retrofit
import app.network.createAuthRetrofit
import app.network.createSessionHttpClient
import app.payment.port.SessionStorePort
import app.payment.port.TokenManager
import auth.MainAuthRepository
import com.melnenex.domain.repositories.config.ConfigDTO
import dr.z_2
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import session.store.SessionStore

object NetworkModule {
    val module: Module = module {

        // 1. HTTP Auth Client
        single(named("HttpAuthClientRemote")) {
            // Requires a SessionStore binding. It is built once because single caches the
            // instance.
            createSessionHttpClient(get<SessionStore>())
        }

        // 2. Retrofit for Auth APIs
        single(named("RetrofitAuth")) {
            // The auth and user Retrofit instances share this one HTTP client and the "gson"
            // converter.
            val client: z_2 = get(named("HttpAuthClientRemote"))
            val gson: e_2 = get(named("gson"))
            createAuthRetrofit(client, gson)
        }

        // 3. Retrofit for User APIs
        single(named("RetrofitUser")) {
            val client: z_2 = get(named("HttpAuthClientRemote"))
            val gson: e_2 = get(named("gson"))
            createApiV3Retrofit(client, gson)
        }

        // 4. TokenManager
        single<TokenManager> {
            val context: Context = androidContext()
            val config: ConfigDTO = get(named("config"))
            val sessionStore: SessionStorePort = get()
            // Needs an unqualified SessionStorePort and a "config" ConfigDTO, and is bound only as
            // TokenManager.
            MainAuthRepository(context, config, sessionStore)
        }
    }
}
