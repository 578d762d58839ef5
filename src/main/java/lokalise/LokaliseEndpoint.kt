/*
 * Holds the base URL for Lokalise SDK requests; only this object can change it.
 */
package lokalise

object LokaliseEndpoint {
    var baseUrl: String = "https://ota.lokalise.co/"
        private set
}
