/*
 * Drives MainActivity under Robolectric. start() builds the activity and registers fake installed
 * packages, and waitOneSecond() advances the paused main looper. Each test then checks views,
 * started intents, or the activity's static and ad fields. The loading overlay and the per-app
 * icon visibility are checked only after the one-second advance, because the tests expect the
 * screen to settle by then.
 */
package movieplayer.messengerforsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The ten app icons whose visibility should follow whether their package is installed.
     */
    private static final int[] ICONS = {R.id.fb, R.id.wp, R.id.fbm, R.id.line, R.id.insta, R.id.twit, R.id.snap,
            R.id.gm, R.id.gp, R.id.linkd};

    /**
     * Each name gets an activity named name+".Main" with a MAIN/LAUNCHER filter, which is the form
     * a package manager uses to find a launch intent; this runs after setup() returns, so tests
     * read the effect only after waitOneSecond().
     */
    private MainActivity start(String... installed) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        for (String name : installed) {
            ComponentName main = new ComponentName(name, name + ".Main");
            packages.addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(main, launcher);
        }
        return activity;
    }

    /**
     * Runs every main-looper task posted to fall due within the next second of fake time.
     */
    private static void waitOneSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void overlayGoesAfterOneSecondAndNoAppShowsWhenNoneIsInstalled() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lodRL).getVisibility());
        waitOneSecond();
        assertEquals(View.GONE, activity.findViewById(R.id.lodRL).getVisibility());
        for (int icon : ICONS) {
            assertEquals(View.GONE, activity.findViewById(icon).getVisibility());
        }
    }

    @Test
    public void gridCellOpensItsLinkAndShowsTheLoadedAd() {
        MainActivity activity = start();
        GridView grid = activity.findViewById(R.id.mainappsGV);
        assertEquals(9, grid.getCount());
        // Kept so the test can show that the click replaces the ad rather than reusing it.
        Object shownAd = activity.interstitialAd;

        // Position 3 is the fourth cell, which the test expects to be Twitter.
        grid.performItemClick(null, 3, 3);

        assertEquals(OpenLink.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("https://mobile.twitter.com/login", OpenLink.link);
        assertEquals("Twitter", OpenLink.name);
        // The stub ad's show() clears its loaded flag, so a loaded ad here must be a new instance
        // loaded after the click.
        assertTrue(activity.interstitialAd != shownAd && activity.interstitialAd.isAdLoaded());
    }

    @Test
    public void onlyInstalledAppsShowAndLaunchTheirApp() {
        MainActivity activity = start("com.whatsapp", "com.linkedin.android");
        waitOneSecond();
        for (int icon : ICONS) {
            boolean installed = icon == R.id.wp || icon == R.id.linkd;
            assertEquals(installed ? View.VISIBLE : View.GONE, activity.findViewById(icon).getVisibility());
        }

        activity.findViewById(R.id.linkd).performClick();

        assertEquals("com.linkedin.android", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void moreOpensTheDirectoryAndBackEndsTheScreen() {
        MainActivity activity = start();
        activity.findViewById(R.id.more).performClick();
        assertEquals(MoreApps.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
