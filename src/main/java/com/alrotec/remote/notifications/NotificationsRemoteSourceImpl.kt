/*
 * Uploads a push token through the service and throws when the response is unsuccessful.
 */
package com.alrotec.remote.notifications

import com.alrotec.domain.notifications.source.NotificationsRemoteSource
import com.alrotec.remote.notifications.model.TokenBody

class NotificationsRemoteSourceImpl(
    private val service: NotificationsService
) : NotificationsRemoteSource {

    override fun postPushToken(token: String, appVersion: String, language: String) {
        // TokenBody expects language before version, the reverse of this method's parameter order.
        val call = service.postToken(TokenBody(token, language, appVersion))
        if (!call.execute().isSuccessful) {
            throw RuntimeException("error during push token update")
        }
    }

}
