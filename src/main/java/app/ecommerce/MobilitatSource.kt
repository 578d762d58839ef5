/*
 * Holds an ITMobilitatApi and a ConfigDTO on top of BaseRepository and declares no methods of its
 * own.
 */
package app.ecommerce

import com.melnenex.datamodule.datasources.retrofit.apis.ITMobilitatApi
import com.melnenex.domain.repositories.config.ConfigDTO
import repository.BaseRepository

class MobilitatSource(
    private val api: ITMobilitatApi,
    private val configDTO: ConfigDTO
) : BaseRepository()
