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

        // The link type and params are set only when the message has a data payload. Otherwise the
        // link keeps the state it was constructed with.
        if (remoteMessage.data.isNotEmpty()) {
            externalLink.linkType = LinkType.fromLabel(remoteMessage.data["scope"])
            externalLink.params = remoteMessage.data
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
