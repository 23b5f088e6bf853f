/*
 * Declares local storage for the user's profile and bearer token, each saved, read and deleted
 * separately, plus a boolean sign-in check.
 */
package com.alrotec.domain.user.source;

import com.alrotec.domain.auth.model.BearerToken;
import com.alrotec.domain.user.model.UserInfo;

public interface UserInfoLocalSource {
    void deleteBearerToken();

    void deleteUserInfo();

    BearerToken getBearerToken();

    UserInfo getUserInfo();

    boolean isSignedIn();

    void saveBearerToken(BearerToken bearerToken);

    void saveUser(UserInfo userInfo);
}
