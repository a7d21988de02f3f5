package f.g.c.k;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (a service on a host these machines lack): answers from the
 * values held in i, which start empty, as nothing is fetched; an unset or unreadable value reads as
 * false, 0, 0.0 or "".
 */
public class a_2 {

    public final Values i = new Values();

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
