package d.a.a;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

/**
 * Stand-in for a shrunk class that merged static helpers of two libraries under one name, which no
 * registry serves as such. Each method hands on to the served library that holds it: the data-binding
 * text setter, and Universal Image Loader's removal of a URI from its memory and disk caches.
 */
public final class C {

    private C() {
    }

    /** Sets the text only when it differs from the shown one. */
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void a(String uri, MemoryCache cache) {
        MemoryCacheUtils.removeFromCache(uri, cache);
    }

    public static void a(String uri, DiskCache cache) {
        DiskCacheUtils.removeFromCache(uri, cache);
    }
}
