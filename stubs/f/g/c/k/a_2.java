package f.g.c.k;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config (a service on a host these machines lack): one instance,
 * whose fetch is complete at once and takes the values of the data file remote_config.json beside
 * it, as a console would hold them; it answers from the values held in i, empty until the fetch; an
 * unset or unreadable value reads as false, 0, 0.0 or "".
 */
public class a_2 {

    private static a_2 instance;
    public final Values i = new Values();

    public static synchronized a_2 getInstance() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Reads the data file into i; the task's result is true, as the values are activated. */
    public Task<Boolean> fetchAndActivate() {
        try (InputStream in = a_2.class.getResourceAsStream("remote_config.json")) {
            JSONObject config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                i.values.put(key, config.getString(key));
            }
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public boolean a(String key) {
        return c(key).asBoolean();
    }

    public long b(String key) {
        return c(key).asLong();
    }

    public Value c(String key) {
        return new Value(i.values.get(key));
    }

    /** The config's values by key. */
    public static class Values {
        public final Map<String, String> values = new HashMap<>();

        public double getDouble(String key) {
            return new Value(values.get(key)).asDouble();
        }
    }

    /** One value, read as the type asked for. */
    public static class Value {
        private final String text;

        public Value(String text) {
            this.text = text == null ? "" : text.trim();
        }

        public String asString() {
            return text;
        }

        public boolean asBoolean() {
            return "true".equalsIgnoreCase(text) || "1".equals(text);
        }

        public long asLong() {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }

        public double asDouble() {
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return 0.0;
            }
        }
    }
}
