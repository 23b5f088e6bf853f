// Stand-in for the app's backend (tests and the start command): the signed-in user's own data under
// /me/ (profile, sign-up, edit, bookmarks, ratings, attendances, check-ins, claimed places,
// blocked/pending followers, Facebook friends), e-mail verification, ticket orders and push tokens.
// The rating reads answer a guest (no token) with an empty page: a guest has rated nothing.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import static backend.Json.lng;
import static backend.Json.obj;
import static backend.Json.str;

final class UserHandlers {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private final Store s;
    private final Views v;

    UserHandlers(Store store, Views views) {
        this.s = store;
        this.v = views;
    }

    void register(Router r) {
        r.get("/me/", req -> v.me(s.need("users", req.requireUser())));
        r.post("/me/", this::createUser);
        r.patch("/me/{userId}/", this::updateUser);
        r.get("/me/requestdelete/", this::requestDelete);
        r.get("/verify/", this::verify);
        r.get("/me/claimedplaces/", req -> idsPage(req, s.where("claims", c -> mine(req, c) && "pending".equals(str(c, "status"))), "place"));
        r.get("/me/places/", this::ownedPlaces);
        r.get("/me/blockedfollowers/", this::blockedUsers);
        r.get("/me/pendingfollowers/", this::pendingFollowers);
        r.get("/me/facebook_friends/", this::facebookFriends);
        r.get("/me/bookmarks/", this::bookmarks);
        r.get("/me/ratings/", req -> myRating(req, "place", "place"));
        r.get("/me/eventratings/", req -> myRating(req, "event", "experience"));
        r.get("/me/experienceratings/", req -> myRating(req, "experience", "experience"));
        r.get("/me/attendances/", this::myAttendances);
        r.get("/me/checkins/", this::myCheckins);
        r.get("/pretix/orders/", this::orders);
        r.post("/devices/", this::device);
    }

    private static boolean mine(Request req, Map<String, Object> row) {
        return Objects.equals(lng(row, "user"), req.requireUser());
    }

    private Object idsPage(Request req, List<Map<String, Object>> rows, String field) {
        List<Long> ids = new ArrayList<>();
        for (Map<String, Object> row : rows) ids.add(lng(row, field));
        return v.pageKeyed(req, ids, id -> obj("id", id));
    }

    private void checkEmail(String email, long exceptUser) {
        if (!EMAIL.matcher(email).matches()) throw new HttpError(400, obj("email", List.of("Enter a valid email address.")));
        String lower = email.toLowerCase(Locale.ROOT);
        if (s.find("users", u -> lower.equals(String.valueOf(u.get("email")).toLowerCase(Locale.ROOT))
                && !Objects.equals(lng(u, "id"), exceptUser)) != null) {
            throw new HttpError(400, obj("email", List.of("user with this email already exists.")));
        }
    }

    /** A field error; the message is also listed under "email", the one key the app reads (CreateUserError). */
    private static HttpError fieldError(String field, String message) {
        return new HttpError(400, obj(field, List.of(message), "email", List.of(message)));
    }

    private static String required(Request req, String field, String message) {
        String v = req.form().get(field);
        if (v == null || v.isBlank()) throw fieldError(field, message);
        return v.trim();
    }

    /** POST /me/ (form first_name, last_name, username, email, password): sign-up. */
    private Object createUser(Request req) {
        String first = required(req, "first_name", "Enter your first name.");
        String last = required(req, "last_name", "Enter your last name.");
        String email = required(req, "email", "Enter your e-mail address.");
        String password = req.form().getOrDefault("password", "");
        checkEmail(email, -1);
        if (password.length() < 6) throw fieldError("password", "The password must be at least 6 characters long.");
        Map<String, Object> user = s.insert("users", obj("email", email, "password", password, "first_name", first, "last_name", last,
                "username", req.form().getOrDefault("username", email), "image", null, "is_private", false, "is_email_verified", false,
                "date_joined", s.now()));
        return Router.Reply.created(v.me(user));
    }

    /** PATCH /me/{userId}/ (multipart): profile fields, location and photo. */
    private Object updateUser(Request req) {
        long me = req.requireUser();
        if (req.id("userId") != me) throw HttpError.forbidden("You can only change your own profile.");
        Map<String, Object> user = s.need("users", me);
        List<String> textFields = List.of("first_name", "last_name", "email", "phone_number_country_code",
                "phone_number_country_alpha_code", "phone_number_local", "is_private", "latitude", "longitude");
        Request.Part photo = null;
        for (Request.Part part : req.parts()) {
            if (!textFields.contains(part.name)) {
                if (photo == null && part.bytes.length > 0) photo = part;
                continue;
            }
            String value = part.text();
            switch (part.name) {
                case "email" -> {
                    checkEmail(value, me);
                    if (!value.equalsIgnoreCase(nonNull(user, "email"))) user.put("is_email_verified", false);
                    user.put("email", value);
                }
                case "first_name", "last_name" -> {
                    if (value.isBlank()) throw fieldError(part.name, "Names may not be blank.");
                    user.put(part.name, value);
                }
                case "is_private" -> user.put("is_private", Boolean.parseBoolean(value));
                case "latitude", "longitude" -> {
                    try {
                        user.put(part.name, Double.parseDouble(value));
                    } catch (NumberFormatException e) {
                        throw fieldError(part.name, "The location must be a number.");
                    }
                }
                default -> user.put(part.name, value.isEmpty() ? null : value);
            }
        }
        if (photo != null) {
            String name = photo.filename != null ? photo.filename : photo.name;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".jpg";
            user.put("image", "/media/users/" + me + "-" + Store.randomKey(6) + ext);
            user.put("image_size", photo.bytes.length);
        }
        if (!Json.bool(user, "is_private")) {
            // a public profile needs no approval, so waiting follow requests go through
            for (Map<String, Object> f : s.table("follows")) {
                if (Objects.equals(lng(f, "followed"), me) && "pending".equals(str(f, "status"))) f.put("status", "accepted");
            }
        }
        return v.me(user);
    }

    private static String nonNull(Map<String, Object> row, String key) {
        return Views.nonNull(row, key);
    }

    /** GET /me/requestdelete/: the account is marked for deletion and signed out everywhere. */
    private Object requestDelete(Request req) {
        long me = req.requireUser();
        Map<String, Object> user = s.need("users", me);
        user.put("delete_requested_at", s.now());
        user.put("deleted", true);
        s.revokeAllTokens(me);
        return obj("detail", "Your account deletion request has been received.");
    }

    /** GET /verify/: sends the verification mail; the stand-in counts it as followed at once. */
    private Object verify(Request req) {
        Map<String, Object> user = s.need("users", req.requireUser());
        s.insert("verification_mails", obj("user", lng(user, "id"), "email", user.get("email"), "created_at", s.now()));
        user.put("is_email_verified", true);
        return obj("detail", "Verification e-mail sent to " + user.get("email") + ".");
    }

    /** GET /me/places/: places the user owns (approved claims and seeded owners). */
    private Object ownedPlaces(Request req) {
        long me = req.requireUser();
        List<Map<String, Object>> places = s.where("places", p -> Objects.equals(lng(p, "owner"), me));
        places.sort(Views.byId());
        return v.pageKeyed(req, places, p -> obj("id", lng(p, "id")));
    }

    private Object blockedUsers(Request req) {
        long me = req.requireUser();
        List<Map<String, Object>> people = new ArrayList<>();
        for (Map<String, Object> b : s.where("blocks", b -> Objects.equals(lng(b, "user"), me))) {
            Map<String, Object> u = s.byId("users", lng(b, "blocked"));
            if (u != null) people.add(u);
        }
        return v.pageKeyed(req, people, v::person);
    }

    private Object pendingFollowers(Request req) {
        long me = req.requireUser();
        List<Map<String, Object>> people = new ArrayList<>();
        for (Long id : v.followIds("followed", me, "pending", "user")) {
            Map<String, Object> u = s.byId("users", id);
            if (u != null) people.add(u);
        }
        return v.pageKeyed(req, people, v::person);
    }

    /** GET /me/facebook_friends/: other users with a connected Facebook account; 403 when mine is not connected. */
    private Object facebookFriends(Request req) {
        long me = req.requireUser();
        if (s.need("users", me).get("facebook_user_id") == null) {
            throw HttpError.forbidden("Connect your Facebook account first.");
        }
        List<Map<String, Object>> friends = s.where("users", u -> u.get("facebook_user_id") != null && !Objects.equals(lng(u, "id"), me)
                && !Json.bool(u, "deleted") && !v.blocked(lng(u, "id"), me));
        friends.sort(Views.byId());
        return v.pageKeyed(req, friends, v::person);
    }

    /** GET /me/bookmarks/?item_type=place|event|experience[&ids_only=true]: ids, or a page of {_source: item}. */
    private Object bookmarks(Request req) {
        long me = req.requireUser();
        String type = req.q("item_type");
        if (type == null || !List.of("place", "event", "experience").contains(type)) {
            throw HttpError.badRequest("item_type must be place, event or experience.");
        }
        List<Map<String, Object>> marks = s.where("bookmarks", b -> Objects.equals(lng(b, "user"), me) && type.equals(str(b, "kind")));
        marks.sort(Views.newestFirst("created_at"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> b : marks) {
            Map<String, Object> item = s.byId(type.equals("place") ? "places" : "events", lng(b, "item"));
            if (item != null) items.add(item);
        }
        if (req.qBool("ids_only")) {
            List<Long> ids = new ArrayList<>();
            for (Map<String, Object> item : items) ids.add(lng(item, "id"));
            return ids;
        }
        return v.pageKeyed(req, items, item -> obj("_source", type.equals("place") ? v.place(item) : v.event(item)));
    }

    /** The user's rating of one item as a page of RateValue (empty when not rated; a guest has rated nothing). */
    private Object myRating(Request req, String kind, String param) {
        Long me = req.userId();
        Long item = req.qLong(param);
        if (item == null) throw HttpError.badRequest(param + " is required.");
        List<Map<String, Object>> rows = s.where("ratings", x -> Objects.equals(lng(x, "user"), me) && kind.equals(str(x, "kind"))
                && Objects.equals(lng(x, "item"), item));
        return v.pageKeyed(req, rows, x -> obj("value", lng(x, "value")));
    }

    /** GET /me/attendances/?event_id= or ?experience_id=: the user's attendance (0 or 1 RemoteAttendee). */
    private Object myAttendances(Request req) {
        long me = req.requireUser();
        Long eventId = req.qLong("event_id");
        Long experienceId = req.qLong("experience_id");
        List<Map<String, Object>> rows = s.where("attendances", a -> Objects.equals(lng(a, "user"), me)
                && (eventId == null || ("event".equals(str(a, "kind")) && Objects.equals(lng(a, "event"), eventId)))
                && (experienceId == null || ("experience".equals(str(a, "kind")) && Objects.equals(lng(a, "event"), experienceId))));
        rows.sort(Views.newestFirst("created_at"));
        return v.pageKeyed(req, rows, a -> obj("id", lng(a, "id"), "user", v.person(me), "event", lng(a, "event"), "kind", a.get("kind")));
    }

    /** GET /me/checkins/: the user's place check-ins, newest first. */
    private Object myCheckins(Request req) {
        long me = req.requireUser();
        List<Map<String, Object>> rows = s.where("checkins", c -> Objects.equals(lng(c, "user"), me) && "place".equals(str(c, "kind")));
        rows.sort(Views.newestFirst("created_at"));
        return v.pageKeyed(req, rows, v::checkin);
    }

    /** GET /pretix/orders/: the user's ticket orders; next is "page=N", the form the app parses. */
    private Object orders(Request req) {
        long me = req.requireUser();
        List<Map<String, Object>> rows = s.where("orders", o -> Objects.equals(lng(o, "user"), me));
        rows.sort(Comparator.comparing((Map<String, Object> o) -> Views.nonNull(o, "datetime")).reversed());
        int page = Math.max(1, req.qInt("page", 1));
        Map<String, Object> result = v.pageKeyed(req, rows, this::order);
        result.put("next", result.get("next") == null ? null : "page=" + (page + 1));
        result.put("previous", page > 1 ? "page=" + (page - 1) : null);
        return result;
    }

    private Object order(Map<String, Object> o) {
        Map<String, Object> event = s.byId("events", lng(o, "event"));
        List<Object> downloads = new ArrayList<>();
        for (Object d : Json.list(o.get("downloads"))) {
            Map<String, Object> m = Json.map(d);
            downloads.add(obj("output", m.get("output"), "url", v.img(m.get("url"))));
        }
        return obj("code", o.get("code"), "status", o.get("status"), "secret", o.get("secret"),
                "event_name", event != null ? event.get("name_en") : Views.nonNull(o, "event_name"),
                "name_en", event != null ? event.get("name_en") : null, "name_ar", event != null ? event.get("name_ar") : null,
                "name_fallback", Views.nonNull(o, "event_name"), "datetime", o.get("datetime"), "total", o.get("total"),
                "url", v.img(o.get("url")), "downloads", downloads);
    }

    /** POST /devices/ (TokenBody): stores or refreshes a push token, tied to the user when signed in. */
    private Object device(Request req) {
        Map<String, Object> body = req.jsonObject();
        String token = str(body, "token");
        if (token == null || token.isBlank()) throw HttpError.badRequest("token is required.");
        Long user = req.userId();
        s.remove("devices", d -> token.equals(str(d, "token")));
        Map<String, Object> row = s.insert("devices", obj("token", token, "language", body.get("language"), "version", body.get("version"),
                "os", lng(body, "os") == null ? 1L : lng(body, "os"), "user", user, "updated_at", s.now()));
        return Router.Reply.created(row);
    }
}
