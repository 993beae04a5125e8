/*
 * Run as a JUnit test to see the home screen without a device. It launches HomeActivity the way
 * HomeActivityTest does and prints one line per laid-out row, built from the visible texts and a
 * play marker. It then draws the window into a PNG. Native graphics mode makes Robolectric really
 * draw, and the qualifiers fix the screen size.
 */
package zalbevik.com.jadwaltvbola.main.scedhule;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import zalbevik.com.jadwaltvbola.R;


/**
 * The start command (see README), not a test: opens HomeActivity as the launcher does, prints each
 * row as the screen shows it and saves the screen as target/home.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class StartHome {

    @Test
    public void start() throws Exception {
        HomeActivity activity = HomeActivityTest.launch();
        ViewGroup list = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int[] ids = {R.id.tv_date, R.id.tv_league, R.id.tv_time, R.id.tv_home_name, R.id.label_vs, R.id.tv_away_name, R.id.tv_broadcaster};
        // Only rows the RecyclerView has laid out are its children, so rows below the 800dp screen
        // are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder line = new StringBuilder();
            for (int id : ids) {
                TextView view = row.findViewById(id);
                // Hidden views are skipped, so each line holds only what the row shows.
                if (view.getVisibility() == View.VISIBLE) line.append(view.getText()).append(" | ");
            }
            System.out.println(line.append(HomeActivityTest.playButton(row).getVisibility() == View.VISIBLE ? "[play]" : "[no video]"));
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved as target/home.png");
    }
}
