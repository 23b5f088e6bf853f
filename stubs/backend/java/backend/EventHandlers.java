// Stand-in for the app's backend (tests and the start command): events and experiences (one table,
// told apart by "kind"): cities with events, home groups, popular lists, search with filters
// (text, categories, tags, period, audience, city, group) and autocomplete, details, attendance,
// bookmarks and ratings, plus event categories and audiences.
package backend;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static backend.Json.lng;
import static backend.Json.obj;
import static backend.Json.str;

final class EventHandlers {
    private final Store s;
    private final Views v;
    private final PlaceHandlers places;

    EventHandlers(Store store, Views views, PlaceHandlers places) {
        this.s = store;
        this.v = views;
        this.places = places;
    }

    void register(Router r) {
        r.get("/m/v2/cities/", this::cities);
        r.get("/m/v2/event-home-list/fetch/", req -> groups(req, "event"));
        r.get("/w/v2/experience-home-list/fetch", req -> groups(req, "experience"));
        r.get("/m/v2/popular-events/fetch/", req -> popular(req, "event"));
        r.get("/m/v2/popular-experiences/fetch", req -> popular(req, "experience"));
        r.get("/event/category/public/", req -> named("event_categories"));
        r.get("/event/audience/public/", req -> named("event_audiences"));
        for (String kind : new String[]{"event", "experience"}) {
            r.get("/" + kind + "/fetch/", req -> obj("_source", v.event(fetch(req, kind))));
            r.get("/" + kind + "/search/", req -> search(req, kind));
            r.post("/" + kind + "/{eventId}/attend/", req -> attend(req, kind, true));
            r.post("/" + kind + "/{eventId}/unattend/", req -> attend(req, kind, false));
            r.get("/" + kind + "/{eventId}/attendance/", req -> attendance(req, kind));
            r.post("/" + kind + "/{eventId}/bookmark/", req -> places.bookmark(req, kind, lng(event(req, kind), "id"), true));
            r.post("/" + kind + "/{eventId}/unbookmark/", req -> places.bookmark(req, kind, lng(event(req, kind), "id"), false));
            r.post("/" + kind + "/{eventId}/rate/", req -> places.rate(req, kind, event(req, kind)));
        }
    }

    /** The event or experience named by {eventId}, or 404. */
    Map<String, Object> event(Request req, String kind) {
        Map<String, Object> e = s.need("events", req.id("eventId"));
        if (!v.isKind(e, kind) || !Views.published(e)) throw HttpError.notFound();
        return e;
    }

    private Map<String, Object> fetch(Request req, String kind) {
        Long id = req.qLong("id");
        String shareId = req.q("share_id");
        if (id == null && shareId == null) throw HttpError.badRequest("id or share_id is required.");
        Map<String, Object> e = s.find("events", x -> v.isKind(x, kind) && (id == null || id.equals(lng(x, "id")))
                && (shareId == null || shareId.equals(str(x, "share_id"))));
        if (e == null || !Views.published(e)) throw HttpError.notFound();
        return e;
    }

    /** Published and not yet over (the end day is today or later). */
    private boolean current(Map<String, Object> e) {
        Instant end = Views.instant(e, "end_date");
        return Views.published(e) && (end == null || !end.isBefore(s.today));
    }

    private List<Map<String, Object>> currentOf(String kind) {
        List<Map<String, Object>> rows = s.where("events", e -> v.isKind(e, kind) && current(e));
        rows.sort(Comparator.comparing((Map<String, Object> e) -> Views.nonNull(e, "start_date")).thenComparing(Views.byId()));
        return rows;
    }

    private Object named(String table) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> rows = new ArrayList<>(s.table(table));
        rows.sort(Views.byId());
        for (Map<String, Object> row : rows) out.add(obj("id", lng(row, "id"), "name_en", row.get("name_en"), "name_ar", row.get("name_ar")));
        return out;
    }

    /** GET /m/v2/cities/?tied_only=true: cities (with tied_only, only those that have current events or experiences). */
    private Object cities(Request req) {
        boolean tiedOnly = req.qBool("tied_only");
        List<Map<String, Object>> rows = s.where("cities", c -> !tiedOnly
                || s.find("events", e -> current(e) && Objects.equals(lng(e, "city"), lng(c, "id"))) != null);
        rows.sort(Views.byId());
        return v.pageKeyed(req, rows, c -> v.eventCity(lng(c, "id")));
    }

    /** Home groups (RemoteEventGroup list) that hold current items of that kind, in the city given by cities. */
    private Object groups(Request req, String kind) {
        Long city = req.qLong("cities");
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> rows = s.where("event_groups", g -> kind.equals(str(g, "kind")));
        rows.sort(Views.byId());
        for (Map<String, Object> g : rows) {
            long groupId = lng(g, "id");
            boolean any = false;
            for (Map<String, Object> e : currentOf(kind)) {
                if (Json.longs(e.get("groups")).contains(groupId) && (city == null || Objects.equals(lng(e, "city"), city))) any = true;
            }
            if (any) out.add(obj("id", groupId, "name_ar", g.get("name_ar"), "name_en", g.get("name_en")));
        }
        return out;
    }

    /** Popular items: those flagged popular, most attended first, filtered by city_ids. */
    private Object popular(Request req, String kind) {
        List<Long> cities = req.qIds("city_ids");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> e : currentOf(kind)) {
            if (Json.bool(e, "popular") && (cities.isEmpty() || cities.contains(lng(e, "city")))) rows.add(e);
        }
        rows.sort(Comparator.comparingInt((Map<String, Object> e) -> -attendees(kind, lng(e, "id"))));
        return v.elastic(req, rows, v::event);
    }

    private int attendees(String kind, long id) {
        return s.count("attendances", a -> kind.equals(str(a, "kind")) && Objects.equals(lng(a, "event"), id));
    }

    /**
     * GET /event/search/ and /experience/search/: text, category_ids (comma list), tags_ids, period
     * (day|week|month from today), audience_ids, city_ids, event_list_ids / experience_list_ids;
     * starting/per_page. With autocomplete or language it answers the autocomplete shape instead.
     */
    private Object search(Request req, String kind) {
        if (req.query.containsKey("autocomplete") || req.query.containsKey("language")) return autocomplete(req, kind);
        String text = req.q("text");
        List<Long> categories = req.qIds("category_ids");
        List<Long> tags = req.qIds("tags_ids");
        List<Long> audiences = req.qIds("audience_ids");
        List<Long> cities = req.qIds("city_ids");
        List<Long> groups = req.qIds(kind + "_list_ids");
        if (groups.isEmpty()) groups = req.qIds("event_list_ids");
        String period = req.q("period");
        Instant from = s.today;
        Instant to = period == null ? null : switch (period) {
            case "day" -> from.plus(1, ChronoUnit.DAYS);
            case "week" -> from.plus(7, ChronoUnit.DAYS);
            case "month" -> from.plus(30, ChronoUnit.DAYS);
            default -> throw HttpError.badRequest("period must be day, week or month.");
        };
        List<Long> wantedGroups = groups;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> e : currentOf(kind)) {
            if (!v.matches(e, text)) continue;
            if (!categories.isEmpty() && !categories.contains(lng(e, "category"))) continue;
            if (!Views.containsAny(tags, Json.longs(e.get("tags")))) continue;
            if (!audiences.isEmpty() && !audiences.contains(lng(e, "audience"))) continue;
            if (!cities.isEmpty() && !cities.contains(lng(e, "city"))) continue;
            if (!Views.containsAny(wantedGroups, Json.longs(e.get("groups")))) continue;
            if (to != null && !Views.instant(e, "start_date").isBefore(to)) continue;
            rows.add(e);
        }
        return v.elastic(req, rows, v::event);
    }

    /** Event AutocompleteResponse {tags, categories, events | experiences: [{_source}]}. */
    private Object autocomplete(Request req, String kind) {
        String text = req.q("autocomplete");
        String lang = req.q("language");
        List<Object> tags = new ArrayList<>();
        for (Map<String, Object> t : s.table("tags")) {
            if (text != null && v.matches(t, text) && tags.size() < 5) tags.add(obj("id", lng(t, "id"), "name", Views.name(t, lang)));
        }
        List<Object> cats = new ArrayList<>();
        for (Map<String, Object> c : s.table("event_categories")) {
            if (text != null && v.matches(c, text) && cats.size() < 5) cats.add(obj("id", lng(c, "id"), "name", Views.name(c, lang)));
        }
        List<Object> hits = new ArrayList<>();
        for (Map<String, Object> e : currentOf(kind)) {
            if (text != null && v.matches(e, text) && hits.size() < 10) hits.add(obj("_source", v.event(e)));
        }
        return obj("tags", tags, "categories", cats, kind + "s", hits);
    }

    /** POST …/attend/ or …/unattend/. */
    private Object attend(Request req, String kind, boolean add) {
        long me = req.requireUser();
        Map<String, Object> e = event(req, kind);
        long id = lng(e, "id");
        boolean present = s.find("attendances", a -> kind.equals(str(a, "kind")) && Objects.equals(lng(a, "event"), id)
                && Objects.equals(lng(a, "user"), me)) != null;
        if (add) {
            if (!current(e)) throw HttpError.badRequest("This " + kind + " is over.");
            if (!present) s.insert("attendances", obj("kind", kind, "event", id, "user", me, "created_at", s.now()));
            return obj("detail", "You are going.");
        }
        s.remove("attendances", a -> kind.equals(str(a, "kind")) && Objects.equals(lng(a, "event"), id) && Objects.equals(lng(a, "user"), me));
        return obj("detail", "You are no longer going.");
    }

    /** GET …/attendance/: page of RemoteAttendee {id, user: PersonRemote}, by page/page_size or starting/per_page. */
    private Object attendance(Request req, String kind) {
        long id = lng(event(req, kind), "id");
        List<Map<String, Object>> rows = s.where("attendances", a -> kind.equals(str(a, "kind")) && Objects.equals(lng(a, "event"), id)
                && s.byId("users", lng(a, "user")) != null);
        rows.sort(Views.newestFirst("created_at"));
        if (req.query.containsKey("starting")) {
            return v.pageKeyedByOffset(req, rows, a -> obj("id", lng(a, "id"), "user", v.person(lng(a, "user"))));
        }
        return v.pageKeyed(req, rows, a -> obj("id", lng(a, "id"), "user", v.person(lng(a, "user"))));
    }
}
