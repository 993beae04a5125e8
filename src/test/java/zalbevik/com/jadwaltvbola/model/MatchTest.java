/*
 * Round-trips two Matches through a Parcel, one fully filled and one with its nullable fields
 * null. It also checks the text getString builds, in Jakarta time.
 */
package zalbevik.com.jadwaltvbola.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    @Test
    public void travelsWholeInAParcelAndReadsAsText() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        Match full = new Match("1001", "Liga 1", "Persija Jakarta", "Persib Bandung", "Indosiar", "2026-12-19",
                "08:30:00", 1797669000000L, 3L, 4L, true, false, "pRsJkPrsb01", false);
        Match noNumbers = new Match("1002", "Liga 1", "Arema FC", "Bali United", "Indosiar", null,
                null, null, null, null, false, true, null, true);
        for (Match match : Arrays.asList(full, noNumbers)) {
            Parcel parcel = Parcel.obtain();
            match.writeToParcel(parcel, 0);
            // Rewind first, or createFromParcel starts reading at the end.
            parcel.setDataPosition(0);
            // assertEquals uses equals, so this holds only if Match compares by its field values.
            assertEquals(match, Match.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        }
        // The text is home vs away, a newline, the day and time, then di and the broadcaster.
        assertEquals("Persija Jakarta vs Persib Bandung\nSabtu, 19 Desember 2026 15:30 di Indosiar", full.getString());
    }
}
