/*
 * Tests OpenLink, which reads its link and title from static fields, so open() assigns them before
 * building the activity. The tests then reach into its webView and the WebViewClient it installed.
 * They call the client's callbacks directly to imitate page loads, redirects and errors, then
 * check the title, the loaded URLs, the progress dialog, the error panel and back handling.
 */
package movieplayer.messengerforsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OpenLinkTest {

    private static final String LINK = "https://www.reddit.com/";

    private OpenLink open() {
        // Static state outlives a test, so each test sets it again here before setup() and the
        // activity never sees values left by an earlier test.
        OpenLink.link = LINK;
        OpenLink.name = "Reddit";
        return Robolectric.buildActivity(OpenLink.class).setup().get();
    }

    /**
     * Sends down then up, a full press, so handling works whether the activity acts on key down or
     * on the back callback that follows key up.
     */
    private static void pressBack(OpenLink activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void showsTheTitleAndLoadsTheLinkWithJavaScript() {
        OpenLink activity = open();

        assertEquals("Reddit", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(LINK, shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void linksStayInTheViewBehindAProgressDialog() {
        OpenLink activity = open();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();

        // True means the client loaded the URL into the same view itself instead of leaving it to
        // the system.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://www.reddit.com/r/all"));
        assertEquals("https://www.reddit.com/r/all", shadowOf(activity.webView).getLastLoadedUrl());
        client.onPageStarted(activity.webView, "https://www.reddit.com/r/all", null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A second start, as a redirect would give, may show another dialog; the loop below
        // requires every dialog shown so far to be closed after finish.
        client.onPageStarted(activity.webView, "https://www.reddit.com/r/all/", null);
        client.onPageFinished(activity.webView, "https://www.reddit.com/r/all/");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aLoadErrorShowsThePanelAndReloadHidesItAndLoadsTheLinkAgain() {
        OpenLink activity = open();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        client.onPageStarted(activity.webView, LINK, null);
        // Loads another URL so that the check after refress proves it reloads LINK, not the
        // current page.
        activity.webView.loadUrl("https://www.reddit.com/r/all");

        client.onReceivedError(activity.webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", LINK);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorLL).getVisibility());

        activity.findViewById(R.id.refress).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.errorLL).getVisibility());
        assertEquals(LINK, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void backKeyStepsBackThroughHistoryThenLeaves() {
        OpenLink activity = open();
        shadowOf(activity.webView).setCanGoBack(true);
        pressBack(activity);
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(activity.webView).setCanGoBack(false);
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backButtonEndsTheScreen() {
        OpenLink activity = open();
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
