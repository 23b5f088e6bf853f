/*
 * The two sign-in calls and connectFacebook each return a BearerToken; password reset and logout
 * return nothing.
 */
package com.alrotec.domain.auth.source;

import com.alrotec.domain.auth.model.BearerToken;

public interface AuthRemoteSource {
    BearerToken signIn(String email, String password);

    void forgotPassword(String email);

    BearerToken signInWithFacebookAccessToken(String accessToken);

    BearerToken connectFacebook(String fbAccessToken);

    void logout();
}
