// Stand-in for the Lokalise SDK's app information (see Lokalise.kt): what the SDK tells its
// translation server about the app, the device and the language the app shows.
package com.lokalise.sdk

import android.content.Context
import java.util.Locale
import java.util.UUID

object AppInfo {
    private var language: String = Locale.getDefault().language
    private var versionName: String = ""
    private var versionCode: String = ""
    private var installId: String = ""

    /** Reads the app's version and this install's id; Lokalise.init calls it. */
    @JvmStatic
    fun init(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        versionName = info.versionName.orEmpty()
        @Suppress("DEPRECATION")
        versionCode = info.versionCode.toString()
        val prefs = context.getSharedPreferences("lokalise_app_info", Context.MODE_PRIVATE)
        installId = prefs.getString("uid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("uid", it).apply()
        }
    }

    /** The language the app shows, as a code such as "ca" or "en". */
    @JvmStatic
    fun setLanguage(language: String) {
        this.language = language
    }

    @JvmStatic fun language(): String = language
    @JvmStatic fun appLanguage(): String = language
    @JvmStatic fun deviceLanguage(): String = Locale.getDefault().language
    @JvmStatic fun region(): String = Locale.getDefault().country
    @JvmStatic fun appVersion(): String = versionName
    @JvmStatic fun appBuild(): String = versionCode
    @JvmStatic fun apiKey(): String = Lokalise.sdkToken.orEmpty()
    @JvmStatic fun projectId(): String = Lokalise.projectId.orEmpty()
    @JvmStatic fun currentBundle(): Long = Lokalise.currentBundleVersion
    @JvmStatic fun isPrerelease(): Boolean = false
    @JvmStatic fun sdkBuild(): String = "203"
    @JvmStatic fun uid(): String = installId
}
