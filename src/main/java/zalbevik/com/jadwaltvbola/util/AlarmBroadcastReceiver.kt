/*
 * Turns an alarm broadcast into a notification. onReceive reads the intent extras and passes them
 * to showNotification. On Android O and later, showNotification first registers the "Jadwal Bola"
 * channel. It then posts a notification that opens HomeActivity in a fresh task when tapped.
 */
package zalbevik.com.jadwaltvbola.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import zalbevik.com.jadwaltvbola.R
import zalbevik.com.jadwaltvbola.main.scedhule.HomeActivity

class AlarmBroadcastReceiver : BroadcastReceiver() {
    private fun showNotification(context: Context, id: Int, content: String, longText: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, re-creating an existing channel leaves its sound and vibration as
            // first set, so these settings only count the first time.
            val channel = NotificationChannel("Jadwal Bola", "Jadwal Bola", NotificationManager.IMPORTANCE_DEFAULT)
            val att = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()

            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), att)
            channel.enableLights(true)
            channel.enableVibration(true)

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(channel)
        }

        val intent = Intent(context, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Request code 0 and no flags, so every notification shares one PendingIntent.
        val pIntent = PendingIntent.getActivity(context, 0, intent, 0)

        val builder = NotificationCompat.Builder(context, "Jadwal Bola")
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(content)
                .setStyle(NotificationCompat.BigTextStyle().bigText(longText))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pIntent)
                .setAutoCancel(true)

        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Both "title" and "content" must be present, though the title value is never read. "long"
        // and "id" are optional.
        if (!intent.hasExtra("title") || !intent.hasExtra("content")) return

        val content = intent.getStringExtra("content")
        val longText = intent.getStringExtra("long")
        // Without an "id" extra, 1 is used, so such alarms replace each other's notification.
        val id = intent.getIntExtra("id", 1)

        showNotification(context, id, content, longText)
    }
}
