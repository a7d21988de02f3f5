package com.google.android.gms.ads.reward;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google's ads SDK (old API; no ad server here): a rewarded video. An ad loads at
 * once; show() reports the ad's events in their order (opened, started, completed, rewarded with
 * rewardAmount of rewardType, closed) and spends the ad.
 */
public class RewardedVideoAd {

    public String rewardType = "reward";
    public int rewardAmount = 1;

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener == null) {
            return;
        }
        String type = rewardType;
        int amount = rewardAmount;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem() {
            @Override
            public String getType() {
                return type;
            }

            @Override
            public int getAmount() {
                return amount;
            }
        });
        listener.onRewardedVideoAdClosed();
    }

    /** The ad's metadata: none without an ad server. */
    public Bundle getAdMetadata() {
        return new Bundle();
    }
}
