/*
 * Receives a loaded UnifiedNativeAd and hands it to the dashboard's showTemplateAdStub, together
 * with the TemplateView fixed at construction.
 */
package app.game.ui;

import com.welritia.tonkoffline.Dashboard;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Listens for native ad models being loaded
 */
public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final Dashboard dashboard;
    private final TemplateView adView;

    public NativeAdLoadedListener(Dashboard dashboard, TemplateView adView) {
        this.dashboard = dashboard;
        this.adView = adView;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd adModel) {
        dashboard.showTemplateAdStub(adView, adModel);
    }

    /**
     * Integer.MIN_VALUE comes back unchanged, since negating it overflows int.
     */
    public int absolute(int n) {
        return n < 0 ? -n : n;
    }
}
