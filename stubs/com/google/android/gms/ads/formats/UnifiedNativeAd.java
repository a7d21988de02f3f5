package com.google.android.gms.ads.formats;

/** Stand-in for Google's ads SDK (old API; no ad server here): a native ad, and the listener that hears one load. */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
