package app.util;

import android.content.Context;
import android.widget.TextView;

import com.welritia.tonkoffline.Dashboard;

import java.util.List;

/**
 * Small static helpers shared by the screens' tasks and listeners.
 */
public final class ListUtils {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The n-th item from the end: 1 is the last one, the top card of a pile. */
    public static Object fromEnd(List<?> list, int n) {
        return list.get(list.size() - n);
    }

    /** Adds src[from] to dst and returns the next index, to + step. */
    public static <T> int copyItem(List<T> src, int from, List<T> dst, int to, int step) {
        dst.add(src.get(from));
        return to + step;
    }

    public static void setText(Context context, int resId, TextView view) {
        view.setText(context.getResources().getString(resId));
    }

    /** Opens Dashboard's out-of-chips dialog with the given string. */
    public static void showMessage(Context context, int resId, Dashboard dashboard) {
        Dashboard.openOutOfChipsDialog(dashboard, context.getResources().getString(resId));
    }
}
