/*
 * Produces the KnowledgeRepository as a GooglePlacesRepositoryImpl, built from the GooglePlacesApi
 * binding and the ConfigDTO published under the "config" qualifier.
 */
package app.di2

import app.bus.GooglePlacesRepositoryImpl
import app.payment.port.KnowledgeRepository
import com.melnenex.domain.repositories.config.ConfigDTO
import app.ecommerce.GooglePlacesApi
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@Suppress(
    "RETURN_VALUE_NOT_USED",
    "RedundantSuspendModifier",
    "UnusedParameter",
    "UNUSED_PARAMETER"
)
internal object ConfigHolderDefinition: @Suppress("KotlinParameterBalance")Lambda<KnowledgeRepository>(2),
    Function2<Scope,@Suppress("UNUSED_ANONYMOUS_PARAMETER") ParametersHolder, KnowledgeRepository> {

    @Suppress("UnsafeCast", "ComplexCondition")
    override operator fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
    ): KnowledgeRepository {
        val dataSource: GooglePlacesApi = scope.get(GooglePlacesApi::class, null, null)
        // Without named("config") this lookup would target a different, unqualified ConfigDTO key;
        // all three definitions in this package that read ConfigDTO use the qualified one.
        val configDto: ConfigDTO = scope.get(ConfigDTO::class, named("config"), null)
        return GooglePlacesRepositoryImpl(
            googlePlacesApi = dataSource,
            configDTO = configDto,
        )
    }
}
