/*
 * Fetches one URL string through the interactor and exposes it as view-model state. The state is
 * reset before each request, and errors go to the base class. retry simply reruns the same fetch.
 */
package com.alrotec.presenter.profile.user

import com.alrotec.domain.user.interactor.UserLastBookmarkPhotoInteractor
import com.alrotec.presenter.general.AutoRetryableViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper

class UserLastBookmarkPhotoUrlViewModel(
    connectionHelper: ConnectionHelper,
    private val getPhotoInteractor: UserLastBookmarkPhotoInteractor,
) : AutoRetryableViewModel<String>(connectionHelper) {
    fun fetch() {
        // The state is reset to one holding null before each request, so it never still carries
        // the previous URL while the new request runs.
        setState(VMResourceState<String>(null))
        getPhotoInteractor.execute(Unit) {
            onComplete {
                setState(VMResourceState(it))
            }
            onError {
                handleStateError(it)
            }
        }
    }

    override fun retry() {
        fetch()
    }
}
