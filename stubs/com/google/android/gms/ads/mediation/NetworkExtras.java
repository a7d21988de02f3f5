package com.google.android.gms.ads.mediation;

/** Stand-in for Google's ads SDK (old API): the marker type of an ad network's extra request settings. */
public interface NetworkExtras {
}
