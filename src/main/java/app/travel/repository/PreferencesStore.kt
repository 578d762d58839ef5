/*
 * Preferences source that keeps a repository and a timestamp pattern.
 */
package app.travel.repository

import app.payment.port.Repository

class PreferencesStore(private val repository: Repository) : PreferencesSource {
    
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
}
