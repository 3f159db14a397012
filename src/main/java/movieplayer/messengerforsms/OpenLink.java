/*
 * Shows the page at the static link inside a WebView, with the static name as the title; callers
 * set both fields before starting this activity. JavaScript, DOM storage, overview mode and wide
 * viewport are turned on. The inner WebViewClient keeps every navigation inside the view, opens a
 * progress dialog at each page start, dismisses it when the page finishes or fails, and shows an
 * error panel on failure. Refresh hides that panel and reloads the first link, and the back key
 * steps back through web history before leaving.
 */
package movieplayer.messengerforsms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OpenLink extends AppCompatActivity {


    /**
     * Static, so values written by MainActivity or MoreApps stay until the next write and are read
     * here in onCreate.
     */
    public static String link,name;
    public static int logo;
    ImageView back,refress;
    TextView title;
    /**
     * Latest progress dialog, shared by the client callbacks.
     */
    ProgressDialog dialog;
    /**
     * Error panel, shown by onReceivedError and hidden by refresh.
     */
    LinearLayout errorLL;
    WebView webView;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_link);
        back=findViewById(R.id.back);
        refress=findViewById(R.id.refress);

        back.setOnClickListener(new BackClickListener());

        refress.setOnClickListener(new RefreshClickListener());

        title=findViewById(R.id.name);

        title.setText(name);

        errorLL=findViewById(R.id.errorLL);
        webView=findViewById(R.id.webview);
        // JavaScript is enabled before the first page loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new OpenLink.WebViewClientImpl(OpenLink.this));
        webView.loadUrl(link);

        webView.getSettings().setLoadWithOverviewMode(true); 
		  webView.getSettings().setUseWideViewPort(true); 
		  webView.getSettings().setDomStorageEnabled(true);
		  
		
    }


    public class WebViewClientImpl extends WebViewClient {
        private Activity activity = null;

        public WebViewClientImpl(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // A new dialog opens for every page start, including redirects and links followed
            // inside the view. The one still open from an earlier start is dismissed first, so
            // only the latest stays, and that is the one later dismissed.
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = ProgressDialog
                    .show(OpenLink.this, null,
                            "Please Wait.....");

            dialog.setCancelable(true);

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Dismisses the dialog opened in onPageStarted.
            dialog.dismiss();
            super.onPageFinished(view, url);

        }



        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {


            // The dialog is dismissed and the error panel stays visible until refresh hides it.
            dialog.dismiss();
            errorLL.setVisibility(View.VISIBLE);



            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same view, and returning true keeps the system from
            // handing it elsewhere; each load fires onPageStarted again.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first steps through web history; only with no history left does the default
        // handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            finish();

        }
    }


    class RefreshClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // The error panel is hidden before the reload. The original link is reloaded, not the
            // current page, so after following links inside the view refresh returns to the start
            // page.
            errorLL.setVisibility(View.GONE);

            webView.loadUrl(link);

        }
    }
}
