/*
 * Receives billing callbacks for the BillingManager that created it. onPurchase consumes the four
 * chip pack products and maps the bought product to a chip amount and a dialog. It then adds the
 * chips to GameApp's count, saves the count, syncs online when a network is present and notifies
 * the Buy_Chips handler. onPurchaseError only notifies that handler, and onBillingSetupFinished
 * marks the manager initialized and loads the price texts. Every billing call goes through
 * billing.billingClient, which BillingManager.init must have created.
 */
package app.game.ui;

import android.os.Message;

import com.welritia.tonkoffline.Buy_Chips;

import app.game.OnlineSync;
import billing.purchase.Purchase;
import billing.purchase.PurchaseState;
import utils.PreferenceManager;

/**
 * Handles purchase results from the billing service.
 */
public class PurchaseListener {
    /**
     * Manager whose activity, dialogs and billingClient are used by every callback.
     */
    public final BillingManager billing;

    public PurchaseListener(BillingManager billing) {  this.billing = billing; }

    /**
     * Any exception in this body is caught and printed, and the remaining steps, including
     * crediting chips, are skipped. This includes a null productId, or a remove-ads purchase whose
     * receipt or details are null.
     */
    public void onPurchase(String productId, Purchase purchase) {
        try {
            if (purchase != null && productId.equals("tonkofflineremoveads") && purchase.receipt.details.purchaseState.equals(PurchaseState.PurchasedSuccessfully)) {
                PreferenceManager.setAddEnabled(false);
            }

            // These four consume calls run for every purchase result, before the product is
            // examined. The matching branch below consumes the bought pack again.
            billing.billingClient.consumePurchase("tonkofflinechipspack4");
            billing.billingClient.consumePurchase("tonkofflinechipspack3");
            billing.billingClient.consumePurchase("tonkofflinechipspack2");
            billing.billingClient.consumePurchase("tonkofflinechipspack1");

            // The default message reports zero chips. Only a chip pack branch or the remove-ads
            // branch replaces it.
            String message = billing.dialogs.numberFormat.format(0L) + " Chips Credited in your account";
            String title = "Purchase Chips";

            long boughtChips = 0;
            // If the purchase, its receipt or its details is null, purchased becomes false instead
            // of throwing. Every chip pack branch requires purchased to be true.
            boolean purchased = purchase != null && purchase.receipt != null && purchase.receipt.details != null
                    && PurchaseState.PurchasedSuccessfully.equals(purchase.receipt.details.purchaseState);
            // For remove-ads, the ad flag is cleared before the state is checked, so it is cleared
            // whatever the state. The success dialog is always shown, and when the state is
            // Canceled it follows the failure dialog.
            if (productId.equalsIgnoreCase("tonkofflineremoveads")) {
                title = "Purchase Successful";
                message = "Remove Ad Successfully..!!";
                PreferenceManager.setAddEnabled(false);
                if (purchase != null) {
                    if (purchase.receipt.details.purchaseState.equals(PurchaseState.PurchasedSuccessfully)) {
                        PreferenceManager.setAddEnabled(false);
                    } else if (purchase.receipt.details.purchaseState.equals(PurchaseState.Canceled)) {
                        billing.dialogs.showDialog(billing.activity, "Purchase Failed", "There is some problem to initialize Billing process.", "ok", "", "", true, false, false, 0);
                    }
                }
                billing.dialogs.showDialog(billing.activity, title, message, "Ok", "", "", true, false, false, 0);
            }

            // Only pack4 also clears the ad flag. Each branch formats its amount with GameApp's
            // numberFormat for the dialog.
            if (purchased && productId.equalsIgnoreCase("tonkofflinechipspack4")) {
                boughtChips = 750000;
                message = billing.dialogs.numberFormat.format(boughtChips) + " Chips Credited in your account";
                PreferenceManager.setAddEnabled(false);
                billing.billingClient.consumePurchase(productId);
                billing.dialogs.showDialog(billing.activity, title, message, "Ok", "", "", true, false, false, 0);
            } else if (purchased && productId.equalsIgnoreCase("tonkofflinechipspack3")) {
                boughtChips = 250000;
                message = billing.dialogs.numberFormat.format(boughtChips) + " Chips Credited in your account";
                billing.billingClient.consumePurchase(productId);
                billing.dialogs.showDialog(billing.activity, title, message, "Ok", "", "", true, false, false, 0);
            } else if (purchased && productId.equalsIgnoreCase("tonkofflinechipspack2")) {
                boughtChips = 100000;
                message = billing.dialogs.numberFormat.format(boughtChips) + " Chips Credited in your account";
                billing.billingClient.consumePurchase(productId);
                billing.dialogs.showDialog(billing.activity, title, message, "Ok", "", "", true, false, false, 0);
            } else if (purchased && productId.equalsIgnoreCase("tonkofflinechipspack1")) {
                boughtChips = 25000;
                message = billing.dialogs.numberFormat.format(boughtChips) + " Chips Credited in your account";
                billing.billingClient.consumePurchase(productId);
                billing.dialogs.showDialog(billing.activity, title, message, "Ok", "", "", true, false, false, 0);
            }


            // This runs for every product and adds zero when no chip branch matched, so the chips
            // are still stored and synced after a failed or remove-ads result. Example: 1000 chips
            // plus pack2 gives 101000.
            billing.dialogs.chips = billing.dialogs.chips + boughtChips;
            PreferenceManager.setChips(billing.dialogs.chips);
            if (PreferenceManager.isNetworkConnected()) {
                OnlineSync.syncData();
            }
            // The message is sent only while Buy_Chips' static handler is set, and Buy_Chips
            // decides what its what value means.
            if (Buy_Chips.uiHandler != null) {
                Message lMessage = new Message();
                lMessage.what = 10202;
                Buy_Chips.uiHandler.sendMessage(lMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Whatever the code, the only effect is a message posted to Buy_Chips' handler when one is
     * set; any exception is printed.
     */
    public void onPurchaseError(int code, Throwable err) {
        try {
            if (Buy_Chips.uiHandler != null) {
                Message lMessage = new Message();
                lMessage.what = 10201;
                Buy_Chips.uiHandler.sendMessage(lMessage);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Merges the sorted ranges nums[low..mid] and nums[mid+1..high] through a temporary array and
     * copies the result back starting at low. Equal values come from the second range first.
     * Example: low 2, mid 2, high 3 on {9,9,5,1} gives {9,9,1,5}.
     */
    public void merge(int nums[],int low, int mid, int high) {           //归并操作函数
        int i = low;			//i是第一段序列的下标
        int j = mid + 1;		//j是第二段序列的下标
        int k = 0;				// k是临时存放合并序列的下标

        //临时数组所需要的存储空间需要根据两个数组的长度进行开辟
        int[] temp = new int[high - low + 1];

        while(i <= mid && j <= high){		//扫描两个表直到其中的一个到达表尾
            if(nums[i] < nums[j])
                temp[k++] = nums[i++];		//将第一段中的记录复制到temp中
            else
                temp[k++] = nums[j++];		//将第二段中的记录复制到temp中
        }

        while(i <= mid) {					//将剩下的第一段复制到temp
            temp[k++] = nums[i++];
        }

        while(j <= high) {					//将剩下的第二段复制到temp
            temp[k++] = nums[j++];
        }

        for(i=0; i<temp.length; i++) {		//将temp中的数复制到原数组中
            nums[low+i] = temp[i];				//数组下标按照low下标以后开始复制
        }
    }

    /**
     * Billing is ready: the five price labels, in the order of the store's buttons (pack1 buys
     * tonkofflinechipspack4), go to GameApp.priceTexts, and 1004 tells Buy_Chips to show them.
     */
    public void onBillingSetupFinished() {
        // This flag is set before any price lookup runs.
        billing.initialized = true;
        // The order of this array fixes each product's index in priceTexts: index 0 is pack4 and
        // index 4 is remove-ads.
        String[] productIds = {"tonkofflinechipspack4", "tonkofflinechipspack3", "tonkofflinechipspack2", "tonkofflinechipspack1", "tonkofflineremoveads"};
        // Each setup replaces any earlier price texts with a fresh array.
        billing.dialogs.priceTexts = new String[productIds.length];
        for (int i = 0; i < productIds.length; i++) {
            billing.dialogs.priceTexts[i] = billing.billingClient.getPriceText(productIds[i]);
        }
        if (Buy_Chips.uiHandler != null) {
            Message lMessage = new Message();
            lMessage.what = 1004;
            Buy_Chips.uiHandler.sendMessage(lMessage);
        }
    }
}
