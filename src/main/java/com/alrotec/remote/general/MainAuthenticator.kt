package com.alrotec.remote.general

import com.alrotec.domain.general.actions.ForceLogoutAction
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Called by OkHttp when the backend answers 401: the stored token is no longer accepted, so the
 * user is forced out through ForceLogoutAction and the request is not retried.
 */
class MainAuthenticator(private val forceLogoutAction: ForceLogoutAction) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Only a request that carried a token can have it rejected; a guest's 401 logs no one out.
        if (response.request.header("Authorization") != null) forceLogoutAction.postAction()
        return null
    }
}
