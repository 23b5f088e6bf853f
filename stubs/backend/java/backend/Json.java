// Stand-in for the app's backend (tests and the start command): JSON reading and writing with
// Moshi's untyped adapter, plus small helpers for the plain maps and lists the stand-in works on.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private static final JsonAdapter<Object> ANY = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    /** Parses JSON text into LinkedHashMaps, ArrayLists, Strings, Booleans, Longs (whole numbers) and Doubles. */
    static Object parse(String text) {
        try {
            return normalize(ANY.lenient().fromJson(text));
        } catch (IOException | RuntimeException e) {
            throw new HttpError(400, obj("detail", "Malformed JSON: " + e.getMessage()));
        }
    }

    static String write(Object value) {
        return ANY.serializeNulls().toJson(value);
    }

    @SuppressWarnings("unchecked")
    private static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<Object, Object>) value).forEach((k, v) -> out.put(String.valueOf(k), normalize(v)));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) value) out.add(normalize(v));
            return out;
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) return (long) d;
        }
        return value;
    }

    /** A map from alternating keys and values, in that order. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static Map<String, Object> copy(Map<String, Object> map) {
        return new LinkedHashMap<>(map);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    static String str(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v == null ? null : String.valueOf(v);
    }

    static Long lng(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        return toLong(v);
    }

    static Long toLong(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String) {
            try {
                return Long.parseLong(((String) v).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static Double dbl(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String) {
            try {
                return Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    static boolean bool(Map<String, Object> map, String key) {
        Object v = map == null ? null : map.get(key);
        return v instanceof Boolean ? (Boolean) v : v != null && "true".equalsIgnoreCase(String.valueOf(v));
    }

    /** The numbers of a JSON list, as longs. */
    static List<Long> longs(Object value) {
        List<Long> out = new ArrayList<>();
        for (Object o : list(value)) {
            Long l = toLong(o);
            if (l != null) out.add(l);
        }
        return out;
    }
}
