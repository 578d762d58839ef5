package app.transit

import java.io.Serializable

enum class VehicleKind : Serializable {
    /**
     * Held by TransportEntry and GalleViaInfo, both of which are Serializable.
     */
    BUS_BLUE, BUS_RED, FUNICULAR, POI_ITEM, OTHER;
}
