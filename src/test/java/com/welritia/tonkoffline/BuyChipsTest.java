/*
 * Robolectric tests of the chip store. Each test seeds BillingService's static maps: listing holds
 * a price for each product id, and owned holds the purchases the billing layer will report. The
 * test then opens Buy_Chips through Dashboard's out-of-chips dialog, taps a pack frame, and checks
 * the stored chips, the ad flag and the title of the dialog GameApp records as active. The @After
 * hook empties both maps, so purchases seeded for one test do not leak into the next.
 */
package com.welritia.tonkoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.freeLine.rummy.R;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.game.GameApp;
import billing.purchase.BillingService;
import billing.purchase.Purchase;
import billing.purchase.PurchaseDetails;
import billing.purchase.PurchaseState;
import billing.purchase.SignedPurchase;
import utils.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class BuyChipsTest {

    @After
    public void clearStore() {
        BillingService.listing.clear();
        BillingService.owned.clear();
    }

    /** Opens the store as the app does: the out-of-chips dialog's Buy Chips button on Dashboard. */
    private Buy_Chips openStore() {
        // AsyncTask work runs inline on the calling thread, so the store's billing queries have
        // finished by the time the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        idle();
        // The dialog is opened directly, then its first button is clicked so the app itself builds
        // the store Intent; the test checks that the Intent targets Buy_Chips before building the
        // activity from it.
        Dashboard.openOutOfChipsDialog(dashboard, "no chips");
        dashboard.outOfChipsDialog.findViewById(R.id.dialog_btn1).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Buy_Chips.class.getName(), intent.getComponent().getClassName());
        Buy_Chips store = Robolectric.buildActivity(Buy_Chips.class, intent).setup().get();
        idle();
        return store;
    }

    private static void idle() {
        // Moves the paused main looper's clock forward two seconds and runs every task posted or
        // delayed within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String dialogTitle() {
        return ((TextView) GameApp.getInstance().activeDialog.findViewById(R.id.dialog_title)).getText().toString();
    }

    private static Purchase paid(String productId) {
        // The order id comes from the product id, e.g. "order-tonkofflinechipspack4"; the token
        // and signature are fixed strings, and the state is PurchasedSuccessfully.
        return new Purchase(new SignedPurchase(new PurchaseDetails(productId, "order-" + productId, "token", new Date(), PurchaseState.PurchasedSuccessfully), "signature"));
    }

    @Test
    public void storeOpensWithThePacksPricesOnTheirButtons() {
        // The ids run from pack4 down, against the buttons from pack1 up. At i=0,
        // tonkofflinechipspack4 gets "$1.99", and the check at i=0 expects "$1.99" on
        // button_pack1; remove-ads gets "$5.99" and must appear on button_pack5.
        String[] ids = {"tonkofflinechipspack4", "tonkofflinechipspack3", "tonkofflinechipspack2", "tonkofflinechipspack1", "tonkofflineremoveads"};
        for (int i = 0; i < ids.length; i++) {
            BillingService.listing.put(ids[i], "$" + (i + 1) + ".99");
        }
        Buy_Chips store = openStore();
        int[] buttons = {R.id.button_pack1, R.id.button_pack2, R.id.button_pack3, R.id.button_pack4, R.id.button_pack5};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals("$" + (i + 1) + ".99", ((TextView) store.findViewById(buttons[i])).getText().toString());
        }
        assertFalse(store.loadingDialog.progressDialog.isShowing());
    }

    @Test
    public void unpaidTapCreditsNothingAndSaysSo() {
        Buy_Chips store = openStore();
        long chips = PreferenceManager.getChips();
        // Nothing is in owned, so the tap finds no paid purchase: the chip count must not move,
        // the dialog reads "Purchase Failed" and UpperImage stays GONE.
        store.findViewById(R.id.frame_pack1).performClick();
        idle();
        assertEquals(chips, PreferenceManager.getChips());
        assertEquals("Purchase Failed", dialogTitle());
        assertEquals(android.view.View.GONE, store.binding.UpperImage.getVisibility());
    }

    @Test
    public void paidPackIsCreditedOnceAndConsumed() {
        // frame_pack1 sells tonkofflinechipspack4, worth 750000 chips. A second tap must credit
        // nothing and fail, so the first credit must also use up the purchase.
        BillingService.owned.put("tonkofflinechipspack4", paid("tonkofflinechipspack4"));
        Buy_Chips store = openStore();
        long chips = PreferenceManager.getChips();
        store.findViewById(R.id.frame_pack1).performClick();
        idle();
        assertEquals(chips + 750000, PreferenceManager.getChips());
        assertEquals("Purchase Chips", dialogTitle());
        store.findViewById(R.id.frame_pack1).performClick();
        idle();
        assertEquals(chips + 750000, PreferenceManager.getChips());
        assertEquals("Purchase Failed", dialogTitle());
    }

    @Test
    public void paidRemoveAdsTurnsAdsOffAndIsNotSoldTwice() {
        // frame_pack5 sells remove-ads. Unlike a chip pack it stays owned, so the second tap
        // reports "Already Purchase" instead of failing.
        BillingService.owned.put("tonkofflineremoveads", paid("tonkofflineremoveads"));
        Buy_Chips store = openStore();
        store.findViewById(R.id.frame_pack5).performClick();
        idle();
        assertFalse(PreferenceManager.isAddEnabled());
        assertEquals("Purchase Successful", dialogTitle());
        store.findViewById(R.id.frame_pack5).performClick();
        idle();
        assertEquals("Already Purchase", dialogTitle());
    }
}
