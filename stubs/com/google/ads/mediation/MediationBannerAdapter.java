/*
 * Stand-in for the legacy ads mediation API's banner adapter (ad services get a plain stand-in here):
 * app.ads.mediation.BannerAdListener takes it as a type only.
 */
package com.google.ads.mediation;

public interface MediationBannerAdapter<A, S> {
}
