// Stand-in for the app's backend (tests and the start command): turns store rows into the JSON
// shapes the app's remote models read (field names from their @Json annotations), and pages lists
// the two ways the app asks for them: page/page_size (PageKeyedRemotePage) and starting/per_page
// (ElasticRemotePage).
package backend;

import java.time.Instant;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import static backend.Json.lng;
import static backend.Json.obj;
import static backend.Json.str;

final class Views {
    static final String SHARE_HOST = "https://open.example";
    static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    private final Store s;
    /** Base URL of the current call (http://host:port), for image links the stand-in serves itself. */
    String base = "";

    Views(Store store) {
        this.s = store;
    }

    // ---------------------------------------------------------------- paging

    /** A PageKeyedRemotePage {count, next, previous, results} over page (1-based) and page_size. */
    <T> Map<String, Object> pageKeyed(Request r, List<T> rows, Function<T, Object> shape) {
        int size = r.qInt("page_size", 20);
        int page = Math.max(1, r.qInt("page", 1));
        return pageKeyed(r, rows, shape, page, size);
    }

    <T> Map<String, Object> pageKeyed(Request r, List<T> rows, Function<T, Object> shape, int page, int size) {
        List<Object> results = new ArrayList<>();
        long from = size <= 0 ? rows.size() : (long) (page - 1) * size;
        long to = size <= 0 ? rows.size() : Math.min(rows.size(), from + size);
        for (long i = from; i < to; i++) results.add(shape.apply(rows.get((int) i)));
        String next = to < rows.size() ? pageLink(r, page + 1, size) : null;
        String previous = page > 1 && size > 0 ? pageLink(r, page - 1, size) : null;
        return obj("count", rows.size(), "next", next, "previous", previous, "results", results);
    }

    /** A PageKeyedRemotePage paged by starting (offset) and per_page. */
    <T> Map<String, Object> pageKeyedByOffset(Request r, List<T> rows, Function<T, Object> shape) {
        int starting = Math.max(0, r.qInt("starting", 0));
        int perPage = r.qInt("per_page", 20);
        List<Object> results = new ArrayList<>();
        for (T row : slice(rows, starting, perPage)) results.add(shape.apply(row));
        boolean more = perPage > 0 && (long) starting + perPage < rows.size();
        return obj("count", rows.size(), "next", more ? offsetLink(r, starting + perPage, perPage) : null,
                "previous", starting > 0 ? offsetLink(r, Math.max(0, starting - perPage), perPage) : null, "results", results);
    }

    /** An ElasticRemotePage {hits: {hits: [{_source: ...}], total}} over starting (offset) and per_page. */
    <T> Map<String, Object> elastic(Request r, List<T> rows, Function<T, Object> shape) {
        int starting = Math.max(0, r.qInt("starting", 0));
        int perPage = r.qInt("per_page", 20);
        List<Object> hits = new ArrayList<>();
        for (T row : slice(rows, starting, perPage)) hits.add(obj("_source", shape.apply(row)));
        return obj("hits", obj("hits", hits, "total", rows.size()));
    }

    static <T> List<T> slice(List<T> rows, int starting, int perPage) {
        if (starting >= rows.size() || perPage <= 0) return new ArrayList<>();
        return new ArrayList<>(rows.subList(starting, (int) Math.min(rows.size(), (long) starting + perPage)));
    }

    private String pageLink(Request r, int page, int size) {
        return link(r, "page=" + page + "&page_size=" + size, "page", "page_size");
    }

    private String offsetLink(Request r, int starting, int perPage) {
        return link(r, "starting=" + starting + "&per_page=" + perPage, "starting", "per_page");
    }

    private String link(Request r, String paging, String... replaced) {
        StringBuilder q = new StringBuilder();
        r.query.forEach((k, values) -> {
            if (List.of(replaced).contains(k)) return;
            for (String v : values) q.append(enc(k)).append('=').append(enc(v)).append('&');
        });
        return base + r.path + (r.path.endsWith("/") ? "" : "/") + "?" + q + paging;
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- small pieces

    /** Image paths in the seed ("/media/...") become links to this server; full URLs stay as they are. */
    String img(Object path) {
        if (path == null) return null;
        String p = String.valueOf(path);
        return p.startsWith("/") ? base + p : p;
    }

    static String nonNull(Map<String, Object> row, String key) {
        String v = str(row, key);
        return v == null ? "" : v;
    }

    /** NamableRemoteModel {name_en, name_ar, id} of a row in table, or null. */
    Map<String, Object> namable(String table, Object id) {
        Map<String, Object> row = s.byId(table, Json.toLong(id));
        return row == null ? null : obj("name_en", row.get("name_en"), "name_ar", row.get("name_ar"), "id", lng(row, "id"));
    }

    List<Object> tags(Object ids) {
        List<Object> out = new ArrayList<>();
        for (Long id : Json.longs(ids)) {
            Map<String, Object> t = s.byId("tags", id);
            if (t != null) out.add(tag(t));
        }
        return out;
    }

    Map<String, Object> tag(Map<String, Object> t) {
        return obj("id", lng(t, "id"), "name_en", t.get("name_en"), "name_ar", t.get("name_ar"), "amenity", Json.bool(t, "amenity"));
    }

    static Map<String, Object> accelerator(Map<String, Object> row) {
        Map<String, Object> a = Json.map(row.get("accelerator"));
        return a == null ? null : obj("name_en", a.get("name_en"), "name_ar", a.get("name_ar"), "color", a.get("color"));
    }

    /** RemoteEventCity {id, name_ar, name_en, top, longitude, latitude}. */
    Map<String, Object> eventCity(Object cityId) {
        Map<String, Object> c = s.byId("cities", Json.toLong(cityId));
        if (c == null) return null;
        return obj("id", lng(c, "id"), "name_ar", c.get("name_ar"), "name_en", c.get("name_en"), "top", Json.bool(c, "top"),
                "longitude", Json.dbl(c, "longitude"), "latitude", Json.dbl(c, "latitude"));
    }

    static Map<String, Object> location(Map<String, Object> row) {
        return obj("lon", Json.dbl(row, "longitude"), "lat", Json.dbl(row, "latitude"));
    }

    /** Average and count of the ratings of one place, event or experience. */
    double[] rating(String kind, long id) {
        double sum = 0;
        int n = 0;
        for (Map<String, Object> r : s.table("ratings")) {
            if (kind.equals(str(r, "kind")) && Objects.equals(lng(r, "item"), id)) {
                sum += Json.dbl(r, "value");
                n++;
            }
        }
        return new double[]{n == 0 ? 0 : Math.round(sum / n * 10) / 10.0, n};
    }

    int votes(String target, long objectId, boolean up) {
        return s.count("votes", v -> target.equals(str(v, "target")) && Objects.equals(lng(v, "object"), objectId) && Json.bool(v, "vote") == up);
    }

    static String shareUrl(String type, Map<String, Object> row) {
        String id = str(row, "share_id");
        return id == null ? null : SHARE_HOST + "/share/" + type + "/" + id + "/";
    }

    static boolean published(Map<String, Object> row) {
        return !Boolean.FALSE.equals(row.get("published"));
    }

    /** Lower-case text match against the names (and descriptions) of a row and of its tags. */
    boolean matches(Map<String, Object> row, String text) {
        if (text == null) return true;
        String needle = text.toLowerCase(Locale.ROOT).trim();
        for (String key : new String[]{"name_en", "name_ar", "description_en", "description_ar", "source_en"}) {
            String v = str(row, key);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(needle)) return true;
        }
        for (Long tagId : Json.longs(row.get("tags"))) {
            Map<String, Object> t = s.byId("tags", tagId);
            if (t != null && (nonNull(t, "name_en").toLowerCase(Locale.ROOT).contains(needle) || nonNull(t, "name_ar").contains(needle))) return true;
        }
        return false;
    }

    static String name(Map<String, Object> row, String language) {
        return "ar".equals(language) ? str(row, "name_ar") : str(row, "name_en");
    }

    // ---------------------------------------------------------------- opening hours

    /** RemoteWorkingWeek: seed "hours" is "HH:MM-HH:MM" or "24h" for every day but "closed_days". */
    Map<String, Object> workingWeek(Map<String, Object> p) {
        Map<String, Object> week = new LinkedHashMap<>();
        String hours = str(p, "hours");
        List<Object> closed = Json.list(p.get("closed_days"));
        for (String day : DAYS) {
            boolean isClosed = closed.contains(day);
            boolean allDay = !isClosed && "24h".equals(hours);
            List<Object> slots = new ArrayList<>();
            if (!isClosed && !allDay && hours != null && hours.contains("-")) {
                String[] oc = hours.split("-");
                slots.add(obj("opening_time", LocalTime.parse(oc[0]).toString() + ":00", "closing_time", LocalTime.parse(oc[1]).toString() + ":00"));
            }
            week.put(day, obj("hours", slots, "closed", isClosed, "all_day", allDay));
        }
        return week;
    }

    /** RemoteOpenHoursSlot list, minutes counted from the start of the week (Sunday 00:00). */
    List<Object> openHours(Map<String, Object> p) {
        List<Object> slots = new ArrayList<>();
        String hours = str(p, "hours");
        if (hours == null) return slots;
        List<Object> closed = Json.list(p.get("closed_days"));
        for (int d = 0; d < 7; d++) {
            if (closed.contains(DAYS[d])) continue;
            int dayStart = d * 1440;
            if ("24h".equals(hours)) {
                slots.add(obj("opens", dayStart, "closes", dayStart + 1439));
            } else if (hours.contains("-")) {
                String[] oc = hours.split("-");
                int open = LocalTime.parse(oc[0]).toSecondOfDay() / 60;
                int close = LocalTime.parse(oc[1]).toSecondOfDay() / 60;
                if (close <= open) close += 1440;
                slots.add(obj("opens", dayStart + open, "closes", Math.min(dayStart + close, 7 * 1440 - 1)));
            }
        }
        return slots;
    }

    // ---------------------------------------------------------------- places

    /** RemotePlace (places/model). */
    Map<String, Object> place(Map<String, Object> p) {
        long id = lng(p, "id");
        double[] r = rating("place", id);
        Map<String, Object> out = obj(
                "id", id,
                "featured_image", img(p.get("featured_image")),
                "name_en", p.get("name_en"),
                "name_ar", p.get("name_ar"),
                "five_star_average_rating", r[0],
                "rating_count", (int) r[1],
                "subcategory", namable("place_subcategories", p.get("subcategory")),
                "category", namable("place_categories", p.get("category")),
                "price_level", lng(p, "price_level"),
                "address_country", nonNull(p, "address_country"),
                "address_city", p.get("address_city"),
                "address_district", p.get("address_district"),
                "address_route", p.get("address_route"),
                "address_street_number", p.get("address_street_number"),
                "location", location(p));
        for (String key : new String[]{"phone_country_alpha_code", "phone_local", "phone_country_code", "website_url", "twitter_url",
                "facebook_url", "instagram_url", "youtube_url"}) {
            out.put(key, p.get(key));
        }
        out.put("processed_hours", workingWeek(p));
        out.put("open_hours", openHours(p));
        out.put("tags", tags(p.get("tags")));
        out.put("accelerator", accelerator(p));
        out.put("share_url", shareUrl("place", p));
        return out;
    }

    /** RemoteUgcPlace, the place a tip, photo or check-in belongs to. */
    Map<String, Object> ugcPlace(Map<String, Object> p) {
        if (p == null) return null;
        long id = lng(p, "id");
        double[] r = rating("place", id);
        return obj("id", id, "featured_image", img(p.get("featured_image")), "name_en", p.get("name_en"), "name_ar", p.get("name_ar"),
                "five_star_average_rating", r[0], "rating_count", (int) r[1],
                "subcategory", namable("place_subcategories", p.get("subcategory")), "price_level", lng(p, "price_level"),
                "address_district", p.get("address_district"), "processed_hours", workingWeek(p), "open_hours", openHours(p),
                "published", published(p));
    }

    /** The short place inside an event (event/model/RemotePlace). */
    Map<String, Object> eventPlace(Map<String, Object> p) {
        if (p == null) return null;
        return obj("address_street_number", p.get("address_street_number"), "address_route", p.get("address_route"),
                "address_district", p.get("address_district"), "address_city", p.get("address_city"),
                "address_country", p.get("address_country"), "name_en", p.get("name_en"), "name_ar", p.get("name_ar"),
                "id", lng(p, "id"), "accelerator", accelerator(p));
    }

    // ---------------------------------------------------------------- events and experiences

    boolean isKind(Map<String, Object> e, String kind) {
        return kind.equals(str(e, "kind"));
    }

    static Instant instant(Map<String, Object> row, String key) {
        String v = str(row, key);
        return v == null ? null : Instant.parse(v);
    }

    /** RemoteEvent / RemoteExperience (same shape). */
    Map<String, Object> event(Map<String, Object> e) {
        long id = lng(e, "id");
        String kind = str(e, "kind");
        Map<String, Object> place = s.byId("places", lng(e, "place"));
        double[] r = rating(kind, id);
        Map<String, Object> organizer = s.byId("organizers", lng(e, "organizer"));
        List<Object> amenity = new ArrayList<>();
        for (Object a : Json.list(e.get("amenity"))) {
            Map<String, Object> m = Json.map(a);
            amenity.add(obj("name_en", m.get("name_en"), "name_ar", m.get("name_ar")));
        }
        List<Object> related = new ArrayList<>();
        for (Long rid : Json.longs(e.get("related"))) {
            Map<String, Object> re = s.byId("events", rid);
            if (re != null) related.add(eventSmall(re));
        }
        List<Object> attendance = new ArrayList<>();
        for (Map<String, Object> a : s.where("attendances", a -> kind.equals(str(a, "kind")) && Objects.equals(lng(a, "event"), id))) {
            Map<String, Object> u = s.byId("users", lng(a, "user"));
            attendance.add(obj("id", lng(a, "id"), "user", obj("id", lng(a, "user"), "image", u == null ? null : img(u.get("image")))));
        }
        Map<String, Object> out = obj(
                "id", id,
                "name_ar", e.get("name_ar"),
                "name_en", e.get("name_en"),
                "location", e.get("latitude") != null ? location(e) : place != null ? location(place) : obj("lon", null, "lat", null),
                "description_en", e.get("description_en"),
                "description_ar", e.get("description_ar"),
                "start_date", e.get("start_date"),
                "end_date", e.get("end_date"),
                "start_time", e.get("start_time"),
                "end_time", e.get("end_time"),
                "organizer", organizer == null ? null : obj("id", lng(organizer, "id"), "name_en", organizer.get("name_en"),
                        "name_ar", organizer.get("name_ar"), "description_en", organizer.get("description_en"),
                        "description_ar", organizer.get("description_ar"), "image", img(organizer.get("image"))),
                "audience", namable("event_audiences", e.get("audience")),
                "amenity", amenity,
                "place", eventPlace(place),
                "price", Json.dbl(e, "price"));
        out.put("phone", nonNull(e, "phone"));
        out.put("phone_local", e.get("phone_local"));
        out.put("phone_country_code", e.get("phone_country_code"));
        out.put("phone_country_alpha_code", e.get("phone_country_alpha_code"));
        for (String key : new String[]{"email", "website_url", "facebook_url", "instagram_url", "twitter_url", "youtube_url"}) {
            out.put(key, nonNull(e, key));
        }
        out.put("category", namable("event_categories", e.get("category")));
        out.put("tags", tags(e.get("tags")));
        out.put("featured_image", img(e.get("featured_image")));
        out.put("ticketing_url", e.get("ticketing_url"));
        out.put("related_events", related);
        out.put("city", eventCity(e.get("city")));
        out.put("share_url", shareUrl(kind, e));
        out.put("average_rating", r[0]);
        out.put("rating_count", (long) r[1]);
        out.put("attendance", attendance);
        out.put("accelerator", accelerator(e));
        return out;
    }

    /** RemoteEventSmall, used for related events. */
    Map<String, Object> eventSmall(Map<String, Object> e) {
        return obj("id", lng(e, "id"), "name_en", e.get("name_en"), "name_ar", e.get("name_ar"), "featured_image", img(e.get("featured_image")),
                "start_date", e.get("start_date"), "end_date", e.get("end_date"), "accelerator", accelerator(e));
    }

    /** RemoteUgcEvent, the event or experience a tip or photo belongs to. */
    Map<String, Object> ugcEvent(Map<String, Object> e) {
        if (e == null) return null;
        Map<String, Object> place = s.byId("places", lng(e, "place"));
        return obj("id", lng(e, "id"), "featured_image", img(e.get("featured_image")), "name_en", e.get("name_en"), "name_ar", e.get("name_ar"),
                "place", place == null ? null : obj("name_en", place.get("name_en"), "name_ar", place.get("name_ar"), "id", lng(place, "id")),
                "start_date", e.get("start_date"), "published", published(e));
    }

    // ---------------------------------------------------------------- articles, curated lists

    /** RemoteArticle. */
    Map<String, Object> article(Map<String, Object> a) {
        return obj("id", lng(a, "id"), "name_en", a.get("name_en"), "name_ar", a.get("name_ar"), "featured_image", img(a.get("featured_image")),
                "html_url_en", null, "html_url_ar", null, "source_en", a.get("source_en"), "source_ar", a.get("source_ar"),
                "start_publish_date", a.get("start_publish_date"), "tags", tags(a.get("tags")), "share_url", shareUrl("article", a),
                "accelerator", accelerator(a));
    }

    Map<String, Object> ugcArticle(Map<String, Object> a) {
        if (a == null) return null;
        return obj("id", lng(a, "id"), "name_en", a.get("name_en"), "name_ar", a.get("name_ar"), "featured_image", img(a.get("featured_image")));
    }

    /** The items of a curated list that still exist and are published, as [type, row]. */
    List<Object[]> curatedItems(Map<String, Object> list) {
        List<Object[]> out = new ArrayList<>();
        for (Object o : Json.list(list.get("items"))) {
            Map<String, Object> item = Json.map(o);
            String type = str(item, "type");
            Map<String, Object> row = s.byId("place".equals(type) ? "places" : "events", lng(item, "id"));
            if (row == null || !published(row)) continue;
            if (!"place".equals(type) && !isKind(row, type)) continue;
            out.add(new Object[]{type, row});
        }
        return out;
    }

    /** RemoteCuratedList. */
    Map<String, Object> curatedList(Map<String, Object> l) {
        return obj("id", lng(l, "id"), "name_en", l.get("name_en"), "name_ar", l.get("name_ar"), "items", null,
                "items_count", curatedItems(l).size(), "featured_image", img(l.get("featured_image")), "published", published(l),
                "share_url", shareUrl("curatedlist", l), "city", eventCity(l.get("city")), "description_en", l.get("description_en"),
                "description_ar", l.get("description_ar"), "accelerator", accelerator(l));
    }

    // ---------------------------------------------------------------- people

    Map<String, Object> user(long id) {
        return s.byId("users", id);
    }

    boolean following(long user, long followed) {
        return s.find("follows", f -> Objects.equals(lng(f, "user"), user) && Objects.equals(lng(f, "followed"), followed)
                && "accepted".equals(str(f, "status"))) != null;
    }

    boolean blocked(long user, long blocked) {
        return s.find("blocks", b -> Objects.equals(lng(b, "user"), user) && Objects.equals(lng(b, "blocked"), blocked)) != null;
    }

    List<Long> followIds(String field, long id, String status, String otherField) {
        List<Long> out = new ArrayList<>();
        for (Map<String, Object> f : s.table("follows")) {
            if (Objects.equals(lng(f, field), id) && status.equals(str(f, "status"))) out.add(lng(f, otherField));
        }
        return out;
    }

    /** Counts and points of one user's contributions. */
    Map<String, Object> stats(long userId) {
        Map<String, Object> u = user(userId);
        int checkins = s.count("checkins", c -> Objects.equals(lng(c, "user"), userId) && "place".equals(str(c, "kind")));
        int tips = s.count("tips", t -> Objects.equals(lng(t, "user"), userId));
        int photos = s.count("photos", p -> Objects.equals(lng(p, "user"), userId));
        int ratings = s.count("ratings", r -> Objects.equals(lng(r, "user"), userId));
        int answers = s.count("answers", a -> Objects.equals(lng(a, "user"), userId));
        int upVotes = 0;
        for (Map<String, Object> v : s.table("votes")) {
            if (!Json.bool(v, "vote")) continue;
            String table = switch (nonNull(v, "target")) {
                case "tip" -> "tips";
                case "photo" -> "photos";
                default -> "checkins";
            };
            Map<String, Object> target = s.byId(table, lng(v, "object"));
            if (target != null && Objects.equals(lng(target, "user"), userId)) upVotes++;
        }
        int added = u == null || lng(u, "added_places_count") == null ? 0 : lng(u, "added_places_count").intValue();
        int edits = u == null || lng(u, "place_edits_count") == null ? 0 : lng(u, "place_edits_count").intValue();
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("checkin_points", checkins * 2);
        st.put("checkin_count", checkins);
        st.put("tip_points", tips * 5);
        st.put("tip_count", tips);
        st.put("photo_points", photos * 5);
        st.put("photo_count", photos);
        st.put("rating_points", ratings);
        st.put("rating_count", ratings);
        st.put("up_vote_points", upVotes);
        st.put("up_vote_count", upVotes);
        st.put("answer_points", answers * 2);
        st.put("answer_count", answers);
        st.put("added_places_points", added * 10);
        st.put("added_places_count", added);
        st.put("place_edits_points", edits * 3);
        st.put("place_edits_count", edits);
        long points = 0;
        for (Map.Entry<String, Object> e : st.entrySet()) if (e.getKey().endsWith("_points")) points += ((Number) e.getValue()).longValue();
        st.put("ugc_points", points);
        st.put("ugc_level", (int) (1 + points / 50));
        return st;
    }

    /** PersonRemote. */
    Map<String, Object> person(Map<String, Object> u) {
        long id = lng(u, "id");
        Map<String, Object> st = stats(id);
        return obj("id", id, "first_name", nonNull(u, "first_name"), "last_name", nonNull(u, "last_name"), "image", img(u.get("image")),
                "is_private", Json.bool(u, "is_private"), "ugc_level", st.get("ugc_level"), "ugc_points", st.get("ugc_points"),
                "checkin_count", st.get("checkin_count"), "tip_count", st.get("tip_count"), "photo_count", st.get("photo_count"),
                "follower_count", followIds("followed", id, "accepted", "user").size(),
                "following_count", followIds("user", id, "accepted", "followed").size());
    }

    Map<String, Object> person(long id) {
        return person(s.need("users", id));
    }

    private List<Long> reportedIds(long userId, String... types) {
        List<Long> out = new ArrayList<>();
        for (Map<String, Object> r : s.table("reports")) {
            if (Objects.equals(lng(r, "user"), userId) && List.of(types).contains(str(r, "type"))) out.add(lng(r, "object"));
        }
        return out;
    }

    /** UserRemoteResponse, the signed-in user's own profile. */
    Map<String, Object> me(Map<String, Object> u) {
        long id = lng(u, "id");
        Map<String, Object> st = stats(id);
        String code = str(u, "phone_number_country_code");
        String local = str(u, "phone_number_local");
        List<Long> blockedByMe = new ArrayList<>();
        List<Long> blockedMe = new ArrayList<>();
        for (Map<String, Object> b : s.table("blocks")) {
            if (Objects.equals(lng(b, "user"), id)) blockedByMe.add(lng(b, "blocked"));
            if (Objects.equals(lng(b, "blocked"), id)) blockedMe.add(lng(b, "user"));
        }
        Map<String, Object> out = obj(
                "id", id,
                "first_name", nonNull(u, "first_name"),
                "last_name", nonNull(u, "last_name"),
                "email", nonNull(u, "email"),
                "phone_number", local == null ? null : (code == null ? "" : "+" + code.replace("+", "")) + local,
                "phone_number_country_code", code,
                "phone_number_country_alpha_code", u.get("phone_number_country_alpha_code"),
                "phone_number_local", local,
                "image", img(u.get("image")),
                "is_private", Json.bool(u, "is_private"),
                "is_email_verified", Json.bool(u, "is_email_verified"),
                "ugc_level", st.get("ugc_level"),
                "ugc_points", st.get("ugc_points"),
                "follower_count", followIds("followed", id, "accepted", "user").size(),
                "following_count", followIds("user", id, "accepted", "followed").size(),
                "blocked_followers_user_ids", blockedByMe,
                "blocked_from_following_user_ids", blockedMe,
                "followers_user_ids", followIds("followed", id, "accepted", "user"),
                "followings_user_ids", followIds("user", id, "accepted", "followed"),
                "pending_followers_user_ids", followIds("followed", id, "pending", "user"),
                "pending_followings_user_ids", followIds("user", id, "pending", "followed"),
                "reported_photo_ids", reportedIds(id, "place_photo"),
                "reported_event_photo_ids", reportedIds(id, "event_photo", "experience_photo"),
                "reported_tip_ids", reportedIds(id, "place_tip"),
                "reported_article_tip_ids", reportedIds(id, "article_tip"),
                "reported_event_tip_ids", reportedIds(id, "event_tip", "experience_tip"));
        for (String key : new String[]{"checkin_points", "checkin_count", "tip_points", "tip_count", "photo_points", "photo_count",
                "rating_points", "rating_count", "up_vote_points", "up_vote_count", "answer_points", "answer_count",
                "added_places_points", "added_places_count", "place_edits_points", "place_edits_count"}) {
            out.put(key, st.get(key));
        }
        out.put("is_facebook_user", u.get("facebook_user_id") != null);
        out.put("facebook_user_id", u.get("facebook_user_id"));
        return out;
    }

    // ---------------------------------------------------------------- user content

    private void author(Map<String, Object> out, long userId) {
        Map<String, Object> u = user(userId);
        out.put("user_id", userId);
        out.put("user_image", u == null ? null : img(u.get("image")));
        out.put("user_first_name", u == null ? "" : nonNull(u, "first_name"));
        out.put("user_last_name", u == null ? "" : nonNull(u, "last_name"));
        out.put("user_ugc_level", stats(userId).get("ugc_level"));
    }

    /** RemoteTip. */
    Map<String, Object> tip(Map<String, Object> t) {
        long id = lng(t, "id");
        String kind = str(t, "kind");
        Map<String, Object> out = obj("id", id, "text", t.get("text"), "created_at", t.get("created_at"));
        author(out, lng(t, "user"));
        out.put("up_vote_count", votes("tip", id, true));
        out.put("down_vote_count", votes("tip", id, false));
        out.put("place", "place".equals(kind) ? ugcPlace(s.byId("places", lng(t, "parent"))) : null);
        out.put("event", "event".equals(kind) ? ugcEvent(s.byId("events", lng(t, "parent"))) : null);
        out.put("experience", "experience".equals(kind) ? ugcEvent(s.byId("events", lng(t, "parent"))) : null);
        out.put("article", "article".equals(kind) ? ugcArticle(s.byId("articles", lng(t, "parent"))) : null);
        return out;
    }

    /** RemotePhoto (an experience photo names its experience under "event"). */
    Map<String, Object> photo(Map<String, Object> p) {
        long id = lng(p, "id");
        String kind = str(p, "kind");
        Map<String, Object> out = obj("id", id, "image", img(p.get("image")), "created_at", p.get("created_at"));
        author(out, lng(p, "user"));
        out.put("up_vote_count", votes("photo", id, true));
        out.put("down_vote_count", votes("photo", id, false));
        out.put("place", "place".equals(kind) ? ugcPlace(s.byId("places", lng(p, "parent"))) : null);
        out.put("event", "place".equals(kind) ? null : ugcEvent(s.byId("events", lng(p, "parent"))));
        out.put("image_width", lng(p, "width"));
        out.put("image_height", lng(p, "height"));
        return out;
    }

    /** RemoteCheckIn. */
    Map<String, Object> checkin(Map<String, Object> c) {
        long id = lng(c, "id");
        return obj("id", id, "up_vote_count", votes("checkin", id, true), "down_vote_count", votes("checkin", id, false),
                "active", Json.bool(c, "active"), "created_at", c.get("created_at"),
                "place", "place".equals(str(c, "kind")) ? ugcPlace(s.byId("places", lng(c, "parent"))) : null);
    }

    /** VoteRemote.Photo / Tip / CheckIn: {id, user, photo|tip|checkin, vote}. */
    static Map<String, Object> vote(Map<String, Object> v) {
        return obj("id", lng(v, "id"), "user", lng(v, "user"), str(v, "target"), lng(v, "object"), "vote", Json.bool(v, "vote"));
    }

    // ---------------------------------------------------------------- personal lists

    /** RemoteItemDetails for a list entry: one superset shape for places, events, experiences and articles. */
    Map<String, Object> itemDetails(String type, long id) {
        Map<String, Object> row = s.byId(switch (type) {
            case "place" -> "places";
            case "article" -> "articles";
            default -> "events";
        }, id);
        if (row == null) return null;
        Map<String, Object> base = switch (type) {
            case "place" -> place(row);
            case "article" -> article(row);
            default -> event(row);
        };
        Map<String, Object> out = new LinkedHashMap<>(base);
        for (String key : new String[]{"phone", "email", "website_url", "facebook_url", "instagram_url", "twitter_url", "youtube_url"}) {
            if (out.get(key) == null) out.put(key, "");
        }
        if (out.get("tags") == null) out.put("tags", List.of());
        if (out.get("rating_count") == null) out.put("rating_count", 0);
        if ("place".equals(type)) out.put("average_rating", out.get("five_star_average_rating"));
        return out;
    }

    Map<String, Object> addedItem(Map<String, Object> entry, long listId) {
        String type = str(entry, "item_type");
        return obj("item_id", lng(entry, "item_id"), "item_type", type, "list", listId, "item", itemDetails(type, lng(entry, "item_id")));
    }

    List<Map<String, Object>> listEntries(Map<String, Object> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : Json.list(list.get("items"))) {
            Map<String, Object> entry = Json.map(o);
            if (entry != null && itemDetails(str(entry, "item_type"), lng(entry, "item_id")) != null) out.add(entry);
        }
        return out;
    }

    /** RemotePersonalList {id, name, description, items: [AddedItem]}. */
    Map<String, Object> personalList(Map<String, Object> l) {
        long id = lng(l, "id");
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> entry : listEntries(l)) items.add(addedItem(entry, id));
        return obj("id", id, "name", l.get("name"), "description", l.get("description"), "items", items,
                "share_id", l.get("share_id"), "share_url", shareUrl("personallist", l));
    }

    /** PersonalListsDetailsRemoteResponse (items grouped by type) merged with ShareRemoteResponse, as both read the same call. */
    Map<String, Object> personalListDetails(Map<String, Object> l) {
        long id = lng(l, "id");
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (String g : new String[]{"articles", "events", "experiences", "places"}) groups.put(g, new ArrayList<>());
        for (Map<String, Object> entry : listEntries(l)) groups.get(str(entry, "item_type") + "s").add(addedItem(entry, id));
        return obj("id", id, "name", l.get("name"), "description", l.get("description"), "items", new LinkedHashMap<>(groups),
                "share_id", l.get("share_id"), "share_url", shareUrl("personallist", l));
    }

    // ---------------------------------------------------------------- sorting helpers

    static Comparator<Map<String, Object>> newestFirst(String key) {
        return Comparator.comparing((Map<String, Object> m) -> nonNull(m, key)).reversed()
                .thenComparing(Comparator.comparing((Map<String, Object> m) -> lng(m, "id")).reversed());
    }

    static Comparator<Map<String, Object>> byId() {
        return Comparator.comparing(m -> lng(m, "id"));
    }

    static double distance(Map<String, Object> row, Double lat, Double lon) {
        Double rl = Json.dbl(row, "latitude"), ro = Json.dbl(row, "longitude");
        if (lat == null || lon == null || rl == null || ro == null) return 0;
        double dx = (ro - lon) * Math.cos(Math.toRadians((rl + lat) / 2));
        double dy = rl - lat;
        return Math.sqrt(dx * dx + dy * dy) * 111.32;
    }

    static boolean containsAny(Collection<Long> wanted, Collection<Long> have) {
        if (wanted.isEmpty()) return true;
        for (Long w : wanted) if (have.contains(w)) return true;
        return false;
    }
}
