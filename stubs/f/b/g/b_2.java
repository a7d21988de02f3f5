package f.b.g;

import android.os.Handler;
import android.os.Looper;

import f.b.b.g_2;
import f.b.b.m;
import f.b.d.a_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (networking client, f.b.*): the request queue. Runs the requests on background threads
 * through OkHttp, higher priority first, hands each answer to the request's listener on the main
 * thread, keeps the requests not yet answered so that their tags can be asked for, and cancels by
 * tag. A cancelled request answers no listener.
 */
public final class b_2 {

    private static final b_2 INSTANCE = new b_2();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final List<g_2<?>> pending = new ArrayList<>();
    private final AtomicLong order = new AtomicLong();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "f.b request");
                thread.setDaemon(true);
                return thread;
            });

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public void a(g_2<?> request) {
        synchronized (pending) {
            pending.add(request);
        }
        executor.execute(new Task(request, order.getAndIncrement()));
    }

    /** Whether a request with this tag is queued or running and not yet answered. */
    public boolean a(Object tag) {
        synchronized (pending) {
            for (g_2<?> request : pending) {
                if (tag.equals(request.tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Cancels the requests with this tag that have not started; with force, the running ones too. */
    public void a(Object tag, boolean force) {
        synchronized (pending) {
            for (int i = pending.size() - 1; i >= 0; i--) {
                g_2<?> request = pending.get(i);
                if (tag.equals(request.tag) && (force || request.call == null)) {
                    request.cancelled = true;
                    if (request.call != null) {
                        request.call.cancel();
                    }
                    pending.remove(i);
                }
            }
        }
    }

    private void run(g_2<?> request) {
        Object result = null;
        a_2 error = null;
        try {
            Request.Builder builder = new Request.Builder().url(request.url);
            if (request.cacheControl != null) {
                builder.cacheControl(request.cacheControl);
            }
            if (request.post) {
                builder.post(RequestBody.create(JSON, request.body == null ? "" : request.body));
            }
            request.call = (request.client != null ? request.client : f.b.a_2.client).newCall(builder.build());
            try (Response response = request.call.execute()) {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    error = new a_2(response.code(), text, null);
                } else {
                    result = request.j_4 == m.STRING ? text : new JSONObject(text);
                }
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            error = new a_2(0, String.valueOf(e), e);
        }
        Object answer = result;
        a_2 failure = error;
        new Handler(Looper.getMainLooper()).post(() -> deliver(request, answer, failure));
    }

    private void deliver(g_2<?> request, Object result, a_2 error) {
        synchronized (pending) {
            pending.remove(request);
        }
        if (request.cancelled) {
            return;
        }
        if (request.j_4 == m.STRING) {
            if (request.G_2 == null) {
                return;
            }
            if (error != null) {
                request.G_2.onError(error);
            } else {
                request.G_2.parseConfig((String) result);
            }
        } else if (request.jsonListener != null) {
            if (error != null) {
                request.jsonListener.a(error);
            } else {
                request.jsonListener.a((JSONObject) result);
            }
        }
    }

    private final class Task implements Runnable, Comparable<Task> {
        final g_2<?> request;
        final long place;

        Task(g_2<?> request, long place) {
            this.request = request;
            this.place = place;
        }

        @Override
        public void run() {
            if (!request.cancelled) {
                b_2.this.run(request);
            }
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.request.priority.compareTo(request.priority);
            return byPriority != 0 ? byPriority : Long.compare(place, other.place);
        }
    }
}
