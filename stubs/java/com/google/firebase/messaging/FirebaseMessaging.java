/*
 * Stand-in for Firebase Cloud Messaging's client (a push service is not rebuilt, and the served
 * package needs Google's servers for a token): the push token comes from the setting
 * "firebase.token"; without it no token can be had. Nothing is sent anywhere.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        String token = System.getProperty("firebase.token");
        return token == null || token.isEmpty()
                ? Tasks.forException(new IllegalStateException("no push token (setting firebase.token)"))
                : Tasks.forResult(token);
    }
}
