/*
 * Feeds RemoteMessage bundles to onMessageReceived and checks what the service posts through
 * Robolectric's shadow NotificationManager. One service receives three messages: a notification
 * payload, a data payload with title and body, and a data payload without them. receive expects
 * exactly one posted notification after each, so every message must replace the last one under the
 * same id.
 */
package zalbevik.com.jadwaltvbola.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import zalbevik.com.jadwaltvbola.R;
import zalbevik.com.jadwaltvbola.main.scedhule.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class JTBFirebaseMessagingServiceTest {
    private final JTBFirebaseMessagingService service =
            Robolectric.buildService(JTBFirebaseMessagingService.class).create().get();

    private Notification receive(Bundle message) {
        service.onMessageReceived(new RemoteMessage(message));
        List<Notification> posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private static void assertShows(String title, String text, Notification notification) {
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void showsNotificationAndDataPayloads() {
        Bundle notificationOnly = new Bundle();
        // This key set to "1" makes RemoteMessage treat the bundle as a notification message.
        notificationOnly.putString("gcm.notification.e", "1");
        notificationOnly.putString("gcm.notification.title", "Jadwal Liga 1");
        notificationOnly.putString("gcm.notification.body", "Persija vs Persib malam ini");
        Notification notification = receive(notificationOnly);
        assertShows("Jadwal Liga 1", "Persija vs Persib malam ini", notification);
        // The notification goes to the channel whose id is Jadwal Bola.
        assertEquals("Jadwal Bola", notification.getChannelId());
        assertEquals(R.drawable.ic_stat_live_tv, notification.getSmallIcon().getResId());
        // Tapping the notification opens HomeActivity.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        Bundle data = new Bundle();
        data.putString("title", "Premier League");
        data.putString("body", "Arsenal vs Chelsea");
        // Plain data keys title and body are shown as given.
        assertShows("Premier League", "Arsenal vs Chelsea", receive(data));

        Bundle dataWithoutTexts = new Bundle();
        dataWithoutTexts.putString("idEvent", "2001");
        // Data without a title or body still posts, with fixed fallback texts.
        assertShows("Update", "Jadwal Baru", receive(dataWithoutTexts));
    }
}
