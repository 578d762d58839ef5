package mobile.noresidents.tmb.cat.notifications

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.externallink.ExternalLink
import app.externallink.LinkType
import notification.NotificationHelper

class NotificationFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val externalLink = ExternalLink()

        // The link type, params and URL are set only when the message has a data payload. Otherwise
        // the link keeps the state it was constructed with. As the splash reads a shown message's
        // data: the scope, else a web view or browser link, whose URL the link carries.
        if (remoteMessage.data.isNotEmpty()) {
            val data = remoteMessage.data
            externalLink.linkType = LinkType.fromLabel(data["scope"] ?: listOf(LinkType.WEBVIEW, LinkType.BROWSER).firstOrNull { it.toString() in data }?.toString())
            externalLink.params = data
            externalLink.url = data[LinkType.WEBVIEW.toString()] ?: data[LinkType.BROWSER.toString()].orEmpty()
        }

        // Only messages with a notification payload are displayed. A data-only message builds the
        // link but shows nothing.
        remoteMessage.notification?.let {
            NotificationHelper.showNotification(
                it.title,
                it.body,
                it.imageUrl,
                externalLink
            )
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        Log.i("NotificationFirebaseMessagingService onNewToken --> ", "new token received")
    }

}
