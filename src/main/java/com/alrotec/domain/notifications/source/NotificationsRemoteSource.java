/*
 * Sends a push token to the remote side along with the app version and language.
 */
package com.alrotec.domain.notifications.source;

public interface NotificationsRemoteSource {
    void postPushToken(String token, String appVersion, String language);
}
