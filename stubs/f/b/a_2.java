package f.b;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Stand-in (the networking client called under f.b.* is not served): its entry point. Keeps the
 * default OkHttp client, which caches responses in the app's cache folder; a request that brings
 * its own client uses that one.
 */
public final class a_2 {

    public static OkHttpClient client = new OkHttpClient();

    private a_2() {
    }

    public static void a(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "http");
        client = new OkHttpClient.Builder().cache(new Cache(dir, 10L * 1024 * 1024)).build();
    }
}
