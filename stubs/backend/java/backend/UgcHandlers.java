// Stand-in for the app's backend (tests and the start command): user content: tips and photos of
// places, events, experiences and articles (lists, single photo, post, delete, a person's own),
// votes and voters, reports, place questions and answers, usage stats, and the activity feed.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static backend.Json.lng;
import static backend.Json.obj;
import static backend.Json.str;

final class UgcHandlers {
    private static final int MAX_PHOTO_BYTES = 15 * 1024 * 1024;
    /** Vote collection URL -> {target, kind of the voted item}. */
    private static final String[][] VOTE_URLS = {
            {"/photovotes/", "photo", "place"}, {"/tipvotes/", "tip", "place"}, {"/checkinvotes/", "checkin", "place"},
            {"/event/photovotes/", "photo", "event"}, {"/event/tipvotes/", "tip", "event"}, {"/event/checkinvotes/", "checkin", "event"},
            {"/experience/photovotes/", "photo", "experience"}, {"/experience/tipvotes/", "tip", "experience"},
            {"/experience/checkinvotes/", "checkin", "experience"}, {"/article/tipvotes/", "tip", "article"}};
    private static final List<String> REPORT_REASONS_PLACE = List.of("0", "1", "2");
    private static final List<String> REPORT_REASONS_UGC = List.of("0", "1");

    private final Store s;
    private final Views v;
    private final PeopleHandlers people;

    UgcHandlers(Store store, Views views, PeopleHandlers people) {
        this.s = store;
        this.v = views;
        this.people = people;
    }

    void register(Router r) {
        // tips
        r.get("/places/{parentId}/tips/", req -> tips(req, "place"));
        r.get("/event/{parentId}/tips/", req -> tips(req, "event"));
        r.get("/experience/{parentId}/tips/", req -> tips(req, "experience"));
        r.get("/article/{parentId}/tips/", req -> tips(req, "article"));
        r.get("/public/{personId}/tips/", req -> personContent(req, "tips", "place"));
        r.get("/public/{personId}/eventtips/", req -> personContent(req, "tips", "event"));
        r.get("/public/{personId}/experiencetips/", req -> personContent(req, "tips", "experience"));
        r.get("/public/{personId}/articletips/", req -> personContent(req, "tips", "article"));
        r.post("/tips/", req -> postTip(req, "place", lng(req.jsonObject(), "place")));
        r.post("/event/{parentId}/tips/", req -> postTip(req, "event", req.id("parentId")));
        r.post("/experience/{parentId}/tips/", req -> postTip(req, "experience", req.id("parentId")));
        r.post("/article/tips/", req -> postTip(req, "article", lng(req.jsonObject(), "article")));
        r.delete("/tips/{tipId}/", req -> deleteOwn(req, "tips", "place", null));
        r.delete("/event/{parentId}/tips/{tipId}/", req -> deleteOwn(req, "tips", "event", req.id("parentId")));
        r.delete("/experience/{parentId}/tips/{tipId}/", req -> deleteOwn(req, "tips", "experience", req.id("parentId")));
        r.delete("/article/tips/{tipId}/", req -> deleteOwn(req, "tips", "article", null));
        // photos
        r.get("/places/{parentId}/photos/", req -> photos(req, "place"));
        r.get("/event/{parentId}/photos/", req -> photos(req, "event"));
        r.get("/experience/{parentId}/photos/", req -> photos(req, "experience"));
        r.get("/places/{parentId}/photo/", req -> photo(req, "place"));
        r.get("/event/{parentId}/photo/", req -> photo(req, "event"));
        r.get("/experience/{parentId}/photo/", req -> photo(req, "experience"));
        r.get("/public/{personId}/photos/", req -> personContent(req, "photos", "place"));
        r.get("/public/{personId}/eventphotos/", req -> personContent(req, "photos", "event"));
        r.get("/public/{personId}/experiencephotos/", req -> personContent(req, "photos", "experience"));
        r.post("/photos/", req -> postPhoto(req, "place", "place"));
        r.post("/event/photos/", req -> postPhoto(req, "event", "event"));
        r.post("/experience/photos/", req -> postPhoto(req, "experience", "experience"));
        r.delete("/photos/{photoId}/", req -> deleteOwn(req, "photos", "place", null));
        r.delete("/event/photos/{photoId}/", req -> deleteOwn(req, "photos", "event", null));
        r.delete("/experience/photos/{photoId}/", req -> deleteOwn(req, "photos", "experience", null));
        // votes
        for (String[] vu : VOTE_URLS) {
            String url = vu[0], target = vu[1], kind = vu[2];
            r.get(url, req -> myVotes(req, target, kind));
            r.post(url, req -> vote(req, target, kind));
            r.patch(url + "{voteId}/", req -> revote(req, target, kind));
            r.delete(url + "{voteId}/", req -> unvote(req, target, kind));
        }
        // voters (VotersService)
        r.get("/checkins/{objectId}/voters/", req -> voters(req, "checkin", "place"));
        r.get("/photos/{objectId}/voters/", req -> voters(req, "photo", "place"));
        r.get("/tips/{objectId}/voters/", req -> voters(req, "tip", "place"));
        r.get("/event/photos/{objectId}/voters/", req -> voters(req, "photo", "event"));
        r.get("/event/tips/{objectId}/voters/", req -> voters(req, "tip", "event"));
        r.get("/article/tips/{objectId}/voters/", req -> voters(req, "tip", "article"));
        // reports (ReportService)
        r.post("/places/{objectId}/report/", req -> report(req, "place", "places", null));
        r.post("/photos/{objectId}/report/", req -> report(req, "place_photo", "photos", "place"));
        r.post("/tips/{objectId}/report/", req -> report(req, "place_tip", "tips", "place"));
        r.post("/event/photos/{objectId}/report/", req -> report(req, "event_photo", "photos", "event"));
        r.post("/event/tips/{objectId}/report/", req -> report(req, "event_tip", "tips", "event"));
        r.post("/experience/photos/{objectId}/report/", req -> report(req, "experience_photo", "photos", "experience"));
        r.post("/experience/tips/{objectId}/report/", req -> report(req, "experience_tip", "tips", "experience"));
        r.post("/article/tips/{objectId}/report/", req -> report(req, "article_tip", "tips", "article"));
        r.post("/public/{objectId}/report/", req -> report(req, "person", "users", null));
        // place questions (PlaceQuestionService), stats (StatsService), feed
        r.get("/places/{placeId}/questions/unanswered/", this::unansweredQuestions);
        r.post("/answers/", this::answer);
        r.post("/stats/", this::stats);
        r.get("/feed/", this::feed);
    }

    private static String parentTable(String kind) {
        return switch (kind) {
            case "place" -> "places";
            case "article" -> "articles";
            default -> "events";
        };
    }

    /** The published place, event, experience or article, or 404. */
    private Map<String, Object> parent(String kind, Long id) {
        Map<String, Object> row = s.byId(parentTable(kind), id);
        if (row == null || !Views.published(row) || (!"place".equals(kind) && !"article".equals(kind) && !v.isKind(row, kind))) {
            throw HttpError.notFound();
        }
        return row;
    }

    private List<Map<String, Object>> content(String table, String kind, String field, long id) {
        List<Map<String, Object>> rows = s.where(table, t -> kind.equals(str(t, "kind")) && Objects.equals(lng(t, field), id)
                && s.byId("users", lng(t, "user")) != null && !Json.bool(s.byId("users", lng(t, "user")), "deleted"));
        rows.sort(Views.newestFirst("created_at"));
        return rows;
    }

    private Object tips(Request req, String kind) {
        long parentId = lng(parent(kind, req.id("parentId")), "id");
        return v.pageKeyed(req, content("tips", kind, "parent", parentId), v::tip);
    }

    private Object photos(Request req, String kind) {
        long parentId = lng(parent(kind, req.id("parentId")), "id");
        return v.pageKeyed(req, content("photos", kind, "parent", parentId), v::photo);
    }

    private Object photo(Request req, String kind) {
        long parentId = lng(parent(kind, req.id("parentId")), "id");
        Long id = req.qLong("id");
        Map<String, Object> p = s.byId("photos", id);
        if (p == null || !kind.equals(str(p, "kind")) || !Objects.equals(lng(p, "parent"), parentId)) throw HttpError.notFound();
        return v.photo(p);
    }

    /** A person's tips or photos of one kind; 403 for a private profile the caller may not see. */
    private Object personContent(Request req, String table, String kind) {
        long personId = req.id("personId");
        people.checkPrivate(req, personId);
        List<Map<String, Object>> rows = content(table, kind, "user", personId);
        return v.pageKeyed(req, rows, table.equals("tips") ? v::tip : v::photo);
    }

    private static long checkAuthor(Request req, Map<String, Object> body) {
        long me = req.requireUser();
        Long user = lng(body, "user");
        if (user != null && user != me) throw HttpError.forbidden("You can only post as yourself.");
        return me;
    }

    /** POST a tip {user, place|event|article, text}; 201 with the stored RemoteTip. */
    private Object postTip(Request req, String kind, Long parentId) {
        Map<String, Object> body = req.jsonObject();
        long me = checkAuthor(req, body);
        if (parentId == null) throw HttpError.badRequest(kind + " is required.");
        Long bodyParent = lng(body, "place".equals(kind) ? "place" : "article".equals(kind) ? "article" : "event");
        if (bodyParent != null && !bodyParent.equals(parentId)) throw HttpError.badRequest("The tip names another " + kind + ".");
        Map<String, Object> parent = parent(kind, parentId);
        String text = str(body, "text");
        if (text == null || text.isBlank()) throw HttpError.badRequest("The tip text may not be blank.");
        if (text.length() > 1000) throw HttpError.badRequest("The tip text may not be longer than 1000 characters.");
        Map<String, Object> tip = s.insert("tips", obj("kind", kind, "parent", lng(parent, "id"), "user", me, "text", text.trim(),
                "created_at", s.now()));
        return Router.Reply.created(v.tip(tip));
    }

    /** Multipart photo upload (user, place|event|experience, image part): stores the photo record. */
    private Object postPhoto(Request req, String kind, String parentPart) {
        long me = req.requireUser();
        Request.Part userPart = req.part("user");
        if (userPart != null && !String.valueOf(me).equals(userPart.text())) throw HttpError.forbidden("You can only post as yourself.");
        Request.Part parentField = req.part(parentPart);
        if (parentField == null) throw HttpError.badRequest(parentPart + " is required.");
        Long parentId = Json.toLong(parentField.text());
        Map<String, Object> parent = parent(kind, parentId);
        Request.Part image = null;
        for (Request.Part p : req.parts()) {
            if (!p.name.equals("user") && !p.name.equals(parentPart)) {
                image = p;
                break;
            }
        }
        if (image == null || image.bytes.length == 0) throw HttpError.badRequest("The photo is missing.");
        if (image.bytes.length > MAX_PHOTO_BYTES) throw HttpError.badRequest("The photo is too large.");
        String name = image.filename != null ? image.filename : image.name;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
        Map<String, Object> photo = s.insert("photos", obj("kind", kind, "parent", lng(parent, "id"), "user", me,
                "created_at", s.now(), "width", 1024, "height", 768, "size", image.bytes.length, "original_name", name));
        photo.put("image", "/media/photos/" + kind + "-" + lng(photo, "id") + ext);
        return Router.Reply.created(v.photo(photo));
    }

    /** DELETE of the caller's own tip or photo (with its votes and reports). */
    private Object deleteOwn(Request req, String table, String kind, Long parentId) {
        long me = req.requireUser();
        Long id = req.id(table.equals("tips") ? "tipId" : "photoId");
        Map<String, Object> row = s.byId(table, id);
        if (row == null || !kind.equals(str(row, "kind")) || (parentId != null && !parentId.equals(lng(row, "parent")))) {
            throw HttpError.notFound();
        }
        if (!Objects.equals(lng(row, "user"), me)) throw HttpError.forbidden("You can only delete your own " + table + ".");
        s.table(table).remove(row);
        String target = table.equals("tips") ? "tip" : "photo";
        s.remove("votes", x -> target.equals(str(x, "target")) && Objects.equals(lng(x, "object"), id));
        return obj("detail", "Deleted.");
    }

    /** The tip, photo or check-in a vote is about, checked against the kind its URL names. */
    private Map<String, Object> voted(String target, String kind, Long id) {
        String table = switch (target) {
            case "tip" -> "tips";
            case "photo" -> "photos";
            default -> "checkins";
        };
        Map<String, Object> row = s.byId(table, id);
        if (row == null || !kind.equals(str(row, "kind"))) throw HttpError.notFound();
        return row;
    }

    /** GET {votes url}?parent_ids=1,2: the caller's votes on those items. */
    private Object myVotes(Request req, String target, String kind) {
        long me = req.requireUser();
        List<Long> ids = req.qIds("parent_ids");
        List<Map<String, Object>> rows = s.where("votes", x -> target.equals(str(x, "target")) && kind.equals(str(x, "kind"))
                && Objects.equals(lng(x, "user"), me) && ids.contains(lng(x, "object")));
        rows.sort(Views.byId());
        return v.pageKeyed(req, rows, Views::vote);
    }

    /** POST {votes url} {photo|tip|checkin, vote}: the caller's up (true) or down (false) vote; 201 VoteRemote. */
    private Object vote(Request req, String target, String kind) {
        long me = req.requireUser();
        Map<String, Object> body = req.jsonObject();
        Long objectId = lng(body, target);
        if (objectId == null) throw HttpError.badRequest(target + " is required.");
        if (!(body.get("vote") instanceof Boolean)) throw HttpError.badRequest("vote must be true or false.");
        Map<String, Object> item = voted(target, kind, objectId);
        if (Objects.equals(lng(item, "user"), me)) throw HttpError.badRequest("You cannot vote on your own " + target + ".");
        if (s.find("votes", x -> target.equals(str(x, "target")) && Objects.equals(lng(x, "object"), objectId)
                && Objects.equals(lng(x, "user"), me)) != null) {
            throw HttpError.badRequest("You have already voted on this " + target + ".");
        }
        Map<String, Object> row = s.insert("votes", obj("target", target, "kind", kind, "object", objectId, "user", me,
                "vote", body.get("vote"), "created_at", s.now()));
        return Router.Reply.created(Views.vote(row));
    }

    private Map<String, Object> ownVote(Request req, String target, String kind) {
        long me = req.requireUser();
        Map<String, Object> row = s.byId("votes", req.id("voteId"));
        if (row == null || !target.equals(str(row, "target")) || !kind.equals(str(row, "kind"))) throw HttpError.notFound();
        if (!Objects.equals(lng(row, "user"), me)) throw HttpError.forbidden("This is not your vote.");
        return row;
    }

    private Object revote(Request req, String target, String kind) {
        Map<String, Object> row = ownVote(req, target, kind);
        Object vote = req.jsonObject().get("vote");
        if (!(vote instanceof Boolean)) throw HttpError.badRequest("vote must be true or false.");
        row.put("vote", vote);
        return Views.vote(row);
    }

    private Object unvote(Request req, String target, String kind) {
        Map<String, Object> row = ownVote(req, target, kind);
        s.table("votes").remove(row);
        return obj("detail", "Vote removed.");
    }

    /** GET …/{id}/voters/: people who up-voted the item (VotersService). */
    private Object voters(Request req, String target, String kind) {
        long id = lng(voted(target, kind, req.id("objectId")), "id");
        List<Map<String, Object>> users = new ArrayList<>();
        List<Map<String, Object>> votes = s.where("votes", x -> target.equals(str(x, "target")) && Objects.equals(lng(x, "object"), id) && Json.bool(x, "vote"));
        votes.sort(Views.newestFirst("created_at"));
        for (Map<String, Object> x : votes) {
            Map<String, Object> u = s.byId("users", lng(x, "user"));
            if (u != null && !Json.bool(u, "deleted")) users.add(u);
        }
        return v.pageKeyed(req, users, v::person);
    }

    /** POST …/report/ {reason}: records a report; guests may report too (the app keeps their reports locally). */
    private Object report(Request req, String type, String table, String kind) {
        Long me = req.userId();
        long id = req.id("objectId");
        Map<String, Object> row = s.byId(table, id);
        if (row == null || (kind != null && !kind.equals(str(row, "kind")))) throw HttpError.notFound();
        Long reason = null;
        if (!type.equals("person")) {
            reason = lng(req.jsonObject(), "reason");
            List<String> allowed = type.equals("place") ? REPORT_REASONS_PLACE : REPORT_REASONS_UGC;
            if (reason == null || !allowed.contains(String.valueOf(reason))) throw HttpError.badRequest("Unknown report reason.");
        } else if (me != null && me == id) {
            throw HttpError.badRequest("You cannot report yourself.");
        }
        if (me != null && s.find("reports", x -> type.equals(str(x, "type")) && Objects.equals(lng(x, "object"), id)
                && Objects.equals(lng(x, "user"), me)) != null) {
            throw HttpError.badRequest("You have already reported this.");
        }
        Map<String, Object> stored = s.insert("reports", obj("type", type, "object", id, "reason", reason, "user", me, "created_at", s.now()));
        return Router.Reply.created(obj("id", lng(stored, "id"), "reason", reason));
    }

    /** GET /places/{id}/questions/unanswered/: the place's questions the caller has not answered yet (page of QuestionRemote). */
    private Object unansweredQuestions(Request req) {
        Map<String, Object> place = parent("place", req.id("placeId"));
        long placeId = lng(place, "id");
        Long me = req.userId();
        List<Map<String, Object>> rows = s.where("questions", q -> {
            List<Long> cats = Json.longs(q.get("categories"));
            if (!cats.isEmpty() && !cats.contains(lng(place, "category"))) return false;
            return me == null || s.find("answers", a -> Objects.equals(lng(a, "user"), me) && Objects.equals(lng(a, "place"), placeId)
                    && Objects.equals(lng(a, "question"), lng(q, "id"))) == null;
        });
        rows.sort(Views.byId());
        return v.pageKeyed(req, rows, q -> obj("id", lng(q, "id"), "type", q.get("type"), "is_price_level", Json.bool(q, "is_price_level"),
                "text_en", q.get("text_en"), "text_ar", q.get("text_ar"), "answer_range_start", lng(q, "answer_range_start"),
                "answer_range_end", lng(q, "answer_range_end")));
    }

    /** POST /answers/ {user, place, question, range_response | binary_response}; a price-level answer moves the place's price level. */
    private Object answer(Request req) {
        Map<String, Object> body = req.jsonObject();
        long me = checkAuthor(req, body);
        Map<String, Object> place = parent("place", lng(body, "place"));
        Map<String, Object> q = s.byId("questions", lng(body, "question"));
        if (q == null) throw HttpError.badRequest("Unknown question.");
        long placeId = lng(place, "id"), questionId = lng(q, "id");
        if (s.find("answers", a -> Objects.equals(lng(a, "user"), me) && Objects.equals(lng(a, "place"), placeId)
                && Objects.equals(lng(a, "question"), questionId)) != null) {
            throw HttpError.badRequest("You have already answered this question.");
        }
        Long range = lng(body, "range_response");
        Object binary = body.get("binary_response");
        if ("range".equalsIgnoreCase(str(q, "type"))) {
            if (range == null || range < lng(q, "answer_range_start") || range > lng(q, "answer_range_end")) {
                throw HttpError.badRequest("range_response must be between " + q.get("answer_range_start") + " and " + q.get("answer_range_end") + ".");
            }
        } else if (binary != null && !(binary instanceof Boolean)) { // none: the app's "not sure"
            throw HttpError.badRequest("binary_response must be true, false or left out.");
        }
        Map<String, Object> row = s.insert("answers", obj("user", me, "place", placeId, "question", questionId,
                "range_response", range, "binary_response", binary, "created_at", s.now()));
        if (Json.bool(q, "is_price_level") && range != null) {
            double sum = 0;
            int n = 0;
            for (Map<String, Object> a : s.where("answers", a -> Objects.equals(lng(a, "place"), placeId) && Objects.equals(lng(a, "question"), questionId))) {
                sum += lng(a, "range_response");
                n++;
            }
            place.put("price_level", Math.round(sum / n));
        }
        return Router.Reply.created(row);
    }

    /** POST /stats/ StatsRecord {type, context: {entity_id}}. */
    private Object stats(Request req) {
        Map<String, Object> body = req.jsonObject();
        String type = str(body, "type");
        Long entity = lng(Json.map(body.get("context")), "entity_id");
        if (!"buy_tickets".equals(type)) throw HttpError.badRequest("Unknown stats type.");
        if (entity == null || s.byId("events", entity) == null) throw HttpError.badRequest("Unknown entity.");
        Map<String, Object> row = s.insert("stats", obj("type", type, "entity_id", entity, "user", req.userId(), "created_at", s.now()));
        return Router.Reply.created(row);
    }

    /**
     * GET /feed/: tips, photos and check-ins at places and events, newest first: by the people the
     * signed-in user follows (and their own), or by all public profiles for a guest.
     */
    private Object feed(Request req) {
        Long me = req.userId();
        List<Long> followed = me == null ? List.of() : v.followIds("user", me, "accepted", "followed");
        List<Map<String, Object>> items = new ArrayList<>();
        for (String[] src : new String[][]{{"tips", "tip"}, {"photos", "photo"}, {"checkins", "checkin"}}) {
            for (Map<String, Object> row : s.table(src[0])) {
                String kind = str(row, "kind");
                if (!"place".equals(kind) && !"event".equals(kind)) continue;
                Long author = lng(row, "user");
                Map<String, Object> u = s.byId("users", author);
                if (u == null || Json.bool(u, "deleted")) continue;
                boolean visible = me == null ? !Json.bool(u, "is_private") : (author.equals(me) || followed.contains(author)) && !v.blocked(me, author);
                if (!visible || s.byId("place".equals(kind) ? "places" : "events", lng(row, "parent")) == null) continue;
                items.add(obj("_type", src[1], "_row", row, "created_at", row.get("created_at"), "id", lng(row, "id")));
            }
        }
        items.sort(Views.newestFirst("created_at"));
        return v.pageKeyed(req, items, this::feedItem);
    }

    private Object feedItem(Map<String, Object> entry) {
        String target = (String) entry.get("_type");
        Map<String, Object> row = Json.map(entry.get("_row"));
        String kind = str(row, "kind");
        long id = lng(row, "id");
        Map<String, Object> parent = s.byId("place".equals(kind) ? "places" : "events", lng(row, "parent"));
        Map<String, Object> location = obj("id", lng(parent, "id"), "name_en", parent.get("name_en"), "name_ar", parent.get("name_ar"),
                "published", Views.published(parent));
        Map<String, Object> object = obj("id", id, "created_at", row.get("created_at"), "up_vote_count", v.votes(target, id, true),
                "down_vote_count", v.votes(target, id, false), "user", v.person(lng(row, "user")),
                "place", "place".equals(kind) ? location : null, "event", "event".equals(kind) ? location : null);
        if (target.equals("tip")) object.put("text", row.get("text"));
        if (target.equals("photo")) {
            object.put("image", v.img(row.get("image")));
            object.put("image_width", lng(row, "width"));
            object.put("image_height", lng(row, "height"));
        }
        String type = ("event".equals(kind) ? "event_" : "") + target;
        return obj("id", type + "-" + id, "time", row.get("created_at"), "type", type, "object", object);
    }
}
