// Stand-in for the app's backend (tests and the start command): a user's personal lists (create,
// rename, read with items and share link, delete) and adding places, events, experiences and
// articles to them in bulk.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static backend.Json.lng;
import static backend.Json.obj;
import static backend.Json.str;

final class PersonalListHandlers {
    private static final List<String> ITEM_TYPES = List.of("place", "event", "experience", "article");
    private final Store s;
    private final Views v;

    PersonalListHandlers(Store store, Views views) {
        this.s = store;
        this.v = views;
    }

    void register(Router r) {
        r.get("/users/{userId}/personal-lists/", this::lists);
        r.post("/users/{userId}/personal-lists/", this::create);
        r.post("/users/{userId}/personal-lists/bulk/", this::addItems);
        r.get("/users/{userId}/personal-lists/{listId}/", req -> v.personalListDetails(list(req)));
        r.put("/users/{userId}/personal-lists/{listId}/", this::update);
        r.delete("/users/{userId}/personal-lists/{listId}/", this::delete);
    }

    /** The {userId} of the path, which must be the signed-in user. */
    private long owner(Request req) {
        long me = req.requireUser();
        if (req.id("userId") != me) throw HttpError.forbidden("These are not your lists.");
        return me;
    }

    private Map<String, Object> list(Request req) {
        long me = owner(req);
        Map<String, Object> l = s.need("personal_lists", req.id("listId"));
        if (!Objects.equals(lng(l, "user"), me)) throw HttpError.notFound();
        return l;
    }

    private Object lists(Request req) {
        long me = owner(req);
        List<Map<String, Object>> rows = s.where("personal_lists", l -> Objects.equals(lng(l, "user"), me));
        rows.sort(Views.byId());
        return v.pageKeyed(req, rows, v::personalList, 1, Integer.MAX_VALUE);
    }

    private static String name(Map<String, Object> body) {
        String name = str(body, "name");
        if (name == null || name.isBlank()) throw HttpError.badRequest("The list needs a name.");
        if (name.length() > 100) throw HttpError.badRequest("The list name may not be longer than 100 characters.");
        return name.trim();
    }

    /** POST {name, description}: a new empty list with its own share id. */
    private Object create(Request req) {
        long me = owner(req);
        Map<String, Object> body = req.jsonObject();
        Map<String, Object> l = s.insert("personal_lists", obj("user", me, "name", name(body), "description", str(body, "description"),
                "share_id", Store.randomKey(10), "items", new ArrayList<>(), "created_at", s.now()));
        return Router.Reply.created(v.personalList(l));
    }

    /** PUT {name, description}: renames the list. */
    private Object update(Request req) {
        Map<String, Object> l = list(req);
        Map<String, Object> body = req.jsonObject();
        l.put("name", name(body));
        l.put("description", str(body, "description"));
        return v.personalList(l);
    }

    private Object delete(Request req) {
        Map<String, Object> l = list(req);
        s.table("personal_lists").remove(l);
        return obj("detail", "List deleted.", "id", lng(l, "id"));
    }

    /** POST bulk [{list, item_type, item_id}]: adds each item to the caller's list (an item already there is kept once). */
    private Object addItems(Request req) {
        long me = owner(req);
        List<Object> added = new ArrayList<>();
        List<Object[]> checked = new ArrayList<>();
        for (Object o : req.jsonArray()) {
            Map<String, Object> entry = Json.map(o);
            Long listId = lng(entry, "list");
            String type = str(entry, "item_type");
            Long itemId = lng(entry, "item_id");
            Map<String, Object> l = s.byId("personal_lists", listId);
            if (l == null || !Objects.equals(lng(l, "user"), me)) throw HttpError.badRequest("Unknown list " + listId + ".");
            if (type == null || !ITEM_TYPES.contains(type)) throw HttpError.badRequest("item_type must be place, event, experience or article.");
            if (itemId == null || v.itemDetails(type, itemId) == null
                    || (!type.equals("place") && !type.equals("article") && !v.isKind(s.byId("events", itemId), type))) {
                throw HttpError.badRequest("Unknown " + type + " " + itemId + ".");
            }
            checked.add(new Object[]{l, type, itemId});
        }
        for (Object[] c : checked) {
            @SuppressWarnings("unchecked") Map<String, Object> l = (Map<String, Object>) c[0];
            String type = (String) c[1];
            Long itemId = (Long) c[2];
            List<Object> items = Json.list(l.get("items"));
            boolean present = false;
            for (Object x : items) {
                Map<String, Object> m = Json.map(x);
                if (type.equals(str(m, "item_type")) && itemId.equals(lng(m, "item_id"))) present = true;
            }
            if (!present) {
                items.add(obj("item_type", type, "item_id", itemId, "added_at", s.now()));
                l.put("items", items);
            }
            added.add(obj("list", lng(l, "id"), "item_type", type, "item_id", itemId));
        }
        return Router.Reply.created(added);
    }
}
