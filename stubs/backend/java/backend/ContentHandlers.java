// Stand-in for the app's backend (tests and the start command): editorial content: cities
// (metropolises), articles (search, details, HTML body), curated lists (search, details, items) and
// the mixed discover stream.
package backend;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Json.lng;
import static backend.Json.obj;
import static backend.Json.str;

final class ContentHandlers {
    private static final Map<String, Integer> DISCOVERY_TYPE_IDS = Map.of("event", 1, "experience", 2, "article", 3, "curated_list", 4, "place", 5);
    private final Store s;
    private final Views v;

    ContentHandlers(Store store, Views views) {
        this.s = store;
        this.v = views;
    }

    void register(Router r) {
        r.get("/metropolises/public/", this::metropolises);
        r.get("/m/v2/article/search/", this::articles);
        r.get("/article/fetch/", req -> obj("_source", v.article(fetch(req, "articles"))));
        r.get("/article/fetch_body/", this::articleBody);
        r.get("/curated-lists/search/", this::curatedLists);
        r.get("/curated-lists/fetch/", req -> obj("_source", v.curatedList(fetch(req, "curated_lists"))));
        r.get("/curated-lists/fetch_items/", this::curatedListItems);
        r.get("/discover/fetch/", this::discover);
    }

    /** GET /metropolises/public/: every city as CityRemote; the first is the app's default city. */
    private Object metropolises(Request req) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : s.table("cities")) {
            out.add(obj("id", lng(c, "id"), "longitude", Json.dbl(c, "longitude"), "latitude", Json.dbl(c, "latitude"),
                    "name_ar", c.get("name_ar"), "name_en", c.get("name_en")));
        }
        return out;
    }

    private boolean publishedArticle(Map<String, Object> a) {
        Instant at = Views.instant(a, "start_publish_date");
        return Views.published(a) && (at == null || !at.isAfter(Instant.now()));
    }

    private Map<String, Object> fetch(Request req, String table) {
        Long id = req.qLong("id");
        String shareId = req.q("share_id");
        if (id == null && shareId == null) throw HttpError.badRequest("id or share_id is required.");
        Map<String, Object> row = s.find(table, x -> (id == null || id.equals(lng(x, "id"))) && (shareId == null || shareId.equals(str(x, "share_id"))));
        if (row == null || !Views.published(row) || (table.equals("articles") && !publishedArticle(row))) throw HttpError.notFound();
        return row;
    }

    /** GET /m/v2/article/search/: city_ids, tags_ids, text; newest first; starting/per_page. With autocomplete/language: suggestions. */
    private Object articles(Request req) {
        String text = req.query.containsKey("autocomplete") || req.query.containsKey("language") ? req.q("autocomplete") : req.q("text");
        List<Long> cities = req.qIds("city_ids");
        List<Long> tags = req.qIds("tags_ids");
        List<Map<String, Object>> rows = s.where("articles", a -> publishedArticle(a) && v.matches(a, text)
                && (cities.isEmpty() || cities.contains(lng(a, "city"))) && Views.containsAny(tags, Json.longs(a.get("tags"))));
        rows.sort(Views.newestFirst("start_publish_date"));
        if (req.query.containsKey("autocomplete") || req.query.containsKey("language")) {
            String lang = req.q("language");
            List<Object> tagHits = new ArrayList<>();
            for (Map<String, Object> t : s.table("tags")) {
                if (text != null && v.matches(t, text) && tagHits.size() < 5) tagHits.add(obj("id", lng(t, "id"), "name", Views.name(t, lang)));
            }
            List<Object> hits = new ArrayList<>();
            for (Map<String, Object> a : Views.slice(rows, 0, text == null ? 0 : 10)) hits.add(obj("_source", v.article(a)));
            return obj("tags", tagHits, "categories", List.of(), "articles", hits);
        }
        return v.elastic(req, rows, v::article);
    }

    /** GET /article/fetch_body/: the article as an HTML page (a JSON string), in lang, images no wider than width. */
    private Object articleBody(Request req) {
        Map<String, Object> a = fetch(req, "articles");
        boolean ar = "ar".equals(req.q("lang"));
        int width = Math.max(0, req.qInt("width", 0));
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html><html lang=\"").append(ar ? "ar" : "en").append("\" dir=\"").append(ar ? "rtl" : "ltr").append("\"><head>")
                .append("<meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">")
                .append("<style>img{max-width:").append(width > 0 ? width + "px" : "100%").append(";height:auto}</style></head><body>");
        html.append("<h1>").append(escape(str(a, ar ? "name_ar" : "name_en"))).append("</h1>");
        if (a.get("featured_image") != null) {
            html.append("<img src=\"").append(escape(v.img(a.get("featured_image")))).append("\"").append(width > 0 ? " width=\"" + width + "\"" : "").append(">");
        }
        for (Object paragraph : Json.list(a.get(ar ? "body_ar" : "body_en"))) html.append("<p>").append(escape(String.valueOf(paragraph))).append("</p>");
        String source = str(a, ar ? "source_ar" : "source_en");
        if (source != null) html.append("<p><small>").append(escape(source)).append("</small></p>");
        html.append("</body></html>");
        return html.toString();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** GET /curated-lists/search/: city_ids, text; starting/per_page. With autocomplete/language: {curated_lists: [{_source}]}. */
    private Object curatedLists(Request req) {
        boolean suggest = req.query.containsKey("autocomplete") || req.query.containsKey("language");
        String text = suggest ? req.q("autocomplete") : req.q("text");
        List<Long> cities = req.qIds("city_ids");
        List<Map<String, Object>> rows = s.where("curated_lists", l -> Views.published(l) && v.matches(l, text)
                && (cities.isEmpty() || cities.contains(lng(l, "city"))));
        rows.sort(Views.byId());
        if (suggest) {
            List<Object> hits = new ArrayList<>();
            for (Map<String, Object> l : Views.slice(rows, 0, text == null ? 0 : 10)) hits.add(obj("_source", v.curatedList(l)));
            return obj("curated_lists", hits);
        }
        return v.elastic(req, rows, v::curatedList);
    }

    /** GET /curated-lists/fetch_items/: page of {item_type, item} (places, events, experiences). */
    private Object curatedListItems(Request req) {
        Map<String, Object> list = fetch(req, "curated_lists");
        return v.pageKeyed(req, v.curatedItems(list), pair -> {
            String type = (String) pair[0];
            @SuppressWarnings("unchecked") Map<String, Object> row = (Map<String, Object>) pair[1];
            return obj("item_type", type, "item", type.equals("place") ? v.place(row) : v.event(row));
        });
    }

    /**
     * GET /discover/fetch/: one stream of events, experiences, articles, curated lists and places,
     * filtered by city_ids and item_type, in an order fixed by seed; starting/per_page.
     */
    private Object discover(Request req) {
        List<Long> cities = req.qIds("city_ids");
        String itemType = req.q("item_type");
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> e : s.table("events")) {
            Instant end = Views.instant(e, "end_date");
            if (Views.published(e) && (end == null || !end.isBefore(s.today))) entries.add(entry(str(e, "kind"), e, 0));
        }
        for (Map<String, Object> a : s.table("articles")) if (publishedArticle(a)) entries.add(entry("article", a, 0));
        for (Map<String, Object> l : s.table("curated_lists")) if (Views.published(l)) entries.add(entry("curated_list", l, v.curatedItems(l).size()));
        for (Map<String, Object> p : s.table("places")) if (Views.published(p)) entries.add(entry("place", p, 0));
        entries.removeIf(e -> (itemType != null && !itemType.equals(e.get("item_type")))
                || (!cities.isEmpty() && !cities.contains(Json.toLong(e.get("_city")))));
        entries.sort(Views.byId());
        String seed = req.q("seed");
        if (seed != null) Collections.shuffle(entries, new Random(seed.hashCode()));
        return v.elastic(req, entries, e -> {
            Map<String, Object> out = Json.copy(e);
            out.remove("_city");
            return out;
        });
    }

    /** InnerItem reads its accelerator as the domain Accelerator, which has no @Json names, so both spellings are sent. */
    private static Map<String, Object> discoveryAccelerator(Map<String, Object> row) {
        Map<String, Object> a = Views.accelerator(row);
        if (a == null) return null;
        a.put("nameEn", a.get("name_en"));
        a.put("nameAr", a.get("name_ar"));
        return a;
    }

    private Map<String, Object> entry(String type, Map<String, Object> row, int itemsCount) {
        long id = lng(row, "id");
        return obj("id", DISCOVERY_TYPE_IDS.get(type) * 100000L + id, "tags", v.tags(row.get("tags")), "item_type", type,
                "item", obj("id", id, "items_count", itemsCount, "featured_image", v.img(row.get("featured_image")),
                        "name_en", row.get("name_en"), "name_ar", row.get("name_ar"), "accelerator", discoveryAccelerator(row)),
                "_city", row.get("city"));
    }
}
