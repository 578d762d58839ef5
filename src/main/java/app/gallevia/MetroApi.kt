package app.gallevia

import com.melnenex.domain.usecase.models.transportInfo.BrimeLiaBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import app.config3.Result
import app.transit.MetroDataBO
import app.transit.MetroEquipmentsStationEquipmentsBO

interface MetroApi {
    /**
     * getMetroEntrances takes the station code as Int, while the elevator and equipment lookups
     * take String.
     */
    suspend fun getMetroEntrances(stationCode: Int): Result<List<BrimeLiaBO>>

    suspend fun getStationElevators(stationCode: String): Result<MetroStationElevatorsStationBO>

    suspend fun getMetroStations(lineId: Int): Result<List<MetroStationBO>>

    suspend fun getMetroStationEquipments(stationId: String, lineFgcCode: String): Result<List<MetroEquipmentsStationEquipmentsBO>>

    suspend fun getMetroStationsWithTransfers(lineId: Int): Result<List<MetroStationBO>>

    suspend fun getMetroNetworkInfo(): Result<MetroDataBO>

    /**
     * The content is wrapped in Result, so a failed lookup yields no content at all.
     */
    suspend fun getMetroScheduleContent(language: String): Result<String>
}
