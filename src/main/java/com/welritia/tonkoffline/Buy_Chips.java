/*
 * Store screen that binds a PlayerModel to the chipsstore_new layout, turns taps on pack views
 * into purchase requests on BillingManager's billing client, and reacts to status codes in
 * handleMessage. billingManager stays null until BillingInitTask.onPostExecute builds and
 * initializes it and opens loadingDialog. The click handler checks the manager's initialized flag,
 * and on failure shows the restore image and a toast. showProgress and hideProgress toggle an
 * overlay around purchases, and onDestroy unbinds the billing service connection. partition and
 * the two merge methods are array helpers working in place on inclusive index ranges.
 */
package com.welritia.tonkoffline;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.freeLine.rummy.R;

import billing.purchase.BillingService;
import app.game.ui.BuyChipsHandler;
import app.game.ui.BillingManager;
import app.game.ui.ChipsLayoutListener;
import app.game.ui.SoundManager;
import app.ui.binding.BuyChipsBinding;
import app.game.ProgressDialogHelper;
import app.game.PlayerModel;
import app.game.GameApp;

import java.lang.ref.WeakReference;

import utils.PreferenceManager;

public class Buy_Chips extends Activity
{
    /**
     * Built and shown by BillingInitTask; handleMessage dismisses it on codes 1004 and 10201.
     */
    public ProgressDialogHelper loadingDialog;
    /**
     * Shared model bound to the layout; handleMessage writes the price texts into it.
     */
    public PlayerModel productStore = PlayerModel.getInstance();
    public BillingManager billingManager;
    public GameApp dialogManager = GameApp.getInstance();
    public SoundManager appHelper;

    public BuyChipsBinding binding;
    /**
     * Inner helper set as the binding's presenter in onCreate.
     */
    public MDHelper sorter;
    /**
     * elapsedRealtime of the last accepted tap, for the 1.5 second debounce; the starting 0 lets
     * the first tap through.
     */
    public long lastClickTime = 0;


    /**
     * The override is empty and skips super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Partitions arr[first..last] inclusive around arr[first] by moving values into the hole left
     * behind, then writes the pivot into its final slot. The pivot index is not returned. Example:
     * [3,1,4,2] from 0 to 3 moves 2 into slot 0, then 4 into slot 3; the indices meet at 2, giving
     * [2,1,3,4].
     */
    public void partition(int arr[], int first, int last) {
        if (first >= last)
        {
            return;
        } else {

            int pivot = arr[first];

            while (first < last) {
                // Scan from the right past values not below the pivot; the first smaller one fills
                // the hole at first.
                while (first < last && arr[last] >= pivot)
                    last--;
                if (first < last) {
                    arr[first] = arr[last];
                    first++;
                }
                // Then scan from the left past values not above the pivot; the first larger one
                // fills the hole at last.
                while (first < last && arr[first] <= pivot)
                    first++;
                if (first < last) {
                    arr[last] = arr[first];
                    last--;
                }


            }
            arr[first] = pivot;

        }
    }


    public class MDHelper  {
        /**
         * Reference to the enclosing activity.
         */
        public final Buy_Chips activity = Buy_Chips.this;

        /**
         * Merges the sorted runs arr[first..middle] and arr[middle+1..last] through a temporary
         * array, then copies back starting at first. Example: [1,4,2,3] with 0, 1, 3 takes 1, 2,
         * 3, then the leftover 4, giving [1,2,3,4].
         */
        public void merge(int arr[], int first, int middle, int last) {



            int first1 = first, last1 = middle;
            int first2 = middle + 1, last2 = last;

            int[] tempArray = new int[ last- first + 1] ;


            int index = 0;

            // Merging two sorted halves

            while (first1 <= last1 && first2 <= last2) {

                // Strict less-than means that for equal values, the second run's value is taken
                // first.
                if (arr[first1] < arr[first2]) {

                    tempArray[index] = arr[first1];

                    index++;

                    first1++;

                }
                else {

                    tempArray[index] = arr[first2];

                    index++;

                    first2++;

                }

            }



            while (first1 <= last1) {

                tempArray[index] = arr[first1];

                index++;

                first1++;

            }



            while (first2 <= last2) {

                tempArray[index] = arr[first2];

                index++;

                first2++;

            }

            // tempArray holds exactly last-first+1 values, all filled by the loops above.
            for (int i = 0; i < tempArray.length; ++i) {
                arr[i + first] = tempArray[i];
            }
        }
    }
    public void OnClick_For_Purchase(View view)
    {
        // Taps within 1500 ms of the last accepted one are ignored. After a tap at 10000 ms, one
        // at 11000 returns here, while one at 11600 goes through and becomes the new reference.
        if(SystemClock.elapsedRealtime() < lastClickTime + 1500)
        return;

        lastClickTime = SystemClock.elapsedRealtime();

        switch(view.getId())
        {
            // Each pack group plays the click, checks billing, then shows the overlay and requests
            // a product. The ids run in reverse: pack1 views request chipspack4, and so on down to
            // pack4 views requesting chipspack1.
            case R.id.button_pack1:
            case R.id.text_chips1:

            case R.id.frame_pack1:
            case R.id.image_bigchipsicon1:
            case R.id.image_removeadlable1:
                appHelper.playButtonClick();

                try {

                    // A null billingManager throws here; the catch logs it and control continues
                    // into the purchase try block.
                    if(!( billingManager.initialized)) {
                        binding.imageRestore.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Billing not initialized.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    binding.imageRestore.setVisibility(View.GONE);
                }catch (Exception e) {e.printStackTrace();}

                try {
                    showProgress()  ;
                    billingManager.billingClient.purchase(Buy_Chips.this, "tonkofflinechipspack4");
                }catch (Exception e) {e.printStackTrace();}

                break;

            case R.id.button_pack2:
            case R.id.frame_pack2:
            case R.id.text_chips2:
            case R.id.image_bigchipsicon2:
                appHelper.playButtonClick();
                try {

                    if(!( billingManager.initialized)) {
                        binding.imageRestore.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Billing not initialized.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    binding.imageRestore.setVisibility(View.GONE);
                }catch (Exception e) {e.printStackTrace();}

                try {

                    showProgress()  ;
                    billingManager.billingClient.purchase(Buy_Chips.this, "tonkofflinechipspack3");
                }catch (Exception e) {e.printStackTrace();}

                break;

            case R.id.button_pack3:
            case R.id.frame_pack3:
            case R.id.text_chips3:
            case R.id.image_bigchipsicon3:
                appHelper.playButtonClick();

                try {

                    if(!( billingManager.initialized)) {
                        binding.imageRestore.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Billing not initialized.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    binding.imageRestore.setVisibility(View.GONE);
                }catch (Exception e) {e.printStackTrace();}
                try {

                    showProgress()  ;
                    billingManager.billingClient.purchase(Buy_Chips.this, "tonkofflinechipspack2");
                }catch (Exception e) {e.printStackTrace();}

                break;

            case R.id.button_pack4:
            case R.id.frame_pack4:
            case R.id.text_chips4:
            case R.id.image_bigchipsicon4:
                appHelper.playButtonClick();

                try {

                    if(!( billingManager.initialized)) {
                        binding.imageRestore.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Billing not initialized.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    binding.imageRestore.setVisibility(View.GONE);
                }catch (Exception e) {e.printStackTrace();}
                try
                {
                    showProgress()  ;
                    billingManager.billingClient.purchase(Buy_Chips.this, "tonkofflinechipspack1");
                }catch (Exception e) {e.printStackTrace();}
                break;

            case R.id.button_pack5:
            case R.id.frame_pack5:
            case R.id.image_removeAd:
                appHelper.playButtonClick();

                try {

                    if(!( billingManager.initialized)) {
                        binding.imageRestore.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Billing not initialized.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    binding.imageRestore.setVisibility(View.GONE);
                }catch (Exception e) {e.printStackTrace();}
                try
                {

                    // showProgress runs before the ad flag test, so the early return below leaves
                    // the overlay visible.
                    showProgress();

                    // The remove-ads product is requested only while the stored flag says ads are
                    // enabled; otherwise the already-purchased dialog is shown.
                    if(!PreferenceManager.isAddEnabled())
                    {
                        dialogManager.showDialog(Buy_Chips.this,"Already Purchase","You have allready purchase this package\nPlease Press restore button","OK","","",true,false,false,0);
                        return;
                    }

                    billingManager.billingClient.purchase(Buy_Chips.this,"tonkofflineremoveads");
                }
                catch(Exception e)
                {e.printStackTrace();}
                break;

            case R.id.button_pack6:
            case R.id.frame_pack6:
            case R.id.image_restore:
                appHelper.playButtonClick();

                try {

                    if(!( billingManager.initialized)) {
                        binding.imageRestore.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Billing not initialized.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    binding.imageRestore.setVisibility(View.GONE);
                }catch (Exception e) {e.printStackTrace();}
                try {
                    showProgress()  ;
                    // Restore decides from the stored ad flag alone and makes no billing call;
                    // with ads already off, it shows success and stores false again.
                    if(!PreferenceManager.isAddEnabled()) {
                        dialogManager.showDialog(Buy_Chips.this,"Restore","Remove Ads Successfully","OK","","",true,false,false,0);
                        PreferenceManager.setAddEnabled(false);
                    }
                    else
                        dialogManager.showDialog(Buy_Chips.this,"Restore","You have not purchased any pack","OK","","",true,false,false,0);

                }catch (Exception e) {e.printStackTrace();}
                break;

            default:
                // other views still play the click and check billing, then do nothing
                appHelper.playButtonClick();

                try {

                    if(!( billingManager.initialized)) {
                        binding.imageRestore.setVisibility(View.VISIBLE);
                        Toast.makeText(this, "Billing not initialized.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    binding.imageRestore.setVisibility(View.GONE);
                }catch (Exception e) {e.printStackTrace();}
                break;
        }
    }

    /**
     * Static, so each onCreate replaces the handler set by any earlier instance; its callback is a
     * BuyChipsHandler holding this activity.
     */
    public static Handler uiHandler ;

    /**
     * Code 1004 copies priceTexts[0..4] into productStore in order, each followed by its
     * notifyPropertyChanged call. priceTexts needs at least five entries, and loadingDialog must
     * be set here, as this branch does not check it for null.
     */
    public boolean handleMessage(Message msg) {
        if(msg.what == 1004)
        {
            productStore.codeOne = dialogManager.priceTexts[0];
            productStore.notifyPropertyChanged(24);
            productStore.codeTwo = dialogManager.priceTexts[1];
            productStore.notifyPropertyChanged(17);

            productStore.codeThree = dialogManager.priceTexts[2];
            productStore.notifyPropertyChanged(19);

            productStore.codeFour = dialogManager.priceTexts[3];
            productStore.notifyPropertyChanged(21);

            productStore.codeFive = dialogManager.priceTexts[4];
            productStore.notifyPropertyChanged(23);

            this.hideProgress();
            this.loadingDialog.dismiss();

            }
        else if(msg.what == 10201)
        {
            // Code 10201 reports a billing start-up failure, then dismisses the dialog if present
            // and hides the overlay.
            GameApp.getInstance().showDialog(Buy_Chips.this, "Purchase Failed", "There is some problem to initialize Billing process.", "Ok", "", "", true, false, false, 0);
            if(loadingDialog != null) {
                {  loadingDialog.dismiss();}
            }
            this.hideProgress();

        }
        else if(msg.what == 10202)
        {
             // Code 10202 only hides the overlay.
             this.hideProgress();
        }
        // Returns false for every code, including codes not handled above.
        return false;
    }

    /**
     * Shows the UpperImage overlay; hideProgress hides it, and both leave it non-clickable.
     */
    public final void showProgress() {
        binding.UpperImage.setVisibility(View.VISIBLE);
        binding.UpperImage.setClickable(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            // The billing client reports whether it consumed the result, and only unconsumed
            // results reach the superclass. An exception, such as one from a null billingManager,
            // skips the superclass call.
            if (!billingManager.billingClient.handleActivityResult(requestCode, resultCode, data))
            {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        catch (Exception e) {

            e.printStackTrace();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState) ;

        // The binding must exist before the model, presenter and view accesses that follow.
        binding = DataBindingUtil.setContentView(this, R.layout.chipsstore_new);
        binding.setModel(productStore);
        sorter = new MDHelper() ;
        binding.setPresenter(sorter);

        // The restore image starts visible; a tap that finds billing initialized hides it.
        binding.imageRestore.setVisibility(View.VISIBLE);
        appHelper = SoundManager.getInstance(this);

        // The layout listener gets this activity and the binding's root view.
        binding.mboundView0.getViewTreeObserver().addOnGlobalLayoutListener(new ChipsLayoutListener(this, binding.mboundView0));

        uiHandler = new Handler(new BuyChipsHandler(this));
    }

    @Override
    public void onDestroy() {
        try
        {
            // The whole release sits in a try because billingManager is null if BillingInitTask
            // never ran.
            if (billingManager.billingClient != null)
            {
                BillingService billingClient = billingManager.billingClient;
                // unbind the billing service if it is still connected
                if (billingClient.isInitialized())
                {
                    // Unbinding happens only when the client is initialized and a connection
                    // exists; billingService is cleared afterwards. An unbind error is logged
                    // under "iabv3" and does not stop the rest.
                    ServiceConnection connection = billingClient.serviceConnection;
                    if (connection != null)
                    {
                        try
                        {
                            billingClient.context.unbindService(connection);
                        }
                        catch (Exception e) {
                            Log.e("iabv3", "Error in release", e);
                        }
                        billingClient.billingService = null;
                    }
                }
            }
        }
        catch (Exception e) {

            e.printStackTrace();

        }
        // super.onDestroy is called last, after the release, even if the release failed.
        super.onDestroy();
    }

    public final void hideProgress()
    {
        binding.UpperImage.setVisibility(View.GONE);
        binding.UpperImage.setClickable(false);
    }

    /**
     * doInBackground is empty, so the task's work runs in onPostExecute on the UI thread. There it
     * builds the billing manager and the loading dialog for the activity, which is held weakly.
     */
    public static class BillingInitTask extends AsyncTask<Void, String, Void>{

        public WeakReference<Buy_Chips> activityRef;
        public BillingInitTask(Buy_Chips arg)
        {
            activityRef = new WeakReference<>(arg);
        }
        @Override
        public Void doInBackground(Void... nothing) {
            return null;
        }

        @Override
        public void onPostExecute(final Void nothing) {
            super.onPostExecute(nothing);
            try {
                // Each get() reads the weak reference again; if the activity has been collected,
                // get() returns null and the resulting exception is caught. billingManager is
                // assigned before init, and the dialog is shown last.
                activityRef.get().billingManager = new BillingManager();
                activityRef.get().billingManager.init(activityRef.get());
                activityRef.get().loadingDialog = new ProgressDialogHelper(activityRef.get(), activityRef.get());
                activityRef.get().loadingDialog.show("Please Wait.....");
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }

        /**
         * Same merge as MDHelper.merge, over arr[first..middle] and arr[middle+1..last].
         */
        public void merge(int arr[], int first, int middle, int last) {

            int first1 = first, last1 = middle;
            int first2 = middle + 1, last2 = last;

            int[] tempArray = new int[ last- first + 1] ;

            int index = 0;

            // Merging two sorted halves

            while (first1 <= last1 && first2 <= last2) {

                if (arr[first1] < arr[first2]) {

                    tempArray[index] = arr[first1];

                    index++;

                    first1++;

                }
                else {

                    tempArray[index] = arr[first2];

                    index++;

                    first2++;

                }

            }

            while (first1 <= last1) {

                tempArray[index] = arr[first1];

                index++;

                first1++;

            }

            while (first2 <= last2) {

                tempArray[index] = arr[first2];

                index++;

                first2++;

            }

            for (int i = 0; i < tempArray.length; ++i) {
                arr[i + first] = tempArray[i];
            }
        }
    }


}
