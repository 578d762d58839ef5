/*
 * Builds and posts the app's single notification. showNotification chooses an entry activity from
 * whether the app is in the background, packs the link into the intent and wraps it in a
 * PendingIntent. It then tries to load an optional image, gets a channel id from createChannel and
 * posts the result under a fixed id, so each new notification replaces the one still showing. It
 * needs HolaBarcelonaApplication.instance to be set before it is called.
 */
package notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.externallink.ExternalLink
import app.image.loadBitmap
import com.holabarcelona.R
import java.io.IOException
import mobile.noresidents.tmb.cat.application.HolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.home.HomeActivity
import mobile.noresidents.tmb.cat.ui.splash.SplashActivity

/** Contains methods for displaying notifications to users. */
object NotificationHelper {

    /** Constant for default level channel id */
    private const val CHANNEL_ID_DEFAULT = "com.holabarcelona.default"
    /** Constant for notification id */
    private const val NOTIFICATION_ID = 1

    /**
     * On API 26 and up it registers a high-importance channel with vibration and magenta lights
     * and returns an id; below that there are no channels and an empty string is returned.
     */
    @Suppress("SameParameterValue")
    private fun createChannel(context: Context, channelId: String): String {
        val name = "Hola Barcelona"
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                channelId,
                name,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableVibration(true)
                enableLights(true)
                lightColor = Color.MAGENTA

                val notificationManager = context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // This runs for every notification; creating a channel again under an existing id
                // leaves in place any importance, light or vibration settings the user has
                // changed.
                notificationManager.createNotificationChannel(this)
            }

            // This is still the parameter, because the local of the same name is only in scope
            // after its initializer, so the newer-API branch returns the id passed in.
            channelId
        } else ""

        return channelId

    }

    /**
     * Displays a notification with a title, a text and an optional image;
     * tapping it opens the app with the given link.
     */
    @SuppressLint("InlinedApi")
    @Suppress("SameParameterValue")
    fun showNotification(
        title: String?,
        message: String?,
        imageUri: Uri?,
        link: ExternalLink
    ) {
        // The application context is used for the intent, the PendingIntent and the channel, so no
        // activity is held.
        val applicationContext = HolaBarcelonaApplication.instance.applicationContext
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager
        // A background app is entered through the splash screen, while a foreground app goes
        // straight to home.
        val intent = if (HolaBarcelonaApplication.instance.isInBackground) {
            Intent(applicationContext, SplashActivity::class.java)
        } else {
            Intent(applicationContext, HomeActivity::class.java)
        }
        // If the target activity is already in the task, the activities above it are finished and
        // it receives this intent instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The opened activity reads the link back under this key.
        intent.putExtra("arg_notification_data", link)

        // FLAG_IMMUTABLE is an API 23 constant, hence the InlinedApi suppression; older platforms
        // ignore the bit. FLAG_ONE_SHOT lets the intent be sent only once; FLAG_UPDATE_CURRENT gives
        // it this message's link, not that of an earlier notification it replaces untapped.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
        )

        // A failed load is logged and the notification is still posted without an image;
        // exceptions other than IOException are not caught here.
        val bitmap = try {
            imageUri?.loadBitmap(applicationContext) }
        catch (e: IOException) {
            e.printStackTrace()
            null
        }

        // The channel is created right before building, since on API 26 and up a notification
        // needs an existing channel to be shown.
        val notification = NotificationCompat.Builder(
            applicationContext, this.createChannel(
                applicationContext,
                CHANNEL_ID_DEFAULT
            )
        )
            .setSmallIcon(R.drawable.ic_main_logo_inverted)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            .setLights(Color.MAGENTA, 1000, 1000)

                .also { notification ->
                    if(bitmap != null) {
                        // With an image, the expanded view shows it as a big picture and the
                        // collapsed view as the large icon; bigLargeIcon(null) hides the large
                        // icon when expanded so the image is not shown twice, and the cast picks
                        // the Bitmap overload.
                        notification
                            .setStyle(
                                NotificationCompat.BigPictureStyle()
                                    .bigPicture(bitmap)
                                    .bigLargeIcon(null as Bitmap?)
                            )
                            .setLargeIcon(bitmap)
                    }
                }
                .build()

        // The fixed id means this replaces any notification from this helper still on screen.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }
}
