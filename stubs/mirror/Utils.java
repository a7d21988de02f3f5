package mirror;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * Stand-in for the repackaging shim that a.z.MyApplication calls from attachBaseContext. The shim
 * merges extra asset paths into the app's Resources; this app ships none, so the merge gives back
 * the app's own Resources. No registry serves this package.
 */
public final class Utils {

    private static Context appContext;
    private static boolean installed;

    private Utils() {
    }

    public static void init(Context context) {
        appContext = context;
    }

    public static void setup() {
        if (appContext == null) {
            throw new IllegalStateException("Utils.init must run first");
        }
    }

    /** There are no extra asset paths to add. */
    public static void install(Context context) {
        installed = true;
    }

    /** A merge with no extra sources is the base set: the Resources of the context's base. */
    public static Resources createMergedResources(Context context) {
        if (!installed) {
            return null;
        }
        return ((ContextWrapper) context).getBaseContext().getResources();
    }
}
