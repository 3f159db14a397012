// Stand-in for AdMob's com.google.android.gms.ads.InterstitialAd. There is no ad network: loadAd
// reports a loaded, empty ad, and show reports it opened and, as nothing is on screen, closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
