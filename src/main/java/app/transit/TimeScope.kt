/*
 * Two time scopes: the present moment or future dates.
 */
package app.transit

enum class TimeScope { NOW, FUTURE_DATES }
