/*
 * Holds three dashboard views captured at construction. Once a unified native ad loads, it hands
 * them and the ad to Dashboard.showNativeAdStub; the listener itself changes no views.
 */
package app.game.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.tonkoffline.Dashboard;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import utils.MagicTextView;

/**
 * Gms Ads 加载監聽器 (UnifiedNativeAd)
 *
 * <p>核心功能:原生廣告加載完成後的處理邏輯，綁定 UI 元件
 */
public final class DashboardAdLoadedListener
        implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final Dashboard dashboard;
    private final ConstraintLayout ad_bar_layout;
    private final MagicTextView set_version_name;
    private final TemplateView gv_template;

    public DashboardAdLoadedListener(
            Dashboard dashboard,
            ConstraintLayout ad_bar_layout,
            MagicTextView set_version_name,
            TemplateView gv_template) {
        this.dashboard = dashboard;
        this.ad_bar_layout = ad_bar_layout;
        this.set_version_name = set_version_name;
        this.gv_template = gv_template;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // 交由 Dashboard 顯示原生廣告
        dashboard.showNativeAdStub(
                ad_bar_layout, set_version_name, gv_template, unifiedNativeAd);
    }

    /**
     * Returns the distance from zero: -5 gives 5, and 5 stays 5.
     */
    public int abs(int v) {
        if (v < 0) return -v;
        return v;
    }
}
