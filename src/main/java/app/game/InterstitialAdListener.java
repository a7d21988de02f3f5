/*
 * Maps the ads SDK events for one InterstitialAds instance onto the shared static callbacks and
 * the loaded flag. A load marks the ad ready, and an open or a click clears that mark. A close
 * notifies the callbacks, fires and then drops the one-shot closed listener, and requests the next
 * ad.
 */
package app.game;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdListener extends AdListener {
    public final InterstitialAds owner;
    public InterstitialAdListener(InterstitialAds ref){
        owner = ref;
    }

    @Override
    public void onAdClicked() {
        InterstitialAds.loaded = false;
    }

    @Override
    public void onAdClosed() {
        InterstitialAds.callbacks.onAdClosed();
        InterstitialAds.callbacks.onComplete();
        if(owner.closedListener != null){
            owner.closedListener.onAdClosed();
            // Cleared after the call, so a listener given to showAd runs at most once per show.
            owner.closedListener = null;
        }
        InterstitialAds.loaded = false;
        // Reloading right after a close keeps an ad ready for the next showAd call.
        owner.loadAd();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        InterstitialAds.callbacks.onLoaded();
        InterstitialAds.loaded = true;
    }

    @Override
    public void onAdOpened() {
        InterstitialAds.callbacks.onOpened();
        InterstitialAds.callbacks.onAdOpened();
        InterstitialAds.loaded = false;
    }

    /**
     * Merges the sorted ranges arr[l..m] and arr[m+1..r] in place through a temp buffer. When two
     * values are equal, the right-hand one is copied first.
     */
    public void mergeRanges(int[] arr, int l, int m, int r) {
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
