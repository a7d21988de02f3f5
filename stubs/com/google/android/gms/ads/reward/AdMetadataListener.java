package com.google.android.gms.ads.reward;

/** Stand-in for Google's ads SDK (old API): hears that an ad's metadata changed. */
public abstract class AdMetadataListener {

    public void onAdMetadataChanged() {
    }
}
