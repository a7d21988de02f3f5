/*
 * Wraps a single interstitial ad. The constructor creates the ad, attaches a listener and starts
 * the first load; showAd then shows the ad if it is loaded, or otherwise asks for a new load. The
 * ad object, the callbacks and the loaded flag are static, so a newer instance replaces them for
 * every holder. The context and the closed listener belong to each instance. Loads are requested
 * only while a network is connected.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAds {

    public static InterstitialAd interstitial;
    public static String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public Context context;

    public static AdCallbacks callbacks;
    public static boolean loaded;
    public InterstitialClosedListener closedListener;

    public void insertionSort(int arr[]) {
        int n = arr.length;
        if (n < 2) return;
        for (int i = 1; i < n; ++i) {
            int key = arr[i];
            int j = i - 1;
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j];
                j = j - 1;
            }
            arr[j + 1] = key;
        }
    }
    /**
     * Stores the callbacks before the listener is attached, so SDK events always find a receiver.
     * Any failure while creating the ad is only printed.
     */
    public InterstitialAds(Activity context, AdCallbacks callbacks) {
        this.context = context;
        InterstitialAds.callbacks = callbacks;

        try {
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(adUnitId);

            interstitial.setAdListener(new InterstitialAdListener(this));

            loadAd();
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
            } catch (Exception iex) {
                iex.printStackTrace();
            }
        }
    }

    public void showAd(InterstitialClosedListener listener) {
        try {
            if (interstitial != null && interstitial.isLoaded()) {
                // Stored just before show so that InterstitialAdListener.onAdClosed can call it.
                // When no ad is ready, the listener is neither stored nor ever called.
                closedListener = listener;
                interstitial.show();
            } else if (loaded) {
                loadAd();
                loaded = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadAd() {
        try {
            if (isNetworkAvailable(this.context) && interstitial != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like showAd but registers no closed listener, so a listener left over from an earlier
     * showAd call stays in place.
     */
    public void showOrReload() {
        try {
            if (interstitial != null && interstitial.isLoaded()) {
                interstitial.show();
            } else if (loaded) {
                loadAd();
                loaded = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True only when an active network exists and reports itself as connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isConnected();
    }

    public boolean isAdLoaded() {
        boolean flag = false;
        try {
            flag = isNetworkAvailable(this.context) && interstitial != null && interstitial.isLoaded();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return flag;
    }

    public interface InterstitialClosedListener {
        void onAdClosed();
    }

}
