// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (facebook-login is not served to
// this build). Facebook login is a sign-in service this build has no access to, so this stand-in
// never logs anyone in: a login request ends at once as cancelled, the way it ends when the user
// backs out of the Facebook dialog. Only the members the app calls are here.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

    private static volatile LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) instance = new LoginManager();
            }
        }
        return instance;
    }

    /**
     * The callback gets the outcome of the next login request.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        this.callback = null;
    }

    /**
     * No Facebook login is available, so the request is reported as cancelled.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null) callback.onCancel();
    }

    /**
     * Forgets the current Facebook session, if the SDK holds one.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
