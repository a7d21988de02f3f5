/*
 * Checks whether the in-app billing service exists on the device. If it does, the method creates
 * the BillingService that reports results to a PurchaseListener bound to this manager; if not, it
 * shows a dialog through the shared GameApp instance. PurchaseListener reads the public fields and
 * sets initialized once setup finishes.
 */
package app.game.ui;

import android.app.Activity;

import app.game.GameApp;
import billing.purchase.BillingService;

public class BillingManager {

    public BillingService billingClient;
    public Activity activity;
    /**
     * GameApp singleton; this class and PurchaseListener use it to show dialogs and to hold the
     * chip count and price state.
     */
    public GameApp dialogs = GameApp.getInstance();
    public boolean initialized = false;

    public void init(Activity activity) {
        this.activity = activity;
        // On this path billingClient stays null, and nothing else in this class creates it.
        if (!BillingService.isIabServiceAvailable(this.activity)) {
            this.dialogs.showDialog(this.activity, "Service Unavailable", "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16.", "ok", "", "", true, false, false, 0);
        } else {
            this.billingClient = new BillingService(this.activity, "YOUR_LICENSE_KEY", "YOUR_MERCHANT_ID", new PurchaseListener(this));
        }
    }
/**
 * Partitions array[begin..end] around array[begin] as the pivot. j scans left past values >= pivot
 * and i scans right past values <= pivot, and each out-of-place value fills the hole left by the
 * other scan. Example: {3,1,4,2} becomes {2,1,3,4}, with the pivot at index 2.
 */
public void partition(int array[],int begin,int end) {
        if(begin<end) {
            int tmp = array[begin];
            int i = begin;
            int j = end;
            while(i<j) {
                while(i<j && array[j]>=tmp) {
                    j--;
                    //如果遇到大于基元b的数，j左移1位
                }
                if(i < j) {
                    //比b小的数存放在array[i]位置
                    array[i] = array[j];
                    i++;
                    //i右移1位
                }
                while (i<j && array[i]<=tmp) {
                    i++;
                    //遇到小于基元b的数，i右移1位
                }
                if(i<j) {
                    array[j] = array[i];
                    j--;
                    //j左移1位
                }
            }
            //基元b存放在array[i]处
            array[i] = tmp;
        }
    }

}
