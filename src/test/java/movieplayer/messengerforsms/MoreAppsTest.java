/*
 * Checks MoreApps: its grid has one card per logo, and each card shows that service's logo and
 * name at a third of the screen width. A tap opens OpenLink with the matching entry, and back
 * finishes the screen. JUnit makes a new test object for each method, so the field initialisers
 * build a fresh activity for every test.
 */
package movieplayer.messengerforsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    private final MoreApps activity = Robolectric.buildActivity(MoreApps.class).setup().get();
    private final GridView grid = activity.findViewById(R.id.gridview);

    @Test
    public void everyLogoHasANameAndALink() {
        // Requires a name and a link for every logo index; extra entries are allowed.
        assertTrue(activity.getResources().getStringArray(R.array.bname).length >= activity.blogo.length);
        assertTrue(activity.getResources().getStringArray(R.array.blink).length >= activity.blogo.length);
    }

    @Test
    public void gridShowsACardWithLogoAndNameForEachService() {
        assertEquals(51, grid.getCount());
        // A null convertView makes the adapter build a new card for position 1.
        View card = grid.getAdapter().getView(1, null, grid);

        assertEquals("LINE", ((TextView) card.findViewById(R.id.tv_item)).getText().toString());
        ImageView logo = card.findViewById(R.id.img_item);
        assertEquals(R.drawable.ic_line, shadowOf(logo.getDrawable()).getCreatedFromResId());
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Uses integer division: a 1080-pixel-wide display gives 360-pixel cards.
        assertEquals(width / 3, card.findViewById(R.id.crd).getLayoutParams().width);
    }

    @Test
    public void tappingACardOpensItsLink() {
        grid.performItemClick(null, 12, 12);

        assertEquals(OpenLink.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("https://www.messenger.com/", OpenLink.link);
        assertEquals("Messenger", OpenLink.name);
        assertEquals(R.drawable.ic_facebook_mes, OpenLink.logo);
    }

    @Test
    public void backEndsTheScreen() {
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
