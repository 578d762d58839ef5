package app.sharing

import android.app.Activity
import android.content.Intent

/**
 * Opens the system share sheet for a prepared send intent.
 */
object ShareHelper {

    fun interface Callback {
        fun onShareTargetSelected(target: ShareTarget?)
    }

    /**
     * The callback hears the app the intent was aimed at when it names one of [ShareTarget]'s
     * packages, and null when the user picks the app in the sheet.
     */
    fun share(activity: Activity, intent: Intent, chooserTitle: String?, callback: Callback?) {
        activity.startActivity(Intent.createChooser(intent, chooserTitle))
        callback?.onShareTargetSelected(PACKAGES[intent.`package`])
    }

    private val PACKAGES = mapOf(
        "com.whatsapp" to ShareTarget.Whatsapp,
        "com.facebook.katana" to ShareTarget.Facebook,
        "com.google.android.gm" to ShareTarget.Gmail,
        "com.google.android.apps.messaging" to ShareTarget.Mensajes,
        "com.google.android.talk" to ShareTarget.Hangouts,
        "com.twitter.android" to ShareTarget.Twitter
    )
}
