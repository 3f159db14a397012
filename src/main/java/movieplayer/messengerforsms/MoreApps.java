/*
 * Shows a larger directory of sites as a grid and opens the chosen one in OpenLink. Logos come
 * from the array in code, while names and links come from the string-array resources bname and
 * blink, matched by position, so all three must stay in the same order. A tap hands link, name and
 * logo to OpenLink through its static fields, starts it, then shows an AdMob interstitial if one
 * has loaded. Two interstitials are set up in onCreate: the Facebook Audience Network one shows
 * itself as soon as it loads, and the AdMob one is built once, loaded, and loaded again each time
 * it is closed.
 */
package movieplayer.messengerforsms;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MoreApps extends AppCompatActivity {
	/**
	 * Logos in grid order; entry i must match entry i of both string-array resources, and the
	 * grid's length comes from this array through BrandAdapter.
	 */
	int[] blogo = { R.drawable.fp_9gag,
			R.drawable.ic_line,
			R.drawable.fp_aol,
			R.drawable.fp_badoo,
			R.drawable.fp_boxlogo,
			R.drawable.fp_buzzfeed,
			R.drawable.fp_classmates_media,
			R.drawable.fp_cyworld,
			R.drawable.fp_dailymotion,
			R.drawable.fp_digg,
			R.drawable.fp_facebook,
			R.drawable.fp_fandango,
			R.drawable.ic_facebook_mes,
			R.drawable.fp_flickr,
			R.drawable.fp_flipboard,
			R.drawable.fp_google_mail,
			R.drawable.fp_google_plus,
			R.drawable.fp_instagram,
			R.drawable.ic_kakao,
			R.drawable.fp_lastfm,
			R.drawable.fp_linkedin,
			R.drawable.fp_mailru,
			R.drawable.fp_136e5a,
			R.drawable.fp_medium,
			R.drawable.fp_topface,
			R.drawable.fp_meetup,
			R.drawable.fp_thumbnail,
			R.drawable.fp_myspace,
			R.drawable.fp_netflix,
			R.drawable.fp_q4ybaf,
			R.drawable.fp_outlook,
			R.drawable.fp_pinterest,
			R.drawable.fp_aaeaaq,
			R.drawable.fp_quora,
			R.drawable.fp_reddit,
			R.drawable.fp_slack,
			R.drawable.fp_snapchat,
			R.drawable.fp_sound_cloud,
			R.drawable.fp_tumblr,
			R.drawable.fp_twitter,
			R.drawable.fp_pyybafil,
			R.drawable.fp_vimeo,
			R.drawable.fp_vine,
			R.drawable.fp_vk,
			R.drawable.fp_33890,
			R.drawable.ic_weibo,
			R.drawable.ic_whatapp,
			R.drawable.fp_yahoo,
			R.drawable.fp_yandex,
			R.drawable.fp_yelp,
			R.drawable.fp_zoosk, };

	GridView gridview;
	/**
	 * AdMob interstitial, built once in onCreate and reloaded after each close.
	 */
	com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
	InterstitialAd interstitialAd;
	ImageView back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_apps);


		// This ad shows itself from onAdLoaded, so it appears over this screen without any tap.
		LoadFBInterestial();

		// Must come before loadAdmobAd, which loads into this field.
		mInterstitialAdMob = buildAdmobFullAd();

		loadAdmobAd();
back=findViewById(R.id.back);

		back.setOnClickListener(new BackClickListener());

		

		gridview = findViewById(R.id.gridview);

		Resources activitiesResources = getResources();

		// Read once here and made final so the click listener can capture both arrays.
		final String[] bname = activitiesResources
				.getStringArray(R.array.bname);

		final String[] blink = activitiesResources
				.getStringArray(R.array.blink);

		BrandAdapter adapter = new BrandAdapter(MoreApps.this, blogo, bname,

		blink);

		gridview.setAdapter(adapter);

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,

			long id) {

				// OpenLink reads these static fields in its onCreate, so they are set before the
				// activity starts.
				OpenLink.link = blink[position];

				OpenLink.name = bname[position];

				OpenLink.logo = blogo[position];


				startActivity(new Intent(MoreApps.this, OpenLink.class));
				// The interstitial is shown after OpenLink has been started.
				ShowGoogleInterstitial();

			}

		});
	}


	class BackClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {

			finish();

		}
	}

	private void LoadFBInterestial() {
		interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_fb));
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				// Ad error callback

			}

			@Override
			public void onAdLoaded(Ad ad) {

				// Shown as soon as loading completes, with no user action.
				interstitialAd.show();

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



	/**
	 * Builds and configures the ad without loading it; loading is done by loadAdmobAd.
	 */
	private com.google.android.gms.ads.InterstitialAd buildAdmobFullAd() {

		com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(MoreApps.this);

		// set the ad unit ID
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}

			@Override
			public void onAdOpened() {
			}

			@Override
			public void onAdClosed() {
				// Requests the next ad when one is closed, so a later tap can find one ready.
				loadAdmobAd();

			}
		});


		return interstitialAd;
	}

	private void loadAdmobAd() {

		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Loads with a default request that has no extra targeting.
		mInterstitialAdMob.loadAd(adRequest);




	}

	private void ShowGoogleInterstitial() {

		// Shows only a loaded ad; otherwise the tap just opens the page.
		if (mInterstitialAdMob != null)
		{
			if (mInterstitialAdMob.isLoaded())
			{
				mInterstitialAdMob.show();
			}
		}

	}

}
