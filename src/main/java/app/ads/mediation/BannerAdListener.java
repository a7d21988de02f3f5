package app.ads.mediation;

import com.google.ads.mediation.MediationBannerAdapter;

import app.ads.AdErrorCode;

/**
 * Carries only the failure callback; success is not reported through this interface.
 */
@Deprecated
public interface BannerAdListener {
    // This method is to notify the listener the failure of Mediation Adapter to receive the Ad from
    // the Ad Network.
    void onFailedToReceiveAd(MediationBannerAdapter<?, ?> adapter,
                                    AdErrorCode cause);
}
