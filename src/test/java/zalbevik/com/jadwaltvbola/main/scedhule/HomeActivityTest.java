/*
 * Drives HomeActivity in Robolectric from launch, through its two row buttons, to the notification
 * an alarm leads to. open runs before each test: it pins the default time zone, launches through
 * the manifest's launcher intent and takes the RecyclerView that is the content view. launch and
 * playButton are static so that MatchAdapterTest and StartHome can reuse them.
 */
package zalbevik.com.jadwaltvbola.main.scedhule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.TimeZone;

import zalbevik.com.jadwaltvbola.R;
import zalbevik.com.jadwaltvbola.util.AlarmBroadcastReceiver;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;
    private RecyclerView list;

    /** Opens the app as the launcher does, through the manifest's launcher intent. */
    static HomeActivity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // Null if the manifest has no launcher activity, and the next line then throws
        // NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // asSubclass fails unless the launcher is HomeActivity or a subclass of it; setup runs the
        // lifecycle up to resume so the rows get laid out.
        return (HomeActivity) Robolectric.buildActivity(launcher.asSubclass(HomeActivity.class), intent).setup().get();
    }

    /** The play button has no id: it follows the time in the row's time line. */
    static View playButton(View row) {
        // Depends on the row layout that MatchAdapter builds, so a change in child order breaks
        // every test that uses this.
        return ((ViewGroup) row.findViewById(R.id.tv_time).getParent()).getChildAt(1);
    }

    @Before
    public void open() throws Exception {
        // DateFormatter reads the default zone, so the expected day and time texts hold only in
        // Jakarta time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        activity = launch();
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void showsOneRowPerMatchOfTheShippedSchedule() {
        // res/raw/schedule.json holds five matches.
        assertEquals(5, list.getAdapter().getItemCount());
        // Rows must be laid out, since the other tests click child 0.
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void playOpensTheMatchVideo() {
        playButton(list.getChildAt(0)).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.youtube.com/watch?v=pRsJkPrsb01", started.getDataString());
    }

    @Test
    public void moreSetsAReminderThatPostsANotificationOpeningHome() {
        list.getChildAt(0).findViewById(R.id.btn_more).performClick();
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        // The trigger is longDate itself, the instant that MatchTest and MatchAdapterTest read as
        // 15:30 in Jakarta.
        assertEquals(1797669000000L, scheduled.get(0).getTriggerAtMs());

        alarms.fireAlarm(scheduled.get(0));
        // The receiver's notification appears only once the queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        // The title is home vs away, not the league sent as title; the big text equals
        // Match.getString().
        assertEquals("Persija Jakarta vs Persib Bandung", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Persija Jakarta vs Persib Bandung\nSabtu, 19 Desember 2026 15:30 di Indosiar",
                notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aBroadcastWithoutContentPostsNothing() {
        // A broadcast with a title but no content must make the receiver post nothing.
        new AlarmBroadcastReceiver().onReceive(activity, new Intent().putExtra("title", "Liga 1"));
        assertTrue(shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
