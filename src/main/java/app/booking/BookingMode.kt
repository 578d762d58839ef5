/*
 * Enumerates two booking modes: one requiring a booking, one proceeding without.
 */
package app.booking

enum class BookingMode {
    REQUIRE_BOOKING,
    WITHOUT_BOOKING,
}
