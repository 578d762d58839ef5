/*
 * Tags the area a log line comes from; its name is printed.
 */
package app.lokalise

enum class LokaliseSource {
    API, PRE_INFLATION, SDK_MENU_INFLATER, SDK, REALM
}
