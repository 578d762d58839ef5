package app.gallevia

import com.melnenex.domain.usecase.models.transportInfo.BrimeLiaBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import app.config3.Result
import app.transit.MetroDataBO
import app.transit.MetroEquipmentsStationEquipmentsBO

interface MetroApi {
    /**
     * getMetroEntrances takes the station code as Int, while the elevator, route and name lookups
     * take String.
     */
    suspend fun getMetroEntrances(stationCode: Int): Result<List<BrimeLiaBO>>

    suspend fun getStationElevators(stationCode: String): Result<MetroStationElevatorsStationBO>

    suspend fun getMetroStations(lineId: Int): Result<List<MetroStationBO>>

    suspend fun getMetroStationRoutes(stationId: String, lineFgcCode: String): Result<List<MetroEquipmentsStationEquipmentsBO>>

    suspend fun getMetroStationsByZone(zoneId: Int): Result<List<MetroStationBO>>

    suspend fun getMetroNetworkInfo(): Result<MetroDataBO>

    /**
     * The name is wrapped in Result, so a failed lookup yields no name at all.
     */
    suspend fun getMetroStationName(stationId: String): Result<String>
}
