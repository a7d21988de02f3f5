package com.google.android.gms.ads.reward;

/** Stand-in for Google's ads SDK (old API): what a watched rewarded video pays; the app reads none of it. */
public interface RewardItem {
}
