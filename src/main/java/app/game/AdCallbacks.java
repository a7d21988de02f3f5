/*
 * Ad lifecycle events that the interstitial and rewarded-video wrappers in this package both
 * report to a single receiver.
 */
package app.game;

public interface AdCallbacks {

    void onRewardGranted();

    void onLoadFailed(int errorCode);

    void onLoaded();

    void onOpened();

    void onLeftApplication();

    void onAdClosed();
    void onAdOpened();

    void onClose();

    void onComplete();

    void onVideoComplete();
}
