/*
 * Owns the rewarded video ad. The constructor fetches the SDK's shared instance, attaches a
 * RewardedAdListener and requests the first ad. show and showWithCallback play the ad only when it
 * is already loaded. The ad object is static, so a newer instance replaces it and its listener for
 * all holders. The loaded flag, callbacks and closed listener belong to each instance and are
 * updated by the listener.
 */
package app.game;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class RewardedVideoAds {

    public String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
    public Context context;
    public AdCallbacks callbacks;

    public static RewardedVideoAd rewardedAd;
    public boolean loaded = false;
    public RewardedClosedListener closedListener;

    /**
     * Sorts ascending by swapping adjacent elements and stops early after a pass with no swaps. A
     * null array or one shorter than 2 returns at once.
     */
    public void bubbleSort(int[] list) {
        if (list == null || list.length <= 1) return;
        for (int i = 0; i < list.length - 1; i++) {
            boolean flag = true;
            for (int j = 0; j < list.length - i - 1; j++) {
                if (list[j] > list[j + 1]) {
                    int temp = list[j];
                    list[j] = list[j + 1];
                    list[j + 1] = temp;
                    flag = false;
                }
            }
            if (flag) break;
        }
    }

    public RewardedVideoAds(Context context, AdCallbacks adCallbacks) {
        this.context = context;
        this.callbacks = adCallbacks;

        rewardedAd = MobileAds.getRewardedVideoAdInstance(this.context);
        try {
            rewardedAd.setRewardedVideoAdListener(new RewardedAdListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        requestAd();
    }

    /**
     * Loads only while a network is connected.
     */
    public void requestAd() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isConnected = cm.getActiveNetworkInfo() != null
                    && cm.getActiveNetworkInfo().isConnected();

            if (isConnected) {
                AdRequest adRequest = new AdRequest.Builder().build();
                rewardedAd.loadAd(adUnitId, adRequest);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the SDK's own state, not the loaded field that the listener maintains.
     */
    public boolean isLoaded() {
        if (rewardedAd != null) {
            return rewardedAd.isLoaded();
        }
        return false;
    }

    public void show() {
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
    }

    /**
     * When no ad is loaded, nothing is shown and the listener is discarded, so the caller gets no
     * signal.
     */
    public void showWithCallback(RewardedClosedListener listener) {
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            closedListener = listener;
            rewardedAd.show();
        }
    }

    public interface RewardedClosedListener {
        void onAdClosed();
    }

}
