/*
 * Wraps the user clean-up interactor for WafyActivity: cleanUpUserData runs it with Unit input and
 * only logs failures, doing nothing on success.
 */
package com.alrotec.presenter.general.activity

import timber.log.Timber
import androidx.lifecycle.ViewModel
import com.alrotec.domain.auth.interactor.UserCleanUpInteractor

class WafyActivityViewModel(
    private val userCleanUpInteractor: UserCleanUpInteractor
) : ViewModel() {

    fun cleanUpUserData() {
        userCleanUpInteractor.execute(Unit) {
            onError {
                Timber.e(it)
            }
        }
    }
}
