/*
 * Turns rewarded-video SDK events for one RewardedVideoAds owner into changes to its loaded flag,
 * calls on its AdCallbacks and its one-shot closed listener, and logs each event. A load sets the
 * flag, while start, reward, leaving the app, close and load failure clear it. A close reports
 * onClose and requests the next ad. A completion reports onVideoComplete and then onRewardGranted.
 */
package app.game;

import android.util.Log;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedAdListener implements RewardedVideoAdListener {
    public final RewardedVideoAds owner;
    public RewardedAdListener(RewardedVideoAds ref){
        owner = ref;
    }
    /**
     * The listener from showWithCallback runs here, on reward rather than on close, so closing
     * before the reward never calls it. It is dropped after one call.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Log.e(">>>>>>VideoAds>>>", " Rewarded ");
        owner.loaded = false;

        if(owner.closedListener != null){
            owner.closedListener.onAdClosed();
            owner.closedListener = null;
        }
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e(">>>>>>VideoAds>>>", " VideoAdLeftApplication ");
        owner.loaded = false;
        owner.callbacks.onLeftApplication();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e(">>>>>>VideoAds>>>", " Closed ");
        owner.loaded = false;
        owner.callbacks.onClose();
        // Requesting a new ad right after the close keeps a video ready for the next show.
        owner.requestAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.e(">>>>>>VideoAds>>>", " Fail to load >> Error Code >> " + i);
        owner.loaded = false;
        owner.callbacks.onLoadFailed(i);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e(">>>>>>VideoAds>>>", " Loaded ");

        owner.loaded = true;
        owner.callbacks.onLoaded();
    }

    /**
     * Nothing is done on open; callbacks.onOpened is called from onRewardedVideoStarted instead.
     */
    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.e(">>>>>>VideoAds>>>", " Completed ");

        owner.callbacks.onVideoComplete();
        owner.callbacks.onRewardGranted();
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e(">>>>>>VideoAds>>>", " Started ");
        owner.loaded = false;
        owner.callbacks.onOpened();
    }

    /**
     * Merges the sorted ranges arr[l..m] and arr[m+1..r] through a temp buffer. When two values
     * are equal, the right-hand one is copied first.
     */
    public void merge(int[] arr, int l, int m, int r) {
        int[] temp = new int[r - l + 1];

        int i = l, j = m + 1, k = 0;
        while (i <= m && j <= r) {
            if (arr[i] < arr[j]) {
                temp[k++] = arr[i++];
            } else {
                temp[k++] = arr[j++];
            }
        }

        while (i <= m) {
            temp[k++] = arr[i++];
        }

        while (j <= r) {
            temp[k++] = arr[j++];
        }

        for (i = 0; i < temp.length; i++) {
            arr[l + i] = temp[i];
        }
    }
}
