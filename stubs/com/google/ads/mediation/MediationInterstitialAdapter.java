/*
 * Stand-in for the legacy ads mediation API's interstitial adapter (ad services get a plain stand-in here):
 * app.ads.mediation.InterstitialAdListener takes it as a type only.
 */
package com.google.ads.mediation;

public interface MediationInterstitialAdapter<A, S> {
}
