// Stand-in for the app's backend (tests and the start command): sign-in (OAuth password grant at
// /o/token/, checked against the stored password), Facebook token exchange, log-out and
// forgotten-password requests.
package backend;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import static backend.Json.obj;
import static backend.Json.str;

final class AuthHandlers {
    private final Store s;

    AuthHandlers(Store store) {
        this.s = store;
    }

    void register(Router r) {
        r.post("/o/token/", this::token);
        r.post("/o/social/facebook/", this::facebook);
        r.post("/logout/", this::logout);
        r.post("/forgotpassword/", this::forgotPassword);
    }

    private static HttpError oauthError(String error, String description) {
        return new HttpError(400, obj("error", error, "error_description", description));
    }

    private Map<String, Object> tokenReply(long userId) {
        String[] tokens = s.issueTokens(userId);
        return obj("access_token", tokens[0], "token_type", "Bearer", "expires_in", 36000, "refresh_token", tokens[1],
                "scope", "read write");
    }

    Map<String, Object> userByEmail(String email) {
        String wanted = email.trim().toLowerCase(Locale.ROOT);
        return s.find("users", u -> wanted.equals(String.valueOf(u.get("email")).toLowerCase(Locale.ROOT)));
    }

    /** POST /o/token/ (form): grant_type=password with username = e-mail, or grant_type=refresh_token. */
    private Object token(Request r) {
        Map<String, String> f = r.form();
        String grant = f.getOrDefault("grant_type", "password");
        if (f.get("client_id") == null || f.get("client_id").isBlank()) throw oauthError("invalid_client", "Client id is missing.");
        if ("refresh_token".equals(grant)) {
            Long userId = s.userForRefreshToken(f.getOrDefault("refresh_token", ""));
            if (userId == null) throw oauthError("invalid_grant", "Invalid refresh token.");
            return tokenReply(userId);
        }
        if (!"password".equals(grant)) throw oauthError("unsupported_grant_type", "Grant type " + grant + " is not supported.");
        String username = f.get("username");
        String password = f.get("password");
        if (username == null || username.isBlank() || password == null || password.isEmpty()) {
            throw oauthError("invalid_request", "Both username and password are required.");
        }
        Map<String, Object> user = userByEmail(username);
        if (user == null || !Objects.equals(str(user, "password"), password)) {
            throw oauthError("invalid_grant", "Invalid credentials given.");
        }
        if (Json.bool(user, "deleted")) throw oauthError("invalid_grant", "This account was deleted.");
        return tokenReply(Json.lng(user, "id"));
    }

    /**
     * POST /o/social/facebook/ (form access_token[, connect=true]). The stand-in knows a Facebook token by
     * the facebook_token of a user row; connect=true attaches that Facebook account to the signed-in user.
     */
    private Object facebook(Request r) {
        String accessToken = r.form().get("access_token");
        if (accessToken == null || accessToken.isBlank()) throw HttpError.badRequest("access_token is required.");
        boolean connect = "true".equalsIgnoreCase(r.form().get("connect"));
        Map<String, Object> owner = s.find("users", u -> accessToken.equals(str(u, "facebook_token")));
        if (connect) {
            long me = r.requireUser();
            if (owner != null && !Objects.equals(Json.lng(owner, "id"), me)) {
                throw HttpError.badRequest("This Facebook account is already connected to another user.");
            }
            Map<String, Object> user = s.need("users", me);
            user.put("facebook_token", accessToken);
            if (user.get("facebook_user_id") == null) user.put("facebook_user_id", "fb" + (100000 + me));
            return tokenReply(me);
        }
        if (owner == null) throw HttpError.badRequest("Invalid Facebook access token.");
        return tokenReply(Json.lng(owner, "id"));
    }

    /** POST /logout/: the bearer token stops working. */
    private Object logout(Request r) {
        String auth = r.header("authorization");
        if (auth != null && auth.toLowerCase(Locale.ROOT).startsWith("bearer ")) s.revokeToken(auth.substring(7).trim());
        return obj("detail", "Successfully logged out.");
    }

    /** POST /forgotpassword/ (form email): records a reset request for a known e-mail. */
    private Object forgotPassword(Request r) {
        String email = r.form().get("email");
        if (email == null || email.isBlank()) throw HttpError.badRequest("Enter an e-mail address.");
        Map<String, Object> user = userByEmail(email);
        if (user == null) throw HttpError.badRequest("There is no account with this e-mail address.");
        s.insert("password_resets", obj("user", Json.lng(user, "id"), "email", user.get("email"), "created_at", s.now(),
                "key", Store.randomKey(24)));
        return obj("detail", "Password reset e-mail has been sent.", "sent_to", List.of(user.get("email")));
    }
}
