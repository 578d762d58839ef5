/*
 * Extension helpers that turn app actions into outgoing Android intents: dialling, opening web
 * links, opening Custom Tabs and sharing stop or line links as plain text. Links that open in a
 * browser or Custom Tab go through appendTrackingParams first. The two share helpers format a TMB
 * web URL and pass it to shareText, which wraps the text in an ACTION_SEND intent and hands it to
 * ShareHelper.share.
 */
package app.sharing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.transit.BusLine
import app.transit.TransitLeg
import app.transit.isBusOrBad
import app.transit.isMetro
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO

fun Context.dialPhone(number: String) {
    val callIntent = Intent(Intent.ACTION_DIAL)
    callIntent.data = Uri.parse("tel:$number")
    startActivity(callIntent)
}

fun Context.openUrl(url: String) {
    val fullUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
        "http://$url"
    } else {
        url
    }
    val intent = Intent(Intent.ACTION_VIEW, fullUrl.toUri())
    startActivity(intent)
}

fun String.appendTrackingParams(): String {
    /*Cal afegir els següents paràmetres a la url: ?utm_source=holabarcelona&utm_medium=app&utm_campaign=outbound_link */
    return if (this.contains("tmb.cat") || this.contains("holabarcelona.com") || this.contains("barcelonabusturitic.cat") || this.contains("telefericdemontjuic.cat")) {
        "$this${if (this.contains("?")) "&" else "?"}utm_source=holabarcelona&utm_medium=app&utm_campaign=outbound_link"
    } else {
        this
    }
}

/**
 * The form the screens call with their context first.
 */
@JvmName("openCustomTabIn")
fun openCustomTab(context: Context, url: String) = context.openCustomTab(url)

/**
 * Opens the link in a Custom Tab with slide animations on entry and exit, and the app's primary
 * and primary-dark colours set as toolbar extras, after adding tracking parameters.
 */
fun Context.openCustomTab(url: String) {
    val builder = CustomTabsIntent.Builder()
    builder.setStartAnimations(this, R.anim.slide_from_right, R.anim.slide_to_left_half)
    builder.setExitAnimations(this, R.anim.slide_from_left_half, R.anim.slide_to_right
    )
    val customTabsIntent: CustomTabsIntent = builder.build()
    customTabsIntent.intent.putExtra(
        CustomTabsIntent.EXTRA_TOOLBAR_COLOR,
        ContextCompat.getColor(this, R.color.colorPrimary)
    )
    customTabsIntent.intent.putExtra(
        CustomTabsIntent.EXTRA_SECONDARY_TOOLBAR_COLOR,
        ContextCompat.getColor(this, R.color.colorPrimaryDark)
    )
    customTabsIntent.launchUrl(this, url.appendTrackingParams().toUri())
}

fun Context.openLinkWithChooser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, url.appendTrackingParams().toUri())
    // Tries a direct ACTION_VIEW first. If no activity can handle it, the same intent is retried
    // through a system chooser.
    try {
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        this.startActivity(Intent.createChooser(intent, null))
    }
}

fun Activity.shareStop(lineStop: LineStopBO) {
    // Selecció d'enllaç a compartir
    var url = ""
    // Bus takes priority: a stop for which both isBusOrBad and isMetro hold gets the bus URL. A
    // stop that is neither leaves url empty.
    if (lineStop.isBusOrBad || lineStop.isMetro) {
        try {
            url = if (lineStop.isBusOrBad) {
                // "%1s" is a width-1 string format, so the stop code is inserted unchanged, for
                // example code 1234 gives ".../parada/1234".
                String.format(
                    "https://www.tmb.cat/ca/barcelona/autobusos/-/lineabus/parada/%1s",
                    lineStop.code
                )
            } else {  // isMetro == true
                String.format(
                    "https://www.tmb.cat/barcelona/metro/-/lineametro/estacion/%1s",
                    lineStop.code
                )
            }
        } catch (e: Exception) {
        }
    }
    var urlShared = url
    // Nothing is shared when no URL was chosen. The callback passed below ignores the selected
    // target.
    if (urlShared!!.isNotEmpty()) {
        val genericStopActivity = this
        shareText(urlShared, "Share the link", null, genericStopActivity, object : ShareHelper.Callback {
            override fun onShareTargetSelected(target: ShareTarget?) {}
        })
    }
}

fun Activity.shareLine(line: TransitLeg) {
    // BusLine legs get the bus URL and every other leg gets the metro URL. In both cases the leg's
    // longitude value fills the path slot.
    val url = String.format(
        if (line is BusLine) "https://www.tmb.cat/ca/barcelona/autobusos/-/lineabus/%1s" else "https://www.tmb.cat/barcelona/metro/-/lineametro/%1s",
        line.longitude
    )
    val mCtx: Activity = this
    shareText(url, "Share the link", null, mCtx, object : ShareHelper.Callback {
        override fun onShareTargetSelected(target: ShareTarget?) {}
    })
}

/**
 * The subject extra is added only when the subject is non-empty. Any exception thrown while
 * building or dispatching the intent is swallowed, so a failed share makes no visible change.
 */
fun shareText(
    text: String?,
    subject: String?,
    chooserTitle: String?,
    activity: Activity,
    callback: ShareHelper.Callback?
) {
    try {
        val sharingIntent = Intent(
            Intent.ACTION_SEND
        )
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        if (!TextUtils.isEmpty(subject)) {
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        ShareHelper.share(activity, sharingIntent, chooserTitle, callback)
    } catch (_: Exception) {

    }
}
