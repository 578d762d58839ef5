/*
 * Describes the transport-type filters a user can switch on or off. Each entry pairs a
 * LineFilterTypeVO with two drawable resource ids, one shown when active and one when inactive,
 * plus a string resource id for its label. Only isActive and filterType can change after
 * construction. defaultFilters supplies the starting set, with every filter inactive.
 */
package mobile.noresidents.tmb.cat.models.transportInfo

import androidx.annotation.Keep
import com.holabarcelona.R

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class LineFilterVO(

    var isActive: Boolean,
    var filterType: LineFilterTypeVO,
    val filterActiveImage : Int,
    val filterInactiveImage: Int,
    val text: Int
) {

    companion object {

        /**
         * The function body is an expression, so each call builds seven new instances in a fixed
         * order: metro, bus, FGC, Renfe, tram, BRASALIO_BUS, funicular. Because isActive is
         * mutable, toggling an entry in one returned list leaves lists from other calls unchanged.
         */
        fun defaultFilters() = listOf(
            LineFilterVO(
                isActive = false,
                filterType = LineFilterTypeVO.METRO,
                filterActiveImage = R.drawable.ic_metro_nearby_selected,
                filterInactiveImage = R.drawable.ic_metro_nearby,
                text = R.string.generic_option_metro
            ),
            LineFilterVO(
                isActive = false,
                filterType = LineFilterTypeVO.BUS,
                filterActiveImage = R.drawable.ic_bus_nearby_selected,
                filterInactiveImage = R.drawable.ic_bus_nearby,
                text = R.string.generic_option_bus
            ),
            LineFilterVO(
                isActive = false,
                filterType = LineFilterTypeVO.FGC,
                filterActiveImage = R.drawable.ic_ferrocarril_nearby_selected,
                filterInactiveImage = R.drawable.ic_ferrocarril_nearby,
                text = R.string.generic_option_fgc
            ),
            LineFilterVO(
                isActive = false,
                filterType = LineFilterTypeVO.RENFE,
                filterActiveImage = R.drawable.ic_lines_rodalies_selected,
                filterInactiveImage = R.drawable.ic_lines_rodalies,
                text = R.string.generic_option_rodalies
            ),
            LineFilterVO(
                isActive = false,
                filterType = LineFilterTypeVO.TRAM,
                filterActiveImage = R.drawable.ic_lines_tram_selected,
                filterInactiveImage = R.drawable.ic_lines_tram,
                text = R.string.generic_option_tram
            ),
            LineFilterVO(
                isActive = false,
                filterType = LineFilterTypeVO.BRASALIO_BUS,
                filterActiveImage = R.drawable.ic_bus_turistic_nearby_selected,
                filterInactiveImage = R.drawable.ic_bus_turistic_nearby,
                text = R.string.generic_option_bbt
            ),
            LineFilterVO(
                isActive = false,
                filterType = LineFilterTypeVO.FUNICULAR,
                filterActiveImage = R.drawable.ic_funicular_nearby_selected,
                filterInactiveImage = R.drawable.ic_funicular_nearby,
                text = R.string.generic_option_cable_car
            )
        )
    }
}
