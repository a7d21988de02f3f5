/*
 * Array adapter that shows one row per ResolveInfo in the given array, with each app's label and
 * icon and a hidden "collected" image. Sizes and margins are scaled through GameApp. Every element
 * must be a ResolveInfo, since getView casts each one. It also carries a standalone bubble sort.
 */
package app.quest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.freeLine.rummy.R;

import app.game.GameApp;

import utils.MagicTextView;

/**
 * Silences the lint check about views fetched more than once by id, which getView does for all
 * three ids.
 */
@SuppressLint("CutPasteId")
public class ShareIntentAdapter extends ArrayAdapter<Object> {
    public GameApp store = GameApp.getInstance();
    public Activity activity;
    public Object[] activityValues;

    /**
     * activityValues refers to the same array passed to the superclass, so both read the same
     * elements.
     */
    public ShareIntentAdapter(Activity context, int layout, Object[] listLike) {
        super(context, layout, listLike);

        this.activity = context;
        activityValues = listLike;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MagicTextView intentName;
        ImageView LogoApp;
        ImageView Collected;
        // A new row is inflated on every call; the recycled view passed in is not reused.
        view = activity.getLayoutInflater().inflate(R.layout.adaptershareintent, null);
        intentName = (MagicTextView) view.findViewById(R.id.textadaptermm);
        // The label and icon come from the owning application, not the individual activity,
        // through the package manager.
        intentName.setText(
                ((ResolveInfo) activityValues[position])
                        .activityInfo
                        .applicationInfo
                        .loadLabel(activity.getPackageManager())
                        .toString());
        LogoApp = (ImageView) view.findViewById(R.id.logomm);
        Collected = (ImageView) view.findViewById(R.id.Colledcted);
        // INVISIBLE hides the image but keeps its space in the layout, unlike GONE.
        Collected.setVisibility(View.INVISIBLE);
        LogoApp.setImageDrawable(((ResolveInfo) activityValues[position]).activityInfo.applicationInfo.loadIcon(activity.getPackageManager()));
        // The casts need each view's parent to be a FrameLayout. Params are changed in place
        // before the row is laid out, so no setLayoutParams call follows.
        FrameLayout.LayoutParams linP = (FrameLayout.LayoutParams) view.findViewById(R.id.textadaptermm).getLayoutParams();
        linP.width = store.scaleToWidthAlt(400);
        linP.leftMargin = store.scaleToWidthAlt(150);
        linP = (FrameLayout.LayoutParams) view.findViewById(R.id.Colledcted).getLayoutParams();
        linP.width = store.scaleToWidthAlt(30);
        linP.height = store.scaleToHeight(35);
        linP.rightMargin = store.scaleToWidthAlt(20);
        linP = (FrameLayout.LayoutParams) view.findViewById(R.id.logomm).getLayoutParams();
        linP.leftMargin = store.scaleToWidthAlt(10);
        return view;

    }

    /**
     * swapped is set true at the start of each pass and false on any swap, so a pass that leaves
     * it true found the array sorted and ends the loop. Example: {3,1,2} becomes {1,2,3} on the
     * first pass; the second pass makes no swap and stops.
     */
    public void bubbleSort(int[] arr) {
        if (arr == null || arr.length <= 1) {
            return;
        }
        int i, j, temp;
        boolean swapped;

        for (i = 0; i < arr.length - 1; i++) {
            swapped = true;

            for (j = 0; j < arr.length - i - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    swapped = false;
                }
            }

            // If no swapping occurred, break the loop
            if (swapped)
                break;
        }
    }


}
