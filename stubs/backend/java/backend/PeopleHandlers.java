// Stand-in for the app's backend (tests and the start command): public profiles, people search,
// followers/followings, follow requests (private profiles need approval), blocking.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import static backend.Json.lng;
import static backend.Json.obj;
import static backend.Json.str;

final class PeopleHandlers {
    private final Store s;
    private final Views v;

    PeopleHandlers(Store store, Views views) {
        this.s = store;
        this.v = views;
    }

    void register(Router r) {
        r.get("/public/", this::search);
        r.get("/public/{userId}", req -> v.person(visiblePerson(req, req.id("userId"))));
        r.get("/public/{userId}/followers/", req -> people(req, v.followIds("followed", req.id("userId"), "accepted", "user")));
        r.get("/public/{userId}/followings/", req -> people(req, v.followIds("user", req.id("userId"), "accepted", "followed")));
        r.post("/public/{userId}/block/", this::block);
        r.post("/public/{userId}/unblock/", this::unblock);
        r.post("/public/{userId}/acceptfollow/", this::acceptFollow);
        r.post("/public/{userId}/rejectfollow/", this::rejectFollow);
        r.post("/userfollowings/", this::follow);
        r.delete("/userfollowings/{personId}/", this::unfollow);
    }

    /** The user row, or 404 when it does not exist, was deleted, or has blocked the caller. */
    Map<String, Object> visiblePerson(Request req, long id) {
        Map<String, Object> u = s.need("users", id);
        Long me = req.userId();
        if (Json.bool(u, "deleted") || (me != null && v.blocked(id, me))) throw HttpError.notFound();
        return u;
    }

    /** 403 when the person's profile is private and the caller is neither them nor an accepted follower. */
    void checkPrivate(Request req, long id) {
        Map<String, Object> u = visiblePerson(req, id);
        Long me = req.userId();
        if (Json.bool(u, "is_private") && (me == null || (me != id && !v.following(me, id)))) {
            throw HttpError.forbidden("This profile is private.");
        }
    }

    private Object people(Request req, List<Long> ids) {
        checkPrivate(req, req.id("userId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Long id : ids) {
            Map<String, Object> u = s.byId("users", id);
            if (u != null && !Json.bool(u, "deleted")) rows.add(u);
        }
        return v.pageKeyed(req, rows, v::person);
    }

    /** GET /public/?search=: people whose first, last or full name contains the text. */
    private Object search(Request req) {
        String text = req.q("search");
        Long me = req.userId();
        String needle = text == null ? null : text.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = s.where("users", u -> {
            if (Json.bool(u, "deleted") || Objects.equals(lng(u, "id"), me)) return false;
            if (me != null && v.blocked(lng(u, "id"), me)) return false;
            if (needle == null) return true;
            String full = (Views.nonNull(u, "first_name") + " " + Views.nonNull(u, "last_name")).toLowerCase(Locale.ROOT);
            return full.contains(needle);
        });
        rows.sort(Views.byId());
        return v.pageKeyed(req, rows, v::person);
    }

    /** POST /userfollowings/ {user, followed_user}: follows at once, or asks when the profile is private. */
    private Object follow(Request req) {
        long me = req.requireUser();
        Map<String, Object> body = req.jsonObject();
        Long user = lng(body, "user");
        Long followed = lng(body, "followed_user");
        if (user != null && user != me) throw HttpError.forbidden("You can only follow people yourself.");
        if (followed == null) throw HttpError.badRequest("followed_user is required.");
        if (followed == me) throw HttpError.badRequest("You cannot follow yourself.");
        Map<String, Object> target = visiblePerson(req, followed);
        if (v.blocked(me, followed)) throw HttpError.badRequest("Unblock this person first.");
        if (s.find("follows", f -> Objects.equals(lng(f, "user"), me) && Objects.equals(lng(f, "followed"), followed)) != null) {
            throw HttpError.badRequest("You already follow this person or asked to.");
        }
        String status = Json.bool(target, "is_private") ? "pending" : "accepted";
        Map<String, Object> row = s.insert("follows", obj("user", me, "followed", followed, "status", status, "created_at", s.now()));
        return Router.Reply.created(obj("id", lng(row, "id"), "user", me, "followed_user", followed, "status", status));
    }

    /** DELETE /userfollowings/{personId}/: stops following, or withdraws a waiting request. */
    private Object unfollow(Request req) {
        long me = req.requireUser();
        long person = req.id("personId");
        if (s.remove("follows", f -> Objects.equals(lng(f, "user"), me) && Objects.equals(lng(f, "followed"), person)) == 0) {
            throw HttpError.notFound();
        }
        return obj("detail", "Unfollowed.");
    }

    private Object block(Request req) {
        long me = req.requireUser();
        long person = req.id("userId");
        s.need("users", person);
        if (person == me) throw HttpError.badRequest("You cannot block yourself.");
        s.remove("follows", f -> (Objects.equals(lng(f, "user"), me) && Objects.equals(lng(f, "followed"), person))
                || (Objects.equals(lng(f, "user"), person) && Objects.equals(lng(f, "followed"), me)));
        if (!v.blocked(me, person)) s.insert("blocks", obj("user", me, "blocked", person, "created_at", s.now()));
        return obj("detail", "Blocked.");
    }

    private Object unblock(Request req) {
        long me = req.requireUser();
        long person = req.id("userId");
        s.need("users", person);
        s.remove("blocks", b -> Objects.equals(lng(b, "user"), me) && Objects.equals(lng(b, "blocked"), person));
        return obj("detail", "Unblocked.");
    }

    private Map<String, Object> pendingFrom(long person, long me) {
        Map<String, Object> f = s.find("follows", x -> Objects.equals(lng(x, "user"), person) && Objects.equals(lng(x, "followed"), me)
                && "pending".equals(str(x, "status")));
        if (f == null) throw HttpError.notFound();
        return f;
    }

    private Object acceptFollow(Request req) {
        long me = req.requireUser();
        pendingFrom(req.id("userId"), me).put("status", "accepted");
        return obj("detail", "Follow request accepted.");
    }

    private Object rejectFollow(Request req) {
        long me = req.requireUser();
        Map<String, Object> f = pendingFrom(req.id("userId"), me);
        s.table("follows").remove(f);
        return obj("detail", "Follow request rejected.");
    }
}
