/*
 * Runs the home screen: a grid of nine web shortcuts plus a row of icons that launch installed
 * apps. On create it starts loading a Facebook Audience Network interstitial, shows a loading
 * overlay, and posts a check that runs one second later, reveals the icon of each listed app found
 * installed, then hides the overlay. The grid is built by MainicAdapter from mainicon and blink; a
 * tap hands the chosen link and name to OpenLink through its static fields, starts that activity,
 * then shows the interstitial if one has loaded. Each icon tap asks the package manager for that
 * app's launch intent and starts it.
 */
package movieplayer.messengerforsms;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Iterator;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Parallel arrays: index i of blink and of bname describe the same service, and a grid tap at
     * position i reads both, so their order must match.
     */
    String[] blink={"https://m.facebook.com/","https://www.whatsapp.com/","https://www.messenger.com/","https://mobile.twitter.com/login","https://www.google.com/gmail/about/","https://www.instagram.com/?hl=en/","https://plus.google.com/","https://accounts.snapchat.com/accounts/login", "https://in.linkedin.com/"},
    bname={"FaceBook", "Whatsapp", "Massanger","Twitter","Gmail","Instagram","Google+","Snapchat","Linkedin"};

  /**
   * Nine icons in the same order as blink; MainicAdapter takes its count from blink but draws from
   * this array, so the two must stay the same length.
   */
  int[] mainicon={R.drawable.fbic,R.drawable.wpic,R.drawable.massangeric,R.drawable.twiteric,R.drawable.gmailic,R.drawable.instaic,R.drawable.gplusic,R.drawable.snapchatic,R.drawable.linkedinic};


    GridView mainappsGV;
    /**
     * Icons for installed apps; getData only ever makes them visible, and never hides one.
     */
    ImageView back,fb,wp,fbm,line,insta,twit,snap,gm,gp,linkd;
    TextView more;
    /**
     * Loading overlay shown while the delayed install check is pending.
     */
    RelativeLayout lodRL;
    InterstitialAd interstitialAd;
    /**
     * Creates a new interstitial on each call, replacing the field, and starts loading it; the
     * listener callbacks do nothing, so the ad is only shown by showFBInterestial.
     */
    private void LoadFBInterestial() {
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });

        interstitialAd.loadAd();

    }


    private void showFBInterestial() {

        // A tap shows the ad only once it has loaded; otherwise nothing is shown. After a show, a
        // fresh ad is created and loaded for the next tap.
        if (interstitialAd != null && interstitialAd.isAdLoaded()){

            interstitialAd.show();
            LoadFBInterestial();

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Loading starts before the views are wired, giving the ad time to be ready by the first
        // grid tap.
        LoadFBInterestial();

        more=findViewById(R.id.more);
        lodRL=findViewById(R.id.lodRL);
        back=findViewById(R.id.back);

        fb=findViewById(R.id.fb);
        wp=findViewById(R.id.wp);
        fbm=findViewById(R.id.fbm);
        line=findViewById(R.id.line);
        insta=findViewById(R.id.insta);
        twit=findViewById(R.id.twit);
        snap=findViewById(R.id.snap);
        gm=findViewById(R.id.gm);
        gp=findViewById(R.id.gp);
        linkd=findViewById(R.id.linkd);

        lodRL.setVisibility(View.VISIBLE);
        mainappsGV=findViewById(R.id.mainappsGV);

        // Created on the UI thread, so the posted runnable also runs there, which getData needs
        // because it changes views; it runs about 1000 ms after onCreate.
        Handler  handler = new Handler();
        Runnable dataRunnable=new GetDataRunnable();

        handler.postDelayed(dataRunnable, 1000);

        // Only icons and links go to the adapter; names stay here and are read on tap.
        MainicAdapter adapter = new MainicAdapter(MainActivity.this, mainicon, blink);

        mainappsGV.setAdapter(adapter);
       mainappsGV.setOnItemClickListener(new MainItemClickListener());


       more.setOnClickListener(new MoreAppsClickListener());
       fb.setOnClickListener(new FacebookClickListener());
       wp.setOnClickListener(new WhatsAppClickListener());
       fbm.setOnClickListener(new MessengerClickListener());
        line.setOnClickListener(new LineClickListener());
        insta.setOnClickListener(new InstagramClickListener());
        twit.setOnClickListener(new TwitterClickListener());

        // Same launch-intent pattern as the named listener classes below, written inline.
        snap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(getPackageManager().getLaunchIntentForPackage("com.snapchat.android"));

            }
        });


        gm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(getPackageManager().getLaunchIntentForPackage("com.google.android.gm"));

            }
        });


        gp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(getPackageManager().getLaunchIntentForPackage("com.google.android.apps.plus"));

            }
        });


        linkd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(getPackageManager().getLaunchIntentForPackage("com.linkedin.android"));

            }
        });



   back.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View view) {

           // Routed through onBackPressed, which closes this activity.
           onBackPressed();
           
       }
   });
        
        
        
        
    }

    class MainItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // OpenLink reads these static fields in its onCreate, so they must be set before
            // startActivity; logo is not set here and keeps whatever value it last held.
            OpenLink.link=blink[i];
            OpenLink.name=bname[i];
            startActivity(new Intent(MainActivity.this,OpenLink.class));
            
            // The interstitial is shown after OpenLink has been started.
            showFBInterestial();
        }
    }

    class GetDataRunnable implements Runnable {

        @Override
        public void run() {

            getData();
        }
    }

    /**
     * Checks ten packages in turn; each call rescans the full installed-package list, and the
     * returned booleans are not used.
     */
    private void getData() {

        appInstalledOrNot(MainActivity.this,"com.facebook.katana",fb);
        appInstalledOrNot(MainActivity.this,"com.whatsapp",wp);
        appInstalledOrNot(MainActivity.this,"com.facebook.orca",fbm);
        appInstalledOrNot(MainActivity.this,"com.instagram.android",insta);
        appInstalledOrNot(MainActivity.this,"jp.naver.line.android",line);
        appInstalledOrNot(MainActivity.this,"com.snapchat.android",snap);
        appInstalledOrNot(MainActivity.this,"com.twitter.android",twit);
        appInstalledOrNot(MainActivity.this,"com.google.android.gm",gm);
        appInstalledOrNot(MainActivity.this,"com.google.android.apps.plus",gp);
        appInstalledOrNot(MainActivity.this,"com.linkedin.android",linkd);



      // The overlay is hidden only after all ten checks have run.
      lodRL.setVisibility(View.GONE);

    }


    /**
     * Scans every installed package and compares names exactly; on the first match it makes the
     * icon visible and returns true. With no match, or a null list, it returns false and leaves
     * the icon as it was, so an app that is not installed keeps the layout's visibility for its
     * icon.
     */
    public static boolean appInstalledOrNot(Context context, String packageName, ImageView imageView) {
        PackageManager pm = context.getPackageManager();

        // GET_ACTIVITIES asks for activity details in each entry, but only packageName is read.
        List<PackageInfo> packageList = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES);

        if (packageList != null) {
            for (Iterator<PackageInfo> i = packageList.iterator(); i
                    .hasNext(); ) {
                PackageInfo packageInfo = i.next();
                if (packageInfo.packageName != null && packageInfo.packageName.equals(packageName))  {


                    imageView.setVisibility(View.VISIBLE);

                         return true;


                }

            }
        }
        return false;
    }
    @Override
    public void onBackPressed() {
        // Closes the activity directly.
        finish();
    }



    /**
     * Launches the installed app by asking the package manager for its launch intent.
     */
    class FacebookClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            startActivity(getPackageManager().getLaunchIntentForPackage("com.facebook.katana"));

        }
    }


    class WhatsAppClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            startActivity(getPackageManager().getLaunchIntentForPackage("com.whatsapp"));

        }
    }


    class MessengerClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            startActivity(getPackageManager().getLaunchIntentForPackage("com.facebook.orca"));

        }
    }



    /**
     * Opens the larger site directory on the MoreApps screen.
     */
    class MoreAppsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            startActivity(new Intent(MainActivity.this,MoreApps.class));
        }
    }



    class LineClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            startActivity(getPackageManager().getLaunchIntentForPackage("jp.naver.line.android"));

        }
    }



    class InstagramClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            startActivity(getPackageManager().getLaunchIntentForPackage("com.instagram.android"));

        }
    }





    class TwitterClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            startActivity(getPackageManager().getLaunchIntentForPackage("com.twitter.android"));

        }
    }
}
