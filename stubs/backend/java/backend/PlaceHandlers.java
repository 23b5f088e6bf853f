// Stand-in for the app's backend (tests and the start command): place categories, place search
// (filters, map bounding box, paging, autocomplete), place details, rating, check-ins, bookmarks
// and ownership claims.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static backend.Json.lng;
import static backend.Json.obj;
import static backend.Json.str;

final class PlaceHandlers {
    private final Store s;
    private final Views v;

    PlaceHandlers(Store store, Views views) {
        this.s = store;
        this.v = views;
    }

    void register(Router r) {
        r.get("/categories/public", this::categories);
        r.get("/places/search/", this::search);
        r.get("/places/fetch/", req -> obj("_source", v.place(fetch(req))));
        r.post("/places/{placeId}/claim/", this::claim);
        r.post("/places/{placeId}/rate/", req -> rate(req, "place", place(req)));
        r.post("/places/{placeId}/checkin/", this::checkin);
        r.post("/places/{placeId}/uncheckin/", this::uncheckin);
        r.post("/places/{placeId}/bookmark/", req -> bookmark(req, "place", lng(place(req), "id"), true));
        r.post("/places/{placeId}/unbookmark/", req -> bookmark(req, "place", lng(place(req), "id"), false));
    }

    private Map<String, Object> place(Request req) {
        Map<String, Object> p = s.need("places", req.id("placeId"));
        if (!Views.published(p)) throw HttpError.notFound();
        return p;
    }

    /** GET /places/fetch/?id= or ?share_id=. */
    private Map<String, Object> fetch(Request req) {
        Long id = req.qLong("id");
        String shareId = req.q("share_id");
        if (id == null && shareId == null) throw HttpError.badRequest("id or share_id is required.");
        Map<String, Object> p = s.find("places", x -> (id == null || id.equals(lng(x, "id")))
                && (shareId == null || shareId.equals(str(x, "share_id"))));
        if (p == null || !Views.published(p)) throw HttpError.notFound();
        return p;
    }

    private Object categories(Request req) {
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> cats = new ArrayList<>(s.table("place_categories"));
        cats.sort(Views.byId());
        for (Map<String, Object> c : cats) {
            long id = lng(c, "id");
            List<Object> subs = new ArrayList<>();
            for (Map<String, Object> sub : s.where("place_subcategories", x -> Objects.equals(lng(x, "category"), id))) {
                long subId = lng(sub, "id");
                subs.add(obj("id", subId, "name_en", sub.get("name_en"), "name_ar", sub.get("name_ar"), "category", id,
                        "place_count", s.count("places", p -> Views.published(p) && Objects.equals(lng(p, "subcategory"), subId))));
            }
            out.add(obj("id", id, "name_en", c.get("name_en"), "name_ar", c.get("name_ar"), "image", v.img(c.get("image")),
                    "place_count", s.count("places", p -> Views.published(p) && Objects.equals(lng(p, "category"), id)), "subcategories", subs));
        }
        return out;
    }

    /**
     * GET /places/search/: category_ids, subcategory_ids, tags_ids, text and (map_view=true) the box
     * lat_t/lon_t - lat_b/lon_b filter; results nearest to latitude/longitude first; starting/per_page
     * page. With autocomplete or language it answers the autocomplete shape instead.
     */
    private Object search(Request req) {
        if (req.query.containsKey("autocomplete") || req.query.containsKey("language")) return autocomplete(req);
        List<Long> categories = req.qIds("category_ids");
        List<Long> subcategories = req.qIds("subcategory_ids");
        List<Long> tags = req.qIds("tags_ids");
        String text = req.q("text");
        boolean mapView = req.qBool("map_view");
        Double latT = req.qDouble("lat_t"), lonT = req.qDouble("lon_t"), latB = req.qDouble("lat_b"), lonB = req.qDouble("lon_b");
        List<Map<String, Object>> rows = s.where("places", p -> {
            if (!Views.published(p)) return false;
            if (!categories.isEmpty() && !categories.contains(lng(p, "category"))) return false;
            if (!subcategories.isEmpty() && !subcategories.contains(lng(p, "subcategory"))) return false;
            if (!Views.containsAny(tags, Json.longs(p.get("tags")))) return false;
            if (!v.matches(p, text) && !categoryMatches(p, text)) return false;
            if (mapView && latT != null && lonT != null && latB != null && lonB != null) {
                double lat = Json.dbl(p, "latitude"), lon = Json.dbl(p, "longitude");
                if (lat < Math.min(latT, latB) || lat > Math.max(latT, latB) || lon < Math.min(lonT, lonB) || lon > Math.max(lonT, lonB)) return false;
            }
            return true;
        });
        Double lat = req.qDouble("latitude"), lon = req.qDouble("longitude");
        rows.sort(Comparator.comparingDouble((Map<String, Object> p) -> Views.distance(p, lat, lon)).thenComparing(Views.byId()));
        return v.elastic(req, rows, v::place);
    }

    private boolean categoryMatches(Map<String, Object> p, String text) {
        if (text == null) return true;
        Map<String, Object> cat = s.byId("place_categories", lng(p, "category"));
        Map<String, Object> sub = s.byId("place_subcategories", lng(p, "subcategory"));
        return (cat != null && v.matches(obj("name_en", cat.get("name_en"), "name_ar", cat.get("name_ar")), text))
                || (sub != null && v.matches(obj("name_en", sub.get("name_en"), "name_ar", sub.get("name_ar")), text));
    }

    /** Places AutocompleteResponse {tags, categories, places: [{_source}]} for the typed text. */
    private Object autocomplete(Request req) {
        String text = req.q("autocomplete");
        String lang = req.q("language");
        List<Long> categories = req.qIds("category_ids");
        List<Object> tags = new ArrayList<>();
        for (Map<String, Object> t : s.table("tags")) {
            if (text != null && v.matches(t, text) && tags.size() < 5) tags.add(obj("id", lng(t, "id"), "name", Views.name(t, lang)));
        }
        List<Object> cats = new ArrayList<>();
        for (Map<String, Object> c : s.table("place_categories")) {
            if (text != null && v.matches(c, text) && cats.size() < 5) cats.add(obj("id", lng(c, "id"), "name", Views.name(c, lang)));
        }
        Double lat = req.qDouble("latitude"), lon = req.qDouble("longitude");
        List<Map<String, Object>> rows = s.where("places", p -> Views.published(p) && (categories.isEmpty() || categories.contains(lng(p, "category")))
                && (text == null || v.matches(p, text)));
        rows.sort(Comparator.comparingDouble((Map<String, Object> p) -> Views.distance(p, lat, lon)).thenComparing(Views.byId()));
        List<Object> places = new ArrayList<>();
        for (Map<String, Object> p : Views.slice(rows, 0, 10)) places.add(obj("_source", v.place(p)));
        return obj("tags", tags, "categories", cats, "places", places);
    }

    /** POST …/rate/ {value 1-5}: sets (or changes) the caller's rating of the item. */
    Object rate(Request req, String kind, Map<String, Object> item) {
        long me = req.requireUser();
        Long value = lng(req.jsonObject(), "value");
        if (value == null || value < 1 || value > 5) throw HttpError.badRequest("The rating must be a whole number from 1 to 5.");
        long itemId = lng(item, "id");
        Map<String, Object> row = s.find("ratings", x -> Objects.equals(lng(x, "user"), me) && kind.equals(str(x, "kind"))
                && Objects.equals(lng(x, "item"), itemId));
        if (row == null) {
            s.insert("ratings", obj("user", me, "kind", kind, "item", itemId, "value", value, "created_at", s.now()));
        } else {
            row.put("value", value);
        }
        return obj("value", value);
    }

    /** POST …/bookmark/ or …/unbookmark/. */
    Object bookmark(Request req, String kind, long itemId, boolean add) {
        long me = req.requireUser();
        boolean present = s.find("bookmarks", b -> Objects.equals(lng(b, "user"), me) && kind.equals(str(b, "kind"))
                && Objects.equals(lng(b, "item"), itemId)) != null;
        if (add && !present) s.insert("bookmarks", obj("user", me, "kind", kind, "item", itemId, "created_at", s.now()));
        if (!add) s.remove("bookmarks", b -> Objects.equals(lng(b, "user"), me) && kind.equals(str(b, "kind")) && Objects.equals(lng(b, "item"), itemId));
        return obj("detail", add ? "Bookmarked." : "Bookmark removed.");
    }

    /** POST /places/{id}/checkin/: a new active check-in (the user's earlier ones stop being active); 201 {id}. */
    private Object checkin(Request req) {
        long me = req.requireUser();
        long placeId = lng(place(req), "id");
        List<Map<String, Object>> mine = s.where("checkins", c -> Objects.equals(lng(c, "user"), me) && "place".equals(str(c, "kind")));
        mine.sort(Views.newestFirst("created_at"));
        if (!mine.isEmpty() && Json.bool(mine.get(0), "active") && Objects.equals(lng(mine.get(0), "parent"), placeId)) {
            throw HttpError.badRequest("You are already checked in here.");
        }
        for (Map<String, Object> c : mine) c.put("active", false);
        Map<String, Object> row = s.insert("checkins", obj("kind", "place", "parent", placeId, "user", me, "created_at", s.now(), "active", true));
        return Router.Reply.created(obj("id", lng(row, "id")));
    }

    /** POST /places/{id}/uncheckin/ {id}: removes the caller's check-in. */
    private Object uncheckin(Request req) {
        long me = req.requireUser();
        long placeId = lng(place(req), "id");
        Long checkinId = lng(req.jsonObject(), "id");
        Map<String, Object> c = s.byId("checkins", checkinId);
        if (c == null || !Objects.equals(lng(c, "parent"), placeId) || !"place".equals(str(c, "kind"))) throw HttpError.notFound();
        if (!Objects.equals(lng(c, "user"), me)) throw HttpError.forbidden("This is not your check-in.");
        s.table("checkins").remove(c);
        s.remove("votes", x -> "checkin".equals(str(x, "target")) && Objects.equals(lng(x, "object"), checkinId));
        return obj("detail", "Check-in removed.");
    }

    /** POST /places/{id}/claim/: an ownership claim, which needs a verified e-mail and a phone number. */
    private Object claim(Request req) {
        long me = req.requireUser();
        Map<String, Object> p = place(req);
        long placeId = lng(p, "id");
        Map<String, Object> user = s.need("users", me);
        if (!Json.bool(user, "is_email_verified")) throw HttpError.badRequest("Verify your e-mail address first.");
        if (user.get("phone_number_local") == null) throw HttpError.badRequest("Add a phone number first.");
        if (p.get("owner") != null) throw HttpError.badRequest("This place already has an owner.");
        if (s.find("claims", c -> Objects.equals(lng(c, "place"), placeId) && Objects.equals(lng(c, "user"), me)) != null) {
            throw HttpError.badRequest("You already claimed this place.");
        }
        Map<String, Object> row = s.insert("claims", obj("user", me, "place", placeId, "status", "pending", "created_at", s.now()));
        return Router.Reply.created(obj("id", lng(row, "id"), "place", placeId, "status", "pending"));
    }
}
