package f.b.b;

import okhttp3.Call;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;

/**
 * Stand-in (networking client, f.b.*): one request, built from a POST builder (b_2, with a JSON
 * body) or a GET builder (a_2). The queue f.b.g.b_2 runs it through OkHttp off the main thread and
 * hands the answer to its listener on the main thread: a JSON object to the listener given to
 * a(f.b.f.b_2), or, when j_4 is STRING, the text to G_2.
 */
public class g_2<T> {

    public final String url;
    public final boolean post;
    public final String body;
    public final Object tag;
    public final k_2 priority;
    public final CacheControl cacheControl;
    public final OkHttpClient client;

    public m j_4 = m.JSON_OBJECT;
    public f.b.f.StringListener G_2;
    public f.b.f.b_2 jsonListener;

    public volatile boolean cancelled;
    public volatile Call call;

    public g_2(Builder<T> builder) {
        url = builder.url;
        post = builder instanceof b_2;
        body = post ? ((b_2<T>) builder).e : null;
        tag = builder.d;
        priority = builder.a;
        cacheControl = builder.l;
        client = builder.p;
    }

    /** Sends the request and hands the answer, read as a JSON object, to the listener. */
    public void a(f.b.f.b_2 listener) {
        j_4 = m.JSON_OBJECT;
        jsonListener = listener;
        f.b.g.b_2.a().a(this);
    }

    /** What both builders set: priority a, tag d, cache rule l and client p (null: the default client). */
    public abstract static class Builder<T> {
        public final String url;
        public k_2 a = k_2.MEDIUM;
        public Object d;
        public CacheControl l;
        public OkHttpClient p;

        Builder(String url) {
            this.url = url;
        }
    }

    /** A POST whose body is the JSON text e. */
    public static class b_2<T> extends Builder<T> {
        public String e;

        public b_2(String url) {
            super(url);
        }

        /** The answer comes from the network only, never from the cache. */
        public b_2<T> a() {
            l = CacheControl.FORCE_NETWORK;
            return this;
        }
    }

    /** A GET. */
    public static class a_2<T> extends Builder<T> {
        public a_2(String url) {
            super(url);
        }
    }
}
