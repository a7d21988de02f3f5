package f.a.a.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Stand-in for the hint-popup library that PlayingTapHintTask calls (not identifiable from its one
 * call, so not served): shows a text in a small popup below the anchor view; a tap on it closes it.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(Activity activity, int textRes, View anchor) {
        if (activity.isFinishing() || anchor.getWindowToken() == null) {
            return;
        }
        TextView text = new TextView(activity);
        text.setText(textRes);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.WHITE);
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        text.setOnClickListener(v -> popup.dismiss());
        popup.showAsDropDown(anchor);
    }
}
