/*
 * Implements TransitRepository by handing schedule, route and stop fetches for a bus id to
 * transitApi, and by working out per-line colours from a remote-config JSON list. busColors is
 * parsed once, when the object is built, from the "bus_colors" value, so a later config change is
 * not seen by this instance. The four colour methods share one lookup order. The first entry whose
 * code occurs inside the bus code wins. Otherwise an all-digit code above 200 takes the "especial"
 * entry, any other digit code takes "conventional", and a non-numeric code takes "especial".
 * Exceptions and missing config fall back to fixed colours.
 */
package app.bus

import android.graphics.Color
import android.text.TextUtils
import app.ecommerce.MetroScheduleSource
import app.ecommerce.TransitApiImpl
import app.ecommerce.TransitDataSource
import app.ecommerce.WsApiDataSource
import com.google.gson.Gson
import app.config.remote.RemoteConfigWrapper
import app.payment.port.TransitRepository
import app.time.unwrapList
import app.transit.BusColor
import app.ecommerce.api.ApiResult
import app.transit2.ServiceDay
import app.transit2.Stop
import app.transit2.TransitRoute

class BusRepository constructor(
    private val transitApi: TransitApiImpl,
    private val transitApiV1: TransitDataSource,
    private val wsApi: WsApiDataSource,
    private val apiPortlet: MetroScheduleSource,
    private val remoteConfigDataSource: RemoteConfigWrapper,
    private val gson: Gson
) : TransitRepository {

    /**
     * Gson returns null for a null or empty JSON string, which leaves busColors null and sends
     * every colour lookup to its fixed fallback.
     */
    private var busColors: List<BusColor>? = gson.fromJson(
        remoteConfigDataSource.getStringValue("bus_colors"),  BusColorsTypeToken().type
    )

    /**
     * Each fetch passes busId straight to transitApi, and unwrapList turns the response into an
     * ApiResult holding a list.
     */
    override suspend fun getTransitLines(busId: Int): ApiResult<List<ServiceDay>> =
        transitApi.getBusSchedule(busId).unwrapList()

    override suspend fun getTransitRoutes(busId: Int): ApiResult<List<TransitRoute>> =
        transitApi.getBusRoutes(busId).unwrapList()

    override suspend fun getTransitStops(busId: Int): ApiResult<List<Stop>> =
        transitApi.getBusStops(busId).unwrapList()

    override fun getBusLineColor(busCode: String): Int {
        return busColors?.let {
            try {
                for (item in it) {
                    // The match is a case-sensitive substring test, so list order decides ties:
                    // with codes "1" and "10" both present, bus "105" takes whichever entry comes
                    // first.
                    if (busCode.contains(item.code, false))
                        // The stored value gets a '#' prefix before parsing, so entries are read
                        // as bare hex digits.
                        return Color.parseColor("#${item.backgroundColor}")
                }

                // Numeric lines above 200 use the "especial" colours, lower ones the "conventional" colours
                return if (TextUtils.isDigitsOnly(busCode)) {
                    // For "201", toInt gives 201 > 200, which selects especial, while "200"
                    // selects conventional. A digit string too large for Int, or an empty one,
                    // makes toInt throw and lands in the catch.
                    if (busCode.toInt() > 200)
                        // first throws NoSuchElementException when no entry has this code, and the
                        // catch below turns that into red.
                        Color.parseColor("#${it.first { color -> color.code.equals("especial", true) }.backgroundColor}")
                    else
                        Color.parseColor("#${it.first { color -> color.code.equals("conventional", true) }.backgroundColor}")
                } else {
                    Color.parseColor("#${it.first { color -> color.code.equals("especial", true) }.backgroundColor}")
                }
            } catch (e: Exception) {
                // Reached when an entry is missing or its colour string cannot be parsed.
                Color.parseColor("#DC241F")
            }
        } ?: Color.parseColor("#DC241F")
    }

    /**
     * Same lookup as getBusLineColor, but it returns the stored backgroundColor string unparsed,
     * and both fallbacks are the literal "#DC241F".
     */
    override fun getBusLineColorCode(busCode: String): String {
        return busColors?.let {
            try {
                for (item in it) {
                    if (busCode.contains(item.code, false))
                        return item.backgroundColor
                }

                return if (TextUtils.isDigitsOnly(busCode)) {
                    if (busCode.toInt() > 200)
                        it.first { color -> color.code.equals("especial", true) }.backgroundColor
                    else
                        it.first { color -> color.code.equals("conventional", true) }.backgroundColor
                } else {
                    it.first { color -> color.code.equals("especial", true) }.backgroundColor
                }
            } catch (e: Exception) {
                "#DC241F"
            }
        } ?: "#DC241F"
    }

    /**
     * Unlike the colours, this list is read from remote config on every call rather than cached.
     */
    override fun getSpecialScheduleBusIds(): List<String> =
        remoteConfigDataSource.getStringList("bus_id_list_special_schedule")

    /**
     * Text-colour version of getBusLineColorCode: missing config gives "#ffffff", while a failed
     * lookup gives "#DC241F".
     */
    override fun getBusLineTextColorCode(busCode: String): String {
        return busColors?.let {
            try {
                for (item in it) {
                    if (busCode.contains(item.code, false))
                        return item.textColor
                }

                return if (TextUtils.isDigitsOnly(busCode)) {
                    if (busCode.toInt() > 200)
                        it.first { color -> color.code.equals("especial", true) }.textColor
                    else
                        it.first { color -> color.code.equals("conventional", true) }.textColor
                } else {
                    it.first { color -> color.code.equals("especial", true) }.textColor
                }
            } catch (e: Exception) {
                "#DC241F"
            }
        } ?: "#ffffff"
    }

    /**
     * Same matching as getBusLineColor, applied to textColor. Missing config gives white, a
     * failed lookup red.
     */
    override fun getBusLineTextColor(busCode: String): Int {
        return busColors?.let {
            try {
                for (item in it) {
                    if (busCode.contains(item.code, false))
                        return Color.parseColor("#${item.textColor}")
                }

                return if (TextUtils.isDigitsOnly(busCode)) {
                    if (busCode.toInt() > 200)
                        // Only the textColor field differs from the branches in getBusLineColor.
                        Color.parseColor("#${it.first { color -> color.code.equals("especial", true) }.textColor}")
                    else
                        Color.parseColor("#${it.first { color -> color.code.equals("conventional", true) }.textColor}")
                } else {
                    Color.parseColor("#${it.first { color -> color.code.equals("especial", true) }.textColor}")
                }
            } catch (e: Exception) {
                Color.parseColor("#DC241F")
            }
        } ?: Color.parseColor("#ffffff")
    }
}
