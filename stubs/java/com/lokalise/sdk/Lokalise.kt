// Stand-in for the Lokalise Android SDK (over-the-air translations), which no registry here serves.
// Translations come from Lokalise's servers, so this plain stand-in has none to download: it keeps
// the SDK's settings, and LokaliseContextWrapper hands the app's own strings on.
package com.lokalise.sdk

import android.content.Context

object Lokalise {
    /** Whether the SDK writes its logs. */
    @JvmField
    var isLogsEnabled: Boolean = false

    var sdkToken: String? = null
        private set
    var projectId: String? = null
        private set

    /** Bundle version of the translations in use; 0 while none was downloaded. */
    var currentBundleVersion: Long = 0L
        private set

    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String) {
        this.sdkToken = sdkToken
        this.projectId = projectId
        AppInfo.init(context)
    }

    /** Asks for newer translations; there is no translation server here, so the bundle stays. */
    @JvmStatic
    fun updateTranslations() {
        checkNotNull(sdkToken) { "Lokalise.init must be called first" }
    }
}
