/*
 * Shows Firebase Cloud Messaging pushes as notifications. onMessageReceived takes the title and
 * body from the notification payload, then from the data payload's "title" and "body" keys, and
 * uses "Update" and "Jadwal Baru" when either is absent. showNotification posts each one on the
 * "Jadwal Bola" channel, and tapping it opens HomeActivity in a fresh task.
 */
package zalbevik.com.jadwaltvbola.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import zalbevik.com.jadwaltvbola.R
import zalbevik.com.jadwaltvbola.main.scedhule.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class JTBFirebaseMessagingService : FirebaseMessagingService() {
    private fun showNotification(title: String, bigText: String) {
        // AlarmBroadcastReceiver uses the same channel id, so on O and later whichever class
        // creates it first fixes its sound and vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("Jadwal Bola", "Jadwal Bola", NotificationManager.IMPORTANCE_DEFAULT)
            val att = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()

            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), att)
            channel.enableLights(true)
            channel.enableVibration(true)

            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channel)
        }

        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Request code 0 and no flags: this matches the PendingIntent the alarm receiver builds
        // for the same activity.
        val pIntent = PendingIntent.getActivity(this, 0, intent, 0)

        val builder = NotificationCompat.Builder(this, "Jadwal Bola")
                .setSmallIcon(R.drawable.ic_stat_live_tv)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pIntent)
                .setAutoCancel(true)

        // The fixed id 0 makes each push replace the previous notification instead of stacking.
        NotificationManagerCompat.from(this).notify(0, builder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // FCM delivers the notification payload here only while the app is in the foreground;
        // otherwise the system tray shows it and this block does not run.
        remoteMessage.notification?.run {
            val titleDefault = "Update"
            val bodyDefault = "Jadwal Baru"

            showNotification(title ?: titleDefault, body ?: bodyDefault)
        }

        // getData() is never null: a message without data has an empty map and posts nothing here.
        // When a message has both payloads, this second call also uses id 0 and replaces the first.
        remoteMessage.data.takeIf { it.isNotEmpty() }?.run {
            val titleDefault = "Update"
            val bodyDefault = "Jadwal Baru"

            showNotification(get("title") ?: titleDefault, get("body") ?: bodyDefault)
        }
    }
}
