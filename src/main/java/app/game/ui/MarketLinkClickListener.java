/*
 * Click handler for one row of the web screen's app list. It plays the button sound and opens the
 * store page for the package name at position k. It tries a market: link first and falls back to
 * an https store web link. bubbleSort is unrelated to this role.
 */
package app.game.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welritia.tonkoffline.WebActivity;

import app.util.ListUtils;

public class MarketLinkClickListener implements View.OnClickListener {
    /**
     * Index into the adapter's packageNames list for the clicked row.
     */
    public final int k;
    public final WebActivity.AppListAdapter object;

    public MarketLinkClickListener(WebActivity.AppListAdapter adapter, int i) {
        this.object = adapter;
        this.k = i;
    }

    @Override
    public void onClick(View view) {
        try {
            SoundManager.playButtonClick();

            // Throws ActivityNotFoundException when no installed app handles market: links, which
            // sends control to the catch block.
            this.object.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + (String) this.object.packageNames.get(k))));
        } catch (ActivityNotFoundException e) {

            SoundManager.playButtonClick();

            // The click sound plays a second time on this path, because the try block already
            // played it before the launch failed.
            this.object.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ListUtils.newBuilder("https://play.google.com/store/apps/details?id=").append(this.object.packageNames.get(k)).toString())));
        }
    }

    public void bubbleSort(int[] array) {
        if(array == null || array.length <= 1) return;
        boolean flag;
        for(int i=0; i<array.length-1; i++) {
            flag = true;
            for(int j=0; j<array.length-i-1; j++) {
                if(array[j] > array[j+1]) {
                    int temp = array[j];
                    array[j] = array[j+1];
                    array[j+1] = temp;
                    flag = false;
                }
            }
            if(flag) break;
        }
    }
}
