// Stand-in for AdMob's com.google.android.gms.ads.AdListener.
package com.google.android.gms.ads;

/**
 * AdMob's AdListener also has onAdFailedToLoad and more; this stub has three.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
