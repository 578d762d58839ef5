/*
 * Holds the handlers for a screen: optional primary, secondary, tertiary, dismiss and confirm
 * actions, plus an AppConfig that defaults to AppConfig.defaultConfig().
 */
package screens

import config.AppConfig

class ScreenActions(
    private val primaryAction: (() -> Unit)? = null,
    private var appConfig: AppConfig = AppConfig.defaultConfig(),
    private var secondaryAction: (() -> Unit)? = null,
    private var tertiaryAction: (() -> Unit)? = null,
    private var onDismiss: (() -> Unit)? = null,
    private var onConfirm: (() -> Unit)? = null
)
