/*
 * Maps a bike network name to a hex color string, using BikeColor entries parsed once from the
 * remote config value "bike_colors" at construction. Both lookups match the network ignoring case,
 * take the first match, prefix "#" and fall back to defaultColor.
 */
package app.bus

import app.config.remote.RemoteConfigWrapper
import app.ecommerce.TransitDataSource
import app.payment.port.CodecRepository
import app.transit.BikeColor
import com.google.gson.Gson

class BikeColorRepository(
    private val remoteConfigDataSource: RemoteConfigWrapper,
    private val gson: Gson,
    private val transitApiV1: TransitDataSource,
) : CodecRepository {
    private val defaultColor: String = "#717171"
    /**
     * Parsed only here, so this instance keeps the list it was built with; a null parse result is
     * treated as no entries by orEmpty below.
     */
    private var bikeColors: List<BikeColor>? = gson.fromJson(
            remoteConfigDataSource.getStringValue("bike_colors"), BikeColorTypeToken().type)

    override fun getBikeTextColor(network: String): String {
        return bikeColors.orEmpty().find { it.network.equals(network,ignoreCase = true) }?.encodedColor?.let {
            "#$it"
        } ?: defaultColor
    }

    /**
     * Same lookup as getBikeTextColor, but it returns decodedColor. Unknown networks get
     * defaultColor.
     */
    override fun getBikeColor(network: String): String {
        bikeColors.orEmpty().find { it.network.equals(network,ignoreCase = true) }?.let {
            return "#${it.decodedColor}"
        }?:return defaultColor
    }
}
