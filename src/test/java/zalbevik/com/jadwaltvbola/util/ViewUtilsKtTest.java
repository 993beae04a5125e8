/*
 * Calls the ViewUtils extensions from Java under the theme of HomeActivity. disableShiftingMode
 * must make a hidden label visible, and the visibility helpers must toggle one View between GONE
 * and VISIBLE. The selectable background attribute must also resolve.
 */
package zalbevik.com.jadwaltvbola.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zalbevik.com.jadwaltvbola.main.scedhule.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsKtTest {

    @Test
    public void viewHelpersUnderTheAppTheme() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView navigation = new BottomNavigationView(activity);
        // Four items put the bar in shifting mode by default. Child 0 is the menu view, and its
        // child 1 is the second, unselected item.
        for (String item : new String[] {"Jadwal", "Liga", "Favorit", "Info"}) navigation.getMenu().add(item);
        // A shifting bar hides the labels of the items that are not selected.
        View unselectedLabel = ((ViewGroup) navigation.getChildAt(0)).getChildAt(1)
                .findViewById(com.google.android.material.R.id.smallLabel);
        assertEquals(View.INVISIBLE, unselectedLabel.getVisibility());
        ViewUtilsKt.disableShiftingMode(navigation);
        assertEquals(View.VISIBLE, unselectedLabel.getVisibility());

        View view = new View(activity);
        // setVisible(false) gives GONE, not INVISIBLE.
        ViewUtilsKt.setVisible(view, false);
        assertEquals(View.GONE, view.getVisibility());
        ViewUtilsKt.makeVisible(view);
        assertEquals(View.VISIBLE, view.getVisibility());
        ViewUtilsKt.makeGone(view);
        assertEquals(View.GONE, view.getVisibility());
        ViewUtilsKt.setVisible(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());

        // A value of 0 would mean the theme does not resolve the attribute.
        assertNotEquals(0, ViewUtilsKt.getSelectableBackgroundResource(activity));
    }
}
