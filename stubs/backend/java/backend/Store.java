// Stand-in for the app's backend (tests and the start command): the in-memory store. Tables of plain
// JSON-like rows, filled from seed.json at start; handlers read and change them, and every reply is
// built from them. Seed dates written as "+3d", "-2d@18:30" or "now" are taken relative to today (UTC).
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    private static final Pattern RELATIVE_DATE = Pattern.compile("^([+-]\\d+)d(?:@(\\d{2}:\\d{2}))?$");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Start of the day the server started, UTC; relative seed dates count from here. */
    final Instant today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC);
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Map<String, Long> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();

    /** Reads the seed: the system property backend.seed, else stubs/backend/seed.json from the repo root (or a parent), else the classpath. */
    static Store load(String seedPath) {
        String text = readSeed(seedPath);
        Map<String, Object> seed = Json.map(Json.parse(text));
        if (seed == null) throw new IllegalStateException("seed.json must hold a JSON object");
        Store store = new Store();
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            List<Map<String, Object>> rows = store.table(e.getKey());
            for (Object row : Json.list(e.getValue())) {
                Map<String, Object> m = Json.map(store.resolveDates(row));
                if (m != null) rows.add(m);
            }
            if (e.getKey().equals("events")) rows.forEach(Store::withTimes);
        }
        for (String name : store.tables.keySet()) {
            long max = 0;
            for (Map<String, Object> row : store.tables.get(name)) {
                Long id = Json.lng(row, "id");
                if (id != null) max = Math.max(max, id);
            }
            store.lastIds.put(name, max);
        }
        return store;
    }

    private static String readSeed(String seedPath) {
        try {
            String path = seedPath != null ? seedPath : System.getProperty("backend.seed");
            if (path != null && !path.isBlank()) return Files.readString(Path.of(path), StandardCharsets.UTF_8);
            Path dir = Path.of("").toAbsolutePath();
            for (int i = 0; dir != null && i < 4; i++, dir = dir.getParent()) {
                Path candidate = dir.resolve("stubs/backend/seed.json");
                if (Files.isRegularFile(candidate)) return Files.readString(candidate, StandardCharsets.UTF_8);
            }
            for (String name : new String[]{"/backend/seed.json", "/seed.json"}) {
                try (InputStream in = Store.class.getResourceAsStream(name)) {
                    if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the backend seed", e);
        }
        throw new IllegalStateException("backend seed not found: set -Dbackend.seed=<path to stubs/backend/seed.json>");
    }

    private Object resolveDates(Object value) {
        if (value instanceof Map) {
            Map<String, Object> m = Json.map(value);
            m.replaceAll((k, v) -> resolveDates(v));
            return m;
        }
        if (value instanceof List) {
            List<Object> l = Json.list(value);
            l.replaceAll(this::resolveDates);
            return l;
        }
        if (value instanceof String s) {
            if (s.equals("now")) return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
            Matcher m = RELATIVE_DATE.matcher(s);
            if (m.matches()) {
                Instant at = today.plus(Long.parseLong(m.group(1)), ChronoUnit.DAYS);
                if (m.group(2) != null) at = at.plusSeconds(LocalTime.parse(m.group(2)).toSecondOfDay());
                return at.toString();
            }
        }
        return value;
    }

    /**
     * An event's start_date/end_date are the instants it starts and ends (what the app shows as its
     * times; start_time/end_time only tell that it has times): the seed's day at its start_time /
     * end_time, local time of the cities (Asia/Riyadh).
     */
    private static void withTimes(Map<String, Object> event) {
        for (String end : new String[]{"start", "end"}) {
            String day = Json.str(event, end + "_date"), time = Json.str(event, end + "_time");
            if (day == null || time == null) continue;
            event.put(end + "_date", Instant.parse(day).atOffset(ZoneOffset.UTC).toLocalDate().atTime(LocalTime.parse(time))
                    .atZone(java.time.ZoneId.of("Asia/Riyadh")).toInstant().toString());
        }
    }

    List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Map<String, Object> byId(String table, Long id) {
        if (id == null) return null;
        for (Map<String, Object> row : table(table)) if (id.equals(Json.lng(row, "id"))) return row;
        return null;
    }

    /** The row with that id, or 404. */
    Map<String, Object> need(String table, Long id) {
        Map<String, Object> row = byId(table, id);
        if (row == null) throw HttpError.notFound();
        return row;
    }

    Map<String, Object> find(String table, Predicate<Map<String, Object>> test) {
        for (Map<String, Object> row : table(table)) if (test.test(row)) return row;
        return null;
    }

    List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) if (test.test(row)) out.add(row);
        return out;
    }

    int count(String table, Predicate<Map<String, Object>> test) {
        int n = 0;
        for (Map<String, Object> row : table(table)) if (test.test(row)) n++;
        return n;
    }

    /** Adds a row, giving it the next id of its table when it has none. */
    Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null) {
            long id = lastIds.getOrDefault(table, 0L) + 1;
            lastIds.put(table, id);
            Map<String, Object> withId = new LinkedHashMap<>();
            withId.put("id", id);
            withId.putAll(row);
            row = withId;
        }
        table(table).add(row);
        return row;
    }

    int remove(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> rows = table(table);
        int before = rows.size();
        rows.removeIf(test);
        return before - rows.size();
    }

    /** A random url-safe string, used for tokens and share ids. */
    static String randomKey(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    /** Hands out a fresh access/refresh token pair for the user. */
    String[] issueTokens(long userId) {
        String access = randomKey(30);
        String refresh = randomKey(30);
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return new String[]{access, refresh};
    }

    Long userForToken(String token) {
        return accessTokens.get(token);
    }

    Long userForRefreshToken(String token) {
        return refreshTokens.get(token);
    }

    void revokeToken(String token) {
        accessTokens.remove(token);
    }

    void revokeAllTokens(long userId) {
        accessTokens.values().removeIf(id -> id == userId);
        refreshTokens.values().removeIf(id -> id == userId);
    }

    String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
