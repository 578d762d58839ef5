/*
 * Returns technical parameters from a local cache and refreshes it from the api only when the
 * server's version code differs from the stored one. getTechnicalParameters first asks for the
 * remote version; if that fails or matches, the cached list is returned as a success, otherwise
 * the parameters for that version are fetched and, on success, stored together with it.
 */
package app.bus

import app.ecommerce.EcommerceApiImpl
import app.ecommerce.api.ApiResult
import app.payment.port.TechnicalParameterRepository
import app.prefs.SecurePrefs
import com.melnenex.domain.repositories.models.ecommerce.TechnicalParameterDTO

class TechnicalParametersRepositoryImpl(
    private val api: EcommerceApiImpl,
    private val preferences: SecurePrefs
) : TechnicalParameterRepository {

    private fun loadTechnicalParameters(): List<TechnicalParameterDTO> {
        val savedData = preferences.getObject(
            "technical_parameters_object",
            Array<TechnicalParameterDTO>::class
        )
        // A missing stored array gives an empty list.
        return savedData?.map { it }?.ifEmpty { emptyList() } ?: emptyList()
    }

    // A missing or unparsable stored version counts as "-1"
    private fun loadVersion(): String {
        val version = preferences.getSerializedValue("technical_parameters_version")
        return if (version == null || version.toIntOrNull() == null) "-1" else version
    }

    private fun saveTechnicalParameters(list: List<TechnicalParameterDTO>) {
        preferences.putObject("technical_parameters_object", list.toTypedArray())
    }

    private fun saveVersion(version: String) {
        preferences.putString("technical_parameters_version", version)
    }

    override suspend fun getTechnicalParameters(): ApiResult<List<TechnicalParameterDTO>> {
        val versionResult = api.getTechnicalParametersVersion()

        if (versionResult !is ApiResult.ApiResultSuccess) {
            return ApiResult.ApiResultSuccess(loadTechnicalParameters())
        }

        val remoteVersion = versionResult.data.versionCode

        // When nothing is stored the local version is "-1", so any other remote code triggers a
        // fetch; a null remote code never equals "-1" and also fetches.
        if (remoteVersion == loadVersion()) {
            return ApiResult.ApiResultSuccess(loadTechnicalParameters())
        }

        // A null remote code is requested and stored as "0".
        val nextVersion = remoteVersion ?: "0"

        val destinationsResult = api.getTechnicalParameters(nextVersion)

        // The version is saved only with its parameters, so a failed fetch is made again on the
        // next call.
        if (destinationsResult is ApiResult.ApiResultSuccess) {
            saveTechnicalParameters(destinationsResult.data)
            saveVersion(nextVersion)
        }

        // A failed fetch is returned as it came from the api, whereas a failed version request
        // falls back to the cache.
        return destinationsResult
    }
}
