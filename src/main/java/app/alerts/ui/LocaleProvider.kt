/*
 * Declares a UI state provider that exposes the current locale string.
 */
package app.alerts.ui

import app.ui.UiStateProvider

interface LocaleProvider : UiStateProvider {
    val locale: String
}
