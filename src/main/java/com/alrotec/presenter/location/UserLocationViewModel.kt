/*
 * Submits the device location as a user update and records a successful send in ChoicesCache, so
 * later calls skip it. The flag is set only in the completion callback, which means a failed or
 * still pending update leaves it unset. Calls made before completion may each start another
 * update. onCleared unsubscribes the interactor when the ViewModel is discarded.
 */
package com.alrotec.presenter.location

import androidx.lifecycle.ViewModel
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.user.interactor.UpdateUserInteractor
import com.alrotec.domain.user.model.UpdateUserRequest
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.ChoicesCache

class UserLocationViewModel(
        private val updateUserInteractor: UpdateUserInteractor,
        private val choicesCache: ChoicesCache,
        private val userLocalSource: UserInfoLocalSource
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        updateUserInteractor.unsubscribe()
    }

    fun trackUserLocation(location: Location?) {
        if (location != null && !choicesCache.isUserLocationSent()) {
            // Nothing is sent when no user info is stored locally. The coordinates are narrowed to
            // Float for the request.
            userLocalSource.getUserInfo()?.let { userInfo ->
                updateUserInteractor.execute(
                        UpdateUserRequest(
                                userId = userInfo.id,
                                latitude = location.latitude.toFloat(),
                                longitude = location.longitude.toFloat()
                        )
                ) {
                    onComplete {
                        choicesCache.setUserLocationSent()
                    }
                }
            }
        }
    }
}
