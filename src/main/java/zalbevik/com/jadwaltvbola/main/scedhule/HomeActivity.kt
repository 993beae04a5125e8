/*
 * Shows the match schedule bundled as a raw JSON resource and acts on the two buttons of each row.
 * onCreate parses the file with Gson and hands the matches to MatchAdapter with a callback that
 * takes the tapped match and an action code. Code 1 opens the match video, and any other code goes
 * to remind. remind schedules a wake-up alarm whose broadcast carries the notification texts as
 * extras.
 */
package zalbevik.com.jadwaltvbola.main.scedhule

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import zalbevik.com.jadwaltvbola.R
import zalbevik.com.jadwaltvbola.model.Match
import zalbevik.com.jadwaltvbola.util.AlarmBroadcastReceiver

/**
 * The start: the schedule that ships with the app (res/raw/schedule.json), one row per match.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = resources.openRawResource(R.raw.schedule).bufferedReader().use { it.readText() }
        val matches = Gson().fromJson(json, Array<Match>::class.java).toCollection(ArrayList())
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        // Action code 1 is the play button, 0 the more button.
        list.adapter = MatchAdapter(matches) { match, code -> if (code == 1) play(match) else remind(match) }
        // The list is the whole content view, which is why the tests take child 0 of
        // android.R.id.content.
        setContentView(list)
    }

    private fun play(match: Match) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=${match.videoId}")))
    }

    /** An alarm at kick-off that AlarmBroadcastReceiver turns into a notification. */
    private fun remind(match: Match) {
        // Without longDate the tap sets nothing.
        val longDate = match.longDate ?: return
        // One id per match, so that reminders of two matches stand side by side.
        val id = match.idEvent.hashCode()
        // In the notification that HomeActivityTest reads, content becomes the title and long
        // becomes the expanded text.
        val intent = Intent(this, AlarmBroadcastReceiver::class.java)
                .putExtra("title", match.strLeague)
                .putExtra("content", "${match.strHomeTeam} vs ${match.strAwayTeam}")
                .putExtra("long", match.getString())
                .putExtra("id", id)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The id is also the request code, so a second tap on the same match replaces its alarm
        // rather than adding another.
        alarmManager.set(AlarmManager.RTC_WAKEUP, longDate, PendingIntent.getBroadcast(this, id, intent, 0))
    }
}
