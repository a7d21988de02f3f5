package com.google.android.gms.ads;

/** Stand-in for Google's ads SDK (old API): hears an interstitial's events; each does nothing until overridden. */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
