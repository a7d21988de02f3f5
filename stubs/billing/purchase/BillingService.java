package billing.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import app.game.ui.PurchaseListener;

/**
 * Stand-in for the Google Play in-app billing client (the store is a service on a host these
 * machines lack). It answers unpaid: setup finishes at once, but purchase() completes nothing and
 * reports an error, unless a purchase of that product was put in {@link #owned} by a test's own
 * call. A consumed product leaves owned. Prices are those put in {@link #listing}; none by default.
 */
public class BillingService {

    /** The store's price text of each product id; empty unless a caller puts prices in it. */
    public static final Map<String, String> listing = new HashMap<>();
    /** The purchases the store reports as completed, by product id; none unless a test puts one. */
    public static final Map<String, Purchase> owned = new HashMap<>();

    public final Context context;
    /** No Play billing service is bound here, so these stay null. */
    public ServiceConnection serviceConnection;
    public Object billingService;
    private final PurchaseListener handler;
    private boolean initialized;

    public BillingService(Activity activity, String licenseKey, String merchantId, PurchaseListener handler) {
        this.context = activity;
        this.handler = handler;
        // Setup is reported after the constructor returns, as the service's connection would be.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                BillingService.this.handler.onBillingSetupFinished();
            }
        });
    }

    public static boolean isIabServiceAvailable(Context context) {
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getPriceText(String productId) {
        return listing.get(productId);
    }

    public void purchase(Activity activity, String productId) {
        Purchase purchase = owned.get(productId);
        if (purchase == null) {
            // 1: the user canceled, the store's answer when nothing was paid
            handler.onPurchaseError(1, null);
        } else {
            handler.onPurchase(productId, purchase);
        }
    }

    public void consumePurchase(String productId) {
        owned.remove(productId);
    }

    /** No purchase screen is started here, so no result is ever this client's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
