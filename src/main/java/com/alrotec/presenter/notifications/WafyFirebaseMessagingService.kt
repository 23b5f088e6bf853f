/*
 * Turns each incoming push message into a notification in a shared group plus a group summary, and
 * runs the push token update when a new token is issued. onMessageReceived hands the message to
 * showSingleNotification. That method ensures the channel exists on API 26+, reads title and body
 * from the notification payload and "id" and "share_id" from the data map, and builds a back-stack
 * PendingIntent to MainActivity. It then posts the child under the parsed id and the summary under
 * id + 1000. The companion constants tie the channel, the group and the builders together.
 */
package com.alrotec.presenter.notifications

import timber.log.Timber
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alrotec.R
import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.presenter.MainActivity
import org.koin.android.ext.android.inject

class WafyFirebaseMessagingService : FirebaseMessagingService() {

    private val updatePushTokenInteractor: UpdatePushTokenInteractor by inject()

    /**
     * Runs for every message; Android treats re-creating an existing channel or group with the
     * same ID as a no-op apart from updating its name and description.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // group
        val notificationChannelGroup = NotificationChannelGroup(
            GROUP_ID,
            GROUP_NAME
        )
        notificationManager.createNotificationChannelGroup(notificationChannelGroup)

        // Create a NotificationChannel
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            group = GROUP_ID
            description = CHANNEL_NAME
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * The interactor is executed with Unit rather than the received token, and its outcome is only
     * logged.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        updatePushTokenInteractor.execute(Unit) {
            onComplete { Timber.d("push token update succeeded") }
            onError { Timber.d("push token update failed") }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Timber.d("onMessageReceived")
        showSingleNotification(message)
    }

    private fun showSingleNotification(it: RemoteMessage) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        val title: String?
        val description: String?

        val notificationData = it.data

        // Logs the whole data map at error level for every message.
        Timber.e(notificationData.toString())

        title = it.notification?.title

        description = it.notification?.body

        // A missing or non-numeric "id" falls back to 0, e.g. "42" gives 42 and "abc" gives 0, so
        // such messages replace one another.
        val notificationId = notificationData["id"]?.toIntOrNull() ?: 0x0
        val imageUrl = notificationData["share_id"]

        val intent = Intent(
            this, MainActivity::class.java
        )

        intent.putExtra(EXTRA_DATA_KEY, notificationData.toString())
        // Appending the id to the action, e.g. "android.intent.action.VIEW42", makes intents for
        // different ids unequal under Intent.filterEquals.
        intent.action = Intent.ACTION_VIEW + notificationId

        // Current millis modulo Integer.MAX_VALUE fits in an Int. Adding it to the id gives a
        // request code that differs per message, so FLAG_UPDATE_CURRENT does not overwrite an
        // earlier notification's extras. The sum wraps silently on overflow.
        val lastResultId = (System.currentTimeMillis() % Integer.MAX_VALUE).toInt()
        val pendingId = notificationId + lastResultId

        val stackBuilder = TaskStackBuilder.create(this)
        // Adds MainActivity together with any parent activities declared for it in the manifest,
        // so Back follows that stack.
        stackBuilder.addNextIntentWithParentStack(intent)

        val resultPendingIntent = stackBuilder.getPendingIntent(
            pendingId,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationCompat = NotificationManagerCompat.from(this)
        // The presence of a "share_id" key only picks the branch. Without it the child is posted
        // before the summary; with it, createImageNotification posts the summary first.
        if (imageUrl == null) {
            val notificationBuilder =
                createTextNotification(title, description, resultPendingIntent).apply { setGroup(GROUP_ID) }
            notificationCompat.notify(notificationId, notificationBuilder.build())
            val summaryNotificationBuilder = createSummaryNotification(title, resultPendingIntent)
            // The summary id is offset by 1000, e.g. id 42 puts its summary at 1042. A message
            // whose own id equals that value would replace the summary.
            notificationCompat.notify(
                notificationId + 1000,
                summaryNotificationBuilder.build()
            )
        } else {
            createImageNotification(
                notificationId,
                title,
                description,
                "https://cdn.example/images/logo.png",
                resultPendingIntent
            )
        }
    }

    /**
     * Builds the same text child and summary as the other branch, both sharing one PendingIntent,
     * and posts the summary before the child.
     */
    private fun createImageNotification(
        id: Int,
        title: String?,
        desc: String?,
        imageUrl: String,
        resultPendingIntent: PendingIntent
    ) {
        val notificationBuilder = createTextNotification(title, desc, resultPendingIntent).apply { setGroup(GROUP_ID) }

        val summaryNotificationBuilder = createSummaryNotification(title, resultPendingIntent)

        val notificationCompat = NotificationManagerCompat.from(this)

        notificationCompat.notify(
            id + 1000,
            summaryNotificationBuilder.build()
        )

        notificationCompat.notify(
            id,
            notificationBuilder.build()
        )
    }

    /**
     * Uses the same channel and GROUP_ID as the children, so the system bundles them under this
     * summary. setOnlyAlertOnce keeps a repeated post under the same id from sounding again.
     */
    private fun createSummaryNotification(
        title: String?,
        resultPendingIntent: PendingIntent
    ): NotificationCompat.Builder {

        val summaryNotification = NotificationCompat.Builder(
            this,
            NOTIFICATION_CHANNEL_ID
        ).apply {
            setSmallIcon(R.drawable.ic_notification)
            setColor(ContextCompat.getColor(this@WafyFirebaseMessagingService, R.color.colorAccent))
            setContentTitle(title)

            setGroupSummary(true)
            setOnlyAlertOnce(true)
            setGroup(GROUP_ID)
            setAutoCancel(true)
            setContentIntent(resultPendingIntent)
        }
        return summaryNotification
    }

    /**
     * BigTextStyle lets the full body show when the notification is expanded. Auto-cancel removes
     * the notification once its content intent is tapped.
     */
    private fun createTextNotification(
        title: String?,
        textContent: String?,
        resultPendingIntent: PendingIntent
    ): NotificationCompat.Builder {

        val notification =
            NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(textContent)
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(textContent)
                )
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(resultPendingIntent)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setCategory("social")

        return notification
    }

    /**
     * GROUP_ID is used both as the channel group ID and as the notification group key.
     * CHANNEL_NAME is the literal shown as the channel's name and description.
     */
    companion object {
        private const val CHANNEL_NAME = "app_channel_name"
        private const val GROUP_ID = "channel_group_wafy"
        private const val GROUP_NAME = "channel_group_app_name"
        private const val NOTIFICATION_CHANNEL_ID = "notifications_channel"
        private const val EXTRA_DATA_KEY = "serializer"
    }
}
