/*
 * Stand-in for Firebase Installations (the served package needs Google's servers): the
 * installation token is the push token of the setting "firebase.token".
 */
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return FirebaseMessaging.getInstance().getToken().onSuccessTask(token -> com.google.android.gms.tasks.Tasks.forResult(new InstallationTokenResult(token)));
    }
}
