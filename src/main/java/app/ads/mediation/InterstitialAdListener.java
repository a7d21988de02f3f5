package app.ads.mediation;

import com.google.ads.mediation.MediationInterstitialAdapter;

import app.ads.AdErrorCode;

/**
 * Carries only the failure callback; success is not reported through this interface.
 */
@Deprecated
public interface InterstitialAdListener {
    // This method is to notify the listener the failure of Mediation Adapter to receive
    // Interstitial Ad from the Ad Network.
    void onFailedToReceiveAd(
            MediationInterstitialAdapter<?, ?> adapter, AdErrorCode cause);
}
