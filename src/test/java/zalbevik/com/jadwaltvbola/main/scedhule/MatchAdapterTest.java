/*
 * Binds two matches in turn into one view holder to check what a row shows and what its buttons
 * report. The first match has a kick-off time and a video; the second has neither. The second bind
 * therefore also checks that the reused row drops what the first bind set. The callback appends
 * each match and action code to calls, in click order.
 */
package zalbevik.com.jadwaltvbola.main.scedhule;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import zalbevik.com.jadwaltvbola.R;
import zalbevik.com.jadwaltvbola.model.Match;

@RunWith(RobolectricTestRunner.class)
public class MatchAdapterTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void rowShowsTheMatchAndReportsTapsOnTheMatchNowBound() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        Match withVideo = new Match("1", "Liga 1", "Persija Jakarta", "Persib Bandung", "Indosiar", null, null,
                1797669000000L, null, null, true, false, "pRsJkPrsb01", true);
        Match noTime = new Match("2", "Premier League", "Arsenal", "Chelsea", "Mola TV", null, null,
                null, null, null, false, true, null, true);
        List<Object> calls = new ArrayList<>();
        // The callback's Kotlin type returns Unit, so the Java lambda must return Unit.INSTANCE.
        MatchAdapter adapter = new MatchAdapter(new ArrayList<>(Arrays.asList(withVideo, noTime)), (match, code) -> {
            calls.add(match);
            calls.add(code);
            return Unit.INSTANCE;
        });
        // Gives the parent RecyclerView an activity context under the app theme.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MatchAdapter.MatchViewHolder holder = adapter.createViewHolder(new RecyclerView(activity), 0);
        View row = holder.itemView;

        adapter.bindViewHolder(holder, 0);
        // With a time set, the date line shows and the league line hides.
        assertEquals("Sabtu, 19 Desember 2026", text(row, R.id.tv_date));
        assertEquals(View.VISIBLE, visibility(row, R.id.tv_date));
        assertEquals(View.GONE, visibility(row, R.id.tv_league));
        assertEquals("15:30", text(row, R.id.tv_time));
        assertEquals("Persija Jakarta vs Persib Bandung",
                text(row, R.id.tv_home_name) + " " + text(row, R.id.label_vs) + " " + text(row, R.id.tv_away_name));
        assertEquals("Indosiar", text(row, R.id.tv_broadcaster));
        View play = HomeActivityTest.playButton(row);
        assertEquals(View.VISIBLE, play.getVisibility());
        row.findViewById(R.id.btn_more).performClick();
        play.performClick();
        // More reports code 0 and play reports code 1, each with the bound match.
        assertEquals(Arrays.asList(withVideo, 0, withVideo, 1), calls);

        calls.clear();
        // Rebinding must move the listeners to noTime as well.
        adapter.bindViewHolder(holder, 1);
        // Without longDate both texts show "-", the date line hides and the league line shows in
        // its place.
        assertEquals("-", text(row, R.id.tv_date));
        assertEquals("-", text(row, R.id.tv_time));
        assertEquals(View.GONE, visibility(row, R.id.tv_date));
        assertEquals("Premier League", text(row, R.id.tv_league));
        assertEquals(View.VISIBLE, visibility(row, R.id.tv_league));
        // Without a video id the play button is gone, so only more can be clicked.
        assertEquals(View.GONE, play.getVisibility());
        row.findViewById(R.id.btn_more).performClick();
        assertEquals(Arrays.asList(noTime, 0), calls);
    }
}
