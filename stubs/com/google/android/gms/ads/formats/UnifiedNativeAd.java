package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google's ads SDK (old API; no ad server here): a native ad, and the listener that hears one load.
 * Without an ad server every ad is the SDK's test ad.
 */
public class UnifiedNativeAd {

    public String getHeadline() {
        return "Test Ad";
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
