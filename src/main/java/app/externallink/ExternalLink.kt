/*
 * Describes an incoming link as a link type, a map of string parameters and a URL, and lets it
 * travel between Android components as a Parcelable. The Creator's factory methods build one from
 * a deep link Uri or from browser, transport or webview intents. Each factory fills only the
 * fields its source provides, and the rest keep their defaults of UNKNOWN, an empty map and an
 * empty string. writeToParcel and the Parcel constructor must keep the same field order: type
 * ordinal, pair count, key/value pairs, url.
 */
package app.externallink

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

class ExternalLink() : Parcelable {
    /**
     * writeToParcel requires this to be non-null when the link is parceled.
     */
    var linkType: LinkType? = LinkType.UNKNOWN

    var params: Map<String, String?> = HashMap()
        set(params) {
            field = params as MutableMap<String, String?>
        }

    var url: String = ""

    /* Creator Class */
    class Creator : Parcelable.Creator<ExternalLink> {
        override fun createFromParcel(parcel: Parcel): ExternalLink? {
            return ExternalLink(parcel)
        }

        override fun newArray(size: Int): Array<ExternalLink?> {
            return arrayOfNulls(size)
        }

        /* fromDeeplink */
        fun fromDeeplink(deeplink: Uri): ExternalLink {
            val link = ExternalLink()

            // Only the last path segment picks the type, and it is compared case-sensitively with
            // the labels. For example, a Uri ending in /TF gives TF, while /tf, /CT or a Uri with
            // no path segment gives UNKNOWN.
            val linkType = deeplink.lastPathSegment

            if (linkType == LinkType.HBTC.toString()) {
                link.linkType = LinkType.HBTC
            } else if (linkType == LinkType.TF.toString()) {
                link.linkType = LinkType.TF
            } else if (linkType == LinkType.BBT.toString()) {
                link.linkType = LinkType.BBT
            } else {
                link.linkType = LinkType.UNKNOWN
            }

            return link
        }


        /* fromBrowserIntent */
        fun fromBrowserIntent(intent: Intent): ExternalLink {
            val link = ExternalLink()
            link.linkType = LinkType.BROWSER

            // The URL is read from the extra keyed by BROWSER's label, link_browser; when that
            // extra is absent, url stays empty.
            val url = intent.getStringExtra(LinkType.BROWSER.toString())

            if (url != null) {
                link.url = url
            }

            return link
        }


        /* fromTransportIntent */
        fun fromTransportIntent(intent: Intent): ExternalLink {
            val link = ExternalLink()
            // The scope extra is matched case-insensitively against LinkType labels, so a missing
            // or unrecognised scope gives UNKNOWN.
            link.linkType = LinkType.fromLabel(intent.getStringExtra("scope"))

            // Only the linecode, link and stopcode extras that are present are copied, and a
            // present extra may still hold a null value.
            val params = HashMap<String, String?>()
            if (intent.hasExtra("linecode")) params.put("linecode", intent.getStringExtra("linecode"))
            if (intent.hasExtra("link")) params.put("link", intent.getStringExtra("link"))
            if (intent.hasExtra("stopcode")) params.put("stopcode", intent.getStringExtra("stopcode"))

            link.params = params

            // For transport links too, the URL comes from the link_webview extra.
            val url = intent.getStringExtra(LinkType.WEBVIEW.toString())

            if (url != null) {
                link.url = url
            }

            return link
        }


        /* fromWebviewIntent */
        fun fromWebviewIntent(intent: Intent): ExternalLink {
            val link = ExternalLink()
            link.linkType = LinkType.WEBVIEW

            val url = intent.getStringExtra(LinkType.WEBVIEW.toString())
            if (url != null) link.url = url

            return link
        }
    }


    /* Parcelable interface */
    constructor(parcel: Parcel) : this() {
        // The type is stored by ordinal, so reordering LinkType entries changes what already
        // written parcels decode to.
        linkType = LinkType.entries[parcel.readInt()]

        val size = parcel.readInt()

        val params = HashMap<String, String?>(size)

        // Reads the pairs in the order writeToParcel wrote them. A pair whose key or value reads
        // back null is not put in the map, so a null parameter value does not come back after
        // parceling.
        for (i in 0..<size) {
            val key = parcel.readString()
            val value = parcel.readString()

            if (key != null && value != null) params.put(key, value)
        }

        this.params = params

        // A null url string read from the parcel becomes an empty string.
        url = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(linkType!!.ordinal)

        parcel.writeInt(params.size)

        for ((key, value) in params) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        parcel.writeString(url)
    }

    /* CompanionObject static */
    companion object {
        @JvmField
        val CREATOR: Creator = Creator()
    }
}
