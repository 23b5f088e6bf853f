/*
 * Exposes whether the locally stored user is a Facebook user.
 */
package com.alrotec.presenter.settings.connections

import androidx.lifecycle.ViewModel
import com.alrotec.domain.user.source.UserInfoLocalSource

class ConnectionsViewModel(private val userInfoLocalSource: UserInfoLocalSource) : ViewModel() {
    /**
     * Recomputed on every read. It is false when no user info is stored.
     */
    val isConnectedToFacebook: Boolean get() = userInfoLocalSource.userInfo?.isFacebookUser ?: false
}
