/*
 * Supported languages, each pairing a short language code with a locale string.
 */
package app.transit

enum class Language(val languageCode: String, val locale: String) {
  EN("en", "en_US"),
  ES("es", "es_ES"),
  CA("ca", "ca_ES")
}
